/*
 * Tests ReadConfig.attributeOfNodes: each distinct node id maps the attribute id, written as its
 * decimal string, to the second argument, or to an empty string when that is null, and a repeated
 * node id gives one entry. TimestampsToReturn defaults to Neither, from the builder too.
 */
package com.selvavel.opcua.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.prosysopc.ua.stack.builtintypes.UnsignedInteger;
import com.prosysopc.ua.stack.core.TimestampsToReturn;

import java.util.Map;

import org.junit.jupiter.api.Test;

class ReadConfigTest {

    @Test
    void attributeOfNodesGivesOneEntryPerDistinctNode() {
        ReadConfig config = ReadConfig.attributeOfNodes(new UnsignedInteger(13), null, "ns=2;s=A", "i=85", "ns=2;s=A");

        assertEquals(Map.of("ns=2;s=A", Map.of("13", ""), "i=85", Map.of("13", "")), config.getNodeAttributesMap());
        assertEquals(TimestampsToReturn.Neither, config.getTimestampsToReturn());
        assertEquals(TimestampsToReturn.Neither, ReadConfig.builder().maxAge(0.0).build().getTimestampsToReturn());
        assertEquals(Map.of("i=85", Map.of("13", "1:2")),
                ReadConfig.attributeOfNodes(new UnsignedInteger(13), "1:2", "i=85").getNodeAttributesMap());
    }
}
