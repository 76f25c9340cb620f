/*
 * Describes a read request: a maximum age, which timestamps to return, and, for each node id, a
 * map from attribute id to index range. attributeOfNodes gives every listed node the same
 * attribute and range, and a null or empty range is stored as an empty string.
 */
package com.selvavel.opcua.client.model;

import com.google.common.collect.ImmutableMap;
import com.prosysopc.ua.stack.builtintypes.UnsignedInteger;
import com.prosysopc.ua.stack.core.TimestampsToReturn;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.util.StringUtils;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Builder
public class ReadConfig {
    private Double maxAge;
    @Builder.Default
    private TimestampsToReturn timestampsToReturn = TimestampsToReturn.Neither;
    private Map<String, Map<String, String>> nodeAttributesMap;

    public static ReadConfig attributeOfNodes(UnsignedInteger attributeId, String ranges, String... nodeIds) {
        ReadConfig config = baseReadConfigOfNodes(nodeIds);
        for (String nodeId : nodeIds) {
            // A repeated node id overwrites its earlier entry.
            config.nodeAttributesMap.put(
                    nodeId,
                    ImmutableMap.of(attributeId.toString(), StringUtils.isEmpty(ranges) ? "" : ranges));
        }
        return config;
    }

    static ReadConfig baseReadConfigOfNodes(String... nodeIds) {
        ReadConfig config = new ReadConfig();
        // A fresh instance has no map yet, so one is created, sized to the node count.
        if (config.nodeAttributesMap == null) {
            config.nodeAttributesMap = new HashMap<>(nodeIds.length);
        }
        return config;
    }
}
