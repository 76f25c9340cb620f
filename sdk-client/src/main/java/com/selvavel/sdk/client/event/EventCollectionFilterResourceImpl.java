/*
 * Queries the event collection with filter query parameters. Each filter method builds a map from
 * the stored parameter names to the caller's values and sends it through the private get with the
 * event collection media type. The parameter names come from the constructor, as
 * EventApiResourceImpl supplies them after parsing the events API links. Paging calls pass the
 * same media type and representation class to the inherited helpers.
 */
package com.selvavel.sdk.client.event;

import com.selvavel.rest.representation.event.EventCollectionRepresentation;
import com.selvavel.rest.representation.event.EventMediaType;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResourceImpl;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

import java.util.HashMap;

/**
 * EventCollectionFilterResourceImpl :
 *
 */
public class EventCollectionFilterResourceImpl extends PagingResourceImpl<EventCollectionRepresentation> implements EventCollectionFilterResource {
	/**
	 * Query parameter names for type and source; both stay null when the one-argument constructor
	 * is used.
	 */
	protected String typeKey;
	protected String sourceKey;

	public EventCollectionFilterResourceImpl(WebResource webResource) {
		super(webResource);
	}

	public EventCollectionFilterResourceImpl(WebResource webResource, String type, String source) {
		super(webResource);
		typeKey = type;
		sourceKey = source;
	}

	/**
	 * All three filter methods send their request through here, so they share the same media type
	 * and expected class.
	 */
	private EventCollectionRepresentation get(HashMap<String, String> filters) throws ResourceInternalException, ClientException {
		return getResource(null, filters, EventMediaType.EVENT_COLLECTION, EventCollectionRepresentation.class);
	}

	@Override
	public EventCollectionRepresentation getEventsForSource(ManagedObjectRepresentation source) throws ResourceInternalException, ClientException {
		HashMap<String, String> filters = new HashMap<String, String>();
		// Filters by the source's id value, so the source and its id must be non-null.
		filters.put(sourceKey, source.getId().getValue());
		return get(filters);
	}

	@Override
	public EventCollectionRepresentation getEventsForType(String type) throws ResourceInternalException, ClientException {
		HashMap<String, String> filters = new HashMap<String, String>();
		filters.put(typeKey, type);
		return get(filters);
	}

	@Override
	public EventCollectionRepresentation getEventsForTypeAndSource(String type, ManagedObjectRepresentation source) throws ResourceInternalException,
			ClientException {
		// Both filters go in one map; if the two key names were equal, the source value would
		// replace the type value.
		HashMap<String, String> filters = new HashMap<String, String>();
		filters.put(typeKey, type);
		filters.put(sourceKey, source.getId().getValue());
		return get(filters);
	}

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
