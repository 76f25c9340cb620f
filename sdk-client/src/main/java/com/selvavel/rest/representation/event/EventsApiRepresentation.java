package com.selvavel.rest.representation.event;

import com.selvavel.rest.representation.BaseResourceRepresentation;

/**
 * The event API root: the events collection and the query templates, such as "events?type={type}",
 * that name its filter parameters.
 */
public class EventsApiRepresentation extends BaseResourceRepresentation {

	private EventCollectionRepresentation events;
	private String eventsForType;
	private String eventsForSource;

	public EventCollectionRepresentation getEvents() {
		return events;
	}

	public void setEvents(EventCollectionRepresentation events) {
		this.events = events;
	}

	public String getEventsForType() {
		return eventsForType;
	}

	public void setEventsForType(String eventsForType) {
		this.eventsForType = eventsForType;
	}

	public String getEventsForSource() {
		return eventsForSource;
	}

	public void setEventsForSource(String eventsForSource) {
		this.eventsForSource = eventsForSource;
	}
}
