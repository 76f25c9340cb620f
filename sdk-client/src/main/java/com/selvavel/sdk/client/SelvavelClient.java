/*
 * Base class for the SDK resource clients. It wraps one Jersey WebResource and offers GET, POST,
 * PUT and DELETE helpers that resolve an optional path against it, send the request, check one
 * fixed success status and decode the body. Any other status goes to handleError, which always
 * throws, so callers get an entity only on success. Helpers that add a path or query derive new
 * WebResource objects and leave the wrapped one as it is. createWebResource turns a URL template
 * into a resource, keeping only the parameter names from the template.
 */
package com.selvavel.sdk.client;

import com.selvavel.model.idtype.GId;
import com.selvavel.rest.representation.SelvavelMediaType;
import com.selvavel.rest.representation.ErrorMessageRepresentation;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelvavelClient {

	private static final Logger LOG = LoggerFactory.getLogger(SelvavelClient.class);

	/**
	 * Base resource every helper starts from. It is package-private, so subclasses in other
	 * packages reach it through getWebResource.
	 */
	WebResource webResource;

	public SelvavelClient(WebResource webResource) {
		this.webResource = webResource;
		LOG.debug("Selvavel Server URL : " + this.webResource.getURI());
	}

	public WebResource getWebResource() {
		return webResource;
	}

	public void setWebResource(WebResource webResource) {
		this.webResource = webResource;
	}

	/**
	 * Always throws. Statuses above 500 map to ResourceInternalException, and all others, 500 and
	 * 4xx included, map to ClientException. If the body decodes to an ErrorMessageRepresentation,
	 * its text becomes the message; otherwise a fixed message or the response's toString is used.
	 * Example: a 404 with an error body gives ClientException(404, body text).
	 */
	public void handleError(ClientResponse response) throws ResourceInternalException, ClientException {
		LOG.info(" Response from the API : " + response.getStatus() + "Message : " + response);
		if (response.getStatus() > 500) {
			if (response.hasEntity()) {
				ErrorMessageRepresentation errorMessageRepresentation = response.getEntity(ErrorMessageRepresentation.class);
				if (errorMessageRepresentation != null) {
					LOG.info("Rest Respone failed : " + response.getStatus() + " Message :" + errorMessageRepresentation.toString());
					throw new ResourceInternalException(response.getStatus(), errorMessageRepresentation.toString());
				}
			}
			throw new ResourceInternalException(response.getStatus(), "Unable to Get Error Message from Server");
		} else {
			if (response.hasEntity()) {
				ErrorMessageRepresentation errorMessageRepresentation = response.getEntity(ErrorMessageRepresentation.class);
				if (errorMessageRepresentation != null) {
					LOG.info("Rest Respone failed : " + response.getStatus() + " Message :" + errorMessageRepresentation.toString());
					throw new ClientException(response.getStatus(), errorMessageRepresentation.toString());
				}
			}
			throw new ClientException(response.getStatus(), response.toString());
		}
	}

	/**
	 * With a null path the wrapped resource itself is fetched; otherwise the path is added as a
	 * segment with path(), unlike the map overload, which goes through getWebResourceWithNewURI.
	 * Only 200 counts as success.
	 */
	public <T> T getResource(String path, SelvavelMediaType mediaType, Class<T> responseType) throws ResourceInternalException, ClientException {

		ClientResponse response;
		if (path == null)
			response = webResource.accept(mediaType).get(ClientResponse.class);
		else
			response = webResource.path(path).accept(mediaType).get(ClientResponse.class);

		LOG.debug("Status : " + response.toString());
		if (response.getStatus() != 200) {
			handleError(response);
		}
		return response.getEntity(responseType);
	}

	/**
	 * Query parameters are chained onto the resource, and queryParam returns a new WebResource, so
	 * the wrapped base is left unchanged. HashMap keys give no fixed parameter order. With no path
	 * and no filters the wrapped resource itself is read.
	 */
	public <T> T getResource(String path, Map<String, String> filters, SelvavelMediaType mediaType, Class<T> responseType) throws ResourceInternalException,
			ClientException {
		WebResource tempResource = null;
		if (path != null) {
			tempResource = getWebResourceWithNewURI(path);
		}
		if (filters != null) {
			Set<String> keys = filters.keySet();
			for (String key : keys) {
				String value = filters.get(key);
				if (tempResource != null) {
					tempResource = tempResource.queryParam(key, value);
				} else {
					tempResource = webResource.queryParam(key, value);
				}
			}
		}
		if (tempResource == null)
			tempResource = webResource;
		LOG.debug(" URL for the Query Param : " + webResource.getURI());
		ClientResponse response = tempResource.accept(mediaType).get(ClientResponse.class);
		LOG.debug("Status : " + response.toString());

		if (response.getStatus() != 200) {
			handleError(response);
		}
		return response.getEntity(responseType);
	}

	/**
	 * Sends the representation as the body with the given content type. Only 201 counts as
	 * success, and the created entity is decoded from the reply into responseType.
	 */
	public <T> T postResource(String path, T reresentation, SelvavelMediaType mediaType, Class<T> responseType) throws ResourceInternalException, ClientException {
		ClientResponse response;
		if (path == null)
			response = webResource.type(mediaType).post(ClientResponse.class, reresentation);
		else
			response = getWebResourceWithNewURI(path).type(mediaType).post(ClientResponse.class, reresentation);

		if (response.getStatus() != 201) {
			handleError(response);
		}
		return response.getEntity(responseType);
	}

	/**
	 * A null path updates the wrapped resource itself. Only 200 counts as success, and the reply
	 * body is decoded into responseType.
	 */
	public <T> T putResource(String path, T reresentation, SelvavelMediaType mediaType, Class<T> responseType) throws ResourceInternalException, ClientException {
		LOG.debug("Updating Resource :" + path);
		ClientResponse response;
		if (path == null)
			response = webResource.type(mediaType).put(ClientResponse.class, reresentation);
		else
			response = getWebResourceWithNewURI(path).type(mediaType).put(ClientResponse.class, reresentation);

		if (response.getStatus() != 200) {
			handleError(response);
		}
		return response.getEntity(responseType);
	}

	/**
	 * Expects 204 and reads no body. Any other status, 200 included, goes to handleError.
	 */
	public void deleteResource(String path) throws ResourceInternalException, ClientException {
		ClientResponse response;
		if (path == null)
			response = webResource.delete(ClientResponse.class);
		else
			response = getWebResourceWithNewURI(path).delete(ClientResponse.class);

		if (response.getStatus() != 204) {
			handleError(response);
		}
	}

	/**
	 * Builds a resource from a one-parameter URL template. The part before '?' becomes a path on
	 * the base, and the text before '=' names the parameter, which gets value. Example:
	 * "alarms?source={id}" with value "7" gives alarms?source=7. It throws ClientException for a
	 * null URL, a URL with no '?', or no '='. A template like "a?b=" also throws, because split
	 * drops the trailing empty string.
	 */
	protected WebResource createWebResource(String url, String value) throws ClientException, ResourceInternalException {
		if (url == null) {
			throw new ClientException("Unable to determine URL");
		}
		LOG.debug("URL :" + url);
		String[] urlSplit = url.split("[?]");
		if (urlSplit.length < 2) {
			throw new ClientException("Unable to determine Query Param");
		}

		String[] parameters = urlSplit[1].split("[=]");
		if (parameters.length < 2) {
			throw new ClientException("Unable to determine Query Param Name");
		}

		WebResource webResource = getWebResource().path(urlSplit[0]);
		return webResource.queryParam(parameters[0], value);
	}

	/**
	 * Two-parameter form. The query must hold at least two '&'-separated name=value pairs; the
	 * first two names get value1 and value2 in order, and any further pairs are dropped. Example:
	 * "alarms?status=x&source=y" with "ACTIVE" and "7" gives alarms?status=ACTIVE&source=7.
	 */
	protected WebResource createWebResource(String url, String value1, String value2) throws ClientException, ResourceInternalException {
		if (url == null) {
			throw new ClientException("Unable to determine URL");
		}
		LOG.debug("URL :" + url);
		String[] urlSplit = url.split("[?]");
		if (urlSplit.length < 2) {
			throw new ClientException("Unable to determine Query Param");
		}

		String[] parameters = urlSplit[1].split("[&]");
		if (parameters.length < 2) {
			throw new ClientException("Unable to determine Query Param");
		}

		String[] param1 = parameters[0].split("[=]");
		if (param1.length < 2) {
			throw new ClientException("Unable to determine Query Param 1 Name");
		}

		String[] param2 = parameters[1].split("[=]");
		if (param2.length < 2) {
			throw new ClientException("Unable to determine Query Param 2 Name");
		}

		WebResource webResource = getWebResource().path(urlSplit[0]);
		return webResource.queryParam(param1[0], value1).queryParam(param2[0], value2);
	}

	/**
	 * Returns the id text of gid, failing with ClientException when gid or its value is null; used
	 * to build per-item paths.
	 */
	public String getResourceId(GId gid) throws ClientException {
		if (gid == null || gid.getValue() == null) {
			throw new ClientException("Unable to find the Resource ID.");
		}
		return gid.getValue();
	}

	/**
	 * Parses path as a java.net.URI so malformed input becomes a ClientException with the cause
	 * kept, then derives a new resource from the base with uri().
	 */
	protected WebResource getWebResourceWithNewURI(String path) throws ClientException {
		URI uri = null;
		try {
			uri = new URI(path);
		} catch (URISyntaxException e) {
			throw new ClientException("Malformed URL: " + path, e);
		}
		return webResource.uri(uri);
	}
}
