package com.selvavel.rest.representation;

import javax.ws.rs.core.MediaType;

/**
 * A vendor JSON media type of the platform: "alarm" gives application/vnd.com.selvavel.alarm+json.
 */
public class SelvavelMediaType extends MediaType {

	public SelvavelMediaType(String resource) {
		super("application", "vnd.com.selvavel." + resource + "+json");
	}
}
