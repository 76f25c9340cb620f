/*
 * Contract for walking a collection page by page: fetch a numbered page, or follow the
 * collection's next or previous link; the alarm collection clients implement it.
 */
package com.selvavel.sdk.client;

import com.selvavel.rest.representation.BaseCollectionRepresentation;

public interface PagingResource<T extends BaseCollectionRepresentation> {

	T getPage(T collectionRepresentation, int pageNumber) throws ClientException, ResourceInternalException;

	T getNextPage(T collectionRepresentation) throws ClientException, ResourceInternalException;

	T getPreviousPage(T collectionRepresentation) throws ClientException, ResourceInternalException;

}
