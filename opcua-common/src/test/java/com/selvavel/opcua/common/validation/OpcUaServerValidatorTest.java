/*
 * Tests OpcUaServerValidator.validateParameter: a valid server comes back with id, gateway id and
 * name escaped for HTML. Alarm status mapping values must be platform statuses; lower-case
 * "cleared" is accepted, while "OPEN", which is not among them, fails with one message.
 */
package com.selvavel.opcua.common.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import c8y.ua.ClientConfig;

import com.selvavel.opcua.client.model.OpcUaServer;

import io.vavr.collection.List;
import io.vavr.control.Validation;

import java.util.Map;

import org.junit.jupiter.api.Test;

class OpcUaServerValidatorTest {

    private final OpcUaServerValidator validator = new OpcUaServerValidator();

    @Test
    void escapesTheServerAndAcceptsKnownAlarmStatuses() {
        OpcUaServer server = new OpcUaServer("<1>", "gw&", "中", new ClientConfig("opc.tcp://localhost:4840", Map.of("Low", "cleared")));

        OpcUaServer valid = validator.validateParameter(server).get();

        assertEquals("&lt;1&gt;", valid.getId());
        assertEquals("gw&amp;", valid.getGatewayId());
        assertEquals("&#20013;", valid.getName());
    }

    @Test
    void refusesAnUnknownAlarmStatus() {
        OpcUaServer server = new OpcUaServer("1", "gw", "srv", new ClientConfig("opc.tcp://localhost:4840", Map.of("High", "OPEN")));

        assertEquals(Validation.invalid(List.of("Invalid alarm status has been provided!")), validator.validateParameter(server));
    }
}
