/*
 * Lists which signature fields to retain, with readable labels.
 */
package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public enum RetainSignatureField {
	None,
	All,
	Signed_Signature_Fields_Only,
	Unsigned_Signature_Fields_Only;

	
	public static String getDisplayName(RetainSignatureField someRetainSignatureField) {
		// Null means no choice was made and is shown as the server default.
		if (someRetainSignatureField == null)  {
			return "<Use Server Default>";
		}

		switch (someRetainSignatureField) {
			case None : return "No Signature Fields";
			case All : return "All Signature Fields";
			case Signed_Signature_Fields_Only : return "Only Signed Signature Fields";
			case Unsigned_Signature_Fields_Only : return "Only Unsigned Signature Fields";
		}
		
		// Reached only by a constant with no case above, and falls back to its name.
		return someRetainSignatureField.toString();
	} 
}
