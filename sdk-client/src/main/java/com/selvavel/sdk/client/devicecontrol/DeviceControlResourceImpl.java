/*
 * Reads the device control root from the WebResource given at construction, requesting the
 * deviceControlApi media type and mapping the reply onto DeviceControlRepresentation, with null as
 * getResource's first argument as in the audit and inventory resources.
 */
package com.selvavel.sdk.client.devicecontrol;

import com.selvavel.rest.representation.devicecontrol.DeviceControlRepresentation;
import com.selvavel.rest.representation.devicecontrol.DeviceControlMediaType;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;
import com.selvavel.sdk.client.SelvavelClient;
import com.sun.jersey.api.client.WebResource;

public class DeviceControlResourceImpl extends SelvavelClient implements DeviceControlResource {

	public DeviceControlResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public DeviceControlRepresentation get() throws ResourceInternalException, ClientException {
		return getResource(null, DeviceControlMediaType.DEVICE_CONTROL_API, DeviceControlRepresentation.class);
	}
}
