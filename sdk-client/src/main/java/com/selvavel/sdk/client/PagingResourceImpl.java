/*
 * Fetches pages of a collection on top of SelvavelClient. getPage appends pageSize and currentPage
 * to the collection's self link, while getNextPage and getPreviousPage follow the next and prev
 * links the server returned. All three go through getCollection, which resolves the link against
 * the wrapped resource, expects 200 and decodes the body into the caller's class. Any other status
 * raises through handleError. Subclasses pass their media type and class through two-argument
 * wrappers that satisfy PagingResource.
 */
package com.selvavel.sdk.client;

import com.selvavel.rest.representation.BaseCollectionRepresentation;
import com.selvavel.rest.representation.SelvavelMediaType;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PagingResourceImpl<T extends BaseCollectionRepresentation> extends SelvavelClient {

	/**
	 * Page size sent on every getPage request; it is 5 unless the second constructor sets it. Next
	 * and prev links are fetched as given, without it.
	 */
	private int pageSize = 5;
	private static String PAGE_SIZE_KEY = "pageSize=";
	private static String PAGE_NUMBER_KEY = "currentPage=";

	private static final Logger LOG = LoggerFactory.getLogger(PagingResourceImpl.class);

	public PagingResourceImpl(WebResource webResource) {
		super(webResource);
	}

	public PagingResourceImpl(WebResource webResource, int pageSize) {
		super(webResource);
		this.pageSize = pageSize;
	}

	/**
	 * Adds paging to the collection's self link with "?" or "&". Example: self "alarms" and page 2
	 * give "alarms?pageSize=5&currentPage=2". pageNumber is sent as given. A missing collection or
	 * self link throws.
	 */
	public T getPage(T baseCollectionRepresentation, int pageNumber,SelvavelMediaType mediaType,Class<T> responseType)
			throws ClientException, ResourceInternalException {
		String url = null;
		if (baseCollectionRepresentation != null && baseCollectionRepresentation.getSelf() != null) {
			url = baseCollectionRepresentation.getSelf();
			if (url.indexOf("?") == -1) {
				url += "?";
			} else {
				url += "&";
			}
			url += PAGE_SIZE_KEY + pageSize + "&" + PAGE_NUMBER_KEY + pageNumber;
			LOG.debug(" URL : " + url);
			return getCollection(mediaType,responseType, url);
		}
		throw new ClientException("Unable to determin the Resource URL. ");
	}


	/**
	 * The link, with its query, is joined to the base resource with uri(), then fetched. Any status
	 * other than 200 goes to handleError.
	 */
	private T getCollection(SelvavelMediaType mediaType,Class<T> responseType, String url) throws ResourceInternalException, ClientException {
		System.out.println(url);
		WebResource collectionResoruce = getWebResourceWithNewURI(url);
		ClientResponse response = collectionResoruce.accept(mediaType).get(ClientResponse.class);
		LOG.debug("Status : " + response.toString());
		if (response.getStatus() != 200) {
			handleError(response);
		}
		return response.getEntity(responseType);
	}
	
	/**
	 * Follows the server's next link unchanged; fails with ClientException when the collection or
	 * its next link is null.
	 */
	public T getNextPage(BaseCollectionRepresentation baseCollectionRepresentation,SelvavelMediaType mediaType,Class<T> responseType) throws ClientException, ResourceInternalException {
		if (baseCollectionRepresentation != null && baseCollectionRepresentation.getNext() != null) {
			return getCollection(mediaType, responseType, baseCollectionRepresentation.getNext());
		}
		throw new ClientException("Unable to determin the Resource URL. ");
		
	}

	/**
	 * Mirror of getNextPage using the prev link, with the same failure when it or the collection
	 * is null.
	 */
	public T getPreviousPage(BaseCollectionRepresentation baseCollectionRepresentation,SelvavelMediaType mediaType,Class<T> responseType) throws ClientException, ResourceInternalException {
		if (baseCollectionRepresentation != null && baseCollectionRepresentation.getPrev() != null) {
			return getCollection(mediaType, responseType, baseCollectionRepresentation.getPrev());
		}
		throw new ClientException("Unable to determin the Resource URL. ");
	}

}
