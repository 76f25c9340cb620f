/*
 * Client contract for one alarm: read its current state, or send an updated representation and get
 * back the server's version.
 */
package com.selvavel.sdk.client.alarm;

import com.selvavel.rest.representation.alarm.AlarmRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;

public interface AlarmResource {

	AlarmRepresentation get() throws ResourceInternalException, ClientException;

	AlarmRepresentation update(AlarmRepresentation alarmRepresentation) throws ResourceInternalException, ClientException;

}
