/*
 * Vendor JSON media types of the alarm resources; the private constructor prevents instances.
 */
package com.selvavel.rest.representation.alarm;

import com.selvavel.rest.representation.SelvavelMediaType;

public class AlarmMediaType {

	/**
	 * Gives application/vnd.com.selvavel.alarmApi+json.
	 */
	public static final SelvavelMediaType ALARM_API = new SelvavelMediaType("alarmApi");
	public static final SelvavelMediaType ALARM_COLLECTION = new SelvavelMediaType("alarmCollection");
	public static final SelvavelMediaType ALARM = new SelvavelMediaType("alarm");

	private AlarmMediaType() {
	}
}
