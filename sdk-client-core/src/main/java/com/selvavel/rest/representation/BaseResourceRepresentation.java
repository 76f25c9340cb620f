package com.selvavel.rest.representation;

/**
 * A resource as the platform returns it, with the link to itself.
 */
public class BaseResourceRepresentation implements ResourceRepresentation {

	private String self;

	public String getSelf() {
		return self;
	}

	public void setSelf(String self) {
		this.self = self;
	}
}
