package com.selvavel.model;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the platform takes them: ISO 8601 with milliseconds and zone offset.
 */
public final class DateConverter {

	public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

	private DateConverter() {
	}

	public static String date2String(Date date) {
		return new SimpleDateFormat(DATE_FORMAT).format(date);
	}
}
