/*
 * Holds document revocation states and reason codes; isValidReason accepts a reason id only when
 * it equals one of the three RevocationReason values.
 */
package com.adobe.edc.server.constants;

public class DocumentBOConstants {

	static public class Revocation {

		static final public int UNKNOWN = 0;
		static final public int NOTYET = 1;
		static final public int YES = 2;
		static final public int NO = 3;

	};

	static public class RevocationReason {
		static final public int DOC_REVISED = 1;
		static final public int DOC_TERMINATED = 2;
		static final public int GENERAL_MESSAGE = 3;

	};

	/**
	 * Returns true for 1, 2 or 3 and false for anything else, e.g. 0 or 4.
	 */
	public static boolean isValidReason(int reasonid) {
		boolean bret = true;
		switch (reasonid) {
		case RevocationReason.DOC_REVISED:
		case RevocationReason.DOC_TERMINATED:
		case RevocationReason.GENERAL_MESSAGE:
			break;
		default:
			bret = false;
		}

		return bret;
	}
}
