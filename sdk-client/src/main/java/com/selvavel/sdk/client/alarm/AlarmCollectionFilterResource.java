/*
 * Queries the alarm collection filtered by source, status or both. The result is a collection
 * representation that can then be paged through the inherited PagingResource methods.
 */
package com.selvavel.sdk.client.alarm;

import com.selvavel.rest.representation.alarm.AlarmCollectionRepresentation;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResource;
import com.selvavel.sdk.client.ResourceInternalException;

public interface AlarmCollectionFilterResource extends PagingResource<AlarmCollectionRepresentation>{

	AlarmCollectionRepresentation getAlarmsForSource(ManagedObjectRepresentation source) throws ResourceInternalException, ClientException;

	AlarmCollectionRepresentation getAlarmsForStatus(String status) throws ResourceInternalException, ClientException;

	AlarmCollectionRepresentation getAlarmsForStatusAndSource(String status, ManagedObjectRepresentation source) throws ResourceInternalException, ClientException;
}
