/*
 * Carries one external id: the id string, its type and the managed object it maps to; type and
 * externalId together select the entry in the lookup and delete by type and id.
 */
package com.selvavel.rest.representation.identity;

import com.selvavel.rest.representation.BaseResourceRepresentation;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;

/**
 * An id of a managed object in another system, unique within its type.
 */
public class ExternalIDRepresentation extends BaseResourceRepresentation {

	private String externalId;
	private String type;
	/**
	 * PlatformImplTest expects create to fail with ClientException when this managed object has no
	 * id.
	 */
	private ManagedObjectRepresentation managedObject;

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public ManagedObjectRepresentation getManagedObject() {
		return managedObject;
	}

	public void setManagedObject(ManagedObjectRepresentation managedObject) {
		this.managedObject = managedObject;
	}
}
