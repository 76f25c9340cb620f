/*
 * Drives the client end to end over HTTP against one PlatformStub server started before all tests
 * on a free loopback port. All tests share that server and its stored data, so each uses its own
 * sources and types, which keeps the counts exact in any test order. Some tests build their own
 * PlatformImpl, for a page size, a wrong password or a proxy, and one starts a plain HTTP server
 * that replies with HTML.
 */
package com.selvavel.sdk.client.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvavel.model.idtype.GId;
import com.selvavel.rest.representation.alarm.AlarmCollectionRepresentation;
import com.selvavel.rest.representation.alarm.AlarmMediaType;
import com.selvavel.rest.representation.alarm.AlarmRepresentation;
import com.selvavel.rest.representation.event.EventRepresentation;
import com.selvavel.rest.representation.identity.ExternalIDRepresentation;
import com.selvavel.rest.representation.inventory.ManagedObjectRepresentation;
import com.selvavel.rest.representation.measurement.MeasurementRepresentation;
import com.selvavel.sdk.client.ClientException;
import com.selvavel.sdk.client.ResourceInternalException;
import com.selvavel.sdk.client.SelvavelClient;
import com.selvavel.sdk.client.alarm.AlarmCollectionFilterResource;
import com.selvavel.sdk.client.alarm.AlarmCollectionResource;
import com.selvavel.sdk.client.event.EventApiResource;
import com.selvavel.sdk.client.event.EventCollectionFilterResource;
import com.selvavel.sdk.client.identity.GlobalIDResource;
import com.selvavel.sdk.client.measurement.MeasurementCollectionFilterResource;
import com.selvavel.stubs.platform.PlatformStub;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlatformImplTest {

    private static PlatformStub stub;
    private static PlatformImpl platform;

    @BeforeAll
    static void startStandIn() throws Exception {
        // Port 0 lets the server pick a free port; the tenant, user and password must match those
        // given to PlatformImpl next, or every request comes back 401.
        stub = PlatformStub.start(0, "t1", "admin", "secret");
        platform = new PlatformImpl(stub.getUrl(), "t1", "admin", "secret");
    }

    @AfterAll
    static void stopStandIn() {
        stub.stop();
    }

    /**
     * Seven alarms: the first for source 101 is ACTIVE, then three CLEARED for 101 and three
     * ACTIVE for 102. So source 101 has 4, ACTIVE drops to 3 once the first is acknowledged, and
     * pages of 5 split them 5 and 2.
     */
    @Test
    void alarmsAreCreatedReadUpdatedFilteredAndPaged() throws Exception {
        AlarmCollectionResource alarms = platform.getAlarm().getAlarmCollectionResource();
        AlarmRepresentation first = alarms.create(alarm("101", "ACTIVE"));
        for (int i = 0; i < 3; i++) {
            alarms.create(alarm("101", "CLEARED"));
            alarms.create(alarm("102", "ACTIVE"));
        }

        assertEquals("ACTIVE", platform.getAlarm().getAlarmResource(first.getId()).get().getStatus());
        // first is the object create returned; its new status stays local until update sends it,
        // and the next two asserts check the update reply and then a fresh read.
        first.setStatus("ACKNOWLEDGED");
        assertEquals("ACKNOWLEDGED", platform.getAlarm().getAlarmResource(first.getId()).update(first).getStatus());
        assertEquals("ACKNOWLEDGED", platform.getAlarm().getAlarmResource(first.getId()).get().getStatus());

        AlarmCollectionFilterResource filter = platform.getAlarm().getAlarmCollectionFilterResource();
        assertEquals(4, filter.getAlarmsForSource(source("101")).getAlarms().size());
        assertEquals(3, filter.getAlarmsForStatus("ACTIVE").getAlarms().size());
        // Both filters together: three of source 101's four alarms are CLEARED.
        assertEquals(3, filter.getAlarmsForStatusAndSource("CLEARED", source("101")).getAlarms().size());
        // The cast reaches getResource directly with no filter; an empty and a null parameter map
        // must both give the first page of all seven alarms, five of them.
        SelvavelClient unfiltered = (SelvavelClient) filter;
        assertEquals(5, unfiltered.getResource(null, Map.of(), AlarmMediaType.ALARM_COLLECTION, AlarmCollectionRepresentation.class).getAlarms().size());
        assertEquals(5, unfiltered.getResource(null, null, AlarmMediaType.ALARM_COLLECTION, AlarmCollectionRepresentation.class).getAlarms().size());

        AlarmCollectionRepresentation page1 = alarms.get();
        assertEquals(5, page1.getAlarms().size());
        assertNull(page1.getPrev());
        AlarmCollectionRepresentation page2 = alarms.getNextPage(page1);
        assertEquals(2, page2.getAlarms().size());
        assertNull(page2.getNext());
        // Stepping back from page 2 returns page 1, whose first alarm is the first one created, as
        // items keep their creation order.
        assertEquals(first.getId().getValue(), alarms.getPreviousPage(page2).getAlarms().get(0).getId().getValue());
        assertEquals(2, alarms.getPage(page1, 2).getAlarms().size());
        // The last page has no next link, so asking for the next one is expected to throw
        // ClientException rather than return null or an empty page.
        assertThrows(ClientException.class, () -> alarms.getNextPage(page2));

        // The extra constructor argument sets the page size to 6, so the seven alarms split 6 and
        // 1, whether page 2 is reached by next or by number.
        AlarmCollectionResource bySix = new PlatformImpl(stub.getUrl(), "t1", "admin", "secret", 6).getAlarm().getAlarmCollectionResource();
        AlarmCollectionRepresentation firstSix = bySix.get();
        assertEquals(6, firstSix.getAlarms().size());
        assertEquals(1, bySix.getNextPage(firstSix).getAlarms().size());
        assertEquals(1, bySix.getPage(firstSix, 2).getAlarms().size());
    }

    /**
     * Three events: c8y_Login for 301 and for 302, and c8y_Logout for 301, so the type and source
     * filters each find 2 and c8y_Login with source 302 finds 1.
     */
    @Test
    void eventsAreCreatedFilteredAndDeleted() throws Exception {
        EventApiResource events = platform.getEvent();
        EventRepresentation login = events.getEventCollectionResource().create(event("301", "c8y_Login"));
        events.getEventCollectionResource().create(event("301", "c8y_Logout"));
        events.getEventCollectionResource().create(event("302", "c8y_Login"));

        assertEquals("c8y_Login", events.getEventResource(login.getId()).get().getType());
        EventCollectionFilterResource filter = events.getEventCollectionFilterResource();
        assertEquals(2, filter.getEventsForType("c8y_Login").getEvents().size());
        assertEquals(2, filter.getEventsForSource(source("301")).getEvents().size());
        assertEquals(1, filter.getEventsForTypeAndSource("c8y_Login", source("302")).getEvents().size());

        events.getEventResource(login.getId()).delete();
        // After delete, reading the same id is expected to throw ClientException carrying HTTP 404
        // rather than return an empty event.
        ClientException gone = assertThrows(ClientException.class, () -> events.getEventResource(login.getId()).get());
        assertEquals(404, gone.getHttpStatus());
    }

    /**
     * Three measurements: a Temperature one for 401 inside [from, to), then a String one for 401
     * and a Temperature one for 402, both later than to. Each count below follows; source 401 with
     * Temperature and the range, for instance, matches only the first.
     */
    @Test
    void measurementsAreCreatedFilteredAndDeleted() throws Exception {
        MeasurementRepresentation created = platform.getMeasurement().getMeasurementCollectionResource()
                .create(measurement("401", new Temperature(), "2026-01-01T10:00:00Z"));
        // The fragment is a String, so it is filed under String's converted name and the
        // Temperature type filter does not match it.
        platform.getMeasurement().getMeasurementCollectionResource().create(measurement("401", "other", "2026-01-03T10:00:00Z"));
        platform.getMeasurement().getMeasurementCollectionResource().create(measurement("402", new Temperature(), "2026-01-03T10:00:00Z"));

        MeasurementRepresentation read = platform.getMeasurement().getMeasurementResource(created.getId()).get();
        assertEquals(Date.from(Instant.parse("2026-01-01T10:00:00Z")), read.getTime());
        // Here the fragment name is the class's full name with dots turned into underscores,
        // keeping the $ of the nested class.
        assertTrue(read.getFragments().containsKey("com_selvavel_sdk_client_platform_PlatformImplTest$Temperature"));

        MeasurementCollectionFilterResource filter = platform.getMeasurement().getMeasurementCollectionFilterResource();
        Date from = Date.from(Instant.parse("2026-01-01T00:00:00Z"));
        Date to = Date.from(Instant.parse("2026-01-02T00:00:00Z"));
        assertEquals(2, filter.get(source("401")).getMeasurements().size());
        assertEquals(2, filter.get(Temperature.class).getMeasurements().size());
        assertEquals(1, filter.get(from, to).getMeasurements().size());
        assertEquals(1, filter.get(source("402"), Temperature.class).getMeasurements().size());
        // Zero, not an error: source 402's only measurement lies after to, so an empty page comes
        // back.
        assertEquals(0, filter.get(source("402"), from, to).getMeasurements().size());
        assertEquals(1, filter.get(Temperature.class, from, to).getMeasurements().size());
        assertEquals(1, filter.get(source("401"), Temperature.class, from, to).getMeasurements().size());

        // Deleting the one measurement inside the range leaves source 401 with only its String
        // one, hence 1 below.
        platform.getMeasurement().getMeasurementResource(created.getId()).delete();
        assertEquals(1, filter.get(source("401")).getMeasurements().size());
    }

    /**
     * Registers an external id for managed object 501, finds it by listing that object's ids and
     * by type and id, deletes it, then expects a managed object without id to be refused.
     */
    @Test
    void externalIdsAreRegisteredListedReadAndDeleted() throws Exception {
        GlobalIDResource globalIds = platform.getIdentity().getExternalIdResourceForGolbalId();
        ExternalIDRepresentation externalId = new ExternalIDRepresentation();
        externalId.setType("c8y_Serial");
        // The id contains ':', ';' and '=', and the lookup and delete by type and id below are
        // expected to find it unchanged.
        externalId.setExternalId("tId:7;sId=12;ns=2;s=A");
        externalId.setManagedObject(source("501"));
        globalIds.create(externalId);

        assertEquals(List.of("tId:7;sId=12;ns=2;s=A"),
                globalIds.getAllExternalIds(externalId).getExternalIds().stream().map(ExternalIDRepresentation::getExternalId).toList());
        assertEquals("501", platform.getIdentity().getExternalIdResource().get("c8y_Serial", "tId:7;sId=12;ns=2;s=A")
                .getManagedObject().getId().getValue());
        platform.getIdentity().getExternalIdResource().delete("c8y_Serial", "tId:7;sId=12;ns=2;s=A");
        assertTrue(globalIds.getAllExternalIds(externalId).getExternalIds().isEmpty());

        // A fresh ManagedObjectRepresentation has a null id, and create is then expected to throw
        // ClientException.
        externalId.setManagedObject(new ManagedObjectRepresentation());
        assertThrows(ClientException.class, () -> globalIds.create(externalId));
    }

    /**
     * Each root reports a self link made of the server's base URL, the API name and a trailing
     * slash.
     */
    @Test
    void apiRootsAreRead() throws Exception {
        assertEquals(stub.getUrl() + "inventory/", platform.getInventory().get().getSelf());
        assertEquals(stub.getUrl() + "devicecontrol/", platform.getDeviceControl().get().getSelf());
        assertEquals(stub.getUrl() + "audit/", platform.getAuditRecords().get().getSelf());
    }

    /**
     * Only the password differs from the shared client's, so the 401 and the server's message text
     * must reach the caller inside the ClientException.
     */
    @Test
    void wrongPasswordIsRefused() {
        PlatformImpl intruder = new PlatformImpl(stub.getUrl(), "t1", "admin", "guess");

        ClientException refused = assertThrows(ClientException.class, () -> intruder.getInventory().get());
        assertEquals(401, refused.getHttpStatus());
        assertTrue(refused.getMessage().contains("Invalid credentials"), refused.getMessage());
    }

    /**
     * The client's host lies under a top-level domain reserved never to resolve, so the call can
     * only succeed through the proxy at the PlatformStub port; the expected self link still names
     * the client's host, not the proxy's.
     */
    @Test
    void platformIsReachedThroughTheProxy() throws Exception {
        PlatformImpl proxied = new PlatformImpl("http://platform.invalid/", "t1", "admin", "secret");
        proxied.setProxyHost("localhost");
        proxied.setProxyPort(stub.getPort());

        assertEquals("http://platform.invalid/audit/", proxied.getAuditRecords().get().getSelf());
    }

    /**
     * A plain HTTP server answers everything with HTML: 407 for paths starting with /alarm, 502
     * otherwise. The 407 is expected as ClientException keeping its status, the 502 as
     * ResourceInternalException with a fixed message, as neither body is JSON.
     */
    @Test
    void errorPagesThatAreNotJsonGiveTheClientsOwnExceptions() throws Exception {
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] page = "<html><body>Not JSON</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/alarm") ? 407 : 502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        gateway.start();
        try {
            PlatformImpl behindGateway = new PlatformImpl("http://localhost:" + gateway.getAddress().getPort() + "/", "t1", "admin", "secret");

            ClientException refused = assertThrows(ClientException.class, () -> behindGateway.getAlarm().getAlarmCollectionResource().get());
            assertEquals(407, refused.getHttpStatus());
            ResourceInternalException failed = assertThrows(ResourceInternalException.class, () -> behindGateway.getInventory().get());
            assertEquals("Unable to Get Error Message from Server", failed.getMessage());
        } finally {
            gateway.stop(0);
        }
    }

    /**
     * Public and static with a public field, so the JSON mapper can write it as a celsius field;
     * it is the fragment type the measurement filters look for.
     */
    public static class Temperature {
        public double celsius = 21.5;
    }

    private static ManagedObjectRepresentation source(String id) {
        ManagedObjectRepresentation source = new ManagedObjectRepresentation();
        source.setId(new GId(id));
        return source;
    }

    private static AlarmRepresentation alarm(String source, String status) {
        AlarmRepresentation alarm = new AlarmRepresentation();
        alarm.setSource(source(source));
        alarm.setStatus(status);
        alarm.setType("c8y_Overheat");
        alarm.setText("Too hot");
        return alarm;
    }

    private static EventRepresentation event(String source, String type) {
        EventRepresentation event = new EventRepresentation();
        event.setSource(source(source));
        event.setType(type);
        event.setText(type);
        return event;
    }

    private static MeasurementRepresentation measurement(String source, Object fragment, String time) {
        MeasurementRepresentation measurement = new MeasurementRepresentation();
        measurement.setSource(source(source));
        measurement.setType("c8y_Temperature");
        measurement.setTime(Date.from(Instant.parse(time)));
        measurement.set(fragment);
        return measurement;
    }
}
