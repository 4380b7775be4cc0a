/*
 * Exposes one watermark element's settings as typed getters and setters over string attributes
 * keyed "WaterBackCmd:..." in a wrapped WatermarkElementBO. Setters check ranges and convert
 * values to their stored form: percents become 0..1 fractions, 1-based pages become 0-based, and a
 * Color becomes three 0..1 components plus a hex string. Getters parse those strings back and fall
 * back to the class defaults when an entry is absent or unparseable. Name, description and id go
 * through the BO's own accessors. The deleted flag lives only in this wrapper, while every other
 * setting is shared by anything holding the same BO.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.server.businessobject.WatermarkElementBO;
import com.adobe.edc.server.util.Base64;
import com.adobe.idp.Document;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark2Element;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class Watermark2ElementImpl extends Watermark2Element {

	/**
	 * Defaults returned by the getters when an attribute is absent or cannot be parsed; the
	 * end-page default of -1 is also a value setEndPage accepts and stores unchanged.
	 */
	static final int defaultRotation = 0;
	static final int defaultOpacity = 100;
	static final int defaultScale = 100;
	static final int defaultStartPage = 1;
	static final int defaultEndPage = -1;
	static final int defaultFontSize = 24;
	
	/**
	 * Backing object that holds every setting except the deleted flag; getWatermarkElementBO hands
	 * out this same instance.
	 */
	private WatermarkElementBO wateramarkElement;
	/**
	 * Kept only in the wrapper, so a fresh wrapper over the same BO, such as one built by
	 * Watermark2Impl.getWatermarkElements, starts with false.
	 */
	private boolean deleted;
	
	public Watermark2ElementImpl() {
		wateramarkElement = new WatermarkElementBO();
	}
	
	public Watermark2ElementImpl(WatermarkElementBO w) {
		wateramarkElement = w;
	}

	/**
	 * Boolean flags are stored as the strings "true" or "false"; an absent entry or any other
	 * string reads as false, and the other is/set pairs below follow the same encoding.
	 */
	public boolean isUserNameIncluded() {
		String s = wateramarkElement.getAttribute("WaterBackCmd:IS_USERNAME_ENABLED");
		if(s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}


	public void setUserNameIncluded(boolean userNameIncluded) {
		wateramarkElement.addAttribute("WaterBackCmd:IS_USERNAME_ENABLED", Boolean.valueOf(userNameIncluded).toString());
	}

	public boolean isUserIdIncluded() {
		String s = wateramarkElement.getAttribute("WaterBackCmd:IS_USERID_ENABLED");
		if(s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}

	public void setPolicyNameIncluded(boolean policyIncluded) {
		wateramarkElement.addAttribute("WaterBackCmd:IS_POLICY_ENABLED", Boolean.valueOf(policyIncluded).toString());
	}

	public boolean isPolicyNameIncluded() {
		String s = wateramarkElement.getAttribute("WaterBackCmd:IS_POLICY_ENABLED");
		if(s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}

	public void setUserIdIncluded(boolean userIdIncluded) {
		wateramarkElement.addAttribute("WaterBackCmd:IS_USERID_ENABLED", Boolean.valueOf(userIdIncluded).toString());
	}


	public boolean isDateIncluded() {
		String s = wateramarkElement.getAttribute("WaterBackCmd:IS_CURRENTDATE_ENABLED");
		if(s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}

	public void setDateIncluded(boolean dateIncluded) {
		wateramarkElement.addAttribute("WaterBackCmd:IS_CURRENTDATE_ENABLED", Boolean.valueOf(dateIncluded).toString());
	}

	public String getCustomText() {
		return wateramarkElement.getAttribute("WaterBackCmd:SRCTEXT");
	}


	/**
	 * A null argument stores an empty text and turns the custom-text flag off, while any non-null
	 * text, even an empty one, turns the flag on, so the text and its flag always change together.
	 */
	public void setCustomText(String customText) {
		if (customText == null)
		{
			HashMap map = wateramarkElement.getAttributes();
			wateramarkElement.addAttribute("WaterBackCmd:SRCTEXT", "");
			wateramarkElement.addAttribute("WaterBackCmd:IS_CUSTOMTEXT_ENABLED", Boolean.valueOf(false).toString());	
		} else
		{
			wateramarkElement.addAttribute("WaterBackCmd:SRCTEXT", customText);
			wateramarkElement.addAttribute("WaterBackCmd:IS_CUSTOMTEXT_ENABLED", Boolean.valueOf(true).toString());
		}
		
	}

	/**
	 * Opacity is stored as a fraction, so a stored "0.35" gives Math.round(35.0) = 35; an absent
	 * or malformed entry gives 100.
	 */
	public int getOpacity() {
		String op = wateramarkElement.getAttribute("WaterBackCmd:OPACITY");
		if(op==null) return defaultOpacity;
		double opacity = 0;
		try
		{
			opacity = Double.parseDouble(op);
		} catch(NumberFormatException nfe)
		{
			return defaultOpacity;
		}
		return (int)Math.round(opacity * 100);
	}

	/**
	 * Both bounds are inclusive, so setOpacity(35) stores "0.35" and setOpacity(100) stores "1.0".
	 */
	public void setOpacity(int opacityPercent) throws PDRLException {
		if(opacityPercent>=0 && opacityPercent<=100)
			wateramarkElement.addAttribute("WaterBackCmd:OPACITY", Double.toString(opacityPercent/100.0));
		else
			throw new PDRLException("violates 0<=percent<=100");
		
	}
	
	public boolean isBackground() {
		String s = wateramarkElement.getAttribute("WaterBackCmd:IS_USE_BACKGROUND");
		if(s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}


	public void setBackground(boolean background) {
		wateramarkElement.addAttribute("WaterBackCmd:IS_USE_BACKGROUND", Boolean.valueOf(background).toString());
	}

	/**
	 * Rotation is stored as a whole number of degrees with no scaling, and an absent or
	 * non-integer entry reads as 0.
	 */
	public int getRotation() {
		String rotation = wateramarkElement.getAttribute("WaterBackCmd:ROTATION");
		if(rotation==null) return defaultRotation;
		try
		{
			return Integer.parseInt(rotation);
		} catch(NumberFormatException nfe)
		{
			return defaultRotation;
		}
	}

	/**
	 * Both bounds are inclusive, so -180 and 180 are accepted.
	 */
	public void setRotation(int rotationDegrees) throws PDRLException {
		if(rotationDegrees >= -180 && rotationDegrees <=180)
			wateramarkElement.addAttribute("WaterBackCmd:ROTATION", Integer.toString(rotationDegrees));
		else
			throw new PDRLException("Valid values are (-180 <= degrees <= 180)");
		
	}

	/**
	 * Scale uses the same fraction encoding as opacity; after setScale(0) the stored empty string
	 * fails to parse, so this reads 100, not 0.
	 */
	public int getScale() {
		String scale = wateramarkElement.getAttribute("WaterBackCmd:SCALE");
		if(scale==null) return defaultScale;
		try
		{
			double s = Double.parseDouble(scale);
			return (int)Math.round(s * 100);
		}catch(NumberFormatException nfe)
		{
			return defaultScale;
		}
	}


	/**
	 * Zero turns sizing off and stores an empty scale, while 1..100 turns sizing on and stores the
	 * fraction, so setScale(50) stores "0.5".
	 */
	public void setScale(int scalePercent) throws PDRLException {
		HashMap currentAttributes = wateramarkElement.getAttributes();
		if(scalePercent>=0 && scalePercent<=100)
		{
			if (scalePercent == 0)
			{
				wateramarkElement.addAttribute("WaterBackCmd:SCALE", "");
				wateramarkElement.addAttribute("WaterBackCmd:IS_SIZE_ENABLED", Boolean.valueOf(false).toString());
			}
			else
			{
				wateramarkElement.addAttribute("WaterBackCmd:IS_SIZE_ENABLED", Boolean.valueOf(true).toString());
				wateramarkElement.addAttribute("WaterBackCmd:SCALE", Double.toString(scalePercent/100.0));
			}
		}
		else
			throw new PDRLException("violates 0<=scale<=100");
		
	}

	/**
	 * An absent entry reads as "center"; the stored value is returned without checking it against
	 * the values the setter allows.
	 */
	public String getHorizontalAlignment() {
		String align = wateramarkElement.getAttribute("WaterBackCmd:HORIZ_ALIGN");
		if(align==null) return "center";
		return align;
	}


	/**
	 * No default applies here: the offset must have been stored first, because Float.valueOf
	 * throws on a missing (null) or non-numeric value.
	 */
	public float getHorizontalOffset() {
		return Float.valueOf(wateramarkElement.getAttribute("WaterBackCmd:HORIZ_VALUE")).floatValue();
	}


	/**
	 * Only the exact lowercase strings "left", "center" and "right" are accepted, and null is
	 * rejected before the comparison.
	 */
	public void setHorizontalAlignment(String horizontalAlignment)
			throws PDRLException {
		
		if(horizontalAlignment==null)
			throw new PDRLException("argument may not be null");
		
		if("left".equals(horizontalAlignment) ||
		   "center".equals(horizontalAlignment) ||
		   "right".equals(horizontalAlignment))
		{
			wateramarkElement.addAttribute("WaterBackCmd:HORIZ_ALIGN", horizontalAlignment);
		}else
		{
			throw new PDRLException("invalid alignment");
		}
	}


	/**
	 * Both bounds are exclusive, so -10000 and 10000 themselves are rejected; the value is stored
	 * as Float.toString output, which getHorizontalOffset parses back.
	 */
	public void setHorizontalOffset(float horizontalOffsetMilliInches)
			throws PDRLException {
		
		if(horizontalOffsetMilliInches> -10000 && horizontalOffsetMilliInches <10000)
			wateramarkElement.addAttribute("WaterBackCmd:HORIZ_VALUE", Float.toString(horizontalOffsetMilliInches));
		else
			throw new PDRLException("invalid horizontal alignment's offset");
	}


	/**
	 * An absent entry reads as "center", as in getHorizontalAlignment.
	 */
	public String getVerticalAlignment() {
		String align = wateramarkElement.getAttribute("WaterBackCmd:VERT_ALIGN");
		if(align==null) return "center";
		return align;
	}


	/**
	 * As with the horizontal offset, this throws unless a parseable value was stored first.
	 */
	public float getVerticalOffset() {
		return Float.valueOf(wateramarkElement.getAttribute("WaterBackCmd:VERT_VALUE")).floatValue();
	}


	public String getId() {
		return wateramarkElement.getId();
		
	}


	/**
	 * Only the exact lowercase strings "bottom", "center" and "top" are accepted.
	 */
	public void setVerticalAlignment(String verticalAlignment)
			throws PDRLException {
		
		if(verticalAlignment==null)
			throw new PDRLException("argument may not be null");
		
		if("bottom".equals(verticalAlignment) ||
		   "center".equals(verticalAlignment) ||
		   "top".equals(verticalAlignment))
		{
			wateramarkElement.addAttribute("WaterBackCmd:VERT_ALIGN", verticalAlignment);
		}else
		{
			throw new PDRLException("invalid alignment");
		}
	}


	/**
	 * The bounds are exclusive, matching setHorizontalOffset.
	 */
	public void setVerticalOffset(float verticalOffsetMilliInches)
			throws PDRLException {
		
		if(verticalOffsetMilliInches> -10000 && verticalOffsetMilliInches <10000)
			wateramarkElement.addAttribute("WaterBackCmd:VERT_VALUE", Float.toString(verticalOffsetMilliInches));
		else
			throw new PDRLException("invalid vertical alignment's offset");
			
	}


	public String getName() {
		return wateramarkElement.getName();
	}


	/**
	 * Names of up to 50 characters, including exactly 50, pass the length check; an empty name is
	 * not rejected here.
	 */
	public void setName(String name) throws PDRLException {
		if(name==null)
		{
			throw new PDRLException("name may not be null");
		}
		if(name.length()>50){
			throw new PDRLException("Valid values are <50char");
		}
		wateramarkElement.setName(name);
		
	}


	public boolean isDeleted() {
		return this.deleted;
	}
	
	public void setDeleted(boolean delete) {
		this.deleted = delete;
	}
	
	public HashMap getAttributes() {
		return wateramarkElement.getAttributes();
	}
	
	/**
	 * Returns the backing object itself, which Watermark2Impl adds to a WatermarkBO's element
	 * list.
	 */
	public WatermarkElementBO getWatermarkElementBO(){
		return this.wateramarkElement;
	}


	/**
	 * Only "pdf" and "text" are accepted.
	 */
	public void setType(String type) throws PDRLException {
		if(type==null){
			throw new PDRLException("argument may not be null");}
		if("pdf".equals(type) || "text".equals(type))
			this.wateramarkElement.addAttribute("WaterBackCmd:TYPE", type);
		else{
			throw new PDRLException("invalid type");
		}
	}


	/**
	 * An absent type reads as "text".
	 */
	public String getType() {
		String s = this.wateramarkElement.getAttribute("WaterBackCmd:TYPE");
		if(s==null)
			return "text";
		return s;
	}


	/**
	 * The PDF bytes are kept as Base64 text; an absent entry gives null, and so does any failure
	 * while decoding or building the Document.
	 */
	public Document getPDFContent() {
		Document d = null;
		String byteArray = wateramarkElement.getAttribute("WaterBackCmd:PDF_CONTENT");
		if(byteArray != null){
			try {
				byte[] barr = Base64.decode(byteArray.getBytes());
				d = new Document(barr);
			} catch (Exception e) {
				return null;
			}
		}
	
		return d;
	}

	/**
	 * A null document removes both the content and name entries. Otherwise the whole stream is
	 * read into memory in 1024-byte chunks until read returns 0 or -1, Base64-encoded and stored.
	 * A null name leaves any earlier stored name in place, and an IOException surfaces as an
	 * SDKException with E_INVALID_ARG.
	 */
	public void setPDFContent(Document PDFContent, String name) throws SDKException {

		if(PDFContent == null){
			wateramarkElement.getAttributes().remove("WaterBackCmd:PDF_CONTENT");
			wateramarkElement.getAttributes().remove("WaterBackCmd:PDF_NAME");
		}else{
			InputStream inputStream;
			try {
				inputStream = PDFContent.getInputStream();
				ByteArrayOutputStream fout = new ByteArrayOutputStream();
				byte plain[] = new byte[1024];	
				int len;
				while((len = inputStream.read(plain))>0)
					fout.write(plain, 0, len);
				inputStream.close();
				fout.close();
           								
				byte[] encoded = Base64.encode(fout.toByteArray());
				String encodedStr = new String(encoded);
				wateramarkElement.setAttribute("WaterBackCmd:PDF_CONTENT", encodedStr);
				if (name != null){
					wateramarkElement.setAttribute("WaterBackCmd:PDF_NAME", name);
				}
				
			} catch (IOException e) {
				throw new SDKException("invalid pdf document", SDKException.E_INVALID_ARG);
			}

		}

	}
	
	/**
	 * Descriptions of up to 100 characters, including exactly 100, are accepted.
	 */
	public void setDescription(String description) throws PDRLException {
		
		if(description==null)
		{
			throw new PDRLException("description may not be null");
		}
		if(description.length()>100){
			throw new PDRLException("Valid values are <100char");
		}
		wateramarkElement.setDescription(description);
		
	}


	public String getDescription() {
		return wateramarkElement.getDescription();
	}


	/**
	 * Pages 1..9999 are accepted and stored 0-based, so setStartPage(5) stores "4"; getStartPage
	 * adds the 1 back.
	 */
	public void setStartPage(Integer startPage) throws PDRLException {
		if(startPage.intValue() >=1 && startPage.intValue()<=9999)
			wateramarkElement.addAttribute("WaterBackCmd:START_PAGE", Integer.toString(startPage - 1));
		else
			throw new PDRLException("violates 1<=startPage<=9999");
		
	}


	public Integer getStartPage() {
		
		// The stored number counts from 0, so a stored "4" reads as page 5.
		String startPage = wateramarkElement.getAttribute("WaterBackCmd:START_PAGE");
		// An absent or non-integer entry reads as page 1.
		if(startPage==null) return defaultStartPage;
		int sp = 0;
		try
		{
			sp = Integer.parseInt(startPage) + 1;
			return sp;
		}catch(NumberFormatException nfe)
		{
			return defaultStartPage;
		}
	}


	/**
	 * The accepted range is -1..9999 except 0. A value of -1 is stored as is, and positive pages
	 * are stored 0-based, so setEndPage(10) stores "9"; getEndPage reverses both cases.
	 */
	public void setEndPage(Integer endPage) throws PDRLException {
		if(endPage.intValue() >= -1 && endPage.intValue() <=9999)
			if(endPage.intValue() == 0){
				throw new PDRLException("Page numbers start from 1.");
			}else
				wateramarkElement.addAttribute("WaterBackCmd:END_PAGE", Integer.toString(endPage > 0 ? endPage - 1 : endPage));
		else
			throw new PDRLException("violates 1<=endPage<=9999");
	}


	public Integer getEndPage() {
		String endPage = wateramarkElement.getAttribute("WaterBackCmd:END_PAGE");
		if(endPage==null) return defaultEndPage;
		int ep = 0;
		try
		{
			ep = Integer.parseInt(endPage);
			// Negative values pass through unchanged, so -1 stays -1. Others count from 0, so a
			// stored "9" reads as page 10.
			if (ep >= 0) ep++;
			return ep;
		}catch(NumberFormatException nfe)
		{
			return defaultEndPage;
		}
	}


	public boolean isShowOnScreen() {
		String s = wateramarkElement.getAttribute("WaterBackCmd:SHOW_ON_SCREEN");
		if(s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}


	public void setShowOnScreen(boolean showOnScreen) {
		wateramarkElement.addAttribute("WaterBackCmd:SHOW_ON_SCREEN", Boolean.valueOf(showOnScreen).toString());
		
	}


	public boolean isShowOnPrint() {
		String s = wateramarkElement.getAttribute("WaterBackCmd:SHOW_ON_PRINT");
		if(s==null) return false;
		return Boolean.TRUE.toString().equals(s);
	}


	public void setShowOnPrint(boolean showOnPrint) {
		wateramarkElement.addAttribute("WaterBackCmd:SHOW_ON_PRINT", Boolean.valueOf(showOnPrint).toString());
	}


	/**
	 * Font size is stored as a plain integer string with no offset; an absent or malformed entry
	 * gives 24.
	 */
	public Integer getFontSize() {
		String fontSize = this.wateramarkElement.getAttribute("WaterBackCmd:FONT_SIZE");
		if(fontSize == null) return defaultFontSize;
		int fs = 0;
		try
		{
			fs = Integer.parseInt(fontSize);
			return fs;
		}catch(NumberFormatException nfe)
		{
			return defaultFontSize;
		}
	}


	/**
	 * Both bounds are inclusive.
	 */
	public void setFontSize(Integer fontSize) throws PDRLException {
		if(fontSize.intValue() >= 8 && fontSize.intValue()<=120)
			this.wateramarkElement.addAttribute("WaterBackCmd:FONT_SIZE", Integer.toString(fontSize));
		else
			throw new PDRLException("violates 8<=size<=120");
		
	}


	/**
	 * Returns null when no font name was stored; setFontName stores its argument without any
	 * check.
	 */
	public String getFontName() {
		return wateramarkElement.getAttribute("WaterBackCmd:FONT_NAME");
	}


	public void setFontName(String fontName) {
		wateramarkElement.addAttribute("WaterBackCmd:FONT_NAME", fontName);
		
	}
	
	/**
	 * Each component is stored as a 0..1 fraction; if any of the three is missing or unparseable,
	 * all three reset to 0, giving black. Values outside 0..1 make the Color constructor throw,
	 * and that constructor sits outside the try.
	 */
	public Color getFGColor(){
		
		float c1 = 0;
		float c2 = 0;
		float c3 = 0;
		try {
			c1 = Double.valueOf(wateramarkElement.getAttribute("WaterBackCmd:COLOR1")).floatValue();
			c2 = Double.valueOf(wateramarkElement.getAttribute("WaterBackCmd:COLOR2")).floatValue();
			c3 = Double.valueOf(wateramarkElement.getAttribute("WaterBackCmd:COLOR3")).floatValue();
		} catch(Exception e)
		{
			// fall back to black if any component is missing or malformed
			c1 = 0;
			c2 = 0;
			c3 = 0;
		}
		

		return new Color(c1,c2,c3);
	}
	
	/**
	 * Null blanks all five entries, which getFGColor then reads as black. Otherwise each channel
	 * is divided by 255, so 255 gives "1.0" and 0 gives "0.0", and the alpha entry is fixed at
	 * "1.0". For the hex string, alpha is masked off and 0x01000000 is OR-ed in so there are
	 * always seven digits before substring(1); RGB (0,10,255) gives 0x01000AFF, "1000aff", then
	 * "000aff".
	 */
	public void setFGColor(Color color)
	{
		if(color == null)
		{ 
			this.wateramarkElement.setAttribute("WaterBackCmd:FGCOLOR", "");
			this.wateramarkElement.setAttribute("WaterBackCmd:COLOR1", "");
			this.wateramarkElement.setAttribute("WaterBackCmd:COLOR2", "");
			this.wateramarkElement.setAttribute("WaterBackCmd:COLOR3", "");
			this.wateramarkElement.setAttribute("WaterBackCmd:COLOR4", "");

			return;
		}
		this.wateramarkElement.setAttribute("WaterBackCmd:COLOR1", String.valueOf(color.getRed() / 255f));
		this.wateramarkElement.setAttribute("WaterBackCmd:COLOR2", String.valueOf(color.getGreen() / 255f));
		this.wateramarkElement.setAttribute("WaterBackCmd:COLOR3", String.valueOf(color.getBlue() / 255f));
		this.wateramarkElement.setAttribute("WaterBackCmd:COLOR4", "1.0");
		// six-digit zero-padded hex RGB
		this.wateramarkElement.setAttribute("WaterBackCmd:FGCOLOR", Integer.toHexString(color.getRGB() & 0x00ffffff | 0x01000000).substring(1));
	}
	
	/**
	 * Same as getFGColor, except that the fallback when any component is missing or malformed is
	 * white (1,1,1).
	 */
	public Color getBGColor(){
		
		float c1 = 1;
		float c2 = 1;
		float c3 = 1;
		try {
			c1 = Double.valueOf(wateramarkElement.getAttribute("WaterBackCmd:BGCOLOR1")).floatValue();
			c2 = Double.valueOf(wateramarkElement.getAttribute("WaterBackCmd:BGCOLOR2")).floatValue();
			c3 = Double.valueOf(wateramarkElement.getAttribute("WaterBackCmd:BGCOLOR3")).floatValue();
		} catch(Exception e)
		{
			// fall back to white if any component is missing or malformed
			c1 = 1;
			c2 = 1;
			c3 = 1;
		}
		

		return new Color(c1,c2,c3);
	}
	
	/**
	 * Same encoding as setFGColor, using the BGCOLOR entries; a null color blanks them, and
	 * getBGColor then reads white.
	 */
	public void setBGColor(Color color)
	{
		if(color == null)
		{ 
			this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR", "");
			this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR1", "");
			this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR2", "");
			this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR3", "");
			this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR4", "");
			
			return;
		}
		this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR1", String.valueOf(color.getRed() / 255f));
		this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR2", String.valueOf(color.getGreen() / 255f));
		this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR3", String.valueOf(color.getBlue() / 255f));
		this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR4", "1.0");
		// six-digit zero-padded hex RGB
		this.wateramarkElement.setAttribute("WaterBackCmd:BGCOLOR", Integer.toHexString(color.getRGB() & 0x00ffffff | 0x01000000).substring(1));
	}
	
}
