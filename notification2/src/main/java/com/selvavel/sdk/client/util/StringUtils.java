package com.selvavel.sdk.client.util;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, empty and whitespace-only strings.
     */
    public static boolean isBlank(String string) {
        return string == null || string.trim().isEmpty();
    }
}
