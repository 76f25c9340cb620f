/*
 * Media types for one measurement and for a page of measurements, kept as constants behind a
 * private constructor.
 */
package com.selvavel.rest.representation.measurement;

import com.selvavel.rest.representation.SelvavelMediaType;

public class MeasurementMediaType {

	public static final SelvavelMediaType MEASUREMENT = new SelvavelMediaType("measurement");
	public static final SelvavelMediaType MEASUREMENT_COLLECTION = new SelvavelMediaType("measurementCollection");

	private MeasurementMediaType() {
	}
}
