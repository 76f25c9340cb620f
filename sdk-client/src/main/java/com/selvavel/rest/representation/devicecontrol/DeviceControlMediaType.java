/*
 * Holds the deviceControlApi media type that DeviceControlResourceImpl requests when it reads the
 * device control root.
 */
package com.selvavel.rest.representation.devicecontrol;

import com.selvavel.rest.representation.SelvavelMediaType;

public class DeviceControlMediaType {

	public static final SelvavelMediaType DEVICE_CONTROL_API = new SelvavelMediaType("deviceControlApi");

	private DeviceControlMediaType() {
	}
}
