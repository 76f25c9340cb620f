/*
 * Holds the node id of one monitored item, readable through Lombok getters only.
 */
package com.selvavel.opcua.client.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class MonitoredItemConfig {

    private String nodeId;
}
