/*
 * Maps free-form barcode symbology names to a fixed set of constants, each carrying a display
 * name, a short internal name and an integer code. getInstance normalizes the input through
 * compress, then tests the result against an ordered chain of patterns, so the first test that
 * matches decides the constant.
 */
package com.adobe.barcodedforms.entity;

public enum BarcodeSymbology
{
  /**
   * The integer codes are distinct single bits, from 0x1 for CUSTOM up to 0x100 for EAN8.
   */
  CUSTOM("Custom", "custom", 0x1), PDF417("PDF 417", "pdf417", 0x2), DATAMATRIX("Data Matrix", "dataMatrix", 0x4), QRCODE("QR Code", "qr", 0x8), CODABAR("Codabar", "codabar", 0x10), CODE128("Code 128", "code128", 0x20), CODE39("Code 3 of 9", "code3Of9", 0x40), EAN13("EAN13", "ean13", 0x80), EAN8("EAN8", "ean8", 0x100);

  private String m_externalName;

  private String m_internalName;

  private int m_intValue;

  private BarcodeSymbology(String externalName, String internalName, int intValue)
  {
    m_externalName = externalName;
    m_internalName = internalName;
    m_intValue = intValue;
  }

  /**
   * Returns null for null input and CUSTOM for any name that no test recognizes. For example,
   * "Code 3 of 9" compresses to CODE3OF9, misses every earlier test, enters the CODE branch and
   * matches 3OF9, giving CODE39.
   */
  public static BarcodeSymbology getInstance(String symbology)
  {
    if (symbology == null)
      return null;

    String symbol = compress(symbology);
    if (symbol.equals("DATAMATRIX") || symbol.equals("ECC200"))
      return DATAMATRIX;
    else if (symbol.indexOf("417") != -1 && symbol.startsWith("P"))
      return PDF417;
    else if (symbol.startsWith("QR"))
      return QRCODE;
    else if (symbol.indexOf("CODABAR") != -1 || symbol.equals("CODE27") || symbol.equals("USD4") || symbol.equals("NW7"))
      return CODABAR;
    else if (symbol.equals("USD3"))
      return CODE39;
    else if (symbol.startsWith("EAN") || symbol.indexOf("EUROPEANARTICLENUMBER") != -1)
    {
      // An EAN name that contains neither 13 nor 8 leaves this branch without returning and ends
      // as CUSTOM.
      if (symbol.indexOf("13") != -1)
        return EAN13;
      else if (symbol.indexOf("8") != -1)
        return EAN8;
    }
    else if (symbol.indexOf("CODE") != -1 || symbol.indexOf("AIM") != -1 || symbol.indexOf("USS") != -1)
    {
      // 128 is tested before 39 and 27, so a name that holds several of these resolves to CODE128.
      if (symbol.indexOf("128") != -1)
        return CODE128;
      else if (symbol.indexOf("39") != -1 || symbol.indexOf("3OF9") != -1)
        return CODE39;
      else if (symbol.indexOf("27") != -1 || symbol.indexOf("2OF7") != -1)
        return CODABAR;

    }

    return CUSTOM;
  }

  /**
   * We compress the name to make for easier matching. We strip out spaces,
   * dashes, slashes and backslashes and upper-case the rest.
   */
  private static String compress(String text)
  {
    StringBuffer sb = new StringBuffer();
    char charAt = 0;
    for (int i = 0; i < text.length(); i++)
    {
      charAt = text.charAt(i);
      if ((charAt != ' ') && (charAt != '-') && (charAt != '/') && (charAt != '\\'))
      {
        sb.append(charAt);
      }
    }
    return sb.toString().toUpperCase();
  }

  public String getExternalName()
  {
    return m_externalName;
  }

  public String getInternalName()
  {
    return m_internalName;
  }

  public int getIntValue()
  {
    return m_intValue;
  }

  public String toString()
  {
    return m_externalName;
  }
}
