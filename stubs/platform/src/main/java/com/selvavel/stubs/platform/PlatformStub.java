/*
 * Stand-in for the IoT platform's REST API server, which can't be had here. Written from the calls
 * of sdk-client: it keeps alarms, events, measurements and external ids in memory, filters and
 * pages them, and serves the API roots. It listens on loopback only.
 */
package com.selvavel.stubs.platform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class PlatformStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final int DEFAULT_PAGE_SIZE = 5;

    /**
     * The APIs whose roots are served, with the media type of each root.
     */
    private static final Map<String, String> ROOT_TYPES = Map.of("alarm", "alarmApi", "event", "eventApi", "identity", "identityApi",
            "inventory", "inventoryApi", "devicecontrol", "deviceControlApi", "audit", "auditApi");

    private static final BiPredicate<JsonNode, String> SOURCE = (item, id) -> id.equals(item.path("source").path("id").asText());

    private final HttpServer server;
    private final String authorization;
    private final Map<String, Store> stores = new LinkedHashMap<>();
    private final Store externalIds = new Store("externalIds", "externalId", "externalIdCollection", Set.of("DELETE"), Map.of());
    private long lastId;

    private PlatformStub(int port, String tenant, String user, String password) throws IOException {
        authorization = "Basic " + Base64.getEncoder()
                .encodeToString((tenant + "/" + user + ":" + password).getBytes(StandardCharsets.UTF_8));
        stores.put("alarm/alarms", new Store("alarms", "alarm", "alarmCollection", Set.of("PUT"),
                Map.of("source", SOURCE, "status", field("status"))));
        stores.put("event/events", new Store("events", "event", "eventCollection", Set.of("DELETE"),
                Map.of("source", SOURCE, "type", field("type"))));
        stores.put("measurement/measurements", new Store("measurements", "measurement", "measurementCollection", Set.of("DELETE"),
                Map.of("source", SOURCE, "fragmentType", JsonNode::has,
                        "dateFrom", (item, date) -> item.has("time") && !time(item.get("time")).isBefore(time(date)),
                        "dateTo", (item, date) -> item.has("time") && time(item.get("time")).isBefore(time(date)))));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a stand-in on the loopback port given, or on a free one for port 0.
     */
    public static PlatformStub start(int port, String tenant, String user, String password) throws IOException {
        PlatformStub stub = new PlatformStub(port, tenant, user, password);
        stub.server.start();
        return stub;
    }

    /**
     * The base URL to give the client as its host, ending in '/'.
     */
    public String getUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + getPort() + "/";
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Arguments: port tenant user password.
     */
    public static void main(String[] args) throws IOException {
        if (args.length != 4) {
            System.err.println("usage: PlatformStub <port> <tenant> <user> <password>");
            System.exit(2);
        }
        System.out.println("Platform stand-in at " + start(Integer.parseInt(args[0]), args[1], args[2], args[3]).getUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply = error(401, "security/Unauthorized", "Invalid credentials");
        } else {
            try (InputStream in = exchange.getRequestBody()) {
                byte[] body = in.readAllBytes();
                synchronized (this) {
                    reply = route(exchange.getRequestMethod(), exchange.getRequestURI(), exchange.getRequestHeaders().getFirst("Host"),
                            body.length == 0 ? null : MAPPER.readTree(body));
                }
            } catch (RuntimeException | IOException e) {
                reply = error(400, "general/badRequest", String.valueOf(e.getMessage()));
            }
        }
        byte[] bytes = reply.body == null ? new byte[0] : MAPPER.writeValueAsBytes(reply.body);
        if (reply.mediaType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.mediaType);
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /**
     * A request in absolute form, as a proxy receives it, names its own base; otherwise the Host
     * header does.
     */
    private Reply route(String method, URI uri, String host, JsonNode body) {
        String base = uri.isAbsolute() ? uri.getScheme() + "://" + uri.getRawAuthority() + "/" : "http://" + host + "/";
        String collectionUrl = base + uri.getRawPath().substring(1);
        String url = collectionUrl + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        String path = uri.getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(uri.getRawQuery());

        if (method.equals("GET") && ROOT_TYPES.containsKey(path)) {
            return new Reply(200, mediaType(ROOT_TYPES.get(path)), root(path, base));
        }
        Store store = stores.get(path);
        if (store != null) {
            return collection(store, method, body, url, collectionUrl.replaceAll("/*$", "/"), query, item -> true);
        }
        int slash = path.lastIndexOf('/');
        store = slash < 0 ? null : stores.get(path.substring(0, slash));
        if (store != null) {
            return item(store, path.substring(slash + 1), method, body);
        }
        String[] globalIds = path.split("/");
        if (globalIds.length == 4 && path.startsWith("identity/globalIds/") && globalIds[3].equals("externalIds")) {
            if (method.equals("POST") && body != null) {
                ((ObjectNode) body).putObject("managedObject").put("id", globalIds[2]);
                String key = body.path("type").asText() + "/" + body.path("externalId").asText();
                return new Reply(201, mediaType(externalIds.itemType), externalIds.put(key, body, base + "identity/externalIds/" + key));
            }
            return collection(externalIds, method, null, url, null, query,
                    item -> globalIds[2].equals(item.path("managedObject").path("id").asText()));
        }
        if (path.startsWith("identity/externalIds/")) {
            return item(externalIds, path.substring("identity/externalIds/".length()), method, body);
        }
        return error(404, "general/notFound", "Unknown path: " + uri.getPath());
    }

    private ObjectNode root(String api, String base) {
        ObjectNode root = MAPPER.createObjectNode().put("self", base + api + "/");
        switch (api) {
            case "alarm":
                root.putObject("alarms").put("self", "alarms");
                return root;
            case "event":
                root.putObject("events").put("self", "events");
                return root.put("eventsForType", "events?type={type}").put("eventsForSource", "events?source={source}");
            case "identity":
                return root.put("externalId", "externalIds/{type}/{externalId}")
                        .put("externalIdsOfGlobalId", "globalIds/{id}/externalIds");
            default:
                return root;
        }
    }

    /**
     * GET lists the items that match the filters of the query, one page at a time; POST adds one
     * with a new id.
     */
    private Reply collection(Store store, String method, JsonNode body, String url, String itemBase, Map<String, String> query,
            Predicate<JsonNode> selected) {
        if (method.equals("POST") && itemBase != null && body instanceof ObjectNode) {
            String id = String.valueOf(++lastId);
            ((ObjectNode) body).put("id", id);
            return new Reply(201, mediaType(store.itemType), store.put(id, body, itemBase + id));
        }
        if (!method.equals("GET")) {
            return error(405, "general/methodNotAllowed", method + " is not allowed here");
        }
        List<JsonNode> matched = store.items.values().stream().filter(selected)
                .filter(item -> query.entrySet().stream().allMatch(filter -> !store.filters.containsKey(filter.getKey())
                        || store.filters.get(filter.getKey()).test(item, filter.getValue())))
                .collect(Collectors.toList());
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", String.valueOf(DEFAULT_PAGE_SIZE)));
        int currentPage = Integer.parseInt(query.getOrDefault("currentPage", "1"));
        int from = Math.min(matched.size(), (currentPage - 1) * pageSize);
        ObjectNode page = MAPPER.createObjectNode().put("self", url);
        String pageBase = url.replaceAll("\\?.*", "");
        if (from + pageSize < matched.size()) {
            page.put("next", pageUrl(pageBase, query, currentPage + 1));
        }
        if (currentPage > 1) {
            page.put("prev", pageUrl(pageBase, query, currentPage - 1));
        }
        page.putArray(store.name).addAll(matched.subList(from, Math.min(matched.size(), from + pageSize)));
        return new Reply(200, mediaType(store.collectionType), page);
    }

    /**
     * GET reads the item; where the store allows it, PUT changes the fields it is sent and DELETE
     * takes it away.
     */
    private Reply item(Store store, String id, String method, JsonNode body) {
        ObjectNode item = store.items.get(id);
        if (item == null) {
            return error(404, "general/notFound", "Unknown id: " + id);
        }
        if (method.equals("GET")) {
            return new Reply(200, mediaType(store.itemType), item);
        }
        if (method.equals("PUT") && store.itemMethods.contains(method) && body instanceof ObjectNode) {
            JsonNode self = item.get("self");
            item.setAll((ObjectNode) body);
            item.put("id", id).set("self", self);
            return new Reply(200, mediaType(store.itemType), item);
        }
        if (method.equals("DELETE") && store.itemMethods.contains(method)) {
            store.items.remove(id);
            return new Reply(204, null, null);
        }
        return error(405, "general/methodNotAllowed", method + " is not allowed here");
    }

    private static BiPredicate<JsonNode, String> field(String name) {
        return (item, value) -> value.equals(item.path(name).asText());
    }

    private static Instant time(JsonNode date) {
        return time(date.asText());
    }

    private static Instant time(String date) {
        return OffsetDateTime.parse(date).toInstant();
    }

    /**
     * Where a parameter is repeated, the last value counts.
     */
    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String parameter : rawQuery.split("&")) {
                String[] pair = parameter.split("=", 2);
                query.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                        pair.length < 2 ? "" : URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String pageUrl(String base, Map<String, String> query, int currentPage) {
        Map<String, String> parameters = new LinkedHashMap<>(query);
        parameters.put("currentPage", String.valueOf(currentPage));
        List<String> pairs = new ArrayList<>();
        parameters.forEach((name, value) -> pairs.add(URLEncoder.encode(name, StandardCharsets.UTF_8) + "="
                + URLEncoder.encode(value, StandardCharsets.UTF_8)));
        return base + "?" + String.join("&", pairs);
    }

    private static String mediaType(String resource) {
        return "application/vnd.com.selvavel." + resource + "+json";
    }

    private static Reply error(int status, String error, String message) {
        return new Reply(status, "application/json", MAPPER.createObjectNode().put("error", error).put("message", message));
    }

    private static final class Reply {
        final int status;
        final String mediaType;
        final JsonNode body;

        Reply(int status, String mediaType, JsonNode body) {
            this.status = status;
            this.mediaType = mediaType;
            this.body = body;
        }
    }

    /**
     * The items of one collection by id, in the order they were added.
     */
    private static final class Store {
        final String name;
        final String itemType;
        final String collectionType;
        final Set<String> itemMethods;
        final Map<String, BiPredicate<JsonNode, String>> filters;
        final Map<String, ObjectNode> items = new LinkedHashMap<>();

        Store(String name, String itemType, String collectionType, Set<String> itemMethods,
                Map<String, BiPredicate<JsonNode, String>> filters) {
            this.name = name;
            this.itemType = itemType;
            this.collectionType = collectionType;
            this.itemMethods = itemMethods;
            this.filters = filters;
        }

        ObjectNode put(String id, JsonNode body, String self) {
            ObjectNode item = ((ObjectNode) body).put("self", self);
            items.put(id, item);
            return item;
        }
    }
}
