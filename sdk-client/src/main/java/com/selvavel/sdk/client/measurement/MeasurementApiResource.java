/*
 * Declares the entry point for measurement operations: each method hands back a resource object
 * for the whole collection, a filtered view of that collection, or one measurement by id.
 */
package com.selvavel.sdk.client.measurement;

import com.selvavel.model.idtype.GId;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;

public interface MeasurementApiResource {

    MeasurementCollectionResource getMeasurementCollectionResource() throws ResourceInternalException, ClientException;

    MeasurementCollectionFilterResource getMeasurementCollectionFilterResource() throws ResourceInternalException, ClientException;

    MeasurementResource getMeasurementResource(GId measurementId) throws ResourceInternalException, ClientException;

}
