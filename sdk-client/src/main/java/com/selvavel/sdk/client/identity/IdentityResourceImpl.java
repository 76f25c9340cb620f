/*
 * Turns the identity API entry point into sub-resources. Each getter fetches the identity
 * representation, cuts the relevant link template with getURL and wraps the resulting WebResource.
 */
package com.selvavel.sdk.client.identity;

import com.selvavel.rest.representation.identity.IdentityMediaType;
import com.selvavel.rest.representation.identity.IdentityRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

/**
 * IdentityResourceImpl
 * 
 * 
 */
public class IdentityResourceImpl extends SelvavelClient implements
		IdentityResource {

	public IdentityResourceImpl(WebResource webresource) {
		super(webresource);
	}

	// Returns the part of the URL template before the first '{' placeholder.
	private String getURL(String url) throws ClientException {
		// For 'identity/externalIds/{type}/{id}' this returns 'identity/externalIds/'; a template
		// with no '{', or one ending in '{', splits into one piece and is rejected.
		String[] urlSplit = url.split("[{]");
		if (urlSplit.length < 2) {
			throw new ClientException("Invalid Resource URL");
		}
		return urlSplit[0];
	}

	@Override
	public ExternalIDResource getExternalIdResource()
			throws ResourceInternalException, ClientException {
		// The entry point is fetched again on every call; nothing is kept between calls.
		IdentityRepresentation identityRepresentation = getResource(null,
				IdentityMediaType.IDENTITY_API, IdentityRepresentation.class);
		WebResource webResource = getWebResource().path(
				getURL(identityRepresentation.getExternalId()));
		return new ExternalIDResourceImpl(webResource);
	}

	@Override
	public GlobalIDResource getExternalIdResourceForGolbalId()
			throws ResourceInternalException, ClientException {
		IdentityRepresentation identityRepresentation = getResource(null,
				IdentityMediaType.IDENTITY_API, IdentityRepresentation.class);
		WebResource webResource = getWebResource().path(
				getURL(identityRepresentation.getExternalIdsOfGlobalId()));
		return new GlobalIDResourceImpl(webResource);
	}
}
