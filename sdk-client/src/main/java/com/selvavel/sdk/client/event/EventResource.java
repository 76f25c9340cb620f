/*
 * Contract for one event at a fixed location: get reads its representation and delete removes it,
 * and both can throw either checked exception.
 */
package com.selvavel.sdk.client.event;

import com.selvavel.rest.representation.event.EventRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;

/**
 * Interface for Event Resource
 * 
 *
 */
public interface EventResource {

	public abstract EventRepresentation get() throws ResourceInternalException, ClientException;

	public abstract void delete() throws ResourceInternalException, ClientException;

}
