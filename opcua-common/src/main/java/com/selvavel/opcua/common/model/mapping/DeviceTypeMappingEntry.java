package com.selvavel.opcua.common.model.mapping;

import c8y.ua.data.BrowsePathProperty;

/**
 * Maps the node at its browse path; no two entries of a device type share a browse path.
 */
public class DeviceTypeMappingEntry extends BrowsePathProperty {
}
