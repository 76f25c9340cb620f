/*
 * Builds the REST resource objects of the client SDK, each on its own Jersey client that runs over
 * the Apache HTTP client. createClient reads the connection settings inherited from
 * ClientParameters, sets the proxy, registers the JSON providers, and adds basic authentication
 * and an optional page size filter. Each getter calls createClient anew, so no two resources share
 * a client, then points it at the host plus that resource's path. The path is appended straight to
 * the host string with no separator added, so the host must already end with one.
 */
package com.selvavel.sdk.client.platform;

import com.selvavel.rest.mediatypes.ErrorMessageRepresentationReader;
import com.selvavel.rest.providers.SelvavelJSONMessageBodyReader;
import com.selvavel.rest.providers.SelvavelJSONMessageBodyWriter;
import com.selvavel.sdk.client.ClientParameters;
import com.selvavel.sdk.client.Platform;
import com.selvavel.sdk.client.alarm.AlarmApiResource;
import com.selvavel.sdk.client.alarm.AlarmApiResourceImpl;
import com.selvavel.sdk.client.audit.AuditRecordsApiResource;
import com.selvavel.sdk.client.audit.AuditRecordsApiResourceImpl;
import com.selvavel.sdk.client.devicecontrol.DeviceControlResource;
import com.selvavel.sdk.client.devicecontrol.DeviceControlResourceImpl;
import com.selvavel.sdk.client.event.EventApiResource;
import com.selvavel.sdk.client.event.EventApiResourceImpl;
import com.selvavel.sdk.client.identity.IdentityResource;
import com.selvavel.sdk.client.identity.IdentityResourceImpl;
import com.selvavel.sdk.client.inventory.InventoryResource;
import com.selvavel.sdk.client.inventory.InventoryResourceImpl;
import com.selvavel.sdk.client.measurement.MeasurementApiResource;
import com.selvavel.sdk.client.measurement.MeasurementApiResourceImpl;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientRequest;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.filter.ClientFilter;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;
import com.sun.jersey.client.apache.ApacheHttpClient;
import com.sun.jersey.client.apache.config.DefaultApacheHttpClientConfig;

import javax.ws.rs.core.UriBuilder;

