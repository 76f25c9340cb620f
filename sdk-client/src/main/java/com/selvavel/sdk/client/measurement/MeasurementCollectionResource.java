/*
 * Declares the unfiltered measurement collection: create posts one new measurement and returns a
 * MeasurementRepresentation, get reads the collection, and the inherited paging methods move
 * between pages.
 */
package com.selvavel.sdk.client.measurement;

import com.selvavel.rest.representation.measurement.MeasurementCollectionRepresentation;
import com.selvavel.rest.representation.measurement.MeasurementRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResource;
import com.selvavel.sdk.client.ResourceInternalException;

public interface MeasurementCollectionResource extends PagingResource<MeasurementCollectionRepresentation> {

    MeasurementRepresentation create(MeasurementRepresentation measurementRepresentation) throws ResourceInternalException, ClientException;

    MeasurementCollectionRepresentation get() throws ResourceInternalException, ClientException;
}
