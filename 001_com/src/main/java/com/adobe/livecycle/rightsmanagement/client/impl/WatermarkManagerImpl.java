/*
 * Checks watermark arguments on the client and then hands each request to the SDK connection that
 * comes from ManagerBase. Write calls first turn a Watermark or Watermark2 into a WatermarkSpec or
 * WatermarkSpec2 through SpecHelperUtil. Read calls turn the returned spec back into an object,
 * and a null spec becomes a null result. The Watermark2 methods follow the same pattern as the
 * Watermark ones. Bad arguments are reported through ExceptionHandler with E_INVALID_ARG, ahead of
 * the conversion step.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.WatermarkSpec;
import com.adobe.edc.common.dto.WatermarkSpec2;
import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.livecycle.rightsmanagement.client.WatermarkManager;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Watermark2;
import com.adobe.livecycle.rightsmanagement.client.utils.SpecHelperUtil;

public class WatermarkManagerImpl extends ManagerBase implements
		WatermarkManager {
	/**
	 * The connection passed here is what every method later reaches through getConnection(). The
	 * constructor is protected, so only code in the same package or a subclass can build an
	 * instance.
	 */
	protected WatermarkManagerImpl(SDKConnection connection) {
		super(connection);
	}

	@Override
	public String registerWatermark(Watermark watermark) throws SDKException {
		if (watermark == null) {
			ExceptionHandler.throwException(
					"watermark may not be null",
					SDKException.E_INVALID_ARG);
		}
		WatermarkSpec wmSpec = SpecHelperUtil.makeWatermarkSpec(watermark);
		// The string the connection returns for the registration is passed back to the caller
		// unchanged.
		return this.getConnection().registerWatermark(wmSpec);
	}

	@Override
	public void updateWatermark(Watermark watermark) throws SDKException {
		if (watermark == null) {
			ExceptionHandler.throwException(
					"watermark may not be null",
					SDKException.E_INVALID_ARG);
		}
		WatermarkSpec wmSpec = SpecHelperUtil.makeWatermarkSpec(watermark);
		this.getConnection().updateWatermark(wmSpec);
	}

	@Override
	public void deleteWatermark(String watermarkId) throws SDKException {
		// isInvalidString rejects only null and the empty string. A blank id such as " " passes
		// this check and is sent to the connection.
		if (isInvalidString(watermarkId)) {
			ExceptionHandler.throwException(
					"watermarkId may not be null or empty",
					SDKException.E_INVALID_ARG);
		}
		this.getConnection().deleteWatermark(watermarkId);
	}

	@Override
	public Watermark getWatermark(String id) throws SDKException {
		if (isInvalidString(id)) {
			ExceptionHandler.throwException(
					"watermarkId may not be null or empty",
					SDKException.E_INVALID_ARG);
		}
		WatermarkSpec wmSpec = getConnection().getWatermark(id);
		// When the connection returns no spec, the caller gets null here rather than an exception.
		// SpecHelperUtil is only asked to convert a non-null spec.
		return (wmSpec == null) ? null : SpecHelperUtil.makeWatermark(wmSpec);
	}

	@Override
	public Watermark getWatermarkByName(String watermarkName)
			throws SDKException {
		if (isInvalidString(watermarkName)) {
			ExceptionHandler.throwException(
					"watermarkName may not be null or empty",
					SDKException.E_INVALID_ARG);
		}
		WatermarkSpec wmSpec = getConnection().getWatermarkByName(watermarkName);
		return (wmSpec==null) ? null : SpecHelperUtil.makeWatermark(wmSpec);
	}

	@Override
	public String registerWatermark2(Watermark2 watermark) throws SDKException {
		if (watermark == null) {
			ExceptionHandler.throwException(
					"watermark may not be null",
					SDKException.E_INVALID_ARG);
		}
		// Registration also needs a non-null element list with at least one entry. A Watermark2
		// with 0 elements is rejected with E_INVALID_ARG before any spec is built.
		if (watermark.getWatermarkElements() == null || watermark.getWatermarkElements().size() == 0) {
			ExceptionHandler.throwException(
					"At least one watermark element is required",
					SDKException.E_INVALID_ARG);
		}
		WatermarkSpec2 wmSpec = SpecHelperUtil.makeWatermarkSpec2(watermark);
		return this.getConnection().registerWatermark2(wmSpec);
	}

	@Override
	public void updateWatermark2(Watermark2 watermark) throws SDKException {
		if (watermark == null) {
			ExceptionHandler.throwException(
					"watermark may not be null",
					SDKException.E_INVALID_ARG);
		}
		WatermarkSpec2 wmSpec = SpecHelperUtil.makeWatermarkSpec2(watermark);
		this.getConnection().updateWatermark2(wmSpec);
	}

	@Override
	public Watermark2 getWatermark2(String id) throws SDKException {
		if (isInvalidString(id)) {
			ExceptionHandler.throwException(
					"watermarkId may not be null or empty",
					SDKException.E_INVALID_ARG);
		}
		WatermarkSpec2 wmSpec = getConnection().getWatermark2(id);
		// Handles a null spec the same way as getWatermark: null comes back instead of a converted
		// Watermark2.
		return (wmSpec == null) ? null : SpecHelperUtil.makeWatermark2(wmSpec);
	}

	@Override
	public Watermark2 getWatermarkByName2(String watermarkName)
			throws SDKException {
		if (isInvalidString(watermarkName)) {
			ExceptionHandler.throwException(
					"watermarkName may not be null or empty",
					SDKException.E_INVALID_ARG);
		}
		WatermarkSpec2 wmSpec = getConnection().getWatermarkByName2(watermarkName);
		return (wmSpec==null) ? null : SpecHelperUtil.makeWatermark2(wmSpec);
	}

	/**
	 * Only null and the exact empty string count as invalid. Whitespace such as "  " is accepted.
	 */
	private static boolean isInvalidString(String str) {
		return (str == null || str.equals(""));
	}
}
