/*
 * Entry point into the alarm API: hands out clients for the whole alarm collection, for filtered
 * queries on it, and for a single alarm by id.
 */
package com.selvavel.sdk.client.alarm;

import com.selvavel.model.idtype.GId;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;

public interface AlarmApiResource {

	AlarmCollectionResource getAlarmCollectionResource() throws ResourceInternalException, ClientException;
	
	AlarmCollectionFilterResource getAlarmCollectionFilterResource() throws ResourceInternalException, ClientException;

	AlarmResource getAlarmResource(GId alarmId) throws ResourceInternalException, ClientException;

}
