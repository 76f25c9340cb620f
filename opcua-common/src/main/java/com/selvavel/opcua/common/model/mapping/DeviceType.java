package com.selvavel.opcua.common.model.mapping;

import c8y.ua.data.BrowsePathSubscription;
import c8y.ua.data.SubscriptionType;

import java.util.List;

import lombok.Data;

/**
 * Maps the nodes below a root node of a server to a device and its data.
 */
@Data
public class DeviceType {

    private String name;
    private String description;
    private String referencedRootNodeId;
    private String referencedServerId;
    private String referencedServerName;
    private ApplyConstraints applyConstraints;
    private SubscriptionType subscriptionType;
    private List<DeviceTypeMappingEntry> mappings;
    private List<UaEventMapping> uaEventMappings;
    private List<BrowsePathSubscription> overriddenSubscriptions;
}
