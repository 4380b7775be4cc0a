package com.adobe.livecycle.convertpdfservice.client.enumeration;

import com.adobe.livecycle.SinceLC;

/**
 * Style enum for the options used in InDesign PDF
 * default = Generated PDF files are intended for the creation of Adobe PDF files for commercial printing.
 * inDesignJ1 = Generated PDF files are InDesign CS destiller option file - changed for Japanese documents.
 * inDesignJ2 = Generated PDF files are InDesign CS 2 optimised destiller option file - changed for Japanese documents.
 * illustrator = Generated PDF files are intended for use with Adobe Illustrator and Bridge.
 * illustratorJ = Generated PDF files are intended for use with Adobe Illustrator and Bridge for Japanese documents.
 * quarkXPress = Adobe PDF files are intended for viewing and printing with Acrobat and Adobe Reader 6.0.
 */
@SinceLC("8.2.1")
public enum Style 
{
	/**
	 * Constant names start with a capital letter, unlike the lowercase names in the type comment.
	 * valueOf must be given "Default" or "QuarkXPress", not "default" or "quarkXPress".
	 */
	Default, InDesignJ1, InDesignJ2, Illustrator, IllustratorJ, QuarkXPress
}
