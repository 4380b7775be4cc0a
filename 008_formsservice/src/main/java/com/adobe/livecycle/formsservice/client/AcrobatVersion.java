/*
 * Lists the viewer targets a render can ask for. Each constant carries a lowercase token, such as
 * "acrobat7.0.5", which getVersion returns, while getDisplayName maps the same constant to a
 * human-readable label. Constants marked with SinceLC record the release that added them.
 */
package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.SinceLC;

public enum AcrobatVersion {
	auto("auto"), Acrobat_6("acrobat6"), Acrobat_7_0(
			"acrobat7.0"), Acrobat_7_0_5("acrobat7.0.5"), Acrobat_8(
					"acrobat8.0"), @SinceLC(value = "8.2.1") Acrobat_8_1(
							"acrobat8.1"), @SinceLC(
									value = "8.2.1") Acrobat_9(
											"acrobat9.0"), @SinceLC(
													value = "10.0.0") Acrobat_10(
															"acrobat10.0"), @SinceLC(
																	value = "10.0.0") Acrobat_10_1(
																			"acrobat10.1"), @SinceLC(
																					value = "10.5.0") Acrobat_11(
																							"acrobat11.0");

	private final String version;

	private AcrobatVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return this.version;
	}

	/**
	 * Each of the ten constants has its own case, so the toString fallback is reached only if a
	 * constant is added without one. A null argument makes the switch throw NullPointerException.
	 */
	public static String getDisplayName(AcrobatVersion someAcrobatVersion) {
		switch (someAcrobatVersion) {
		case auto:
			return "<Use Form Template Default>";
		case Acrobat_6:
			return "Acrobat and Reader 6.0 and above";
		case Acrobat_7_0:
			return "Acrobat and Reader 7.0 and above";
		case Acrobat_7_0_5:
			return "Acrobat and Reader 7.0.5 and above";
		case Acrobat_8:
			return "Acrobat and Reader 8.0 and above";
		case Acrobat_8_1:
			return "Acrobat and Reader 8.1 and above";
		case Acrobat_9:
			return "Acrobat and Reader 9.0 and above";
		case Acrobat_10:
			return "Acrobat and Reader 10.0 and above";
                case Acrobat_10_1:
			return "Acrobat and Reader 10.1 and above";
                case Acrobat_11:
			return "Acrobat and Reader 11.0 and above";
		}

		return someAcrobatVersion.toString();
	}
}
