/*
 * Implements both the plain and the filtered measurement collection on one WebResource, and
 * delegates every HTTP call to the PagingResourceImpl base. Each filter overload fills a fresh map
 * from query parameter names to string values. It passes that map to the private get(HashMap),
 * which hands it to getResource with the collection media type. The parameter names are not fixed
 * here. The filter overloads read them from the fields set by the five-argument constructor, while
 * create, get() and the paging methods use neither field.
 */
package com.selvavel.sdk.client.measurement;

import com.selvavel.model.DateConverter;
import com.selvavel.model.util.ExtensibilityConverter;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;
import com.selvavel.rest.representation.measurement.MeasurementCollectionRepresentation;
import com.selvavel.rest.representation.measurement.MeasurementMediaType;
import com.selvavel.rest.representation.measurement.MeasurementRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.PagingResourceImpl;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

import java.util.Date;
import java.util.HashMap;

public class MeasurementCollectionResourceImpl extends PagingResourceImpl<MeasurementCollectionRepresentation> implements MeasurementCollectionResource, MeasurementCollectionFilterResource {

    /**
     * Query parameter names for the four filters; only the five-argument constructor assigns them,
     * and each filter overload uses them as map keys.
     */
    protected String fragmentTypeKey;
    protected String sourceKey;
    protected String dateFromKey;
    protected String dateToKey;

    /**
     * Leaves all four key fields null; MeasurementApiResourceImpl uses this form for the
     * unfiltered collection.
     */
    public MeasurementCollectionResourceImpl(WebResource webResource) {
        super(webResource);
    }

    /**
     * Stores the given names as the query keys; the factory passes fragmentType, source, dateFrom
     * and dateTo.
     */
    public MeasurementCollectionResourceImpl(WebResource webResource, String fragmentType, String source, String dateFrom, String dateTo) {
        super(webResource);
        this.fragmentTypeKey = fragmentType;
        this.sourceKey = source;
        this.dateFromKey = dateFrom;
        this.dateToKey = dateTo;
    }

    @Override
    public MeasurementRepresentation create(MeasurementRepresentation measurementRepresentation) throws ResourceInternalException, ClientException {
        // Posts with the single-measurement media type and reads the reply as a
        // MeasurementRepresentation, not as a collection.
        return postResource(null, measurementRepresentation, MeasurementMediaType.MEASUREMENT, MeasurementRepresentation.class);
    }

    @Override
    public MeasurementCollectionRepresentation get() throws ResourceInternalException, ClientException {
        return getResource(null, MeasurementMediaType.MEASUREMENT_COLLECTION, MeasurementCollectionRepresentation.class);
    }

    /**
     * Shared sink for every filter overload: the map of parameter name to value goes to
     * getResource together with the collection media type, so all overloads read the same response
     * type.
     */
    private MeasurementCollectionRepresentation get(HashMap<String, String> filters) throws ResourceInternalException, ClientException {
        return getResource(null, filters, MeasurementMediaType.MEASUREMENT_COLLECTION, MeasurementCollectionRepresentation.class);
    }

    @Override
    public MeasurementCollectionRepresentation get(ManagedObjectRepresentation source) throws ResourceInternalException, ClientException {
        HashMap<String, String> filters = new HashMap<>();
        // Only the id value of the managed object is sent; the rest of the representation plays no
        // part in the filter.
        filters.put(sourceKey, source.getId().getValue());
        return get(filters);
    }

    @Override
    public MeasurementCollectionRepresentation get(Class<?> fragmentType) throws ResourceInternalException, ClientException {
        HashMap<String, String> filters = new HashMap<>();
        // ExtensibilityConverter turns the class into a string, and that string is the value sent
        // for the fragment type.
        filters.put(fragmentTypeKey, ExtensibilityConverter.classToStringRepresentation(fragmentType));
        return get(filters);
    }

    @Override
    public MeasurementCollectionRepresentation get(Date dateFrom, Date dateTo) throws ResourceInternalException, ClientException {
        HashMap<String, String> filters = new HashMap<>();
        // Both dates are formatted by DateConverter.date2String and sent as two separate
        // parameters, one value per name.
        filters.put(dateFromKey, DateConverter.date2String(dateFrom));
        filters.put(dateToKey, DateConverter.date2String(dateTo));
        return get(filters);
    }

    @Override
    public MeasurementCollectionRepresentation get(ManagedObjectRepresentation source, Class<?> fragmentType) throws ResourceInternalException, ClientException {
        HashMap<String, String> filters = new HashMap<>();
        filters.put(sourceKey, source.getId().getValue());
        // A HashMap keeps one value per key, so the two filters stay separate only while sourceKey
        // and fragmentTypeKey differ, as they do with the names the factory supplies.
        filters.put(fragmentTypeKey, ExtensibilityConverter.classToStringRepresentation(fragmentType));
        return get(filters);
    }

    @Override
    public MeasurementCollectionRepresentation get(ManagedObjectRepresentation source, Date dateFrom, Date dateTo) throws ResourceInternalException, ClientException {
        HashMap<String, String> filters = new HashMap<>();
        filters.put(sourceKey, source.getId().getValue());
        filters.put(dateFromKey, DateConverter.date2String(dateFrom));
        filters.put(dateToKey, DateConverter.date2String(dateTo));
        return get(filters);
    }

    @Override
    public MeasurementCollectionRepresentation get(Class<?> fragmentType, Date dateFrom, Date dateTo) throws ResourceInternalException, ClientException {
        HashMap<String, String> filters = new HashMap<>();
        filters.put(fragmentTypeKey, ExtensibilityConverter.classToStringRepresentation(fragmentType));
        filters.put(dateFromKey, DateConverter.date2String(dateFrom));
        filters.put(dateToKey, DateConverter.date2String(dateTo));
        return get(filters);
    }

    @Override
    public MeasurementCollectionRepresentation get(ManagedObjectRepresentation source, Class<?> fragmentType, Date dateFrom, Date dateTo) throws ResourceInternalException, ClientException {
        HashMap<String, String> filters = new HashMap<>();
        filters.put(sourceKey, source.getId().getValue());
        filters.put(fragmentTypeKey, ExtensibilityConverter.classToStringRepresentation(fragmentType));
        filters.put(dateFromKey, DateConverter.date2String(dateFrom));
        filters.put(dateToKey, DateConverter.date2String(dateTo));
        return get(filters);
    }

    @Override
    public MeasurementCollectionRepresentation getPage(MeasurementCollectionRepresentation baseCollectionRepresentation, int pageNumber) throws ClientException, ResourceInternalException {
        // The paging overrides pass the collection media type and class to the base-class paging
        // calls, so every page is read as a MeasurementCollectionRepresentation.
        return getPage(baseCollectionRepresentation, pageNumber, MeasurementMediaType.MEASUREMENT_COLLECTION, MeasurementCollectionRepresentation.class);
    }

    @Override
    public MeasurementCollectionRepresentation getNextPage(MeasurementCollectionRepresentation baseCollectionRepresentation) throws ClientException, ResourceInternalException {
        return getNextPage(baseCollectionRepresentation, MeasurementMediaType.MEASUREMENT_COLLECTION, MeasurementCollectionRepresentation.class);
    }

    @Override
    public MeasurementCollectionRepresentation getPreviousPage(MeasurementCollectionRepresentation baseCollectionRepresentation) throws ClientException, ResourceInternalException {
        return getPreviousPage(baseCollectionRepresentation, MeasurementMediaType.MEASUREMENT_COLLECTION, MeasurementCollectionRepresentation.class);
    }
}
