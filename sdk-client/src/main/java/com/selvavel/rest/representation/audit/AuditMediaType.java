/*
 * Holds the auditApi media type that AuditRecordsApiResourceImpl requests when it reads the audit
 * root.
 */
package com.selvavel.rest.representation.audit;

import com.selvavel.rest.representation.SelvavelMediaType;

public class AuditMediaType {

	public static final SelvavelMediaType AUDIT_API = new SelvavelMediaType("auditApi");

	private AuditMediaType() {
	}
}
