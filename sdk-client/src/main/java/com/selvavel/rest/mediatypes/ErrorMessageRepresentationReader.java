package com.selvavel.rest.mediatypes;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvavel.rest.representation.ErrorMessageRepresentation;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Reads the JSON body of an error response, whatever its media type. A body that is not an error
 * message in JSON, such as a proxy's HTML page, gives null.
 */
@Provider
public class ErrorMessageRepresentationReader implements MessageBodyReader<ErrorMessageRepresentation> {

	private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	@Override
	public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		return type == ErrorMessageRepresentation.class;
	}

	@Override
	public ErrorMessageRepresentation readFrom(Class<ErrorMessageRepresentation> type, Type genericType, Annotation[] annotations,
			MediaType mediaType, MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
		try {
			return MAPPER.readValue(entityStream, ErrorMessageRepresentation.class);
		} catch (JsonProcessingException notAnErrorMessage) {
			return null;
		}
	}
}
