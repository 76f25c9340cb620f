/*
 * Reads and writes the event collection at the web resource it was built with. create posts a
 * single event with the event media type and returns the server's representation, and get fetches
 * the whole collection. The paging methods hand an earlier collection to the inherited paging
 * helpers together with the event collection media type.
 */
package com.selvavel.sdk.client.event;

import com.selvavel.rest.representation.event.EventCollectionRepresentation;
import com.selvavel.rest.representation.event.EventMediaType;
import com.selvavel.rest.representation.event.EventRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResourceImpl;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

/**
 * EventCollectionResourceImpl:
 *
 */
public class EventCollectionResourceImpl extends PagingResourceImpl<EventCollectionRepresentation> implements EventCollectionResource {
	protected String typeKey;
	protected String sourceKey;

	public EventCollectionResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public EventRepresentation create(EventRepresentation event) throws ResourceInternalException, ClientException {
		// Uses the single-event media type, not the collection one, for both the posted body and
		// the returned object.
		return postResource(null, event, EventMediaType.EVENT, EventRepresentation.class);
	}

	@Override
	public EventCollectionRepresentation get() throws ResourceInternalException, ClientException {
		return getResource(null, EventMediaType.EVENT_COLLECTION, EventCollectionRepresentation.class);
	}

	/**
	 * Each paging call starts from a collection already fetched, such as the result of get.
	 */
	@Override
	public EventCollectionRepresentation getPage(EventCollectionRepresentation baseCollectionRepresentation, int pageNumber) throws ClientException,
			ResourceInternalException {
		return getPage(baseCollectionRepresentation, pageNumber, EventMediaType.EVENT_COLLECTION, EventCollectionRepresentation.class);
	}

	@Override
	public EventCollectionRepresentation getNextPage(EventCollectionRepresentation baseCollectionRepresentation) throws ClientException,
			ResourceInternalException {
		return getNextPage(baseCollectionRepresentation, EventMediaType.EVENT_COLLECTION, EventCollectionRepresentation.class);
	}

	@Override
	public EventCollectionRepresentation getPreviousPage(EventCollectionRepresentation baseCollectionRepresentation) throws ClientException,
			ResourceInternalException {
		return getPreviousPage(baseCollectionRepresentation, EventMediaType.EVENT_COLLECTION, EventCollectionRepresentation.class);
	}

}
