/*
 * Generates random version-4 UUID strings. Sixteen random bytes get their version and variant bits
 * forced, are hex-encoded, and are split with dashes into the 8-4-4-4-12 layout, with an optional
 * "urn:uuid:" prefix. The random source is one static field, so it is shared by every instance.
 */
package com.adobe.uuid;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.codec.binary.Hex;

public final class UUIDGenerator
{

	static int UUID_BYTE_LENGTH = 16;
	
	static int UUID_UNFORMATTED_LENGTH = 32;

	static int UUID_FORMATTED_LENGTH = 36;
	
	static int FORMAT_POSITION1 = 8;

	static int FORMAT_POSITION2 = 13;
	
	static int FORMAT_POSITION3 = 18;

	static int FORMAT_POSITION4 = 23;

	static String URN_PREFIX = "urn:uuid:";
	
	static int VERSION_FOUR = 4;
	
	static short TIME_HI_AND_VERSION_BYTE_6 = 6;
	
	static short CLOCK_SEQ_HI_AND_RESERVED_BYTE_8 = 8;

	private static Random secureRandom;

	public UUIDGenerator(){}

	public UUIDGenerator(SecureRandom secureRandom)
	{
		// This replaces the static source for every instance, not just this one.
		UUIDGenerator.secureRandom = secureRandom;
	}

	public String nextUUID()
	{
		return nextUUID(false);		
	}

	public String nextUUID(boolean addURNPrefix)
	{
		byte[] raw = new byte[UUID_BYTE_LENGTH];
		if (null==secureRandom)
			secureRandom = new SecureRandom();
		secureRandom.nextBytes(raw);

		// Clears the high nibble and then sets it to 4, so byte 0xAB becomes 0x0B and then 0x4B.
		raw[TIME_HI_AND_VERSION_BYTE_6] &= 0x0f;

		raw[TIME_HI_AND_VERSION_BYTE_6] |= VERSION_FOUR << 4;

		// Forces the top two bits to binary 10, so 0xFF becomes 0x3F and then 0xBF.
		raw[CLOCK_SEQ_HI_AND_RESERVED_BYTE_8] &= 0x3f;

		raw[CLOCK_SEQ_HI_AND_RESERVED_BYTE_8] |= 0x80; // clockSeqHiAndReserved

		return getString(raw,addURNPrefix);
	}

	private String getString(byte[] rawBytes, boolean addUrnPrefix)
	{
		StringBuffer buf = new StringBuffer(new String(Hex.encodeHex(rawBytes)));

		// encodeHex gives two characters per byte, so 16 bytes already give 32 and this loop adds
		// nothing.
		while(buf.length() != UUID_UNFORMATTED_LENGTH)
			buf.insert(0,"0");

		buf.ensureCapacity(UUID_FORMATTED_LENGTH);
		// Each offset counts the dashes already inserted: 8, then 12+1, 16+2 and 20+3, for 36
		// characters in all.
		buf.insert(FORMAT_POSITION1,'-');
		buf.insert(FORMAT_POSITION2,'-');
		buf.insert(FORMAT_POSITION3,'-');
		buf.insert(FORMAT_POSITION4,'-');
		
		if(addUrnPrefix)
			return URN_PREFIX + buf.toString();

		return buf.toString();
	}
}
