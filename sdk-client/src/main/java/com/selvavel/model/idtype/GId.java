package com.selvavel.model.idtype;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The platform's id of a resource; in JSON the plain id string.
 */
public class GId {

	private final String value;

	@JsonCreator
	public GId(String value) {
		this.value = value;
	}

	@JsonValue
	public String getValue() {
		return value;
	}
}
