/*
 * Carries one measurement: id, source, type, time and any number of named fragments. Jackson
 * writes each fragment as a top-level JSON field through getFragments and passes each field that
 * matches no property back into setFragment, so fragments survive a round trip by name.
 */
package com.selvavel.rest.representation.measurement;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.selvavel.model.idtype.GId;
import com.selvavel.model.util.ExtensibilityConverter;
import com.selvavel.rest.representation.BaseResourceRepresentation;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A measurement; its values are fragments, each kept under the fragment name of its class.
 */
public class MeasurementRepresentation extends BaseResourceRepresentation {

	private GId id;
	private ManagedObjectRepresentation source;
	private String type;
	private Date time;
	/**
	 * Returned as is by getFragments, so changes made through that map show here; insertion order
	 * is kept.
	 */
	private final Map<String, Object> fragments = new LinkedHashMap<>();

	public GId getId() {
		return id;
	}

	public void setId(GId id) {
		this.id = id;
	}

	public ManagedObjectRepresentation getSource() {
		return source;
	}

	public void setSource(ManagedObjectRepresentation source) {
		this.source = source;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	/**
	 * Adds the fragment under the name ExtensibilityConverter gives its class.
	 */
	public void set(Object fragment) {
		// PlatformImplTest's nested Temperature class, for example, ends up under
		// com_selvavel_sdk_client_platform_PlatformImplTest$Temperature; a null fragment throws
		// NullPointerException at getClass.
		setFragment(ExtensibilityConverter.classToStringRepresentation(fragment.getClass()), fragment);
	}

	@JsonAnySetter
	public void setFragment(String name, Object fragment) {
		// A second fragment under a name already present replaces the first.
		fragments.put(name, fragment);
	}

	@JsonAnyGetter
	public Map<String, Object> getFragments() {
		return fragments;
	}
}
