/*
 * Contract for reaching the two identity sub-resources: one addressed by external ID, and one
 * listing the external IDs of a global ID.
 */
package com.selvavel.sdk.client.identity;

import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;

/**
 * Interface for Identity Resource
 * 
 *
 */
public interface IdentityResource {

	ExternalIDResource getExternalIdResource() throws ResourceInternalException, ClientException;
	GlobalIDResource getExternalIdResourceForGolbalId() throws ResourceInternalException, ClientException;
}
