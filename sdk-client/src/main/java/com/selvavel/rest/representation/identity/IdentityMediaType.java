/*
 * Media types of the identity API: one for its root, one for a single external id and one for a
 * page of them.
 */
package com.selvavel.rest.representation.identity;

import com.selvavel.rest.representation.SelvavelMediaType;

public class IdentityMediaType {

	public static final SelvavelMediaType IDENTITY_API = new SelvavelMediaType("identityApi");
	public static final SelvavelMediaType EXTERNAL_ID = new SelvavelMediaType("externalId");
	public static final SelvavelMediaType EXTERNAL_ID_COLLECTION = new SelvavelMediaType("externalIdCollection");

	private IdentityMediaType() {
	}
}
