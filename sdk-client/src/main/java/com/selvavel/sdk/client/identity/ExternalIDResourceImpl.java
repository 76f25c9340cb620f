/*
 * Addresses external IDs below a base web resource by appending the type and the value as two path
 * segments, then reads or deletes at that path.
 */
package com.selvavel.sdk.client.identity;

import com.selvavel.rest.representation.identity.ExternalIDRepresentation;
import com.selvavel.rest.representation.identity.IdentityMediaType;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

/**
 * ExternalIDResourceImpl
 * 
 * 
 */
public class ExternalIDResourceImpl extends SelvavelClient implements
		ExternalIDResource {

	public ExternalIDResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public ExternalIDRepresentation get(String externalIdType, String externalId)
			throws ResourceInternalException, ClientException {
		// The values are joined as given, so type 'serial' and id '123' give the path
		// 'serial/123'; delete builds the same path.
		String path = externalIdType + "/" + externalId;
		return getResource(path, IdentityMediaType.EXTERNAL_ID,
				ExternalIDRepresentation.class);
	}

	@Override
	public void delete(String externalIdType, String externalId)
			throws ResourceInternalException, ClientException {
		String path = externalIdType + "/" + externalId;
		deleteResource(path);
	}

}
