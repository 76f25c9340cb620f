/*
 * Turns the events API entry point into resource objects. Each getter first fetches the events API
 * representation with getResource, then builds a WebResource from the links it carries and wraps
 * it in the matching implementation. All three getters use the collection link from
 * getEvents().getSelf(), and single events add the event id to it. For the filter resource, the
 * query parameter names are parsed out of the eventsForType and eventsForSource link templates by
 * splitURL and the two-argument getParamName. Nothing is cached, so every call repeats the fetch.
 */
package com.selvavel.sdk.client.event;

import com.selvavel.model.idtype.GId;
import com.selvavel.rest.representation.event.EventMediaType;
import com.selvavel.rest.representation.event.EventsApiRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.ResourceInternalException;
import com.sun.jersey.api.client.WebResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EventApiResourceImpl 
 *
 */
public class EventApiResourceImpl extends SelvavelClient implements EventApiResource {
	private static final Logger LOG = LoggerFactory.getLogger(EventApiResourceImpl.class);

	public EventApiResourceImpl(WebResource webResource) {
		super(webResource);
	}

	@Override
	public EventResource getEventResource(GId eventId) throws ResourceInternalException, ClientException {
		EventsApiRepresentation eventsApiRepresentation = getResource(null, EventMediaType.EVENT_API,
				EventsApiRepresentation.class);
		// Appends '/' and the id value to the collection link, so eventId must be non-null.
		WebResource webResource = getWebResource().path(eventsApiRepresentation.getEvents().getSelf() + "/" + eventId.getValue());
		LOG.info("Web Resource :" + webResource.getURI());
		return new EventResourceImpl(webResource);
	}

	@Override
	public EventCollectionResource getEventCollectionResource() throws ResourceInternalException, ClientException {
		EventsApiRepresentation eventsApiRepresentation = getResource(null, EventMediaType.EVENT_API,
				EventsApiRepresentation.class);
		WebResource webResource = getWebResource().path(eventsApiRepresentation.getEvents().getSelf());
		LOG.info("Web Resource :" + webResource.getURI());
		return new EventCollectionResourceImpl(webResource);
	}

	/**
	 * Reads the query parameter names for type and source from the events API.
	 */
	@Override
	public EventCollectionFilterResource getEventCollectionFilterResource() throws ResourceInternalException,
			ClientException {
		EventsApiRepresentation eventsApiRepresentation = getResource(null, EventMediaType.EVENT_API,
				EventsApiRepresentation.class);
		String type = getParamName(eventsApiRepresentation.getEventsForType());
		String source = getParamName(eventsApiRepresentation.getEventsForSource());
		WebResource webResource = getWebResource().path(eventsApiRepresentation.getEvents().getSelf());
		LOG.info("Web Resource :" + webResource.getURI());
		return new EventCollectionFilterResourceImpl(webResource, type, source);
	}

	/**
	 * Takes the query part after the first '?' and returns the text before its first '='; for
	 * example 'events?source={source}' gives 'source'.
	 */
	private String getParamName(String url) throws ResourceInternalException {
		String[] urlSplit = splitURL(url);
		return getParamName(urlSplit[1], "[=]")[0];
	}

	private String[] splitURL(String url) throws ResourceInternalException {
		String[] urlSplit = url.split("[?]");
		if (urlSplit.length < 2) {
			throw new ResourceInternalException("Invalid Resource URL : " + url);
		}
		return urlSplit;
	}

	/**
	 * String.split drops trailing empty strings, so 'type=' yields one element and is rejected
	 * just like a parameter with no '='.
	 */
	private String[] getParamName(String parameter, String regex) throws ResourceInternalException {
		String[] param = parameter.split(regex);
		if (param.length < 2) {
			throw new ResourceInternalException("Invalid Resource URL : " + parameter);
		}
		return param;
	}

}
