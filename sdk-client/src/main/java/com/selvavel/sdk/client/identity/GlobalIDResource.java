/*
 * Contract for attaching an external ID to a managed object and for listing all external IDs of
 * that object, both keyed by the managed object inside the given representation.
 */
package com.selvavel.sdk.client.identity;

import com.selvavel.rest.representation.identity.ExternalIDCollectionRepresentation;
import com.selvavel.rest.representation.identity.ExternalIDRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;

/**
 * Interface for the external IDs of a global ID
 *
 */
public interface GlobalIDResource {
	ExternalIDRepresentation create(ExternalIDRepresentation externalIdRepresentaation) throws ResourceInternalException, ClientException;
	ExternalIDCollectionRepresentation getAllExternalIds(ExternalIDRepresentation externalIdRepresentaation) throws ResourceInternalException, ClientException;
}
