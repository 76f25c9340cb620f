/*
 * Holds one page of external ids, as listed for a single managed object; the list stays null until
 * set or filled from a reply.
 */
package com.selvavel.rest.representation.identity;

import com.selvavel.rest.representation.BaseCollectionRepresentation;

import java.util.List;

public class ExternalIDCollectionRepresentation extends BaseCollectionRepresentation {

	private List<ExternalIDRepresentation> externalIds;

	public List<ExternalIDRepresentation> getExternalIds() {
		return externalIds;
	}

	public void setExternalIds(List<ExternalIDRepresentation> externalIds) {
		this.externalIds = externalIds;
	}
}
