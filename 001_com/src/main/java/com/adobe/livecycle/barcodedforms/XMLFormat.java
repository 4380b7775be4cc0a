/*
 * Names the two XML formats; getValue returns text identical to each constant's name.
 */
package com.adobe.livecycle.barcodedforms;

public enum XMLFormat
{
  XDP("XDP"), 
  XFDF("XFDF");

  private String m_value;

  private XMLFormat(String name) {
    this.m_value = name;
  }

  public String getValue() {
    return this.m_value;
  }
}
