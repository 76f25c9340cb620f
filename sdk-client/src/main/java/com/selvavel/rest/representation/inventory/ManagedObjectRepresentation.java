package com.selvavel.rest.representation.inventory;

import com.selvavel.model.idtype.GId;
import com.selvavel.rest.representation.BaseResourceRepresentation;

/**
 * A device or other asset; the source of alarms, events and measurements.
 */
public class ManagedObjectRepresentation extends BaseResourceRepresentation {

	private GId id;

	public GId getId() {
		return id;
	}

	public void setId(GId id) {
		this.id = id;
	}
}
