/*
 * Declares filtered reads of the measurement collection by source, fragment type and date range,
 * in each of the seven non-empty combinations of the three. The results are collection pages that
 * the inherited paging methods can walk.
 */
package com.selvavel.sdk.client.measurement;

import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;
import com.selvavel.rest.representation.measurement.MeasurementCollectionRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResource;
import com.selvavel.sdk.client.ResourceInternalException;

import java.util.Date;

public interface MeasurementCollectionFilterResource extends PagingResource<MeasurementCollectionRepresentation> {

    MeasurementCollectionRepresentation get(ManagedObjectRepresentation source) throws ResourceInternalException, ClientException;

    MeasurementCollectionRepresentation get(Class<?> fragmentType) throws ResourceInternalException, ClientException;

    /**
     * The date range always takes both bounds; no overload accepts only a start or only an end.
     */
    MeasurementCollectionRepresentation get(Date dateFrom, Date dateTo) throws ResourceInternalException, ClientException;

    MeasurementCollectionRepresentation get(ManagedObjectRepresentation source, Class<?> fragmentType) throws ResourceInternalException, ClientException;

    MeasurementCollectionRepresentation get(ManagedObjectRepresentation source, Date dateFrom, Date dateTo) throws ResourceInternalException, ClientException;

    MeasurementCollectionRepresentation get(Class<?> fragmentType, Date dateFrom, Date dateTo) throws ResourceInternalException, ClientException;

    /**
     * Applies all three filters at once; each other overload differs from this one only by leaving
     * filters out.
     */
    MeasurementCollectionRepresentation get(ManagedObjectRepresentation source, Class<?> fragmentType, Date dateFrom, Date dateTo) throws ResourceInternalException, ClientException;
}
