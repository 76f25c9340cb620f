/*
 * Client contract for the alarm collection as a whole: create a new alarm in it, read the
 * collection, and page through it with the inherited PagingResource methods.
 */
package com.selvavel.sdk.client.alarm;

import com.selvavel.rest.representation.alarm.AlarmCollectionRepresentation;
import com.selvavel.rest.representation.alarm.AlarmRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResource;
import com.selvavel.sdk.client.ResourceInternalException;

public interface AlarmCollectionResource extends PagingResource<AlarmCollectionRepresentation>{

	AlarmRepresentation create(AlarmRepresentation alarmRepresentation) throws ResourceInternalException,ClientException;

	AlarmCollectionRepresentation get() throws ResourceInternalException, ClientException;

}
