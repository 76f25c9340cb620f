/*
 * Contract for looking up or deleting an identity entry addressed by an external ID type together
 * with the external ID value.
 */
package com.selvavel.sdk.client.identity;

import com.selvavel.rest.representation.identity.ExternalIDRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;

/**
 * Interface for External ID Resource
 *
 */
public interface ExternalIDResource {
	ExternalIDRepresentation get(String externalIdType, String externalId) throws ResourceInternalException, ClientException;

	void delete(String externalIdType, String externalId) throws ResourceInternalException, ClientException;

}
