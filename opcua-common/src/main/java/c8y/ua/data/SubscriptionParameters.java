/*
 * Monitoring settings of a SubscriptionType; fields stay null until set, and DeviceTypeValidator
 * fills some defaults.
 */
package c8y.ua.data;

import lombok.Data;

@Data
public class SubscriptionParameters {

    private Long samplingRate;
    private Long queueSize;
    private String deadbandType;
    private Double deadbandValue;
    private String dataChangeTrigger;
    private Boolean discardOldest;
}
