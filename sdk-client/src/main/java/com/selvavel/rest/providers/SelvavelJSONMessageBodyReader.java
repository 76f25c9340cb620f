/*
 * JAX-RS reader for resource representations in vendor +json media types; it reuses the writer's
 * type test and ObjectMapper, so reading and writing share one set of settings.
 */
package com.selvavel.rest.providers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Reads representations from JSON of the vendor "+json" media types; unknown fields are skipped.
 */
@Provider
public class SelvavelJSONMessageBodyReader implements MessageBodyReader<Object> {

	@Override
	public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// Only ResourceRepresentation types qualify; ErrorMessageRepresentation is not one and
		// goes to its own reader.
		return SelvavelJSONMessageBodyWriter.isSelvavelJson(type, mediaType);
	}

	@Override
	public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
		// The shared mapper also parses Date fields with the platform date format.
		return SelvavelJSONMessageBodyWriter.MAPPER.readValue(entityStream, type);
	}
}
