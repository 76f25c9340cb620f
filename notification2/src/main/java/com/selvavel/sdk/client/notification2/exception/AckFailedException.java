/*
 * Checked exception pairing a message with its underlying cause, so callers must catch or declare
 * it.
 */
package com.selvavel.sdk.client.notification2.exception;

public class AckFailedException extends Exception {
    
    public AckFailedException(final String message, final Throwable throwable) {
        super(message, throwable);
    }
}
