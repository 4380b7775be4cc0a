package com.adobe.idp.common.infomodel;

import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.common.errors.exception.IDPLoggedException;
import com.adobe.idp.common.util.Base64;
import com.adobe.idp.common.util.CryptoUtil;
import com.adobe.idp.common.util.GUIDGenerator;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * The StoreId is used for handles to SessionStore Context's. It holds a
 * 16-byte identifier as a hyphenated string of uppercase hex digits.
 * 
 */
public class StoreId implements Serializable {

	private static final long serialVersionUID = 8331532643994776494L;

	/** The TIME_BASED static constant */
	public static final int TIME_BASED = 1;

	/** The RANDOM static constant */
	public static final int RANDOM = 4;

	/** The storeIdLength static constant */
	public static final int storeIdLength = 16;

	/** The stringLength static constant */
	public static final int stringLength = 36;

	/** The MINVAL static value */
	public static final java.lang.String MINVAL = "00000000-0000-0000-0000-000000000000";

	/** The MAXVAL static value */
	public static final java.lang.String MAXVAL = "FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF";

	/** The HARDWIRED_RANGE value */
	public static final java.lang.String[] HARDWIRED_RANGE = {
			"00000000-0000-0000-0000-000000000001",
			"00000000-0000-0000-0000-0000000000FF" };

	/** The CLASSNAME static constant */
	public static final String className = StoreId.class.getName();

	/** The id for this StoreId */
	private java.lang.String id;

	
	/**
	 * Returns the id as a Base64 encoded String.
	 */
	public String encodeToBase64() {
		byte[] byteId = toBytes();
		return Base64.encodeBytes(byteId);
	}

	/**
	 * Utility Method used to convert the bytes to a String
	 * 
	 * @param id
	 *            the id to convert.
	 * @return String the id
	 */
	private static String encodeBytes(byte[] id) {
		// Starting from MINVAL puts the four hyphens in place, and only hex positions are
		// overwritten. The array must hold at least 16 bytes; any further bytes are ignored.
		StringBuffer temp = new StringBuffer(MINVAL);
		int charPos = 0;
		for (int i = 0; i < storeIdLength; i++) {
			byte next = id[i];
			// Masking discards the byte's sign extension, e.g. (byte)0xAB gives high nibble 10 and
			// low nibble 11, written "AB".
			int high_nibble = (next&0xF0)>>4;
			int low_nibble = next&0x0F;
			// One position is skipped before bytes 4, 6, 8 and 10, so the hyphens stay at indexes
			// 8, 13, 18 and 23.
			if (i == 4 || i == 6 || i == 8 || i == 10) {
				charPos++;
			}
			temp.setCharAt(charPos, charMap[high_nibble]);
			charPos++;
			temp.setCharAt(charPos, charMap[low_nibble]);
			charPos++;
		}
		return temp.toString();
	}

	
	/**
	 * Constructor for creating a StoreId from a byte array which contains a
	 * 16-byte Storeid as a value. No error checking is done.
	 * 
	 * @param guid
	 *            the guid to use for this StoreId.
	 */
	public StoreId(byte[] guid) {
		id = encodeBytes(guid);
	}

	/**
	 * Checks an identifier String as a valid string representation of a 16
	 * octet Storeid. There must be 36 characters and the 8 special characters
	 * must be placed correctly: 8 hex characters, followed by a '-', followed
	 * by 4 hex characters, followed by a '-', followed by 4 hex characters,
	 * followed by a '-', followed by 4 hex characters, followed by a '-',
	 * followed by 12 hex characters.
	 * 
	 */
	public static void checkString(String id) throws IDPException {
		// id must not be null. The length is checked first, so later charAt calls stay in range.
		if (id.length() != stringLength) {
			throw new IDPLoggedException(className, 12550,
					"string length wrong", null);
		}
		for (int i = 0; i < stringLength; i++) {
			if (i == 8 || i == 13 || i == 18 || i == 23) {
				if (id.charAt(i) != '-') {
					throw new IDPLoggedException(className,
							12550,
							"missing punctuation character", null);
				}
			} else {
				char next = id.charAt(i);
				if (!Character.isDigit(next)) {
					// Only uppercase A-F pass, so lowercase hex is rejected.
					if (Character.isUpperCase(next) && next >= 'A'
							&& next <= 'F') {
						continue;
					} else {
						throw new IDPLoggedException(className,
								12550,
								"character not hex digit", null);
					}
				}
			}
		}
	}

	/**
	 * Constructor for creating a StoreId object from a String . The string
	 * handle can have one of these formats.
	 * <ul>
	 * <li>A null or empty string, for which a new id is generated
	 * <li>As a hyphenated string representation 00000000-0000-0000-0000-
	 * 000000000000
	 * <li>As a 22 character unpadded base64 representation
	 * <li>As a 23 character base64 representation
	 * </ul>
	 * The handle is trimmed before it is checked; any other length is
	 * rejected.
	 * 
	 * @param handle
	 *            the String Handle to convert.
	 * @exception IDPException
	 *                thrown if the string is not an identifier.
	 */
	public StoreId(String handle) throws IDPException {
		// The empty check runs before trimming, so a string of spaces is trimmed to empty and
		// rejected by checkString instead of getting a new id.
		if (handle == null || handle.length() == 0) {
			id = makeId();
		} else {
			handle = handle.trim();
			if (handle.length() == stringLength) {
				checkString(handle);
				id = handle;
			} else {
				if (handle.length() == 22 || handle.length() == 23) {
					if (handle.length() == 22) {
						// 16 bytes encode to 22 base64 characters plus two padding characters, so
						// the padding is restored before decoding.
						handle += "==";
					}
					try {
						byte[] bytes = Base64.decode(handle.getBytes());
						// A decoded array shorter than 16 bytes fails here, inside the try, and is
						// reported as a base64 decoding problem.
						id = encodeBytes(bytes);
					} catch (Exception e) {
						throw new IDPLoggedException(className,
								12550,
								"some base64 decoding problem", e);
					}
				} else {
					// Any other length reaches this call only to be rejected by the length check.
					checkString(handle);
				}
			}
		}
	}

