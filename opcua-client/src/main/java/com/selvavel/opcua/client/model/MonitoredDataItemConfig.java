/*
 * Settings for one monitored data item. It adds sampling, index range, deadband, queue and trigger
 * options to the node id held by MonitoredItemConfig. This class generates only getters, so its
 * values are set once through the builder-annotated constructor.
 */
package com.selvavel.opcua.client.model;

import com.prosysopc.ua.stack.core.DataChangeTrigger;
import com.prosysopc.ua.stack.core.DeadbandType;
import com.prosysopc.ua.stack.utils.NumericRange;

import lombok.Builder;
import lombok.Getter;

@Getter
public class MonitoredDataItemConfig extends MonitoredItemConfig {

    /**
     * Boxed, so this stays null when the builder does not set it.
     */
    private Long samplingIntervalMils;
    private NumericRange ranges;
    private DeadbandType deadbandType;
    private Double deadbandValue;
    private Long queueSize;
    private DataChangeTrigger dataChangeTrigger;
    /**
     * Primitive, so this defaults to false when the builder leaves it out.
     */
    private boolean discardOldest;

    @Builder
    public MonitoredDataItemConfig(
        String nodeId,
        Long samplingIntervalMils,
        NumericRange ranges,
        DeadbandType deadbandType,
        Double deadbandValue,
        Long queueSize,
        DataChangeTrigger dataChangeTrigger,
        boolean discardOldest) {
        // The node id goes to the parent constructor, which Java requires to run before any field
        // here is set.
        super(nodeId);
        this.samplingIntervalMils = samplingIntervalMils;
        this.ranges = ranges;
        this.deadbandType = deadbandType;
        this.deadbandValue = deadbandValue;
        this.queueSize = queueSize;
        this.dataChangeTrigger = dataChangeTrigger;
        this.discardOldest = discardOldest;
    }
}
