package com.selvavel.sdk.client.event;

import com.selvavel.rest.representation.event.EventCollectionRepresentation;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResource;
import com.selvavel.sdk.client.ResourceInternalException;

/**
 * Interface for Event Collection Filter Resource
 * 
 *
 */
public interface EventCollectionFilterResource extends PagingResource<EventCollectionRepresentation> {
	/**
	 * Get EventCollectionRepresentation for matched source.
	 * @param source
	 * @return EventCollectionRepresentation
	 * @throws ResourceInternalException
	 * @throws ClientException
	 */
	EventCollectionRepresentation getEventsForSource(ManagedObjectRepresentation source) throws ResourceInternalException, ClientException;
	/**
	 * Get EventCollectionRepresentation for matched types.
	 * @param type
	 * @return EventCollectionRepresentation
	 * @throws ResourceInternalException
	 * @throws ClientException
	 */
	EventCollectionRepresentation getEventsForType(String type) throws ResourceInternalException, ClientException;
	/**
	 * Get EventCollectionRepresentation for matched type and source.
	 * @param type
	 * @param source
	 * @return EventCollectionRepresentation
	 * @throws ResourceInternalException
	 * @throws ClientException
	 */
	EventCollectionRepresentation getEventsForTypeAndSource(String type, ManagedObjectRepresentation source) throws ResourceInternalException,
			ClientException;
}
