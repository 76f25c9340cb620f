package com.selvavel.model.util;

public final class ExtensibilityConverter {

	private ExtensibilityConverter() {
	}

	/**
	 * The fragment name of a class: its full name with '.' replaced by '_', so c8y.Availability is
	 * c8y_Availability.
	 */
	public static String classToStringRepresentation(Class<?> clazz) {
		return clazz.getName().replace('.', '_');
	}
}
