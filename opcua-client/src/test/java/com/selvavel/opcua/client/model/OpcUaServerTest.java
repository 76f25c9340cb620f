/*
 * Tests OpcUaServer's configuration check and its JSON mapping. checkConfiguration is expected to
 * stop at the first failing field, in a fixed order: gateway id, name, required interval, config,
 * then the config's own server URL check. The availability and connection fragments are written
 * under their c8y_ names but are not taken over when JSON is read back.
 */
package com.selvavel.opcua.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import c8y.ua.ClientConfig;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.vavr.control.Either;

import java.util.Map;

import org.junit.jupiter.api.Test;

class OpcUaServerTest {

    /**
     * Shared config with a usable server URL and no alarm status mappings, so only the field under
     * test fails in each case.
     */
    private final ClientConfig config = new ClientConfig("opc.tcp://localhost:4840", null);

    @Test
    void checkConfigurationReportsTheFirstFailureInOrder() {
        assertEquals(Either.left("gateway id is empty"), new OpcUaServer("1", "", "srv", config).checkConfiguration());
        assertEquals(Either.left("name is empty"), new OpcUaServer("1", "gw", null, config).checkConfiguration());
        // A required interval of 0 is refused, so it has to be positive.
        assertEquals(Either.left("requiredInterval has wrong size"), new OpcUaServer("1", "gw", "srv", 0, config).checkConfiguration());
        assertEquals(Either.left("config is empty"), new OpcUaServer("1", "gw", "srv", 5, null).checkConfiguration());
        // This message is ClientConfig.checkParameter's Left, passed on unchanged.
        assertEquals(Either.left("serverUrl is empty"),
                new OpcUaServer("1", "gw", "srv", new ClientConfig("", null)).checkConfiguration());
        // A single space passes, so the gateway id check tests for emptiness, not blankness.
        assertEquals(Either.right(Boolean.TRUE), new OpcUaServer("1", " ", "srv", config).checkConfiguration());
    }

    @Test
    void fragmentsAreWrittenUnderTheirNamesAndIgnoredWhenRead() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        OpcUaServer server = new OpcUaServer("1", "gw", "srv", config);
        server.setConnectionStatus(Map.of(OpcUaServer.C8Y_CONNECTION_STATUS_ATTR, "CONNECTED"));

        JsonNode json = mapper.valueToTree(server);
        assertTrue(json.has("c8y_Availability"));
        assertTrue(json.has("c8y_RequiredAvailability"));
        assertEquals("CONNECTED", json.path("c8y_Connection").path("status").asText());

        // The input gives values for all three fragments, yet each comes back null, so they only
        // go one way, out to JSON.
        OpcUaServer read = mapper.readValue("{\"id\":\"1\",\"name\":\"srv\",\"c8y_Connection\":{\"status\":\"DOWN\"},"
                + "\"c8y_Availability\":{},\"c8y_RequiredAvailability\":{}}", OpcUaServer.class);
        assertEquals("srv", read.getName());
        assertNull(read.getConnectionStatus());
        assertNull(read.getAvailability());
        assertNull(read.getRequiredAvailability());
    }
}
