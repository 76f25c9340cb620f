/*
 * Works on a resource that already points at one alarm, as AlarmApiResourceImpl builds it from the
 * collection path and id. Both methods use the null path, so they act on that URL directly with
 * the single-alarm media type.
 */
package com.selvavel.sdk.client.alarm;

import com.selvavel.rest.representation.alarm.AlarmMediaType;
import com.selvavel.rest.representation.alarm.AlarmRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

public class AlarmResourceImpl extends SelvavelClient implements AlarmResource{

	public AlarmResourceImpl(WebResource webResource) {
		super(webResource);
	}
	
	@Override
	public AlarmRepresentation get() throws ResourceInternalException, ClientException {
		return getResource(null, AlarmMediaType.ALARM, AlarmRepresentation.class);
	}

	@Override
	public AlarmRepresentation update(AlarmRepresentation alarmRepresentation)throws ResourceInternalException, ClientException {
		return putResource(null, alarmRepresentation, AlarmMediaType.ALARM, AlarmRepresentation.class);
	}

}
