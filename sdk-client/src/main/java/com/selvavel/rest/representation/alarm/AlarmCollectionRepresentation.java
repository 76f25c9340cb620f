/*
 * One page of alarms as the alarm collection resource returns it; the next and prev links are
 * inherited.
 */
package com.selvavel.rest.representation.alarm;

import com.selvavel.rest.representation.BaseCollectionRepresentation;

import java.util.List;

public class AlarmCollectionRepresentation extends BaseCollectionRepresentation {

	/**
	 * Null when the JSON had no alarms field.
	 */
	private List<AlarmRepresentation> alarms;

	public List<AlarmRepresentation> getAlarms() {
		return alarms;
	}

	public void setAlarms(List<AlarmRepresentation> alarms) {
		this.alarms = alarms;
	}
}
