/*
 * Checks that notification settings count as disabled when the websocket URL is missing or only
 * whitespace, and enabled once withWebsocketUrl sets a real URL.
 */
package com.selvavel.sdk.client.notification2.config;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class Notifications2PropertiesTest {

    @Test
    void disabledWithoutAWebsocketUrl() {
        assertTrue(new Notifications2Properties().isDisabled());
        assertTrue(new Notifications2Properties(" \t").isDisabled());
        assertFalse(new Notifications2Properties().withWebsocketUrl("ws://localhost:8111/notification2").isDisabled());
    }
}
