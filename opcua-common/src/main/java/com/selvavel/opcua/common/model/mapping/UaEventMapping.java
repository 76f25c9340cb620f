package com.selvavel.opcua.common.model.mapping;

import c8y.ua.data.BrowsePathProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Maps the events of one event type raised at its browse path.
 */
@Getter
@Setter
public class UaEventMapping extends BrowsePathProperty {

    private String eventTypeId;
}
