/*
 * Checked error for server-side failures: handleError raises it, with the HTTP status, for any
 * response status above 500.
 */
package com.selvavel.sdk.client;

public class ResourceInternalException extends SDKException {

	private static final long serialVersionUID = -1258084816116759494L;

	public ResourceInternalException(String message) {
		super(message);
	}

	public ResourceInternalException(int httpStatus, String message) {
		super(httpStatus, message);
	}

}
