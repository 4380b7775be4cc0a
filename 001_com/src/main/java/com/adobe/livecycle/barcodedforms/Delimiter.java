/*
 * Pairs each delimiter choice with the literal one-character string that getValue returns, for
 * example Tab gives a tab character.
 */
package com.adobe.livecycle.barcodedforms;

public enum Delimiter
{
  Comma(","), 
  Carriage_Return("\r"), 
  Line_Feed("\n"), 
  Tab("\t"), 
  Pipe("|"), 
  Space(" "), 
  Semi_Colon(";"), 
  Colon(":");

  private String m_value;

  private Delimiter(String name) {
    this.m_value = name;
  }

  public String getValue() {
    return this.m_value;
  }
}
