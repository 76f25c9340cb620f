/*
 * Builds measurement resource objects by extending the WebResource held by the SelvavelClient base
 * with the measurements path, then wrapping the result in a concrete implementation. None of the
 * factory methods sends a request itself. Each one composes a URI, logs it at info level and
 * returns the wrapper that later performs the HTTP calls. The plain collection and the filtered
 * collection share the same path. They differ only in the query parameter names handed to the
 * constructor.
 */
package com.selvavel.sdk.client.measurement;

import com.selvavel.model.idtype.GId;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MeasurementApiResourceImpl extends SelvavelClient implements MeasurementApiResource {

    private static final Logger LOG = LoggerFactory.getLogger(MeasurementApiResourceImpl.class);

    public MeasurementApiResourceImpl(WebResource webResource) {
        super(webResource);
    }

    @Override
    public MeasurementCollectionResource getMeasurementCollectionResource() throws ResourceInternalException, ClientException {
        final WebResource webResource = getWebResource().path("/measurement/measurements/");
        LOG.info("Web Resource :" + webResource.getURI());
        return new MeasurementCollectionResourceImpl(webResource);
    }

    @Override
    public MeasurementCollectionFilterResource getMeasurementCollectionFilterResource() throws ResourceInternalException, ClientException {
        final WebResource webResource = getWebResource().path("/measurement/measurements/");
        // These strings are the query parameter names the filtered collection uses as map keys, so
        // a call such as get(source) sends source=<id> on the shared collection path.
        final String type = "fragmentType";
        final String source = "source";
        final String dateFrom = "dateFrom";
        final String dateTo = "dateTo";
        LOG.info("Web Resource :" + webResource.getURI());
        return new MeasurementCollectionResourceImpl(webResource, type, source, dateFrom, dateTo);
    }

    private String getParamName(final String url) throws ResourceInternalException {
        String[] urlSplit = splitURL(url);
        return getParamName(urlSplit[1], "[=]")[0];
    }

    private String[] splitURL(final String url) throws ResourceInternalException {
        String[] urlSplit = url.split("[?]");
        if (urlSplit.length < 2) {
            throw new ResourceInternalException("Invalid Resource URL : " + url);
        }
        return urlSplit;
    }

    private String[] getParamName(final String parameter, final String regex) throws ResourceInternalException {
        String[] param = parameter.split(regex);
        if (param.length < 2) {
            throw new ResourceInternalException("Invalid Resource URL : " + parameter);
        }
        return param;
    }

    @Override
    public MeasurementResource getMeasurementResource(GId measurementId) throws ResourceInternalException, ClientException {
        // The id string from getResourceId is appended directly to the collection path, so an id
        // that becomes "42" gives /measurement/measurements/42.
        final WebResource webResource = getWebResource().path("/measurement/measurements/" + getResourceId(measurementId));
        LOG.info("Web Resource :" + webResource.getURI());
        return new MeasurementResourceImpl(webResource);
    }
}
