/*
 * Reads the audit API root from the WebResource it is built with, requesting the auditApi media
 * type and mapping the reply onto AuditRecordsRepresentation; PlatformImplTest expects its self
 * link to end in audit/, also when reached through a proxy.
 */
package com.selvavel.sdk.client.audit;

import com.selvavel.rest.representation.audit.AuditRecordsRepresentation;
import com.selvavel.rest.representation.audit.AuditMediaType;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;
import com.selvavel.sdk.client.SelvavelClient;
import com.sun.jersey.api.client.WebResource;

public class AuditRecordsApiResourceImpl extends SelvavelClient implements AuditRecordsApiResource {

	public AuditRecordsApiResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public AuditRecordsRepresentation get() throws ResourceInternalException, ClientException {
		return getResource(null, AuditMediaType.AUDIT_API, AuditRecordsRepresentation.class);
	}
}
