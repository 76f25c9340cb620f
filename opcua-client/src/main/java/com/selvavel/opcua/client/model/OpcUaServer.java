/*
 * Serializable model of an OPC UA server device tied to a gateway, holding its client
 * configuration, availability data and namespace table. checkConfiguration checks fields in a
 * fixed order and returns the first failure message on the left of an Either, or TRUE on the
 * right. Availability, connection status and required availability are written to JSON under c8y
 * names but are marked read-only, so Jackson ignores them on input. They and config are left out
 * of equals and hashCode.
 */
package com.selvavel.opcua.client.model;

import c8y.Availability;
import c8y.RequiredAvailability;
import c8y.ua.ClientConfig;

import com.selvavel.rest.representation.ResourceRepresentation;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.vavr.control.Either;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.util.StringUtils;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class OpcUaServer implements Serializable, ResourceRepresentation {

    /**
     * JSON property name for connectionStatus, reused in its getter's annotation.
     */
    public static final String C8Y_CONNECTION_ATTR = "c8y_Connection";
    public static final String C8Y_CONNECTION_STATUS_ATTR = "status";

    private String id;
    private String gatewayId;
    private String name;
    /**
     * Optional: null skips the interval check, but a value that is set must be positive.
     */
    private Integer requiredInterval;
    @EqualsAndHashCode.Exclude
    private ClientConfig config;
    @EqualsAndHashCode.Exclude
    private Availability availability;
    @EqualsAndHashCode.Exclude
    private Map<String, String> connectionStatus;
    @EqualsAndHashCode.Exclude
    private RequiredAvailability requiredAvailability;
    private List<String> namespaceTable;

    /**
     * requiredInterval and namespaceTable stay null, and a null interval still passes
     * checkConfiguration.
     */
    public OpcUaServer(String id, String gatewayId, String name, ClientConfig config) {
        this.id = id;
        this.gatewayId = gatewayId;
        this.name = name;
        this.config = config;
    }

    public OpcUaServer(String id, String gatewayId, String name, Integer requiredInterval, ClientConfig config) {
        this.id = id;
        this.gatewayId = gatewayId;
        this.name = name;
        this.requiredInterval = requiredInterval;
        this.config = config;
    }

    public OpcUaServer(
            String id,
            String gatewayId,
            String name,
            Integer requiredInterval,
            ClientConfig config,
            List<String> namespaceTable) {
        this.id = id;
        this.gatewayId = gatewayId;
        this.name = name;
        this.requiredInterval = requiredInterval;
        this.config = config;
        this.namespaceTable = namespaceTable;
    }

    @JsonIgnore
    public Either<String, Boolean> checkConfiguration() {
        // Spring's isEmpty catches only null and "", so a blank " " id passes.
        if (StringUtils.isEmpty(gatewayId)) {
            return Either.left("gateway id is empty");
        }
        if (StringUtils.isEmpty(name)) {
            return Either.left("name is empty");
        }
        if (Objects.nonNull(requiredInterval) && requiredInterval <= 0) {
            return Either.left("requiredInterval has wrong size");
        }
        if (Objects.isNull(config)) {
            return Either.left("config is empty");
        } else {
            // A config error is passed on with its own message.
            Either<String, Boolean> validConfig = config.checkParameter();
            if (validConfig.isLeft()) {
                return Either.left(validConfig.getLeft());
            }
        }

        return Either.right(Boolean.TRUE);
    }

    /**
     * READ_ONLY means this is written on serialization and ignored when JSON is read in.
     */
    @JsonProperty(value = "c8y_Availability", access = JsonProperty.Access.READ_ONLY)
    public Availability getAvailability() {
        return this.availability;
    }

    @JsonProperty(value = C8Y_CONNECTION_ATTR, access = JsonProperty.Access.READ_ONLY)
    public Map<String, String> getConnectionStatus() {
        return this.connectionStatus;
    }

    @JsonProperty(value = "c8y_RequiredAvailability", access = JsonProperty.Access.READ_ONLY)
    public RequiredAvailability getRequiredAvailability() {
        return this.requiredAvailability;
    }
}
