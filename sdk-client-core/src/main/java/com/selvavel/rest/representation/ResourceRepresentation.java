package com.selvavel.rest.representation;

/**
 * Marks a type that is exchanged with the platform as a resource.
 */
public interface ResourceRepresentation {
}
