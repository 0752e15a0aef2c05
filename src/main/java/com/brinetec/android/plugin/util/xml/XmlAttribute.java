/*
 * Holds one attribute's name and value, which only code in this package can set, as the parser
 * does.
 */
package com.brinetec.android.plugin.util.xml;

public class XmlAttribute
{
  private String name;
  private String value;

  public String getName() { return this.name; }

  public String getValue() {
    return this.value;
  }

  void setName(String name) {
    this.name = name;
  }

  void setValue(String value) {
    this.value = value;
  }
}
