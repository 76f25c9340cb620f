package com.selvavel.sdk.client.event;

import com.selvavel.rest.representation.event.EventCollectionRepresentation;
import com.selvavel.rest.representation.event.EventRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResource;
import com.selvavel.sdk.client.ResourceInternalException;

/**
 * EventCollectionResource
 * 
 *
 */
public interface EventCollectionResource extends PagingResource<EventCollectionRepresentation> {
	/**
	 * Create EventRepresentation and return EventRepresentation as Response.
	 * @param event
	 * @return EventRepresentation
	 * @throws ResourceInternalException
	 * @throws ClientException
	 */
	EventRepresentation create(EventRepresentation event) throws ResourceInternalException, ClientException;
	/**
	 * Get EventCollectionRepresentation
	 * @return EventCollectionRepresentation
	 * @throws ResourceInternalException
	 * @throws ClientException
	 */
	EventCollectionRepresentation get() throws ResourceInternalException, ClientException;
}
