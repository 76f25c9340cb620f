/*
 * Callback contract for subscription notifications: data changes per monitored item, event fields,
 * buffer overflows, errors, and the creation, timeout and keep-alive signals of a subscription.
 */
package com.selvavel.opcua.client.listener;

import com.prosysopc.ua.stack.builtintypes.DataValue;
import com.prosysopc.ua.stack.builtintypes.ExtensionObject;
import com.prosysopc.ua.stack.builtintypes.UnsignedInteger;
import com.prosysopc.ua.stack.builtintypes.Variant;

public interface OpcuaSubscriptionNotificationListener {

    /**
     * The item id string and the numeric client handle both arrive with each change.
     */
    void onDataChanged(String itemId, UnsignedInteger clientHandle, DataValue value);

    void onBufferOverflow(UnsignedInteger subscriptionId, UnsignedInteger monitoredItemId, ExtensionObject[] events);

    void onError(UnsignedInteger subscriptionId, Object source, Exception exception);

    void onSubscriptionCreated(UnsignedInteger subscriptionId);

    void onSubscriptionTimeout(UnsignedInteger subscriptionId);

    void onAlive(UnsignedInteger subscriptionId);
    
    /**
     * Unlike OpcuaEventListener.onEvent, this callback also carries the subscription and monitored
     * item ids.
     */
    void onEvent(UnsignedInteger subscriptionId, UnsignedInteger monitoredItemId, String itemId, Variant[] eventFields);
}
