/*
 * Implements the single-event contract on the WebResource it receives, which EventApiResourceImpl
 * builds as the collection link plus the event id.
 */
package com.selvavel.sdk.client.event;

import com.selvavel.rest.representation.event.EventMediaType;
import com.selvavel.rest.representation.event.EventRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

/**
 *EventResourceImpl
 *
 */
public class EventResourceImpl extends SelvavelClient implements EventResource {

	public EventResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public EventRepresentation get() throws ResourceInternalException, ClientException {
		// Passes a null path with the single-event media type, the same type the collection uses
		// when it creates an event.
		return getResource(null, EventMediaType.EVENT, EventRepresentation.class);
	}

	@Override
	public void delete() throws ResourceInternalException, ClientException {
		deleteResource(null);
	}

}
