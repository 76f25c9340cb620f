/*
 * Works on the external IDs of a global ID below a base web resource. Both methods read the
 * managed object's id from the given representation and build a path ending in 'externalIds'. They
 * log the full URI at debug level, then post or get at that path. A null representation, managed
 * object or id ends in a ClientException before any request is made.
 */
package com.selvavel.sdk.client.identity;

import com.selvavel.rest.representation.identity.ExternalIDCollectionRepresentation;
import com.selvavel.rest.representation.identity.ExternalIDRepresentation;
import com.selvavel.rest.representation.identity.IdentityMediaType;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GlobalIDResourceImpl
 * 
 * 
 */
public class GlobalIDResourceImpl extends SelvavelClient implements
		GlobalIDResource {
	private static final Logger LOG = LoggerFactory
			.getLogger(GlobalIDResourceImpl.class);

	public GlobalIDResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public ExternalIDRepresentation create(
			ExternalIDRepresentation externalIdRepresentaation)
			throws ResourceInternalException, ClientException {
		if (externalIdRepresentaation != null
				&& externalIdRepresentaation.getManagedObject() != null
				&& externalIdRepresentaation.getManagedObject().getId() != null) {
			// For an id value of 42 the path is '42/externalIds', with no leading slash.
			String path = externalIdRepresentaation.getManagedObject().getId()
					.getValue()
					+ "/" + "externalIds";

			LOG.debug("Path : " + getWebResource().path(path).getURI());

			// The posted body is the same representation the id was taken from, and it is sent and
			// returned with the single external ID media type.
			return postResource(path, externalIdRepresentaation,
					IdentityMediaType.EXTERNAL_ID, ExternalIDRepresentation.class);
		} else {
			throw new ClientException("Cannot Determin Global Id Value");
		}

	}

	@Override
	public ExternalIDCollectionRepresentation getAllExternalIds(
			ExternalIDRepresentation externalIdRepresentaation)
			throws ResourceInternalException, ClientException {

		if (externalIdRepresentaation != null
				&& externalIdRepresentaation.getManagedObject() != null
				&& externalIdRepresentaation.getManagedObject().getId() != null) {
			// Unlike create, this path starts with a slash, so id 42 gives '/42/externalIds'.
			String path = "/"
					+ externalIdRepresentaation.getManagedObject().getId()
							.getValue() + "/" + "externalIds";

			LOG.debug("Path : " + getWebResource().path(path).getURI());

			return getResource(path,
					IdentityMediaType.EXTERNAL_ID_COLLECTION,
					ExternalIDCollectionRepresentation.class);
		} else {
			throw new ClientException("Cannot Determin Global Id Value");
		}
	}

}
