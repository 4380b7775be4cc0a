package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

/**
 * Which resources the output embeds from the PDF form rather than from the server.
 */
@SinceLC("9.0.0.3")
public enum ResourcesInPDF {
    NONE,
    FONTS,
    IMAGES,
    FONTS_AND_IMAGES
}
