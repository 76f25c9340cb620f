/*
 * Finds the alarm collection URL by reading the alarm API root, then builds sub-clients on it.
 * Each getter repeats that root GET, so every call costs one request. A single alarm's resource is
 * the collection path plus "/" and the id.
 */
package com.selvavel.sdk.client.alarm;

import com.selvavel.model.idtype.GId;
import com.selvavel.rest.representation.alarm.AlarmMediaType;
import com.selvavel.rest.representation.alarm.AlarmsApiRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

public class AlarmApiResourceImpl extends SelvavelClient implements AlarmApiResource {

	public AlarmApiResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public AlarmResource getAlarmResource(GId alarmId) throws ResourceInternalException, ClientException {
		WebResource webResource = createAlarmCollectionWebResource();
		return new AlarmResourceImpl(webResource.path("/" + getResourceId(alarmId)));
	}

	@Override
	public AlarmCollectionResource getAlarmCollectionResource() throws ResourceInternalException, ClientException {
		return new AlarmCollectionResourceImpl(createAlarmCollectionWebResource());
	}

	@Override
	public AlarmCollectionFilterResource getAlarmCollectionFilterResource() throws ResourceInternalException, ClientException {
		return new AlarmCollectionFilterResourceImpl(createAlarmCollectionWebResource());
	}

	/**
	 * The root must answer 200 with an AlarmsApiRepresentation whose alarms self link is appended
	 * to the base path; errors surface from getResource.
	 */
	private WebResource createAlarmCollectionWebResource() throws ResourceInternalException, ClientException {
		AlarmsApiRepresentation representation = getResource(null, AlarmMediaType.ALARM_API, AlarmsApiRepresentation.class);
		return getWebResource().path(representation.getAlarms().getSelf());
	}

}
