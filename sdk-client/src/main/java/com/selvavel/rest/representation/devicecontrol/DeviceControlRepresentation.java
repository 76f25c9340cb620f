package com.selvavel.rest.representation.devicecontrol;

import com.selvavel.rest.representation.BaseResourceRepresentation;

/**
 * The device control API root.
 */
public class DeviceControlRepresentation extends BaseResourceRepresentation {
}
