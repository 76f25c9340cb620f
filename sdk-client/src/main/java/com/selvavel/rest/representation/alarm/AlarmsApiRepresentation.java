package com.selvavel.rest.representation.alarm;

import com.selvavel.rest.representation.BaseResourceRepresentation;

/**
 * The alarm API root; the self link of alarms leads to the alarm collection.
 */
public class AlarmsApiRepresentation extends BaseResourceRepresentation {

	private AlarmCollectionRepresentation alarms;

	public AlarmCollectionRepresentation getAlarms() {
		return alarms;
	}

	public void setAlarms(AlarmCollectionRepresentation alarms) {
		this.alarms = alarms;
	}
}
