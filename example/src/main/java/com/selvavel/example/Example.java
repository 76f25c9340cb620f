/*
 * Walks through the client as an application would: it starts a PlatformStub on port 0, connects a
 * PlatformImpl with matching credentials, creates an alarm, an event and a measurement for device
 * 1001, and registers an external id for it. It then reads each back through the filter resources
 * and prints what it finds. Last, it builds an OpcUaServer configuration and prints what
 * checkConfiguration and OpcUaServerValidator report. The stub is stopped in a finally block
 * whatever happens.
 */
package com.selvavel.example;

import c8y.ua.ClientConfig;

import com.selvavel.model.idtype.GId;
import com.selvavel.opcua.client.model.OpcUaServer;
import com.selvavel.opcua.common.DeviceExternalId;
import com.selvavel.opcua.common.validation.OpcUaServerValidator;
import com.selvavel.rest.representation.alarm.AlarmRepresentation;
import com.selvavel.rest.representation.event.EventRepresentation;
import com.selvavel.rest.representation.identity.ExternalIDRepresentation;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;
import com.selvavel.rest.representation.measurement.MeasurementRepresentation;
import com.selvavel.sdk.client.Platform;
import com.selvavel.sdk.client.platform.PlatformImpl;
import com.selvavel.stubs.platform.PlatformStub;

import java.util.Date;
import java.util.Map;

/**
 * Uses the library as a caller would, against the platform stand-in started on a free loopback
 * port.
 */
public class Example {

    /**
     * A measurement fragment; it is sent under the name com_selvavel_example_Example$Temperature.
     */
    public static class Temperature {
        /**
         * Always 21.5; the measurement is found again below by filtering on this class.
         */
        public double celsius = 21.5;
    }

    public static void main(String[] args) throws Exception {
        // The real URL is read back through getUrl; the tenant, user and password must match those
        // given to PlatformImpl below.
        PlatformStub stub = PlatformStub.start(0, "t1", "admin", "secret");
        try {
            Platform platform = new PlatformImpl(stub.getUrl(), "t1", "admin", "secret");
            System.out.println("Platform stand-in at " + stub.getUrl());
            ManagedObjectRepresentation device = new ManagedObjectRepresentation();
            // Only an id is set; the device is never created in the inventory and only serves as
            // the source reference below.
            device.setId(new GId("1001"));

            AlarmRepresentation alarm = new AlarmRepresentation();
            alarm.setSource(device);
            alarm.setType("c8y_HighTemperature");
            alarm.setStatus("ACTIVE");
            alarm.setText("Boiler too hot");
            // create returns the stored alarm with its assigned id and self link, so the local
            // variable is replaced by it.
            alarm = platform.getAlarm().getAlarmCollectionResource().create(alarm);
            System.out.println("Created alarm " + alarm.getId().getValue() + " at " + alarm.getSelf());

            EventRepresentation event = new EventRepresentation();
            event.setSource(device);
            event.setType("c8y_DoorOpened");
            event.setText("Boiler door opened");
            event = platform.getEvent().getEventCollectionResource().create(event);
            System.out.println("Created event " + event.getId().getValue() + " at " + event.getSelf());

            MeasurementRepresentation measurement = new MeasurementRepresentation();
            measurement.setSource(device);
            measurement.setType("c8y_Temperature");
            measurement.setTime(new Date());
            measurement.set(new Temperature());
            // The printed fragments are those of the returned measurement, not of the object that
            // was sent.
            measurement = platform.getMeasurement().getMeasurementCollectionResource().create(measurement);
            System.out.println("Created measurement " + measurement.getId().getValue() + " with " + measurement.getFragments());

            ExternalIDRepresentation externalId = new ExternalIDRepresentation();
            externalId.setType("c8y_OpcuaDevice");
            // DeviceExternalId builds the string from three parts, and its one-argument
            // constructor parses it back below.
            externalId.setExternalId(new DeviceExternalId("7", "1001", "ns=2;s=Boiler").toStringID());
            externalId.setManagedObject(device);
            // The returned representation is ignored, so externalId keeps the fields set here and
            // is what getAllExternalIds is given below.
            platform.getIdentity().getExternalIdResourceForGolbalId().create(externalId);
            System.out.println("Registered external id " + externalId.getExternalId());

            // Each filter pairs a status, a type or a fragment class with the device; against a
            // fresh stub each finds just the one item created above.
            for (AlarmRepresentation found : platform.getAlarm().getAlarmCollectionFilterResource()
                    .getAlarmsForStatusAndSource("ACTIVE", device).getAlarms()) {
                System.out.println("Active alarm of the device: " + found.getText());
            }
            for (EventRepresentation found : platform.getEvent().getEventCollectionFilterResource()
                    .getEventsForTypeAndSource("c8y_DoorOpened", device).getEvents()) {
                System.out.println("Door event of the device: " + found.getText());
            }
            for (MeasurementRepresentation found : platform.getMeasurement().getMeasurementCollectionFilterResource()
                    .get(device, Temperature.class).getMeasurements()) {
                System.out.println("Temperature of the device: " + found.getFragments());
            }
            for (ExternalIDRepresentation found : platform.getIdentity().getExternalIdResourceForGolbalId()
                    .getAllExternalIds(externalId).getExternalIds()) {
                System.out.println("External id of the device points at node " + new DeviceExternalId(found.getExternalId()).getNodeId());
            }

            // Map.of gives an unmodifiable map, so the mapping is later changed through
            // setAlarmStatusMappings rather than edited in place.
            OpcUaServer server = new OpcUaServer("1001", "gateway-1", "<Boiler> server",
                    new ClientConfig("opc.tcp://localhost:4840", Map.of("HighTemperature", "OPEN")));
            System.out.println("checkConfiguration: " + server.checkConfiguration());
            System.out.println("OpcUaServerValidator: " + new OpcUaServerValidator().validateParameter(server));
            // The next validation result is unwrapped with get, so it must hold a value once the
            // status maps to active.
            server.getConfig().setAlarmStatusMappings(Map.of("HighTemperature", "active"));
            System.out.println("OpcUaServerValidator, status mapped to active: name "
                    + new OpcUaServerValidator().validateParameter(server).get().getName());
        } finally {
            // Runs even if a call above throws, so the stub does not outlive main.
            stub.stop();
        }
    }
}
