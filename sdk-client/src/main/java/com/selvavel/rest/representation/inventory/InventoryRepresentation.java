package com.selvavel.rest.representation.inventory;

import com.selvavel.rest.representation.BaseResourceRepresentation;

/**
 * The inventory API root.
 */
public class InventoryRepresentation extends BaseResourceRepresentation {
}
