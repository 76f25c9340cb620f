package com.selvavel.sdk.client.devicecontrol;

import com.selvavel.rest.representation.devicecontrol.DeviceControlRepresentation;
import com.selvavel.sdk.client.GenericResource;

/**
 * The device control API; get() reads its root.
 */
public interface DeviceControlResource extends GenericResource<DeviceControlRepresentation> {
}
