/*
 * A single callback that receives an event's field values together with the item id they belong
 * to.
 */
package com.selvavel.opcua.client.listener;

import com.prosysopc.ua.stack.builtintypes.Variant;

public interface OpcuaEventListener {

    public void onEvent(String itemId, Variant[] eventFields);

}
