/*
 * Generic contract for fetching one representation-typed resource.
 */
package com.selvavel.sdk.client;

import com.selvavel.rest.representation.BaseResourceRepresentation;

public interface GenericResource<T extends BaseResourceRepresentation> {

    /**
     * Failures are reported through the checked SDKException.
     */
    public T get() throws SDKException;
}
