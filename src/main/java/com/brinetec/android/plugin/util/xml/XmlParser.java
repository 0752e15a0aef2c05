/*
 * Builds an XmlElement tree from an XML string with an Android pull parser and reads values back
 * out with a simple slash-separated path. parseXml walks the parse events once, links each new
 * element to its parent by comparing tag depths, and returns the depth-1 element as the root.
 * selectText resolves each path segment as a child of the element it is given, and ends on that
 * element's text or an attribute value.
 */
package com.brinetec.android.plugin.util.xml;

import android.util.Xml;

import com.brinetec.android.plugin.util.TextStreams;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser
{
  public static XmlElement parseXml(String xml)
    throws Exception
  {
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(TextStreams.toInputStream(xml), "utf-8");
    XmlElement root = null;
    XmlElement element = null;
    XmlElement parent = null;
    int currentDepth = 1; int parentDepth = 1;
    boolean start = false;
    int eventType = parser.getEventType();

    // Event codes are the XmlPullParser constants: 1 end of document, 2 start tag, 3 end tag, 4
    // text.
    while (eventType != 1) {
      if (eventType == 2) {
        XmlElement child = new XmlElement();
        currentDepth = parser.getDepth();
        child.setName(parser.getName());
        int count = parser.getAttributeCount();
                for (int i = 0; i < count; i++) {
                XmlAttribute attribute = new XmlAttribute();
                attribute.setName(parser.getAttributeName(i));
                attribute.setValue(parser.getAttributeValue(i));
                child.getAttributes().add(attribute);
                child.getAttributeMap().put(attribute.getName(), attribute);
              }
        if (currentDepth == 1) {
                root = child;
              } else {
                // not deeper than the previous element: reuse its parent instead of the element itself
                if (currentDepth <= parentDepth)
                  element = parent;
                // parentDepth is the depth of the last attached child, so the loop climbs one
                // parent per level; e.g. after a/b/c, where c is at depth 3, a start tag at depth
                // 2 begins from b and climbs to a.
                for (int d = currentDepth; d < parentDepth; d++) {
                  element = element.getParent();
                }
                parent = element;
                child.setParent(parent);
                parent.getChildren().add(child);
                parent.getChildMap().put(child.getName(), child);
                parentDepth = currentDepth;
              }

        element = child;
        start = true;
      }

      // Text is kept only between a start tag and the next end tag, so text after a closing tag is
      // dropped, and a later text event overwrites an earlier one.
      if ((eventType == 4) &&
        (start)) {
        element.setText(parser.getText());
      }
      if (eventType == 3) {
        start = false;
      }
      eventType = parser.next();
    }

    return root;
  }


  public static String selectText(XmlElement element, String xpath)
  {
    if (xpath.startsWith("/")) {
      xpath = xpath.substring(1);
    }
    if (xpath.contains("/")) {
      XmlElement selectedElement = element.getChild(
        xpath.substring(0, xpath.indexOf("/")));
      if (selectedElement == null) {
        return null;
      }
      return selectText(selectedElement, 
        xpath.substring(xpath.indexOf("/") + 1));
    }if (xpath.startsWith("@")) {
      XmlAttribute attribute = element.getAttribute(xpath.substring(1));
      if (attribute == null) {
        return null;
      }
      return attribute.getValue();
    }if (xpath.equals("text()")) {
      return element.getText();
    }
    element = element.getChild(xpath);
    if (element == null) {
      return null;
    }
    return element.getText();
  }
}
