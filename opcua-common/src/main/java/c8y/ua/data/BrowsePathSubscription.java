package c8y.ua.data;

import lombok.Getter;
import lombok.Setter;

/**
 * Overrides the device type's subscription for the node at its browse path.
 */
@Getter
@Setter
public class BrowsePathSubscription extends BrowsePathProperty {

    private SubscriptionType subscriptionType;
}
