/*
 * A single alarm as exchanged with the platform: its id, the managed object it belongs to, its
 * status, type and text, plus the inherited self link.
 */
package com.selvavel.rest.representation.alarm;

import com.selvavel.model.idtype.GId;
import com.selvavel.rest.representation.BaseResourceRepresentation;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;

public class AlarmRepresentation extends BaseResourceRepresentation {

	/**
	 * GId is written as a plain string, so the id appears as a JSON string.
	 */
	private GId id;
	/**
	 * With the writer's non-null rule, an unset source is left out of the written JSON.
	 */
	private ManagedObjectRepresentation source;
	/**
	 * Free text here; this class does not check it against SelvavelAlarmStatuses.
	 */
	private String status;
	private String type;
	private String text;

	public GId getId() {
		return id;
	}

	public void setId(GId id) {
		this.id = id;
	}

	public ManagedObjectRepresentation getSource() {
		return source;
	}

	public void setSource(ManagedObjectRepresentation source) {
		this.source = source;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
