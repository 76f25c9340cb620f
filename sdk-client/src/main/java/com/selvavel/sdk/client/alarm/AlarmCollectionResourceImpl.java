/*
 * Alarm collection client built on the collection's URL. create POSTs an alarm to the collection
 * and expects 201 with the created alarm in the body, and get reads the collection with a 200
 * check. The paging overrides pass the alarm collection media type and class to
 * PagingResourceImpl. Errors from any call come from handleError.
 */
package com.selvavel.sdk.client.alarm;

import com.selvavel.rest.representation.alarm.AlarmCollectionRepresentation;
import com.selvavel.rest.representation.alarm.AlarmMediaType;
import com.selvavel.rest.representation.alarm.AlarmRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResourceImpl;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

public class AlarmCollectionResourceImpl extends PagingResourceImpl<AlarmCollectionRepresentation> implements AlarmCollectionResource {

	public AlarmCollectionResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public AlarmRepresentation create(AlarmRepresentation representation) throws ResourceInternalException, ClientException {
		// The request body uses the single-alarm media type, not the collection one, and the reply
		// is decoded as AlarmRepresentation.
		return postResource(null, representation, AlarmMediaType.ALARM, AlarmRepresentation.class);
	}

	@Override
	public AlarmCollectionRepresentation get() throws ResourceInternalException, ClientException {
		return getResource(null, AlarmMediaType.ALARM_COLLECTION, AlarmCollectionRepresentation.class);
	}

	@Override
	public AlarmCollectionRepresentation getPage(AlarmCollectionRepresentation collectionRepresentation, int pageNumber) throws ClientException, ResourceInternalException {
		return getPage(collectionRepresentation, pageNumber, AlarmMediaType.ALARM_COLLECTION, AlarmCollectionRepresentation.class);
	}

	@Override
	public AlarmCollectionRepresentation getNextPage(AlarmCollectionRepresentation baseCollectionRepresentation) throws ClientException, ResourceInternalException {
		return getNextPage(baseCollectionRepresentation, AlarmMediaType.ALARM_COLLECTION, AlarmCollectionRepresentation.class);
	}

	@Override
	public AlarmCollectionRepresentation getPreviousPage(AlarmCollectionRepresentation baseCollectionRepresentation) throws ClientException, ResourceInternalException {
		return getPreviousPage(baseCollectionRepresentation, AlarmMediaType.ALARM_COLLECTION, AlarmCollectionRepresentation.class);
	}


}
