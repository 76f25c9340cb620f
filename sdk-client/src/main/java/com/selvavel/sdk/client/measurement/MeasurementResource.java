/*
 * Declares operations on one measurement addressed by its own URI: get reads it and delete removes
 * it.
 */
package com.selvavel.sdk.client.measurement;

import com.selvavel.rest.representation.measurement.MeasurementRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;

public interface MeasurementResource {

    MeasurementRepresentation get() throws ResourceInternalException, ClientException;

    void delete() throws ResourceInternalException, ClientException;

}
