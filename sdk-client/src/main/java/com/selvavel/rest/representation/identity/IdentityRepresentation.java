/*
 * Holds the URL templates the identity root hands out; their braces are filled to reach a single
 * external id or a managed object's list of them.
 */
package com.selvavel.rest.representation.identity;

import com.selvavel.rest.representation.BaseResourceRepresentation;

/**
 * The identity API root: URL templates such as "externalIds/{type}/{externalId}".
 */
public class IdentityRepresentation extends BaseResourceRepresentation {

	private String externalId;
	/**
	 * Template for the list of external ids of one global id.
	 */
	private String externalIdsOfGlobalId;

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getExternalIdsOfGlobalId() {
		return externalIdsOfGlobalId;
	}

	public void setExternalIdsOfGlobalId(String externalIdsOfGlobalId) {
		this.externalIdsOfGlobalId = externalIdsOfGlobalId;
	}
}
