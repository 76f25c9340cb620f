package com.selvavel.sdk.client.audit;

import com.selvavel.rest.representation.audit.AuditRecordsRepresentation;
import com.selvavel.sdk.client.GenericResource;

/**
 * The audit API; get() reads its root.
 */
public interface AuditRecordsApiResource extends GenericResource<AuditRecordsRepresentation> {
}
