/*
 * Holds one page of measurements from the measurement collection or its filters; the list stays
 * null until set or filled from a reply.
 */
package com.selvavel.rest.representation.measurement;

import com.selvavel.rest.representation.BaseCollectionRepresentation;

import java.util.List;

public class MeasurementCollectionRepresentation extends BaseCollectionRepresentation {

	private List<MeasurementRepresentation> measurements;

	public List<MeasurementRepresentation> getMeasurements() {
		return measurements;
	}

	public void setMeasurements(List<MeasurementRepresentation> measurements) {
		this.measurements = measurements;
	}
}
