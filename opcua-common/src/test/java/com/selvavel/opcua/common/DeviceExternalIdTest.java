/*
 * Tests DeviceExternalId's string form "tId:<type>;sId=<server>;<nodeId>" and parsing it back: the
 * node id is all the text after the second semicolon, so its own semicolons survive. Parsing
 * refuses an empty type id and a missing or empty node id.
 */
package com.selvavel.opcua.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class DeviceExternalIdTest {

    @Test
    void formatsAndParsesBackWithTheNodeIdWhole() {
        String externalId = new DeviceExternalId("7", "12", "ns=2;s=A").toStringID();
        assertEquals("tId:7;sId=12;ns=2;s=A", externalId);

        DeviceExternalId parsed = new DeviceExternalId(externalId);
        assertEquals("7", parsed.getDeviceTypeId());
        assertEquals("12", parsed.getServerMOId());
        assertEquals("ns=2;s=A", parsed.getNodeId());
        // A node id that also stands earlier in the string is still read from its own place.
        assertEquals("1", new DeviceExternalId("tId:12;sId=34;1").getNodeId());
    }

    @Test
    void refusesMissingOrEmptyParts() {
        assertThrows(IllegalArgumentException.class, () -> new DeviceExternalId("tId:;sId=1;x"));
        // No third part at all.
        assertThrows(IllegalArgumentException.class, () -> new DeviceExternalId("tId:7;sId=12"));
        // A trailing semicolon with nothing after it is refused too.
        assertThrows(IllegalArgumentException.class, () -> new DeviceExternalId("tId:7;sId=12;"));
    }
}
