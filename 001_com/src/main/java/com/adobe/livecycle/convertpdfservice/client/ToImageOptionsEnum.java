/*
 * Pairs each image conversion option with the property name string it is known by, read back
 * through getPropertyName. The enum has no access modifier, so only classes in this package can
 * use it.
 */
package com.adobe.livecycle.convertpdfservice.client;

enum ToImageOptionsEnum {
	
	IMAGE_CONVERT_FORMAT ("ConversionFormat"),
	GRAY_SCALE_COMPRESSION ("GrayCompression"),
	COLOR_COMPRESSION ("ColorCompression"),
	FORMAT ("Format"),
	RGB_POLICY ("RGBPolicy"),
	CMYK_POLICY ("CMYKPolicy"),
	GRAY_SCALE_POLICY ("GrayscalePolicy"),
	COLOR_SPACE ("ColorSpace"),
	RESOLUTION ("Resolution"),
	ROWS_PER_STRIP ("RowsPerStrip"),
	TILE_SIZE ("CompressionTileSize"),
	INTERLACE ("Interlace"),
	FILTER ("Filter"),
	MONOCHROME ("MonoCompression"),
	MULTIPAGE_TIFF ("MultipageTiff"),
	/**
	 * Constant and property names do not always match, as INCLUDE_COMMENTS gives "Annotations" and
	 * TILE_SIZE gives "CompressionTileSize"; look up the string, not the identifier.
	 */
	INCLUDE_COMMENTS ("Annotations"),
	IMAGE_SIZE_WIDTH ("ImageSizeWidth"),
	IMAGE_SIZE_HEIGHT ("ImageSizeHeight"),
	PAGE_RANGE ("PageRange"),
	USE_LEGACY_IMAGE_SIZE_BEHAVIOR ("UseLegacyImageSizeBehavior");
	
	
	private final String propertyName;

	private ToImageOptionsEnum(final String propertyName) {
		this.propertyName = propertyName;
	}

	public String getPropertyName() {
		return this.propertyName;
	}

}
