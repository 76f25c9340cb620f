/*
 * Holds one page of events from an events collection or filter; the list stays null until
 * setEvents is called or a reply fills it.
 */
package com.selvavel.rest.representation.event;

import com.selvavel.rest.representation.BaseCollectionRepresentation;

import java.util.List;

public class EventCollectionRepresentation extends BaseCollectionRepresentation {

	private List<EventRepresentation> events;

	public List<EventRepresentation> getEvents() {
		return events;
	}

	public void setEvents(List<EventRepresentation> events) {
		this.events = events;
	}
}
