package com.selvavel.rest.representation.audit;

import com.selvavel.rest.representation.BaseResourceRepresentation;

/**
 * The audit API root.
 */
public class AuditRecordsRepresentation extends BaseResourceRepresentation {
}
