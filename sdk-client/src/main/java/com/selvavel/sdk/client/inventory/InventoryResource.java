package com.selvavel.sdk.client.inventory;

import com.selvavel.rest.representation.inventory.InventoryRepresentation;
import com.selvavel.sdk.client.GenericResource;

/**
 * The inventory API; get() reads its root.
 */
public interface InventoryResource extends GenericResource<InventoryRepresentation> {
}
