/*
 * Pairs a collection type string with the parameter object that type needs; the validator checks
 * only the one matching the type.
 */
package c8y.ua.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * How values are collected: "Subscription", "CyclicRead" or "None".
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubscriptionType {

    private String type;
    private SubscriptionParameters subscriptionParameters;
    private CyclicReadParameters cyclicReadParameters;

    /**
     * Both parameter objects stay null; the validator assigns this type where none is given.
     */
    public static SubscriptionType none() {
        return new SubscriptionType("None", null, null);
    }
}
