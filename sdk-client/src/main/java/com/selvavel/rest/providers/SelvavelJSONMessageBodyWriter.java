/*
 * JAX-RS writer for types implementing ResourceRepresentation sent with a media type whose subtype
 * ends in +json, such as application/vnd.com.selvavel.alarm+json. It also holds the type test and
 * the static ObjectMapper that the matching reader uses, so changing the mapper's settings changes
 * reading and writing alike.
 */
package com.selvavel.rest.providers;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvavel.model.DateConverter;
import com.selvavel.rest.representation.ResourceRepresentation;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Writes representations as JSON for the vendor "+json" media types. Null fields are left out.
 */
@Provider
public class SelvavelJSONMessageBodyWriter implements MessageBodyWriter<Object> {

	/**
	 * Dates are formatted and parsed with DateConverter.DATE_FORMAT; null fields are skipped only
	 * when writing.
	 */
	static final ObjectMapper MAPPER = new ObjectMapper()
			.setSerializationInclusion(JsonInclude.Include.NON_NULL)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.setDateFormat(new SimpleDateFormat(DateConverter.DATE_FORMAT));

	static boolean isSelvavelJson(Class<?> type, MediaType mediaType) {
		// The subtype test is a suffix check, so every vendor type, alarmCollection included,
		// qualifies; a type outside ResourceRepresentation is never taken, whatever its media
		// type.
		return ResourceRepresentation.class.isAssignableFrom(type) && mediaType.getSubtype().endsWith("+json");
	}

	@Override
	public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		return isSelvavelJson(type, mediaType);
	}

	@Override
	public long getSize(Object t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// -1 tells JAX-RS the length is unknown, so the body is not measured in advance.
		return -1;
	}

	@Override
	public void writeTo(Object t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException {
		// With Jackson's default settings the stream is closed once writing ends.
		MAPPER.writeValue(entityStream, t);
	}
}
