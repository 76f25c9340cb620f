package com.selvavel.sdk.client.event;

import com.selvavel.model.idtype.GId;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;

/**
 * Interface for Event Resource
 * 
 *
 */
public interface EventApiResource {

	/**
	 * Get EventResource
	 * @param eventId
	 * @return EventResource
	 * @throws ResourceInternalException
	 * @throws ClientException
	 */
	EventResource getEventResource(GId eventId) throws ResourceInternalException, ClientException;
	/**
	 * Get EventCollectionResource
	 * @return EventCollectionResource
	 * @throws ResourceInternalException
	 * @throws ClientException
	 */
	EventCollectionResource getEventCollectionResource() throws ResourceInternalException, ClientException;
	/**
	 * Get EventCollectionFilterResource
	 * @return EventCollectionFilterResource
	 * @throws ResourceInternalException
	 * @throws ClientException
	 */
	EventCollectionFilterResource getEventCollectionFilterResource() throws ResourceInternalException, ClientException;
}
