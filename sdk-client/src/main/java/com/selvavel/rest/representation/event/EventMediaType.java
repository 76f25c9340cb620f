/*
 * Media types of the event API: one for its root, one for a page of events and one for a single
 * event.
 */
package com.selvavel.rest.representation.event;

import com.selvavel.rest.representation.SelvavelMediaType;

public class EventMediaType {

	public static final SelvavelMediaType EVENT_API = new SelvavelMediaType("eventApi");
	public static final SelvavelMediaType EVENT_COLLECTION = new SelvavelMediaType("eventCollection");
	public static final SelvavelMediaType EVENT = new SelvavelMediaType("event");

	private EventMediaType() {
	}
}
