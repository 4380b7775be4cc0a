package com.adobe.livecycle.convertpdfservice.client;

import java.io.Serializable;
import java.util.Properties;

/**
 * Options of toImage and toImage2, kept as the service's property names (see
 * ToImageOptionsEnum).
 */
public class ToImageOptionsSpec implements Serializable {
	private static final long serialVersionUID = 1L;
	private Properties properties = new Properties();

	public void setImageConvertFormat(String format) {
		properties.setProperty(ToImageOptionsEnum.IMAGE_CONVERT_FORMAT.getPropertyName(), format);
	}

	public String getImageConvertFormat() {
		return properties.getProperty(ToImageOptionsEnum.IMAGE_CONVERT_FORMAT.getPropertyName());
	}
}
