/*
 * Filters alarms by putting the filter values into a map and reading the collection through
 * SelvavelClient's map overload of getResource, which adds each entry as a query parameter on the
 * collection resource. The source filter uses the managed object's id value. Paging methods
 * delegate to PagingResourceImpl with the alarm collection media type and class, so numbered pages
 * use the default page size of 5.
 */
package com.selvavel.sdk.client.alarm;

import com.selvavel.rest.representation.alarm.AlarmCollectionRepresentation;
import com.selvavel.rest.representation.alarm.AlarmMediaType;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResourceImpl;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

import java.util.HashMap;
import java.util.Map;

public class AlarmCollectionFilterResourceImpl extends PagingResourceImpl<AlarmCollectionRepresentation> implements AlarmCollectionFilterResource {

	private static final String PARAMETER_SOURCE = "source";
	private static final String PARAMETER_STATUS = "status";

	public AlarmCollectionFilterResourceImpl(WebResource webResource) {
		super(webResource);
	}

	/**
	 * Every filter call ends here: the null path means the wrapped collection resource itself is
	 * queried, and a non-200 answer raises through handleError.
	 */
	private AlarmCollectionRepresentation get(Map<String, String> filters) throws ResourceInternalException, ClientException {
		return getResource(null, filters, AlarmMediaType.ALARM_COLLECTION, AlarmCollectionRepresentation.class);
	}

	@Override
	public AlarmCollectionRepresentation getAlarmsForSource(ManagedObjectRepresentation source) throws ResourceInternalException, ClientException {
		Map<String, String> filters = new HashMap<String, String>();
		filters.put(PARAMETER_SOURCE, source.getId().getValue());
		return get(filters);
	}

	@Override
	public AlarmCollectionRepresentation getAlarmsForStatus(String status) throws ResourceInternalException, ClientException {
		Map<String, String> filters = new HashMap<String, String>();
		filters.put(PARAMETER_STATUS, status);
		return get(filters);
	}

	@Override
	public AlarmCollectionRepresentation getAlarmsForStatusAndSource(String status, ManagedObjectRepresentation source) throws ResourceInternalException, ClientException {
		Map<String, String> filters = new HashMap<String, String>();
		filters.put(PARAMETER_STATUS, status);
		filters.put(PARAMETER_SOURCE, source.getId().getValue());
		return get(filters);
	}

	@Override
	public AlarmCollectionRepresentation getPage(AlarmCollectionRepresentation baseCollectionRepresentation, int pageNumber) throws ClientException, ResourceInternalException {
		return getPage(baseCollectionRepresentation, pageNumber, AlarmMediaType.ALARM_COLLECTION, AlarmCollectionRepresentation.class);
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
