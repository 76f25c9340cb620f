/*
 * Implements single-measurement access on a WebResource whose path already ends in the measurement
 * id, as MeasurementApiResourceImpl builds it, so neither method adds a path segment.
 */
package com.selvavel.sdk.client.measurement;

import com.selvavel.rest.representation.measurement.MeasurementMediaType;
import com.selvavel.rest.representation.measurement.MeasurementRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

public class MeasurementResourceImpl extends SelvavelClient implements MeasurementResource {

    public MeasurementResourceImpl(final WebResource webResource) {
        super(webResource);
    }

    @Override
    public MeasurementRepresentation get() throws ResourceInternalException, ClientException {
        // Reads with the single-measurement media type and maps the body to
        // MeasurementRepresentation.
        return getResource(null, MeasurementMediaType.MEASUREMENT, MeasurementRepresentation.class);
    }

    @Override
    public void delete() throws ResourceInternalException, ClientException {
        deleteResource(null);
    }

}
