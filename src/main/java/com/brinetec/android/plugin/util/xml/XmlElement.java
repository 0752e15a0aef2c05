/*
 * Represents one parsed element as a tree node: its name, its text, a link to its parent, and its
 * children and attributes, each kept both as an ordered list and as a name-keyed map. Only code in
 * this package can set the fields. The parser adds each child or attribute to the list and the map
 * together, so both views stay in step.
 */
package com.brinetec.android.plugin.util.xml;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class XmlElement
{
  private String name;
  private String text;
  private List<XmlElement> children = new LinkedList<XmlElement>();
  private List<XmlAttribute> attributes = new LinkedList<XmlAttribute>();
  /**
   * Keyed by child name, so with repeated sibling names the map and getChild give the last one
   * added, while the children list keeps every one.
   */
  private Map<String, XmlElement> childMap = new HashMap<String, XmlElement>();
  private Map<String, XmlAttribute> attributeMap = new HashMap<String, XmlAttribute>();
  private XmlElement parent;

  public String getName()
  {
    return this.name;
  }

  public String getText() {
    return this.text;
  }

  public List<XmlElement> getChildren() {
    return this.children;
  }

  public List<XmlAttribute> getAttributes() {
    return this.attributes;
  }

  public Map<String, XmlElement> getChildMap() {
    return this.childMap;
  }

  public Map<String, XmlAttribute> getAttributeMap() {
    return this.attributeMap;
  }

  public XmlElement getParent()
  {
    return this.parent;
  }

  public XmlElement getChild(String key) {
    return (XmlElement)this.childMap.get(key);
  }

  public XmlAttribute getAttribute(String key) {
    return (XmlAttribute)this.attributeMap.get(key);
  }

  void setName(String name) {
    this.name = name;
  }

  void setText(String text) {
    this.text = text;
  }

  void setChildren(List<XmlElement> children) {
    this.children = children;
  }

  void setAttributes(List<XmlAttribute> attributes) {
    this.attributes = attributes;
  }

  void setChildMap(Map<String, XmlElement> childMap) {
    this.childMap = childMap;
  }

  void setAttributeMap(Map<String, XmlAttribute> attributeMap) {
    this.attributeMap = attributeMap;
  }

  void setParent(XmlElement parent) {
    this.parent = parent;
  }
}
