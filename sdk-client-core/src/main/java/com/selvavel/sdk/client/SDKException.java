package com.selvavel.sdk.client;

/**
 * Base of the client's checked exceptions; keeps the HTTP status of the response that caused it,
 * or 0 when there was none.
 */
public class SDKException extends Exception {

	private static final long serialVersionUID = 4713503464117404398L;

	private int httpStatus;

	public SDKException(String message) {
		super(message);
	}

	public SDKException(String message, Throwable cause) {
		super(message, cause);
	}

	public SDKException(int httpStatus, String message) {
		super(message);
		this.httpStatus = httpStatus;
	}

	public int getHttpStatus() {
		return httpStatus;
	}
}
