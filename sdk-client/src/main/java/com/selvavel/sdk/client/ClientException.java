/*
 * Checked error for failed client calls, carrying a message plus either a cause or an HTTP status;
 * handleError raises it for statuses up to 500.
 */
package com.selvavel.sdk.client;

public class ClientException extends SDKException {

	private static final long serialVersionUID = -1821395151581015259L;

	public ClientException(String message) {
		super(message);
	}
	
	public ClientException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public ClientException(int httpStatus, String message){
		super(httpStatus,message);
	}
	
}
