/*
 * The error code and message of an error response, filled by ErrorMessageRepresentationReader; not
 * a ResourceRepresentation, so the vendor JSON reader skips it.
 */
package com.selvavel.rest.representation;

/**
 * The body of an error response.
 */
public class ErrorMessageRepresentation {

	private String error;
	private String message;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// Unset fields print as null.
		return "Error [" + error + "]: " + message;
	}
}
