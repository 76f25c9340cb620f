/*
 * Reads the inventory root with the inventoryApi media type; PlatformImplTest expects a wrong
 * password here to surface as ClientException with status 401, and a 502 HTML page as
 * ResourceInternalException.
 */
package com.selvavel.sdk.client.inventory;

import com.selvavel.rest.representation.inventory.InventoryRepresentation;
import com.selvavel.rest.representation.inventory.InventoryMediaType;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;
import com.selvavel.sdk.client.SelvavelClient;
import com.sun.jersey.api.client.WebResource;

public class InventoryResourceImpl extends SelvavelClient implements InventoryResource {

	public InventoryResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public InventoryRepresentation get() throws ResourceInternalException, ClientException {
		return getResource(null, InventoryMediaType.INVENTORY_API, InventoryRepresentation.class);
	}
}
