/*
 * Cyclic-read settings of a SubscriptionType; DeviceTypeValidator rejects them when rate is null.
 */
package c8y.ua.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CyclicReadParameters {

    /**
     * Read interval in milliseconds.
     */
    private Long rate;
}