import org.apache.commons.httpclient.auth.AuthScope;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlatformImpl extends ClientParameters implements Platform {

    public PlatformImpl(String host, String tenantId, String user, String password) {
        super(host, tenantId, user, password);
    }

    /**
     * A positive pageSize turns on the filter in createClient that rewrites the page size of
     * requests; zero or a negative value leaves it off.
     */
    public PlatformImpl(String host, String tenantId, String user, String password, int pageSize) {
        super(host, tenantId, user, password);
        this.pageSize = pageSize;
    }

    /**
     * pageSize stays 0 here, so no page size filter is added.
     */
    public PlatformImpl() {
    }

    private static final Logger LOG = LoggerFactory.getLogger(PlatformImpl.class);
    private int pageSize;
    /**
     * Registered as provider classes in the config of every client made, so request and response
     * bodies are read and written through them.
     */
    private static Class[] classes = {SelvavelJSONMessageBodyWriter.class, SelvavelJSONMessageBodyReader.class, ErrorMessageRepresentationReader.class};

    /**
     * Suffixes that each getter appends to the host to form its base resource.
     */
    private static String inventoryUrl = "inventory/";
    private static String identityUrl = "identity/";
    private static String deviceControlUrl = "devicecontrol/";
    private static String measurementUrl = "measurement/measurements/api";
    private static String eventUrl = "event/";
    private static String auditUrl = "audit/";
    private static String alarmUrl = "alarm/";

    /**
     * Returns false for null, empty or whitespace-only input; for example "  " trims to length 0
     * and is rejected.
     */
    private boolean hasText(String string) {
        if (string == null) return false;
        if (string.trim().length() <= 0) return false;
        return true;
    }

    /**
     * Builds a new client from the current parameter values on each call, so settings changed
     * between calls apply only to clients made afterwards.
     */
    private Client createClient() {
        DefaultApacheHttpClientConfig config = new DefaultApacheHttpClientConfig();
        // Make sure that the configuration will create an Apache Http Client configured for the proxy
        if (hasText(getProxyHost()) && getProxyPort() > 0) {
            // The proxy is set only when the host has text and the port is positive, so a blank
            // host or port 0 means a direct connection.
            config.getProperties().put("com.sun.jersey.impl.client.httpclient.proxyURI", "http://" + getProxyHost() + ":" + getProxyPort());
            // Try to set proxy credentials (auth) if user and password are present
            if (hasText(getProxyUserId()) && hasText(getProxyPassword())) {
                // Proxy credentials are set only inside the proxy branch, so a proxy user and
                // password without a proxy host have no effect.
                config.getState().setProxyCredentials(AuthScope.ANY_REALM, getProxyHost(), getProxyPort(), getProxyUserId(), getProxyPassword());
            }
        }
        for (Class<?> c : classes) {
            config.getClasses().add(c);
        }
        // create client
        Client client = ApacheHttpClient.create(config);

        // Redirect responses are followed by the client rather than handed back to the resource
        // code.
        client.setFollowRedirects(true);
        // The basic auth user name joins tenant and user with a slash; tenant "t1" and user "bob"
        // give "t1/bob".
        client.addFilter(new HTTPBasicAuthFilter(getTenantId() + "/" + getUser(), getPassword()));
        // A page size given to the constructor replaces the one of every request, so first pages,
        // the server's next and prev links and getPage all use it.
        if (pageSize > 0) {
            client.addFilter(new ClientFilter() {
                @Override
                public ClientResponse handle(ClientRequest request) {
                    // replaceQueryParam drops every existing pageSize value and sets one; with
                    // pageSize 100, "?pageSize=5&q=x" becomes "?q=x&pageSize=100" or similar, and
                    // a URI without it gains the parameter.
                    request.setURI(UriBuilder.fromUri(request.getURI()).replaceQueryParam("pageSize", pageSize).build());
                    // Passes the rewritten request on down the filter chain; without this call the
                    // request would never be sent.
                    return getNext().handle(request);
                }
            });
        }
        return client;
    }


    @Override
    public InventoryResource getInventory() {
        Client client = createClient();
        WebResource webResource = client.resource(getHost() + inventoryUrl);
        return new InventoryResourceImpl(webResource);
    }

    @Override
    public IdentityResource getIdentity() {
        Client client = createClient();
        WebResource webResource = client.resource(getHost() + identityUrl);
        return new IdentityResourceImpl(webResource);
    }

    @Override
    public MeasurementApiResource getMeasurement() {
        Client client = createClient();
        // Only the bare host is passed here, with no path suffix appended, unlike the other
        // getters.
        WebResource webResource = client.resource(getHost());
        return new MeasurementApiResourceImpl(webResource);
    }

    @Override
    public DeviceControlResource getDeviceControl() {
        Client client = createClient();
        WebResource webResource = client.resource(getHost() + deviceControlUrl);
        return new DeviceControlResourceImpl(webResource);
    }

    @Override
    public EventApiResource getEvent() {
        Client client = createClient();
        WebResource webResource = client.resource(getHost() + eventUrl);
        return new EventApiResourceImpl(webResource);
    }

    @Override
    public AlarmApiResource getAlarm() {
        Client client = createClient();
        WebResource webResource = client.resource(getHost() + alarmUrl);
        return new AlarmApiResourceImpl(webResource);
    }

    @Override
    public AuditRecordsApiResource getAuditRecords() {
        Client client = createClient();
        WebResource webResource = client.resource(getHost() + auditUrl);
        return new AuditRecordsApiResourceImpl(webResource);
    }
}