	/**
	 * A helper method for randomly generating a StoreId. This method ensures
	 * that the StoreId is not generated in the hardwired range.
	 */
	private static String makeId() throws IDPException {
		String idString = null;
		do {
			byte[] ticket = null;
			try {
				ticket = CryptoUtil.grdb(storeIdLength);
			} catch (Exception e) {
				throw new IDPLoggedException(className,
						12297, null, e);
			}
			// Ids are redrawn while they fall in the hardwired range. With a fixed layout and
			// uppercase hex, string order matches numeric order, so ...0001 through ...00FF are
			// excluded.
			idString = encodeBytes(ticket);
		} while (idString.compareTo(HARDWIRED_RANGE[0]) >= 0
				&& idString.compareTo(HARDWIRED_RANGE[1]) <= 0);
		return idString;
	}

	/**
	 * Creates a StoreId from the GUIDGenerator. If it returns no GUID, the
	 * StoreId is generated randomly.
	 */
	public StoreId() throws IDPException {
		UUID guid = GUIDGenerator.getGUID();
		if (guid == null) {
			id = makeId();
		} else {
			// UUID.toString gives lowercase hex in the same 8-4-4-4-12 layout. Upper-casing makes
			// it equal to the same id parsed from a handle. GUIDs are not checked against the
			// hardwired range.
			id = guid.toString().toUpperCase();
		}
	}

	/**
	 * Constructor for creating a StoreId which accepts a type as a
	 * parameter. The legal types are <I>TIME_BASED</I> and <I>RANDOM</I>.
	 * TIME_BASED uses the GUIDGenerator; for any other type, or if no GUID is
	 * returned, the StoreId is generated randomly.
	 * 
	 * @param type
	 *            the type to use for the id construction
	 */
	public StoreId(int type) throws IDPException {
		UUID guid = null;
		if (type == TIME_BASED) {
			guid = GUIDGenerator.getGUID();
			if (guid != null)
				id = guid.toString().toUpperCase();
		}
		// Types other than TIME_BASED and RANDOM also get a random id, as does TIME_BASED when no
		// GUID is returned.
		if (guid == null || type == RANDOM) {
			id = makeId();
		}
	}

	/**
	 * Returns a String Representation of the StoreId as a String of
	 * hexadecimal characters, in a 00000000-0000-0000-0000-000000000000 format.
	 */
	public String toString() {
		return this.id;
	}

	/** The generator for creating random numbers */
	private static SecureRandom generator = null;

	/** The char mapping */
	static private char[] charMap = { '0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	/** The string position of each byte's high nibble */
	static private int[] byteStart = { 0, 2, 4, 6, 9, 11, 14, 16, 19, 21, 24,
			26, 28, 30, 32, 34 };

	/**
	 * Helper Method which maps a character hex digit to an integer value for use
	 * in character/byte conversions.
	 */
	static private int mapCharToInt(char c) {
		// getNumericValue maps '0'-'9' to 0-9 and 'A'-'F' to 10-15, e.g. 'C' gives 12 - 10 + 10 =
		// 12.
		if (Character.isDigit(c)) {
			return java.lang.Character.getNumericValue(c)
					- java.lang.Character.getNumericValue('0');
		} else {
			return java.lang.Character.getNumericValue(c)
					- java.lang.Character.getNumericValue('A') + 10;
		}
	}

	/**
	 * Converts this StoreId to a 16 byte binary sequence.
	 */
	public byte[] toBytes() {
		char highChar, lowChar;
		byte[] byteId = new byte[storeIdLength];
		for (int i = 0; i < storeIdLength; i++) {
			// byteStart skips the hyphens, so id must be in the hyphenated form that every
			// constructor stores.
			highChar = id.charAt(byteStart[i]);
			lowChar = id.charAt(byteStart[i] + 1);
			int lowNibble = mapCharToInt(lowChar);
			int  highNibble = mapCharToInt(highChar);
			// E.g. "AB" gives (10<<4)+11 = 171, stored as the byte -85.
			byteId[i] = (byte) ((highNibble<<4)+ lowNibble); 
		}
		return byteId;
	}

	/**
	 * Tests a StoreId for equality based on the id property.
	 * 
	 * @param other
	 *            the other object to test for equality.
	 * @return boolean true if equal.
	 */
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (!(other instanceof StoreId)) {
			return false;
		}
		StoreId otherStoreId = (StoreId) other;
		// The comparison is case-sensitive, which works because every constructor stores uppercase
		// text.
		return this.id.equals(otherStoreId.id);

	}

	/**
	 * Returns the hashCode of this StoreId, using the hashCode of the id
	 * property.
	 * 
	 * @return int the hashCode as an int.
	 */
	public int hashCode() {
		return this.id.hashCode();
	}
}
