package com.adobe.idp.common.util;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * <p>
 * Generates time-based (version 1) GUIDs: a 60-bit count of 100 ns intervals since
 * 1582-10-15, a clock sequence and a node id. The node id is random, with the multicast bit set
 * as RFC 4122 asks for ids not taken from a network card.
 * </p>
 * <p>
 * Two GUIDs made within the same 100 ns interval get successive timestamps, so no two are equal.
 * </p>
 */
public class GUIDGenerator {

	/** 100 ns intervals between 1582-10-15 and 1970-01-01 */
	private static final long GREGORIAN_OFFSET = 0x01B21DD213814000L;

	private static final SecureRandom random = new SecureRandom();

	private static final long clockSeqAndNode;

	private static long lastTimestamp = 0;

	static {
		long node = random.nextLong() & 0xFFFFFFFFFFFFL;
		node |= 0x010000000000L;
		long clockSeq = random.nextInt(0x4000);
		clockSeqAndNode = (0x8000L | clockSeq) << 48 | node;
	}

	/**
	 * @return a new time-based GUID
	 */
	public static synchronized UUID getGUID() {
		long timestamp = System.currentTimeMillis() * 10000 + GREGORIAN_OFFSET;
		if (timestamp <= lastTimestamp) {
			timestamp = lastTimestamp + 1;
		}
		lastTimestamp = timestamp;

		long mostSigBits = (timestamp & 0xFFFFFFFFL) << 32
				| ((timestamp >>> 32) & 0xFFFFL) << 16
				| 0x1000L
				| ((timestamp >>> 48) & 0x0FFFL);
		return new UUID(mostSigBits, clockSeqAndNode);
	}
}
