// Stands in for the app's backend (the server behind data/remote/api/KopilotApi.kt), which can't be
// had. A small replacement written from the app's calls and DTOs: it keeps its state in memory for
// the life of the process, seeded from stubs/server/data.json, and computes every answer from the
// request and that state. Listens on 127.0.0.1 only.
// Run: java -cp <classes>:<gson jar> backend.KopilotServer <port> [data file]
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class KopilotServer {

    /** Replies whose DTO types errors as one object instead of a list. */
    private static final Set<String> SINGLE_ERROR = Set.of(
            "/v3/predefined-route/getAvailableDriverRoutes", "/v3/predefined-route/getRouteWaypointsExtended",
            "/v3/poi/getInRadiusPoiByServiceType", "/v3/priceManager/getAvailableCountriesFilter",
            "/v3/priceManager/getAvailableNetworksFilter");

    private final HttpServer http;
    private final JsonObject db;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> stations = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Set<String> replacedTokens = new HashSet<>();
    private final Map<String, Set<Integer>> favorites = new HashMap<>();
    private final List<JsonObject> supportRequests = new ArrayList<>();
    private final List<JsonObject> hardwareLogs = new ArrayList<>();
    private final List<JsonObject> uploads = new ArrayList<>();
    private final Path uploadDir = Paths.get("target", "server-uploads");
    private final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        KopilotServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port());
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static KopilotServer start(int port, String dataFile) throws IOException {
        return new KopilotServer(port, dataFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private KopilotServer(int port, String dataFile) throws IOException {
        db = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
        db.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        JsonArray columns = db.getAsJsonArray("station_columns");
        for (JsonElement row : db.getAsJsonArray("stations")) {
            JsonObject s = new JsonObject();
            for (int i = 0; i < columns.size(); i++) s.add(columns.get(i).getAsString(), row.getAsJsonArray().get(i));
            stations.add(station(s));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Turns a data-file row into the shape of StationsResponse.Data.Data (is_favorite is set per request). */
    private JsonObject station(JsonObject row) {
        String cc = row.get("country_shortcode").getAsString();
        JsonObject country = db.getAsJsonObject("countries").getAsJsonObject(cc);
        double rate = country.get("eur_rate").getAsDouble();
        double price = row.remove("diesel_price").getAsDouble();
        double discount = row.remove("discount").getAsDouble();
        JsonObject supplier = new JsonObject();
        supplier.addProperty("currency_code", country.get("currency").getAsString());
        supplier.addProperty("diesel_price", price);
        supplier.addProperty("diesel_price_in_eur", round(price * rate, 3));
        supplier.addProperty("has_diesel_price_discount", discount > 0 ? 1 : 0);
        supplier.addProperty("diesel_price_discount", String.valueOf(discount));
        supplier.addProperty("diesel_price_discount_in_eur", String.valueOf(round(discount * rate, 3)));
        supplier.add("is_estimated_price", row.remove("is_estimated_price"));
        supplier.addProperty("extern_id", "ST-" + row.get("id").getAsInt());
        supplier.addProperty("supplier_name", "Sample fuel card");
        row.addProperty("country", country.get("name").getAsString());
        row.add("supplier_data", supplier);
        return row;
    }

    // ---- HTTP plumbing ----

    private static class Request {
        final Map<String, List<String>> fields = new HashMap<>();
        String fileName;
        byte[] file;
        String baseUrl;

        String get(String name) {
            List<String> values = fields.get(name);
            return values == null || values.isEmpty() ? "" : values.get(0);
        }

        List<String> all(String name) {
            return fields.getOrDefault(name, List.of());
        }
    }

    /** Thrown to answer at once with an error envelope. */
    private static class Fail extends RuntimeException {
        final JsonObject reply;

        Fail(int code, String message) {
            super(message);
            reply = error(code, message);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/poi/")) {
                byte[] png = poiImage(path.substring("/img/poi/".length()));
                send(ex, png == null ? 404 : 200, png == null ? "text/plain" : "image/png",
                        png == null ? "Not found".getBytes(StandardCharsets.UTF_8) : png);
                return;
            }
            Request q = read(ex);
            JsonObject reply;
            synchronized (this) {
                try {
                    reply = route(path, q);
                } catch (Fail f) {
                    reply = f.reply;
                }
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (SINGLE_ERROR.contains(path) && reply.get("errors").isJsonArray())
                reply.add("errors", reply.getAsJsonArray("errors").get(0));
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Request read(HttpExchange ex) throws IOException {
        Request q = new Request();
        String host = ex.getRequestHeaders().getFirst("Host");
        q.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + port());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            readMultipart(body, boundary.group(1), q);
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                q.fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        return q;
    }

    /** Splits a multipart/form-data body: text parts become fields, the part with a filename is the file. */
    private static void readMultipart(byte[] body, String boundary, Request q) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern namePattern = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
        Pattern filePattern = Pattern.compile("filename=\"([^\"]*)\"");
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, next - 2);
            Matcher name = namePattern.matcher(head);
            Matcher file = filePattern.matcher(head);
            if (file.find()) {
                q.fileName = file.group(1);
                q.file = content;
            } else if (name.find()) {
                q.fields.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                        .add(new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private byte[] poiImage(String name) throws IOException {
        for (JsonElement t : db.getAsJsonArray("poi_types")) {
            JsonObject type = t.getAsJsonObject();
            if (!name.equals(type.get("id").getAsInt() + ".png")) continue;
            BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(type.get("color").getAsString()).getRGB();
            for (int x = 0; x < 24; x++) for (int y = 0; y < 24; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
        return null;
    }

    // ---- envelopes ----

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "success");
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        reply.add("errors", JsonNull.INSTANCE);
        return reply;
    }

    private static JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "error");
        reply.add("data", JsonNull.INSTANCE);
        reply.add("errors", errors);
        return reply;
    }

    // ---- endpoints ----

    private JsonObject route(String path, Request q) {
        switch (path) {
            case "/v3/users/login": return login(q);
            case "/v3/users/register": return register(q);
            case "/v3/users/anonymousAccount": return anonymousAccount();
            case "/v3/users/resetPassword": return resetPassword(q);
            case "/v3/users/sendSupportRequest": return sendSupportRequest(q);
            case "/v3/users/checkLoginToken":
            case "/v3/users/getProfile": return ok(profile(auth(q)));
            case "/v3/users/logout": return logout(q);
            case "/v3/users/updateProfile": return updateProfile(q);
            case "/v3/users/updatePassword": return updatePassword(q);
            case "/v3/users/saveLocation": return saveLocation(q);
            case "/v3/debug/logHardwareSpecifications": return logHardware(q);
            case "/v3/ride/getRides": return rides(q);
            case "/v3/ride/getRideWaypoints": return rideWaypoints(q);
            case "/v3/ride/updateWaypointMileage": return updateMileage(q);
            case "/v3/ride/updateWaypointStatus": return updateStatus(q);
            case "/v3/ride/sendWaypointFile": return sendWaypointFile(q);
            case "/v3/predefined-route/getAvailableDriverRoutes": return availableRoutes(q);
            case "/v3/predefined-route/getRouteWaypointsExtended": return routeWaypoints(q, true);
            case "/v3/predefined-route/getRouteWaypoints": return routeWaypoints(q, false);
            case "/v3/poi/getInRadiusPoiByServiceType": return poisInRadius(q);
            case "/v3/poi/getAvailableTypes": return poiTypes(q, false);
            case "/v3/poi/getInRadiusAvailableTypes": return poiTypes(q, true);
            case "/v3/priceManager/getStationsPagination": return stationsPage(q);
            case "/v3/priceManager/getAvailableCountriesFilter": return countriesFilter(q);
            case "/v3/priceManager/getAvailableNetworksFilter": return networksFilter(q);
            case "/v3/priceManager/bulkStationAction": return bulkStationAction(q);
            default: return null;
        }
    }

    private JsonObject auth(Request q) {
        String token = q.get("userToken");
        JsonObject user = tokens.get(token);
        if (user != null) return user;
        throw new Fail(103, replacedTokens.contains(token) ? "Logged in on another device" : "Invalid token");
    }

    private JsonObject findUser(String key, String value) {
        return users.stream().filter(u -> u.has(key) && u.get(key).getAsString().equalsIgnoreCase(value))
                .findFirst().orElse(null);
    }

    /** The user as UserResponse.data: no password, dispatcher contact resolved. */
    private JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("password");
        JsonElement dispatcherName = p.remove("dispatcher");
        JsonObject dispatcher = dispatcherName == null ? null : findUser("username", dispatcherName.getAsString());
        if (dispatcher != null) {
            JsonObject contact = new JsonObject();
            for (String k : List.of("name", "email", "phone")) contact.add(k, dispatcher.get(k));
            p.add("dispatcher", contact);
        }
        return p;
    }

    private String issueToken(JsonObject user) {
        if (user.has("token")) {
            String old = user.remove("token").getAsString();
            tokens.remove(old);
            replacedTokens.add(old);
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        user.addProperty("token", token.toString());
        tokens.put(token.toString(), user);
        return token.toString();
    }

    private JsonObject login(Request q) {
        JsonObject user = findUser("username", q.get("user"));
        if (user == null || !user.has("password") || !user.get("password").getAsString().equals(q.get("pass")))
            return error(400, "Wrong username or password");
        issueToken(user);
        return ok(profile(user));
    }

    private JsonObject register(Request q) {
        if (q.get("user").isBlank() || q.get("email").isBlank() || q.get("pass").isBlank())
            return error(102, "Username, email and password are required");
        if (findUser("username", q.get("user")) != null || findUser("email", q.get("email")) != null)
            return error(101, "Username or email already in use");
        JsonObject user = new JsonObject();
        user.addProperty("uuid", UUID.randomUUID().toString());
        user.addProperty("username", q.get("user"));
        user.addProperty("password", q.get("pass"));
        user.addProperty("email", q.get("email"));
        user.addProperty("name", q.get("fullname"));
        user.addProperty("phone", q.get("phone"));
        user.addProperty("is_dispatcher", 0);
        user.addProperty("lang", q.get("lang").isBlank() ? "en" : q.get("lang"));
        user.addProperty("account_type", "driver");
        if (q.get("gdpr").equals("1")) user.addProperty("gdpr_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        users.add(user);
        return ok(profile(user));
    }

    private JsonObject anonymousAccount() {
        JsonObject user = new JsonObject();
        user.addProperty("uuid", UUID.randomUUID().toString());
        user.addProperty("username", "anonymous-" + (users.size() + 1));
        user.addProperty("is_dispatcher", 0);
        user.addProperty("lang", "en");
        user.addProperty("account_type", "anonymous");
        users.add(user);
        issueToken(user);
        return ok(profile(user));
    }

    private JsonObject resetPassword(Request q) {
        JsonObject user = findUser("email", q.get("email"));
        return user == null ? error(100, "Unknown email") : ok(new JsonPrimitive(true));
    }

    private JsonObject sendSupportRequest(Request q) {
        if (q.get("message").isBlank()) return error(101, "The message is empty");
        JsonObject request = new JsonObject();
        for (String k : List.of("email", "phoneNumber", "title", "message")) request.addProperty(k, q.get(k));
        supportRequests.add(request);
        return ok(new JsonPrimitive(true));
    }

    private JsonObject logout(Request q) {
        JsonObject user = auth(q);
        tokens.remove(user.remove("token").getAsString());
        return ok(profile(user));
    }

    private JsonObject updateProfile(Request q) {
        JsonObject user = auth(q);
        if (!q.get("lang").isBlank()) user.addProperty("lang", q.get("lang"));
        return ok(profile(user));
    }

    private JsonObject updatePassword(Request q) {
        JsonObject user = auth(q);
        if (q.get("password").isBlank()) return error(101, "The password is empty");
        user.addProperty("password", q.get("password"));
        return ok(new JsonPrimitive(true));
    }

    private JsonObject saveLocation(Request q) {
        JsonObject user = auth(q);
        user.addProperty("lat", q.get("lat"));
        user.addProperty("lon", q.get("lon"));
        return ok(new JsonPrimitive(true));
    }

    private JsonObject logHardware(Request q) {
        JsonObject user = auth(q);
        JsonObject log = new JsonObject();
        log.add("user", user.get("uuid"));
        for (String k : List.of("brand_name", "manufacturer_name", "model_name", "version_name", "version_code",
                "android_version", "phone_model")) log.addProperty(k, q.get(k));
        hardwareLogs.add(log);
        return ok(new JsonPrimitive(true));
    }

    // ---- rides ----

    private List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table))
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject ride(JsonObject user, String rideUuid) {
        return rows("rides", "driver", user.get("username").getAsString()).stream()
                .filter(r -> r.get("ride_uuid").getAsString().equals(rideUuid)).findFirst()
                .orElseThrow(() -> new Fail(104, "Ride not found"));
    }

    private List<JsonObject> rideWaypointRows(String rideUuid) {
        List<JsonObject> list = rows("ride_waypoints", "ride_uuid", rideUuid);
        list.sort(Comparator.comparingInt(w -> w.get("waypoint_sequence_number").getAsInt()));
        return list;
    }

    private JsonObject waypoint(String rideUuid, String waypointUuid) {
        return rideWaypointRows(rideUuid).stream().filter(w -> w.get("waypoint_uuid").getAsString().equals(waypointUuid))
                .findFirst().orElseThrow(() -> new Fail(104, "Waypoint not found"));
    }

    /** ride_status_name/color from how many waypoints are done. */
    private JsonObject rideStatus(String rideUuid) {
        List<JsonObject> waypoints = rideWaypointRows(rideUuid);
        long passed = waypoints.stream().filter(w -> w.get("waypoint_status").getAsInt() == 1).count();
        JsonObject status = new JsonObject();
        status.addProperty("ride_status_name", passed == 0 ? "Not started" : passed < waypoints.size() ? "In progress" : "Finished");
        status.addProperty("ride_status_color", passed == 0 ? "#808080" : passed < waypoints.size() ? "#F9A825" : "#00AB57");
        return status;
    }

    private JsonObject rides(Request q) {
        JsonObject user = auth(q);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows("rides", "driver", user.get("username").getAsString())) {
            String uuid = r.get("ride_uuid").getAsString();
            List<JsonObject> waypoints = rideWaypointRows(uuid);
            // The distance runs through the waypoints that have coordinates.
            List<JsonObject> located = waypoints.stream().filter(w -> w.has("latitude") && w.has("longitude")).toList();
            double km = 0;
            for (int i = 1; i < located.size(); i++) km += distance(located.get(i - 1), located.get(i));
            JsonObject ride = r.deepCopy();
            ride.remove("driver");
            ride.addProperty("total_waypoints", waypoints.size());
            ride.addProperty("passed_waypoints", waypoints.stream().filter(w -> w.get("waypoint_status").getAsInt() == 1).count());
            ride.addProperty("total_distance", String.format(Locale.ROOT, "%.1f", km));
            rideStatus(uuid).entrySet().forEach(e -> ride.add(e.getKey(), e.getValue()));
            list.add(ride);
        }
        JsonObject data = new JsonObject();
        data.add("rides", list);
        return ok(data);
    }

    private JsonObject rideWaypoints(Request q) {
        String rideUuid = ride(auth(q), q.get("ride_uuid")).get("ride_uuid").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject w : rideWaypointRows(rideUuid)) {
            JsonObject copy = w.deepCopy();
            copy.remove("ride_uuid");
            copy.add("waypoint_type_name", db.getAsJsonObject("waypoint_types").get(w.get("waypoint_type_identifier").getAsString()));
            list.add(copy);
        }
        return ok(list);
    }

    private JsonObject updateMileage(Request q) {
        String rideUuid = ride(auth(q), q.get("ride_uuid")).get("ride_uuid").getAsString();
        JsonObject waypoint = waypoint(rideUuid, q.get("waypoint_uuid"));
        double mileage;
        try {
            mileage = Double.parseDouble(q.get("waypoint_mileage").trim());
        } catch (NumberFormatException e) {
            return error(101, "The mileage is not a number");
        }
        for (JsonObject w : rideWaypointRows(rideUuid)) {
            JsonElement stored = w.get("waypoint_mileage");
            if (stored != null && !stored.isJsonNull() && mileage < Double.parseDouble(stored.getAsString()))
                return error(100, "The mileage is lower than one already set on this ride");
        }
        waypoint.addProperty("waypoint_mileage", q.get("waypoint_mileage").trim());
        return ok(new JsonPrimitive(true));
    }

    private JsonObject updateStatus(Request q) {
        String rideUuid = ride(auth(q), q.get("ride_uuid")).get("ride_uuid").getAsString();
        JsonObject waypoint = waypoint(rideUuid, q.get("waypoint_uuid"));
        if (!q.get("waypoint_status").equals("0") && !q.get("waypoint_status").equals("1"))
            return error(101, "The status must be 0 or 1");
        waypoint.addProperty("waypoint_status", Integer.parseInt(q.get("waypoint_status")));
        return ok(rideStatus(rideUuid));
    }

    private JsonObject sendWaypointFile(Request q) {
        JsonObject user = auth(q);
        JsonObject waypoint = null;
        for (JsonObject r : rows("rides", "driver", user.get("username").getAsString()))
            for (JsonObject w : rideWaypointRows(r.get("ride_uuid").getAsString()))
                if (w.get("waypoint_uuid").getAsString().equals(q.get("waypoint_uuid"))) waypoint = w;
        if (waypoint == null) return error(104, "Waypoint not found");
        if (q.file == null) return error(101, "No file was sent");
        String name = System.currentTimeMillis() + "-" + q.get("waypoint_uuid") + "-"
                + String.valueOf(q.fileName).replaceAll("[^A-Za-z0-9._-]", "_");
        try {
            Files.createDirectories(uploadDir);
            Files.write(uploadDir.resolve(name), q.file);
        } catch (IOException e) {
            return error(105, "The file could not be stored");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("waypoint_uuid", q.get("waypoint_uuid"));
        upload.addProperty("file", name);
        upload.addProperty("size", q.file.length);
        uploads.add(upload);
        return ok(new JsonPrimitive(name));
    }

    // ---- predefined routes ----

    private JsonObject availableRoutes(Request q) {
        JsonObject user = auth(q);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows("routes", "driver", user.get("username").getAsString())) {
            JsonObject route = new JsonObject();
            route.add("route_uuid", r.get("route_uuid"));
            route.add("route_name", r.get("route_name"));
            list.add(route);
        }
        JsonObject data = new JsonObject();
        data.add("available_routes", list);
        return ok(data);
    }

    private JsonObject routeWaypoints(Request q, boolean extended) {
        JsonObject user = auth(q);
        String routeUuid = q.get("route_uuid");
        if (rows("routes", "driver", user.get("username").getAsString()).stream()
                .noneMatch(r -> r.get("route_uuid").getAsString().equals(routeUuid)))
            return error(104, "Route not found");
        List<JsonObject> waypoints = rows("route_waypoints", "route_uuid", routeUuid);
        waypoints.sort(Comparator.comparingInt(w -> w.get("sort_order").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject w : waypoints) {
            JsonObject copy = new JsonObject();
            for (String k : extended ? w.keySet() : List.of("waypoint_uuid", "latitude", "longitude", "sort_order"))
                if (!k.equals("route_uuid")) copy.add(k, w.get(k));
            if (extended)
                copy.add("waypoint_type_name", db.getAsJsonObject("waypoint_types").get(w.get("waypoint_type_identifier").getAsString()));
            list.add(copy);
        }
        JsonObject data = new JsonObject();
        data.add("route_waypoints", list);
        return ok(data);
    }

    // ---- POIs ----

    private static double number(String text) {
        return Double.parseDouble(text.trim().replace(',', '.'));
    }

    /** The POIs within radius km of lat/lon, nearest first, each with its distance. */
    private List<JsonObject> poisNear(Request q) {
        double radius, lat, lon;
        try {
            radius = number(q.get("radius"));
            lat = number(q.get("lat"));
            lon = number(q.get("lon"));
        } catch (NumberFormatException e) {
            throw new Fail(101, "radius, lat and lon must be numbers");
        }
        JsonObject centre = new JsonObject();
        centre.addProperty("latitude", lat);
        centre.addProperty("longitude", lon);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("pois")) {
            double km = distance(centre, e.getAsJsonObject());
            if (km > radius) continue;
            JsonObject poi = e.getAsJsonObject().deepCopy();
            poi.addProperty("distance", round(km, 2));
            found.add(poi);
        }
        found.sort(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()));
        return found;
    }

    private JsonObject poiType(int id) {
        for (JsonElement t : db.getAsJsonArray("poi_types"))
            if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject();
        return null;
    }

    private JsonObject poisInRadius(Request q) {
        auth(q);
        Set<Integer> types = new HashSet<>();
        try {
            for (String id : q.get("poi_types_ids").replaceAll("[\\[\\]\\s]", "").split(","))
                if (!id.isEmpty()) types.add(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return error(101, "poi_types_ids must be a list of numbers");
        }
        JsonArray list = new JsonArray();
        for (JsonObject poi : poisNear(q)) {
            int typeId = poi.remove("poi_type_id").getAsInt();
            if (!types.contains(typeId)) continue;
            String image = q.baseUrl + "/img/poi/" + typeId + ".png";
            poi.add("poi_type_name", poiType(typeId).get("name"));
            poi.addProperty("poi_square_image", image);
            poi.addProperty("poi_image", image);
            list.add(poi);
        }
        JsonObject data = new JsonObject();
        data.add("pois", list);
        data.add("filters", new JsonArray());
        return ok(data);
    }

    /** Declared by the app as UserResponse, whose data is a user; the types ride along in poi_types. */
    private JsonObject poiTypes(Request q, boolean inRadius) {
        auth(q);
        Set<Integer> ids = new LinkedHashSet<>();
        if (inRadius) poisNear(q).forEach(p -> ids.add(p.get("poi_type_id").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonElement t : db.getAsJsonArray("poi_types")) {
            JsonObject type = t.getAsJsonObject();
            if (inRadius && !ids.contains(type.get("id").getAsInt())) continue;
            JsonObject item = new JsonObject();
            item.add("id", type.get("id"));
            item.add("name", type.get("name"));
            list.add(item);
        }
        JsonObject reply = ok(null);
        reply.add("poi_types", list);
        return reply;
    }

    // ---- price manager ----

    private static Set<String> split(String joined) {
        return Arrays.stream(joined.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
    }

    private JsonObject stationsPage(Request q) {
        JsonObject user = auth(q);
        Set<Integer> favs = favorites.getOrDefault(user.get("uuid").getAsString(), Set.of());
        Set<String> countries = split(q.get("applied_countries"));
        Set<String> networks = split(q.get("applied_networks"));
        String search = q.get("search_value").trim().toLowerCase();
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject s : stations) {
            JsonObject supplier = s.getAsJsonObject("supplier_data");
            if (!countries.isEmpty() && !countries.contains(s.get("country_shortcode").getAsString())) continue;
            if (!networks.isEmpty() && !networks.contains(s.get("network").getAsString())) continue;
            if (q.get("show_only_favorites").equals("1") && !favs.contains(s.get("id").getAsInt())) continue;
            if (q.get("show_only_stations_with_discounted_prices").equals("1")
                    && supplier.get("has_diesel_price_discount").getAsInt() != 1) continue;
            if (!search.isEmpty() && List.of("name", "network", "city", "country", "street", "zipcode").stream()
                    .noneMatch(k -> s.get(k).getAsString().toLowerCase().contains(search))
                    && !supplier.get("extern_id").getAsString().toLowerCase().contains(search)) continue;
            filtered.add(s);
        }
        Comparator<JsonObject> order;
        switch (q.get("order_column")) {
            case "city": case "country": case "network":
                order = Comparator.comparing(s -> s.get(q.get("order_column")).getAsString()); break;
            case "price":
                order = Comparator.comparingDouble(s -> s.getAsJsonObject("supplier_data").get("diesel_price_in_eur").getAsDouble()); break;
            case "discount":
                order = Comparator.comparingDouble(s -> Double.parseDouble(s.getAsJsonObject("supplier_data").get("diesel_price_discount_in_eur").getAsString())); break;
            default:
                order = Comparator.comparingInt(s -> s.get("id").getAsInt());
        }
        filtered.sort(q.get("order_dir").equals("desc") ? order.reversed() : order);
        int start, length;
        try {
            start = Math.max(0, Integer.parseInt(q.get("start").trim()));
            length = Integer.parseInt(q.get("length").trim());
        } catch (NumberFormatException e) {
            throw new Fail(101, "start and length must be numbers");
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < filtered.size() && (length < 0 || i < start + length); i++) {
            JsonObject s = filtered.get(i).deepCopy();
            s.addProperty("is_favorite", favs.contains(s.get("id").getAsInt()) ? 1 : 0);
            page.add(s);
        }
        JsonObject data = new JsonObject();
        data.addProperty("recordsTotal", filtered.size());
        data.addProperty("recordsFiltered", filtered.size());
        data.add("data", page);
        return ok(data);
    }

    private JsonObject countriesFilter(Request q) {
        auth(q);
        Set<String> networks = split(q.get("selected_networks"));
        Map<String, String> found = new LinkedHashMap<>();
        for (JsonObject s : stations)
            if (networks.isEmpty() || networks.contains(s.get("network").getAsString()))
                found.put(s.get("country_shortcode").getAsString(), s.get("country").getAsString());
        JsonArray list = new JsonArray();
        found.entrySet().stream().sorted(Map.Entry.comparingByValue()).forEach(e -> {
            JsonObject c = new JsonObject();
            c.addProperty("country_identifier", e.getKey());
            c.addProperty("country_name", e.getValue());
            list.add(c);
        });
        return ok(list);
    }

    private JsonObject networksFilter(Request q) {
        auth(q);
        Set<String> countries = new HashSet<>(q.all("selected_countries"));
        JsonArray list = new JsonArray();
        stations.stream().filter(s -> countries.isEmpty() || countries.contains(s.get("country_shortcode").getAsString()))
                .map(s -> s.get("network").getAsString()).distinct().sorted().forEach(n -> {
                    JsonObject network = new JsonObject();
                    network.addProperty("network", n);
                    list.add(network);
                });
        return ok(list);
    }

    private JsonObject bulkStationAction(Request q) {
        JsonObject user = auth(q);
        String action = q.get("action_type");
        if (!action.equals("set_favorite") && !action.equals("unset_favorite"))
            return error(101, "Unknown action_type");
        Set<Integer> favs = favorites.computeIfAbsent(user.get("uuid").getAsString(), k -> new HashSet<>());
        for (String id : q.all("poi_ids_list")) {
            int stationId;
            try {
                stationId = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                return error(101, "poi_ids_list must hold numbers");
            }
            if (stations.stream().noneMatch(s -> s.get("id").getAsInt() == stationId))
                return error(104, "Station " + stationId + " not found");
            if (action.equals("set_favorite")) favs.add(stationId); else favs.remove(stationId);
        }
        return ok(null);
    }

    // ---- geometry ----

    /** Great-circle distance in km between two objects with latitude/longitude. */
    private static double distance(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble()), lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }
}
