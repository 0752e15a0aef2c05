package com.brinetec.android.plugin.util.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XmlParserTest {
    /**
     * The a/b/c branch comes before d and e, so the parser must climb back to the root after the
     * deepest end tag. The non-ASCII text checks that characters come through unchanged.
     */
    private static final String XML = "<xml code=\"0\"><a><b><c>深</c></b></a><d>after</d><e k=\"v\">end</e></xml>";

    @Test
    public void parsesTreeAndSelectsByPath() throws Exception {
        XmlElement root = XmlParser.parseXml(XML);
        // "@name" reads an attribute of the element itself.
        assertEquals("0", XmlParser.selectText(root, "@code"));
        assertEquals("深", XmlParser.selectText(root, "/a/b/c"));
        // elements after a deeper branch still hang from the root
        assertEquals(3, root.getChildren().size());
        assertEquals("after", XmlParser.selectText(root, "d"));
        assertEquals("v", XmlParser.selectText(root, "e/@k"));
        assertEquals("end", XmlParser.selectText(root.getChild("e"), "text()"));
    }

    @Test
    public void missingPathsGiveNull() throws Exception {
        XmlElement root = XmlParser.parseXml(XML);
        assertNull(XmlParser.selectText(root, "x/c"));
        assertNull(XmlParser.selectText(root, "a/@none"));
        assertNull(XmlParser.selectText(root, "none"));
    }

    @Test(expected = XmlPullParserException.class)
    public void malformedXmlThrows() throws Exception {
        // </a> arrives while <b> is still open.
        XmlParser.parseXml("<a><b></a>");
    }
}
