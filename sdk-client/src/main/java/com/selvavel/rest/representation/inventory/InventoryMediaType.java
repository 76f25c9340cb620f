/*
 * Holds the inventoryApi media type that InventoryResourceImpl requests when it reads the
 * inventory root.
 */
package com.selvavel.rest.representation.inventory;

import com.selvavel.rest.representation.SelvavelMediaType;

public class InventoryMediaType {

	public static final SelvavelMediaType INVENTORY_API = new SelvavelMediaType("inventoryApi");

	private InventoryMediaType() {
	}
}
