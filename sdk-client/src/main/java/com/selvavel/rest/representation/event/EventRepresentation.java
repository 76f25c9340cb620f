/*
 * Carries one event: its global id, the managed object it belongs to, a type and a free text; the
 * event collection and filter resources send and return it.
 */
package com.selvavel.rest.representation.event;

import com.selvavel.model.idtype.GId;
import com.selvavel.rest.representation.BaseResourceRepresentation;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;

public class EventRepresentation extends BaseResourceRepresentation {

	private GId id;
	/**
	 * PlatformImplTest sets only the id on this object, and the source filter matches events by
	 * that id.
	 */
	private ManagedObjectRepresentation source;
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
