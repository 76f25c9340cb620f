/*
 * Tests that add on a SubscriptionConfig built without subscriptions starts the collection and
 * stores the item, that a built item's discardOldest is false, and that recreating failed items
 * stays off until set.
 */
package com.selvavel.opcua.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class SubscriptionConfigTest {

    @Test
    void addCreatesTheListAndRecreateDefaultsToFalse() {
        SubscriptionConfig config = SubscriptionConfig.builder().build();
        MonitoredDataItemConfig item = MonitoredDataItemConfig.builder().nodeId("ns=2;s=A").queueSize(10L).build();

        config.add(item);

        // List.copyOf compares contents whatever collection type getSubscriptions returns.
        assertEquals(List.of(item), List.copyOf(config.getSubscriptions()));
        assertEquals("ns=2;s=A", config.getSubscriptions().iterator().next().getNodeId());
        assertFalse(item.isDiscardOldest());
        assertFalse(config.doRecreateFailedItems());
        config.setRecreateFailedItems(true);
        assertTrue(config.doRecreateFailedItems());
    }
}
