/*
 * Answers the app's gateway, identity and Firestore calls on loopback from data.json and
 * firestore.json, changing that data in memory as requests arrive. handle parses each request and
 * calls route under the instance lock, so one request at a time touches the JsonObjects and the
 * code, flow, token and challenge maps; route picks a branch by path and method, and each branch
 * returns a Reply that handle turns into status, x-sbg headers and body. HTTPS clients reach the
 * same handler through tunnel and connect, which end TLS and pipe bytes to the HTTP port.
 * issueCode leaves codes that exchangeCode removes and trades for tracked access tokens.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the bank's gateway, the identity server and Firestore on 127.0.0.1. Its data is read
 * from the folder named by the system property stubs.server.data (default stubs/server/data) and
 * changed in memory by the requests.
 */
public final class StandInServer {
    private static final Gson GSON = new Gson();
    private static final char[] PASSWORD = "stand-in".toCharArray();

    private final HttpServer http;
    /**
     * Port 0 lets the system pick a free port, which jvmSettings reports as https.proxyPort;
     * clients on it must send a CONNECT request before their TLS.
     */
    private final ServerSocket proxy = new ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
    /** The https port of the hosts that the JVM's hosts file (jdk.net.hosts.file) brings here, for clients that take no proxy. */
    private final ServerSocket direct = System.getProperty("jdk.net.hosts.file") == null ? null
            : new ServerSocket(443, 50, java.net.InetAddress.getLoopbackAddress());
    /**
     * Initialised in the constructor with the key store's keys; connect uses it only on the server
     * side, to end each tunnelled client's TLS.
     */
    private final SSLContext tls = SSLContext.getInstance("TLS");
    private final Path dir;
    /**
     * Daemon threads serve the HTTP exchanges, the accept loops and both pipes of each tunnelled
     * connection, so open connections or a running server do not keep the JVM alive on their own;
     * the cached pool adds threads as connections open.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });
    /**
     * All gateway data as parsed from data.json; routes change it in place (users, devices,
     * profiles, tiles and more) and nothing writes it back, so each start begins again from the
     * file.
     */
    private final JsonObject data;
    /**
     * Collections by name, each an object of documents by id; served under firestore/ and replaced
     * by document().
     */
    private final JsonObject firestore;
    /**
     * A new pair at each start, so tokens signed in one run do not verify against another run's
     * jwks.
     */
    private final KeyPair keys;
    /** Authorization codes and native flows, each holding user, aud and nonce. */
    private final Map<String, JsonObject> codes = new ConcurrentHashMap<>();
    /**
     * Flows by their id: flow() and login/initiate store them, and the steps that finish or fail a
     * flow remove it.
     */
    private final Map<String, JsonObject> flows = new ConcurrentHashMap<>();
    /**
     * Access token to username, filled by token(); entries leave only through revoke, and nothing
     * here reads a token's exp claim.
     */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Engage challenges: id to phone number and token. */
    private final Map<String, String[]> challenges = new ConcurrentHashMap<>();

    /**
     * status is the HTTP code; type, code and message go out as the x-sbg-response headers; a
     * String body is sent as it is and any other body through Gson; headers are extra response
     * headers and may be null.
     */
    private record Reply(int status, String type, String code, String message, Object body, Map<String, String> headers) {}

    /**
     * Loads both data files and makes the key pair before serving, and starts HTTP before the key
     * store is read; the tunnel loops start last because connect wraps every accepted socket with
     * tls, which must be initialised by then. Any failure throws out to start.
     */
    private StandInServer(int port) throws Exception {
        // A relative default, so it resolves against the working directory of the JVM.
        dir = Path.of(System.getProperty("stubs.server.data", "stubs/server/data"));
        data = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
        firestore = JsonParser.parseString(Files.readString(dir.resolve("firestore.json"))).getAsJsonObject();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        // Port 0 binds any free port, which port() then reports; a backlog of 0 takes the system
        // default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context for "/" sends every path to handle, where route tells them apart.
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        // The same file jvmSettings names as the clients' trust store, so the certificate served
        // here is the one they trust.
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (var in = Files.newInputStream(dir.resolve("stand-in.p12"))) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(store, PASSWORD);
        tls.init(km.getKeyManagers(), null, null);
        // The proxy loop expects CONNECT first; the direct loop exists only when the hosts file
        // property is set and begins TLS at once.
        pool.execute(() -> tunnel(proxy, true));
        if (direct != null) pool.execute(() -> tunnel(direct, false));
    }

    /**
     * Wraps the constructor's checked exceptions, so main and callers need no throws clause.
     */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Stops HTTP at once and closes both listening sockets, which makes accept throw and so ends
     * the tunnel loops; connections already accepted are not closed here.
     */
    public void stop() {
        http.stop(0);
        try {
            proxy.close();
            if (direct != null) direct.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * The JVM settings that bring the app to this server: its URL, and for the https hosts the code names
     * itself (identity, Engage) a proxy, which is this server's tunnel, with the stand-in certificate trusted.
     */
    public Map<String, String> jvmSettings() {
        // Only the https proxy is set, so plain http calls go straight to baseUrl while https
        // calls pass through tunnel.
        return Map.of("stubs.server.url", baseUrl(), "https.proxyHost", "127.0.0.1",
                "https.proxyPort", String.valueOf(proxy.getLocalPort()),
                "javax.net.ssl.trustStore", dir.resolve("stand-in.p12").toAbsolutePath().toString(),
                "javax.net.ssl.trustStorePassword", new String(PASSWORD));
    }

    /** Answers each CONNECT (or, direct, each connection), ends its TLS with the stand-in certificate and passes the requests to the HTTP port. */
    private void tunnel(ServerSocket socket, boolean connect) {
        // Each accepted client gets its own pool thread, so one slow handshake holds up no other;
        // any accept failure, including the one that closing the socket causes, ends the loop.
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> connect(client, connect));
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * Opens a plain connection to this server's own HTTP port for each client and carries the
     * client's decrypted requests over it; try-with-resources closes both sockets when this side
     * ends.
     */
    private void connect(Socket client, boolean connect) {
        try (client; Socket server = new Socket("127.0.0.1", port())) {
            var in = client.getInputStream();
            // last holds the last four bytes read, each shifted in at the low end while older ones
            // drop off the int, so it equals 0x0d0a0d0a just after CR LF CR LF, the blank line
            // ending the CONNECT request; a direct client skips the loop, and a stream that ends
            // first drops the connection.
            for (int last = 0, c; connect && last != 0x0d0a0d0a; last = last << 8 | c) {
                if ((c = in.read()) < 0) return;
            }
            // The proxy client gets its 200 only once its CONNECT headers are consumed, and only
            // then starts its TLS handshake on the same socket.
            if (connect) client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            // Layers TLS over the accepted socket with autoClose true, so closing the TLS socket
            // closes the client one; host and port only name the peer for the session.
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, "127.0.0.1", client.getPort(), true);
            secure.setUseClientMode(false);
            // Client to server runs on a pool thread and server to client here; when either
            // direction ends, pipe closes both sockets, which ends the other one too.
            pool.execute(() -> pipe(secure, server));
            pipe(server, secure);
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies until end of stream or an I/O error, then closes both sockets; errors are dropped, as
     * a closed tunnel needs no answer.
     */
    private static void pipe(Socket from, Socket to) {
        try (from; to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    /**
     * The port comes from the first argument, or 0 for any free one; the printed base URL tells a
     * launcher where the server listens.
     */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    /**
     * Every request gets a Reply, even a failing one: a RuntimeException from parsing or routing,
     * such as a malformed JSON body, becomes a 500 with code 9999 rather than a dropped exchange.
     */
    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getPath();
            // Drops the leading slash and an optional services/ prefix, so
            // /services/cms/contact-details/x and /cms/contact-details/x both route as
            // cms/contact-details/x.
            String p = path.replaceFirst("^/(services/)?", "");
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Only a body starting with { is parsed; an empty, form or array body leaves an empty
            // object, on which str() gives empty strings.
            JsonObject body = raw.startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
            // A form's parts as sent (a file upload), for the route that reads them.
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) body.addProperty("multipart", raw);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // The lock gives each route call the data to itself; document() takes the same lock,
            // so a test's change never lands mid-request.
            synchronized (this) {
                r = route(ex.getRequestMethod(), p, q, body, ex.getRequestHeaders());
            }
        } catch (RuntimeException e) {
            r = error(500, "9999", "Stand-in server failed: " + e);
        }
        Headers h = ex.getResponseHeaders();
        h.set("x-sbg-response-type", r.type);
        h.set("x-sbg-response-code", r.code);
        h.set("x-sbg-response-message", r.message);
        if (r.headers != null) r.headers.forEach(h::set);
        // HTML pages are String bodies and go out as they are; JSON bodies go through Gson; a null
        // body sends no bytes.
        byte[] out = r.body == null ? new byte[0]
                : (r.body instanceof String s ? s : GSON.toJson(r.body)).getBytes(StandardCharsets.UTF_8);
        // Routes that serve HTML set their own Content-Type, which this keeps; all others answer
        // as JSON.
        if (!h.containsKey("Content-Type")) h.set("Content-Type", "application/json; charset=UTF-8");
        // A client keeps no connection, as a test's server stops while the app's client pools live on.
        h.set("Connection", "close");
        // A length of -1 tells HttpExchange there is no body, where 0 would mean a chunked one.
        ex.sendResponseHeaders(r.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    /**
     * Tries the routes in turn and answers from the first whose path matches, ending in a 404 that
     * names the method and path. Most routes ignore the method. Refusals mostly answer HTTP 200
     * with type ERROR and their own code, read from the x-sbg headers; missing sign-ins answer
     * 401.
     */
    private Reply route(String method, String p, Map<String, String> q, JsonObject body, Headers headers) {
        // The capture groups of the last matched pattern, m[0] being group 1.
        String[] m;
        if (p.equals("as/authorization.oauth2")) return authorize(q, headers);
        if (p.equals("connect/authorize")) return authorizeDiscovery(q);
        // Paths under WI, GS, STL or ROBO go to a WealthBackEnd made over the same data for this
        // request; its Refused exception gives the status, code and message of the error.
        if (p.matches("(WI|GS|STL|ROBO)/.+")) {
            try {
                return ok(new WealthBackEnd(data).answer(p, body));
            } catch (WealthBackEnd.Refused e) {
                return error(e.status, e.code, e.getMessage());
            }
        }
        if ((m = match(p, "funds/([^/]+)/fact-sheet")) != null) {
            // A goal fund's fact sheet, the page a fund insight links to: its name, aim and charges from the fund list.
            for (JsonElement e : data.getAsJsonObject("wealth").getAsJsonArray("goalFunds")) {
                JsonObject fund = e.getAsJsonObject();
                // The first fund whose fundId equals the path part wins.
                if (!str(fund, "fundId").equals(m[0])) continue;
                // Names and charges are escaped with html(); charges is written as its JSON text,
                // and expected and term go in as the data holds them.
                String sheet = "<html><body><h1>" + html(str(fund, "fundName")) + " fact sheet</h1><p>Expected return " + str(fund, "expected")
                        + "% a year; recommended term " + str(fund, "recInvestmentTerm") + " years.</p><p>Charges " + html(fund.get("charges").toString()) + "</p></body></html>";
                return reply(200, "SUCCESS", "0000", "", sheet, Map.of("Content-Type", "text/html; charset=UTF-8"));
            }
            return error(404, "404", "No such fund");
        }
        // The pages the code names by a fixed address: the wealth terms, and the Drive viewer showing a document.
        if (p.equals("mobileapp/termsandconditions/wealth")) return reply(200, "SUCCESS", "0000", "", "<html><body><h1>Wealth terms and conditions</h1>"
                + "<p>The terms on which the bank offers the wealth app and its services.</p></body></html>", Map.of("Content-Type", "text/html; charset=UTF-8"));
        // The url query is only shown, escaped; no document is fetched.
        if (p.equals("viewerng/viewer")) return reply(200, "SUCCESS", "0000", "", "<html><body><h1>Document viewer</h1><p>"
                + html(q.getOrDefault("url", "")) + "</p></body></html>", Map.of("Content-Type", "text/html; charset=UTF-8"));
        // firestore/{collection}/{id} is the path DocumentReference builds; an unknown collection
        // or id answers 404, which that client turns into a snapshot that does not exist.
        if ((m = match(p, "firestore/([^/]+)/([^/]+)")) != null) {
            JsonObject collection = firestore.getAsJsonObject(m[0]);
            JsonElement doc = collection == null ? null : collection.get(m[1]);
            return doc == null ? error(404, "404", "No such document") : ok(doc);
        }
        if ((m = match(p, "security-gateway/v2/devices/([^/]+)/check-device")) != null) return checkDevice(m[0]);
        if (p.equals("Platform/StepUpService/ResendStepUp")) {
            // A new code is a new step-up: its message comes back with a new correlation key.
            if (!body.has("stepUp")) return error(200, "4004", "Your session has expired. Please try again.");
            JsonObject message = new JsonObject();
            message.add("stepUp", body.getAsJsonObject("stepUp"));
            // The client's own stepUp object is changed in place and sent back, so its other
            // fields stay as sent.
            message.getAsJsonObject("stepUp").addProperty("correlationKey", UUID.randomUUID().toString());
            return reply(200, "STEPUP", "STEPUP", "We sent you a new one-time PIN.", message, null);
        }
        // A user whose data holds an otp passes stepUp first: the first call gets the STEPUP
        // message, a repeat carrying stepUp.code goes on. The device is then created if unknown
        // and linked to this digital id, taking it from any earlier one.
        if (p.equals("security-gateway/v2/devices") && method.equals("POST")) {
            // A replayed body may carry the id as 1002.0.
            String digitalId = str(body, "digitalId").replaceFirst("\\.0$", "");
            // A digital id with no user in the data skips the step-up and still links the device.
            Reply otp = stepUp(find("users", "diSequence", digitalId), body);
            if (otp != null) return otp;
            JsonObject device = device(str(body, "deviceUuid"), true);
            device.addProperty("diSequence", digitalId);
            // The manufacturer becomes the device's name, which the devices list shows.
            device.add("name", body.get("manufacturer"));
            return ok(null);
        }
        // An unknown device id creates the device, unlinked, before the push token is stored on
        // it.
        if ((m = match(p, "security-gateway/v2/devices/([^/]+)/push-information")) != null) {
            JsonObject device = device(m[0], true);
            device.add("pushToken", body.get("pushToken"));
            device.addProperty("hasPushNotification", true);
            return ok(null);
        }
        if ((m = match(p, "security-gateway/v2/devices/digital-ids/([^/]+)/devices/([^/]+)/is-strong-auth")) != null) {
            JsonObject result = new JsonObject();
            // device(.., false) gives an empty object for an unknown device, so the answer is
            // false rather than an error.
            result.addProperty("strongAuthEnabled", "ENABLED".equals(str(device(m[1], false), "strongAuthState")));
            return ok(result);
        }
        // True marks the chosen device preferred and clears the flag on every other device of its
        // digital id; false clears only the chosen one. E.g. devices A and B of id 1002, A
        // preferred: true for B leaves A false and B true.
        if ((m = match(p, "security-gateway/proxy/authentication/digital-ids/devices/([^/]+)/push-preferred")) != null) {
            JsonObject chosen = device(m[0], true);
            // A missing state counts as false.
            boolean state = body.has("state") && body.get("state").getAsBoolean();
            for (JsonElement d : data.getAsJsonArray("devices")) {
                if (d == chosen || (state && str(d.getAsJsonObject(), "diSequence").equals(str(chosen, "diSequence"))))
                    d.getAsJsonObject().addProperty("preferred", d == chosen && state);
            }
            return ok(null);
        }
        if ((m = match(p, "security-gateway/proxy/authentication/digital-ids/([^/]+)/devices/([^/]+)")) != null) {
            // Any method unlinks the device by dropping its diSequence; the digital id in the path
            // is not checked and the record stays, so check-device then answers
            // shouldShowOnlineSignIn true.
            device(m[1], true).remove("diSequence");
            return ok(null);
        }
        // Lists every device linked to the digital id; only name, id and the preferred flag come
        // from the data, the other fields are fixed.
        if ((m = match(p, "security-gateway/proxy/authentication/digital-ids/([^/]+)/devices")) != null) {
            JsonArray list = new JsonArray();
            for (JsonObject d : all("devices", "diSequence", m[0])) {
                JsonObject item = new JsonObject();
                item.addProperty("name", str(d, "name"));
                item.addProperty("uniqueIdentifier", str(d, "id"));
                item.addProperty("deviceRegistrationStatus", "REGISTERED");
                item.addProperty("deviceType", "PHONE");
                item.addProperty("operatingSystem", "ANDROID");
                item.addProperty("preferredPushDevice", d.has("preferred") && d.get("preferred").getAsBoolean());
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("devices", list);
            return ok(result);
        }
        // Any path with this prefix trades a code for tokens.
        if (p.startsWith("security-gateway/v2/authentication/exchange-code")) return exchangeCode(body, headers);
        if (p.equals("security-gateway/v1/ping-token/jwks")) return ok(jwks());
        // All three answer a fresh token for the user of the bearer token; the old token stays in
        // tokens and keeps working.
        if (p.equals("security-gateway/v1/ping-token/refresh") || p.equals("security-gateway/v1/ping-token/rescope")
                || p.equals("security-gateway/v1/ping-token/reference")) {
            String user = tokens.get(bearer(headers));
            return user == null ? error(401, "401", "Your session has expired. Please sign in again.") : ok(token(user));
        }
        if (p.equals("security-gateway/v1/ping-token/revoke")) {
            // An unknown token is removed silently and still answers success.
            tokens.remove(bearer(headers));
            return ok(null);
        }
        if (p.equals("security-gateway/v1/ping-person/activate")) {
            JsonObject user = find("users", "idNumber", str(body, "identityNumber"));
            // Only a user marked inactive in the data can be found, and the reply shows the
            // profile fields an activation starts from.
            if (user == null || !user.has("inactive")) return error(200, "4008", "We could not find a profile to activate with that ID number.");
            JsonObject result = new JsonObject();
            for (String key : new String[] {"personUuid", "preferredName", "email", "username"}) result.add(key, user.get(key));
            return ok(result);
        }
        if ((m = match(p, "security-gateway/v1/ping-person/([^/]+)/activate")) != null) {
            JsonObject user = find("users", "personUuid", m[0]);
            // remove gives null when the mark is absent, so an active profile answers 404 and a
            // second activation of the same person fails.
            if (user == null || user.remove("inactive") == null) return error(200, "404", "No such profile to activate");
            // A field missing from the body is stored as JSON null, which str() reads as empty.
            user.add("preferredName", body.get("name"));
            for (String key : new String[] {"email", "username", "password"}) user.add(key, body.get(key));
            return ok(null);
        }
        if ((m = match(p, "security-gateway/v1/ping-person/disequence/([^/]+)/update")) != null) {
            JsonObject user = find("users", "diSequence", m[0]);
            if (user == null) return error(200, "404", "No such person");
            // JSON patch replacements: {op, path "/field", value}, a list for username and password.
            for (JsonElement e : JsonParser.parseString(str(body, "patchCommand")).getAsJsonArray()) {
                // The patch list is a JSON string inside the body, so a body without it throws and
                // handle answers 500.
                JsonElement given = e.getAsJsonObject().get("value");
                // An array value gives its first element, e.g. ["newname"] gives "newname".
                JsonElement value = given.isJsonArray() ? given.getAsJsonArray().get(0) : given;
                // The path minus its slash is the user's field, e.g. "/email" gives email.
                String field = str(e.getAsJsonObject(), "path").substring(1);
                // The bank's customer record, found by the person's username, follows them to the new one.
                JsonObject customer = field.equals("username") ? find("customers", "username", str(user, "username")) : null;
                // The customer is looked up by the old username before the user's field changes,
                // since after the change that lookup would find no customer.
                if (customer != null) customer.add("username", value);
                user.add(field, value);
            }
            return ok(null);
        }
        if ((m = match(p, "cms/contact-details/([^/]+)")) != null) {
            JsonElement contacts = data.getAsJsonObject("contactDetails").get(m[0]);
            // Details are kept per key in contactDetails; an unknown key answers code 404 with
            // HTTP 200.
            return contacts == null ? error(200, "404", "No contact details for " + m[0]) : ok(contacts);
        }
        if ((m = match(p, "security-gateway/v2/ping-person/([^/]+)/email-address")) != null) {
            JsonObject user = find("users", "personUuid", m[0]);
            if (user == null) return error(200, "404", "No such person");
            user.add("email", body.get("email"));
            // A user held at CAPTURE_EMAIL is released once the email is set, so the next
            // exchangeCode no longer answers that flow code.
            if ("CAPTURE_EMAIL".equals(str(user, "flowCode"))) user.remove("flowCode");
            return ok(null);
        }
        if ((m = match(p, "security-gateway/v2/profile/digital-ids/([^/]+)/balance-peek-configurations")) != null) {
            // A digital ID's balance peek choices: read, replaced by the ones sent, or removed.
            JsonObject peek = data.getAsJsonObject("balancePeek");
            if (method.equals("PUT")) peek.add(m[0], body.get("channelProfileConfigurations"));
            if (method.equals("DELETE")) peek.remove(m[0]);
            // PUT and DELETE answer empty and other methods besides GET change nothing; GET reads
            // back, an unknown id giving an empty list.
            if (!method.equals("GET")) return ok(null);
            JsonObject result = new JsonObject();
            result.add("channelProfileConfigurations", peek.has(m[0]) ? peek.get(m[0]) : new JsonArray());
            return ok(result);
        }
        if ((m = match(p, "security-gateway/v2/profile/digital-ids/([^/]+)/channel-profiles")) != null) {
            JsonArray list = new JsonArray();
            all("profiles", "diSequence", m[0]).forEach(list::add);
            JsonObject result = new JsonObject();
            result.add("channelProfiles", list);
            // The first profile in data order is the default; with none the default id is JSON
            // null.
            result.add("defaultChannelProfileId", list.isEmpty() ? null : list.get(0).getAsJsonObject().get("profileId"));
            return ok(result);
        }
        if ((m = match(p, "security-gateway/proxy/profile/v2/ping-person/([^/]+)/channel-profiles/([^/]+)(/name)?")) != null) {
            JsonObject profile = find("profiles", "profileId", m[1]);
            JsonObject person = find("users", "personUuid", m[0]);
            // The profile must belong to the person's digital id; the optional /name suffix routes
            // the same way.
            if (profile == null || person == null || !str(person, "diSequence").equals(str(profile, "diSequence")))
                return error(200, "404", "No such profile");
            // DELETE removes the profile from data; any other method renames it, a missing
            // channelProfileName storing JSON null.
            if (method.equals("DELETE")) data.getAsJsonArray("profiles").remove(profile);
            else profile.add("profileName", body.get("channelProfileName"));
            return ok(null);
        }
        if ((m = match(p, "Platform/profile/digital-ids/([^/]+)/channel-profile")) != null) {
            JsonObject user = find("users", "diSequence", m[0]);
            if (user == null) return error(200, "404", "No such digital id");
            JsonObject result = new JsonObject();
            // Each call adds another profile to the digital id, with the next profileId.
            result.add("channelProfile", addChannelProfile(user));
            return ok(result);
        }
        // The survey running now: the newest of the data's surveys.
        if (p.equals("Survey-Service/GetSurveyId")) {
            JsonArray surveys = data.getAsJsonArray("surveys");
            // An empty survey list answers code 404 with HTTP 200.
            if (surveys.isEmpty()) return error(200, "404", "No survey");
            JsonObject result = new JsonObject();
            result.add("surveyId", surveys.get(surveys.size() - 1).getAsJsonObject().get("surveyId"));
            return ok(result);
        }
        // The countries whose bank accounts can be linked to a dashboard (the link flow's territory list).
        if (p.equals("security-gateway/proxy/profile/v1/banking-territories")) {
            JsonObject result = new JsonObject();
            result.add("bankingTerritories", data.get("bankingTerritories"));
            return ok(result);
        }
        // Another country's banking (a ping-enabled territory) joins a channel profile: the person's identifier there.
        if ((m = match(p, "security-gateway/proxy/profile/v2/ping-person/([^/]+)/products/ar")) != null) {
            JsonObject person = find("users", "personUuid", m[0]);
            // A replayed number may carry .0, e.g. 100201.0 is read as 100201.
            JsonObject profile = find("profiles", "profileId", str(body, "channelProfileId").replaceFirst("\\.0$", ""));
            if (person == null || profile == null || !str(person, "diSequence").equals(str(profile, "diSequence")))
                return error(200, "404", "No such profile");
            String territory = str(body, "territory");
            JsonObject banking = person.getAsJsonObject("territoryBanking");
            // territoryBanking maps a territory to the person's principal id there.
            if (banking == null || !banking.has(territory)) return error(200, "4013", "You have no banking products in that country to link.");
            joinPrincipal(profile, territory, banking.get(territory), "BANKING");
            // The profile's territory becomes the linked one.
            profile.addProperty("bankingTerritoryKey", territory);
            return ok(null);
        }
        // Internet banking of another country (Ghana's client number, another's username) joins the channel profile.
        if (p.equals("Banking/AuthenticationService/AuthenticatePBBI") || p.equals("Platform/AuthenticationService/AuthenticateUser")) {
            // The Banking/ path finds the login by client number, the other by username; either
            // way the password must match exactly.
            boolean pbbi = p.startsWith("Banking/");
            JsonObject login = pbbi ? find("internetBanking", "internetClientNumber", str(body, "internetClientNumber").replaceFirst("\\.0$", ""))
                    : find("internetBanking", "username", str(body, "username"));
            if (login == null || !str(login, "password").equals(str(body, "password")))
                return error(200, "4015", "The internet banking details you entered are incorrect.");
            JsonObject profile = find("profiles", "profileId", str(body, "channelProfileId"));
            // The profile must belong to the same digital id as the login.
            if (profile == null || !str(profile, "diSequence").equals(str(login, "diSequence"))) return error(200, "404", "No such profile");
            joinPrincipal(profile, str(login, "territory"), login.get("systemPrincipalId"), "BANKING");
            profile.add("bankingTerritoryKey", login.get("territory"));
            JsonObject result = new JsonObject();
            result.add("channelProfile", profile);
            return ok(result);
        }
        // A bank card and its ATM PIN: the card holder's contact details to confirm the link with.
        if (p.equals("security-gateway/v1/products/card/authenticate")) {
            JsonObject card = card(body);
            // card() gives null both for an unknown number and for a wrong PIN, so the two answer
            // alike.
            if (card == null) return error(200, "4014", "The card number or PIN you entered is incorrect.");
            JsonObject result = new JsonObject();
            result.add("contactDetails", card.get("contactDetails"));
            return ok(result);
        }
        // The card's banking joins the channel profile (and its account tiles the profile's tiles).
        if (p.equals("security-gateway/v1/card/link-card")) {
            JsonObject card = card(body);
            if (card == null) return error(200, "4014", "The card number or PIN you entered is incorrect.");
            JsonObject profile = find("profiles", "profileId", str(body, "channelProfileId"));
            if (profile == null || !str(profile, "diSequence").equals(str(card, "diSequence"))) return error(200, "404", "No such profile");
            // A card links its principal under the SBSA_BANKING key; joinPrincipal keeps an
            // earlier identical link instead of adding a second.
            joinPrincipal(profile, "SBSA", card.get("systemPrincipalId"), "SBSA_BANKING");
            JsonObject result = new JsonObject();
            result.add("channelProfileId", profile.get("profileId"));
            result.add("systemPrincipalId", card.get("systemPrincipalId"));
            return ok(result);
        }
        // A dashboard's banking (a system principal of a channel profile): the card linked with it (none: no data), its accounts.
        if ((m = match(p, "Banking/system-principals/([^/]+)/(card-profile|accounts)")) != null) {
            String id = m[0];
            boolean held = false;
            // A principal counts as held when any profile lists it; which profile or digital id
            // asks is not checked.
            for (JsonElement profile : data.getAsJsonArray("profiles"))
                for (JsonElement spi : profile.getAsJsonObject().getAsJsonArray("systemPrincipalIdentifiers"))
                    held |= str(spi.getAsJsonObject(), "systemPrincipalId").equals(id);
            if (!held) return error(200, "404", "No such banking profile");
            if (m[1].equals("accounts")) {
                JsonObject result = new JsonObject();
                JsonArray accounts = new JsonArray();
                all("accounts", "systemPrincipalId", id).forEach(accounts::add);
                result.add("accounts", accounts);
                return ok(result);
            }
            JsonObject card = find("cards", "systemPrincipalId", id);
            // With no card the answer is HTTP 200 with no body bytes at all.
            if (card == null) return ok(null);
            JsonObject number = new JsonObject();
            number.add("number", card.get("cardNumber"));
            JsonObject result = new JsonObject();
            result.add("card", number);
            return ok(result);
        }
        // A survey's metadata (the NPS survey on closing the More drawer): its page, to be completed by a user who has not yet.
        if (p.equals("Survey-Service/GetSurveyMetadataById")) {
            JsonObject survey = find("surveys", "surveyId", str(body, "surveyId"));
            if (survey == null) return error(200, "404", "No such survey");
            JsonObject result = new JsonObject();
            result.add("surveyURL", survey.get("surveyURL"));
            // contains compares JSON elements, so a number 5 and the string "5" differ; a missing
            // userUniqueIdentifier never matches, so the survey is to be completed.
            result.addProperty("shouldCompleteSurvey", !survey.getAsJsonArray("completedBy").contains(body.get("userUniqueIdentifier")));
            return ok(result);
        }
        // Wealth link after ID capture: the wealth client with the captured ID number (a bank client's, or an existing client's
        // verified from My360: territoryAccountNumber) joins the caller's channel profile as its WI identifier.
        if ((m = match(p, "Platform/profile/digital-ids/([^/]+)/products/wealth(/client|/existing-client)?")) != null) {
            // No suffix reads linkWealthProduct by idNumber; /client reads linkWealthProductSB and
            // /existing-client linkWealthProductExistingSB, both by territoryAccountNumber.
            JsonObject link = body.getAsJsonObject(m[1] == null ? "linkWealthProduct" : m[1].equals("/client") ? "linkWealthProductSB" : "linkWealthProductExistingSB");
            String idNumber = str(link, m[1] == null ? "idNumber" : "territoryAccountNumber");
            JsonObject client = null;
            // An empty number matches no client, and the last client with the number wins.
            for (JsonElement e : data.getAsJsonObject("wealth").getAsJsonArray("clients"))
                if (!idNumber.isEmpty() && str(e.getAsJsonObject(), "idNumber").equals(idNumber)) client = e.getAsJsonObject();
            // The caller's profiles must exist as well as the client, or the link is refused with
            // 4012.
            var profiles = all("profiles", "diSequence", m[0]);
            if (client == null || profiles.isEmpty()) return error(200, "4012", "We could not find wealth products for that ID number.");
            // The profile the link names if it belongs to this digital id, else the id's first
            // profile.
            JsonObject profile = profiles.stream().filter(c -> str(c, "profileId").equals(str(link, "profileId"))).findFirst().orElse(profiles.get(0));
            // The client joins under SBSA as WI; linking the same client again gives back the
            // identifier already there.
            JsonObject spi = joinPrincipal(profile, "SBSA", client.get("systemPrincipalId"), "WI");
            JsonObject result = new JsonObject();
            result.add("channelProfileId", profile.get("profileId"));
            result.add("systemPrincipalIdentifier", spi);
            return ok(result);
        }
        if (p.equals("security-gateway/v1/active-call-status")) {
            // Whether one of the bank's agents is on a call with the user now (the user's bankCall: its agent).
            JsonObject user = find("users", "username", tokens.getOrDefault(bearer(headers), ""));
            // A missing or unknown bearer token finds no user and answers 401.
            if (user == null) return error(401, "401", "Not signed in");
            JsonObject result = new JsonObject();
            result.addProperty("activeCall", user.has("bankCall"));
            if (user.has("bankCall")) result.add("callDetails", user.get("bankCall"));
            return ok(result);
        }
        if (p.equals("security-gateway/v1/fraud-insight") || p.equals("security-gateway/v1/notification/security-update")) {
            // The user's answers to a call warning, and asks for the security update message, kept as sent.
            JsonObject user = find("users", "username", tokens.getOrDefault(bearer(headers), ""));
            if (user == null) return error(401, "401", "Not signed in");
            // The path's last part picks the list the body is kept in, created on first use.
            String key = p.endsWith("fraud-insight") ? "fraudInsights" : "securityUpdates";
            if (!user.has(key)) user.add(key, new JsonArray());
            user.getAsJsonArray(key).add(body);
            return ok(null);
        }
        if (p.equals("file-upload/upload")) {
            // The form's file part: its name and type are kept with the uploads, and the document is created.
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("name=\"?file\"?; filename=\"?([^\"\r\n]+)\"?\r\n(?:Content-Type: ([^\r\n]+)\r\n)?")
                    .matcher(str(body, "multipart"));
            // The pattern takes the part named file and its filename, and its type when the next
            // line is Content-Type: name="file"; filename="a.pdf" then Content-Type:
            // application/pdf gives a.pdf and application/pdf.
            if (!file.find()) return error(400, "400", "No file");
            JsonObject upload = new JsonObject();
            upload.addProperty("fileName", file.group(1));
            // Without a Content-Type line group 2 is null and the type is stored as JSON null.
            upload.addProperty("contentType", file.group(2));
            if (!data.has("uploads")) data.add("uploads", new JsonArray());
            data.getAsJsonArray("uploads").add(upload);
            // The app reads Body.createDocumentResponse, empty here.
            JsonObject document = new JsonObject();
            document.add("createDocumentResponse", new JsonObject());
            JsonObject result = new JsonObject();
            result.add("Body", document);
            return ok(result);
        }
        if (p.equals("customer-platform/CustomerInfoService/customer-details/personal/communications")) {
            JsonObject customer = find("customers", "username", tokens.getOrDefault(bearer(headers), ""));
            if (customer == null) return error(401, "401", "Not signed in");
            // The customer's cellphone contacts (type 03), the first the preferred one.
            JsonArray phones = new JsonArray();
            for (JsonElement e : customer.getAsJsonObject("details").getAsJsonArray("contacts")) {
                // Contacts of other types are skipped.
                if (!str(e.getAsJsonObject(), "type").equals("03")) continue;
                JsonObject phone = new JsonObject();
                phone.add("number", e.getAsJsonObject().get("value"));
                phone.addProperty("type", "CELLPHONE");
                // Only the first cellphone contact is preferred, as phones is empty just then.
                phone.addProperty("preferred", phones.isEmpty());
                phones.add(phone);
            }
            JsonObject result = new JsonObject();
            result.add("basicPhoneDetails", phones);
            return ok(result);
        }
        // One pattern covers details, update options and the AML calls: personal/update/address
        // gives m[1] = address, aml/review gives m[2] = review, and personal/details leaves both
        // null.
        if ((m = match(p, "customer-platform/CustomerInfoService/(personal/details|personal/update/([^/]+)|aml/(status|review|postpone))")) != null) {
            JsonObject customer = find("customers", "username", tokens.getOrDefault(bearer(headers), ""));
            if (customer == null) return error(401, "401", "Not signed in");
            if (m[1] != null) {
                // Update options come from shared data by key, not from the customer.
                JsonElement options = data.getAsJsonObject("amlUpdateOptions").get(m[1]);
                return options == null ? error(200, "404", "No update options for " + m[1]) : ok(options);
            }
            JsonObject status = customer.getAsJsonObject("amlStatus");
            if ("postpone".equals(m[2])) {
                // A postponed review isn't asked for again until the bank asks anew.
                if (!str(body, "cardNumber").equals(str(status, "cardNumber"))) return error(200, "404", "No such card");
                // The card number must equal the one in the AML status, or the answer is 404.
                status.addProperty("status", "POSTPONED");
                return ok(null);
            }
            if ("review".equals(m[2])) {
                // The sent employment record becomes the customer's current one when the review says it changed.
                JsonObject review = body.getAsJsonObject("amlReviewDetails");
                // str() reads a JSON true as "true", so the flag works as a boolean or a string.
                if (review != null && str(review, "employmentDetailsChanged").equals("true")) {
                    JsonArray employment = new JsonArray();
                    employment.add(body.get("employmentDetails"));
                    customer.getAsJsonObject("details").add("employmentDetails", employment);
                }
                // The status becomes UP_TO_DATE whether or not the employment record changed.
                status.addProperty("status", "UP_TO_DATE");
                JsonObject result = new JsonObject();
                result.addProperty("handle", UUID.randomUUID().toString());
                result.addProperty("reviewStatusCode", "UP_TO_DATE");
                return ok(result);
            }
            // aml/status gives the AML status; personal/details gives the customer's details.
            return ok("status".equals(m[2]) ? status : customer.get("details"));
        }
        if ((m = match(p, "customer-platform/TilesService/digital-ids/([^/]+)/channel-profiles/([^/]+)/tiles")) != null) {
            // The digital id in the path is not checked, only that the profile exists.
            if (find("profiles", "profileId", m[1]) == null) return error(200, "404", "No such profile");
            if (method.equals("POST")) {
                for (JsonElement e : body.getAsJsonArray("requestTileDetails")) {
                    // Each tile is copied before fields are added, so the request body stays as
                    // sent.
                    JsonObject tile = e.getAsJsonObject().deepCopy();
                    tile.addProperty("profileId", m[1]);
                    tile.addProperty("tileId", UUID.randomUUID().toString());
                    tile.add("name", tile.get("titleLabel"));
                    // The count is taken again after each add, so two tiles posted to a profile
                    // holding 2 get orders 3 and 4.
                    tile.addProperty("order", all("tiles", "profileId", m[1]).size() + 1);
                    data.getAsJsonArray("tiles").add(tile);
                }
                return ok(null);
            }
            // Any method but POST lists the profile's tiles in data order.
            JsonArray list = new JsonArray();
            all("tiles", "profileId", m[1]).forEach(list::add);
            JsonObject result = new JsonObject();
            result.add("tiles", list);
            return ok(result);
        }
        // Identity verification: a started verification is kept on the signed-in user (its process and status), the ID
        // number must be the customer's own, and a cancelled one may be started again.
        if ((m = match(p, "Platform/identification/digital-ids/([^/]+)/status")) != null) {
            JsonObject user = find("users", "diSequence", m[0]);
            if (user == null) return error(200, "404", "No such digital id");
            // A user with no verification started gets an empty object.
            return ok(user.has("identification") ? user.get("identification") : new JsonObject());
        }
        if (p.equals("security-gateway/proxy/identification/v2/idv/verifications")) {
            JsonObject customer = find("customers", "username", tokens.getOrDefault(bearer(headers), ""));
            if (customer == null) return error(401, "401", "Not signed in");
            boolean own = false;
            // The ID number must equal one of the customer's identity values exactly.
            for (JsonElement identity : customer.getAsJsonObject("details").getAsJsonArray("identities"))
                own |= str(identity.getAsJsonObject(), "value").equals(str(body, "idNumber"));
            if (!own) return error(200, "4010", "That ID number does not match your profile.");
            JsonObject identification = new JsonObject();
            identification.addProperty("status", "PENDING");
            identification.addProperty("message", "");
            identification.addProperty("processId", UUID.randomUUID().toString());
            // The verification is kept on the user sharing the customer's username, where the
            // status route and verification requests read it.
            find("users", "username", str(customer, "username")).add("identification", identification);
            JsonObject result = new JsonObject();
            result.add("processId", identification.get("processId"));
            result.addProperty("sessionToken", UUID.randomUUID().toString());
            result.addProperty("documentRequired", true);
            return ok(result);
        }
        if (p.equals("Platform/identification/verification-requests/")) {
            JsonObject user = find("users", "username", tokens.getOrDefault(bearer(headers), ""));
            if (user == null) return error(401, "401", "Not signed in");
            JsonObject identification = user.getAsJsonObject("identification");
            if (identification == null || !str(identification, "processId").equals(str(body, "processId")))
                return error(200, "404", "No such verification");
            // Only CANCEL changes the status; other types answer success and leave it as it is.
            if ("CANCEL".equals(str(body, "type"))) identification.addProperty("status", "CANCELED");
            return ok(null);
        }
        if ((m = match(p, "security-gateway/v1/trusted-party(?:/([^/]+))?")) != null) {
            JsonObject user = find("users", "username", tokens.getOrDefault(bearer(headers), ""));
            if (user == null) return error(401, "401", "Not signed in");
            // A nomination is removed by its consent id, the last part of the path.
            if (method.equals("DELETE")) {
                // The consent id must equal the kept nomination's, so a DELETE with no id answers
                // 404.
                if (m[0] == null || !m[0].equals(str(user.getAsJsonObject("trustedParty"), "consentId")))
                    return error(200, "404", "No such nomination");
                user.remove("trustedParty");
                return ok(null);
            }
            if (method.equals("POST")) {
                JsonObject party = body.deepCopy();
                // The nominee's ID number is not kept; a new consent id, start time in epoch
                // milliseconds and PENDING status are added.
                party.remove("idNumber");
                party.addProperty("consentId", UUID.randomUUID().toString());
                party.addProperty("startDate", System.currentTimeMillis());
                party.addProperty("status", "PENDING");
                // A new POST replaces any nomination the user had.
                user.add("trustedParty", party);
            }
            // Every method but DELETE answers the current nomination, or an empty object.
            return ok(user.has("trustedParty") ? user.get("trustedParty") : new JsonObject());
        }
        // Any body with a token field is accepted; nothing is kept.
        if (p.equals("tokens/v1")) return body.has("token") ? ok(new JsonObject()) : error(400, "400", "No token");
        if (p.equals("analytics/v1/events")) {
            if (!body.has("events")) return error(400, "400", "No events");
            JsonObject result = new JsonObject();
            // accepted counts the events sent; none is kept.
            result.addProperty("accepted", body.getAsJsonArray("events").size());
            return ok(result);
        }
        if (p.equals("commands/v1")) {
            // Commands queued in the data for the device are served once.
            JsonObject result = new JsonObject();
            // remove takes the queued array out of data, so only the first call after startup gets
            // it and later ones get an empty list.
            result.add("commands", data.has("engageCommands") ? data.remove("engageCommands") : new JsonArray());
            return ok(result);
        }
        if (p.equals("challenge/v1/register/pin")) {
            if (str(body, "phoneNumber").isEmpty()) return error(400, "400", "No phone number");
            JsonObject result = new JsonObject();
            result.addProperty("challengeId", UUID.randomUUID().toString());
            result.addProperty("challengeToken", UUID.randomUUID().toString());
            // The challenge id maps to the phone number and the token; verify expects that token
            // as its code.
            challenges.put(str(result, "challengeId"), new String[] {str(body, "phoneNumber"), str(result, "challengeToken")});
            return ok(result);
        }
        if (p.equals("challenge/v1/verify/pin")) {
            // The challenge is removed before the code is compared, so each one can be tried only
            // once, right or wrong.
            String[] challenge = challenges.remove(str(body, "challengeId"));
            if (challenge == null) return error(404, "404", "No such challenge");
            JsonObject result = new JsonObject();
            result.addProperty("verified", challenge[1].equals(str(body, "code")));
            return ok(result);
        }
        // Both accepted without a check or a change.
        if (p.equals("challenge/v1/changenumber/pin") || p.equals("challenge/v1/disablenumber/pin")) return ok(null);
        if (p.equals("platform-ping/v1/register/initiate") || p.equals("platform-ping/v1/recover/password/initiate")) {
            JsonObject user = find("users", "username", str(body, "username"));
            // An unknown username goes on to registration and a known one asks for a recovery
            // code, whichever path was called; only recovery refuses an unknown name.
            if (p.contains("recover") && user == null) return error(200, "4002", "We could not find that username.");
            JsonObject flow = new JsonObject();
            flow.add("aud", body.get("clientId"));
            flow.add("nonce", body.get("nonce"));
            flow.addProperty("user", str(body, "username"));
            // The username is kept as the flow's user, which the later steps read.
            return flow(flow, user == null ? "REGISTRATION_REQUIRED" : "RECOVERY_CODE_REQUIRED", body);
        }
        if (p.equals("platform-ping/v1/register/register-user")) {
            // The flow from initiate is found by the body's id, and flow() keeps it under that id.
            JsonObject flow = flows.get(str(body, "id"));
            if (flow == null) return error(200, "4004", "Your session has expired. Please try again.");
            // The username is checked for clashes at this step only.
            if (find("users", "username", str(body, "username")) != null) return error(200, "4005", "That username is taken.");
            for (String key : new String[] {"username", "password", "preferredName", "email"}) flow.add(key, body.get(key));
            return flow(flow, "EMAIL_VERIFICATION_OTP_REQUIRED", body);
        }
        if (p.equals("platform-ping/v1/register/resend-otp")) {
            JsonObject flow = flows.get(str(body, "id"));
            return flow == null ? error(200, "4004", "Your session has expired. Please try again.") : flow(flow, "EMAIL_VERIFICATION_OTP_REQUIRED", body);
        }
        if (p.equals("platform-ping/v1/register/validate-otp")) {
            JsonObject flow = flows.get(str(body, "id"));
            if (flow == null) return error(200, "4004", "Your session has expired. Please try again.");
            // Every flow is checked against the one emailOtp in data.
            if (!str(body, "otp").equals(str(data, "emailOtp"))) return error(200, "4006", "The code you entered is incorrect.");
            JsonObject user = new JsonObject();
            // Taken before the user is added, so the new user is not counted in its own id.
            long diSequence = nextDiSequence();
            for (String key : new String[] {"username", "password", "preferredName", "email"}) user.add(key, flow.get(key));
            user.add("firstName", flow.get("preferredName"));
            user.addProperty("diSequence", diSequence);
            user.addProperty("personUuid", "person-" + diSequence);
            data.getAsJsonArray("users").add(user);
            // A new digital id comes with its channel profile.
            addChannelProfile(user);
            // flow() files the flow under its id again, so it is removed only after; the reply's
            // body is reused for the code.
            JsonObject result = (JsonObject) flow(flow, "COMPLETED", body).body();
            flows.remove(str(body, "id"));
            // The code is issued after the user and profile exist, so its id token carries the new
            // person's id and names.
            result.addProperty("authorizationCode", issueCode(user, str(flow, "aud"), str(flow, "nonce")));
            return ok(result);
        }
        if (p.equals("platform-ping/v1/recover/password/verify-code")) {
            JsonObject flow = flows.get(str(body, "id"));
            // One recoveryCode in data serves every recovery; an unknown flow answers the same
            // error as a wrong code.
            if (flow == null || !str(body, "recoveryCode").equals(str(data, "recoveryCode")))
                return error(200, "4006", "The code you entered is incorrect.");
            // The verified mark is what lets reset go ahead.
            flow.addProperty("verified", true);
            return flow(flow, "PASSWORD_RESET_REQUIRED", body);
        }
        if (p.equals("platform-ping/v1/recover/password/reset")) {
            JsonObject flow = flows.get(str(body, "id"));
            // A flow not yet verified cannot reset, so verify-code must come first.
            if (flow == null || !flow.has("verified")) return error(200, "4004", "Your session has expired. Please try again.");
            // The user is the username kept at initiate, which recovery required to exist.
            find("users", "username", str(flow, "user")).add("password", body.get("newPassword"));
            Reply done = flow(flow, "SUCCESSFUL_PASSWORD_RESET", body);
            flows.remove(str(body, "id"));
            return done;
        }
        // A new empty flow, so its masked address is empty until the username is found.
        if (p.equals("platform-ping/v1/recover/username/initiate")) return flow(new JsonObject(), "EMAIL_REQUIRED", body);
        if (p.equals("platform-ping/v1/recover/username/with-email")) {
            JsonObject flow = flows.remove(str(body, "id"));
            if (flow == null) return error(200, "4004", "Your session has expired. Please try again.");
            JsonObject user = find("users", "email", str(body, "email"));
            if (user == null) return error(200, "4007", "We could not find a profile with that email address.");
            flow.add("user", user.get("username"));
            return flow(flow, "USERNAME_SENT", body);
        }
        if (p.equals("platform-ping/v1/profile")) {
            JsonObject user = find("users", "username", tokens.getOrDefault(bearer(headers), ""));
            if (user == null) return error(401, "401", "Your session has expired. Please sign in again.");
            // Only fields present in the body change; the reply shows all three as they stand.
            for (String key : new String[] {"preferredName", "email"}) if (body.has(key)) user.add(key, body.get(key));
            JsonObject result = new JsonObject();
            for (String key : new String[] {"preferredName", "email", "username"}) result.add(key, user.get(key));
            return ok(result);
        }
        if (p.equals("security-gateway/v1/login/challenge")) {
            // The signed-in user's challenge from their data: its questions, and on POST the answers checked by key.
            JsonObject user = find("users", "username", tokens.getOrDefault(bearer(headers), ""));
            // A missing or unknown bearer token finds no user.
            if (user == null) return error(401, "401", "Your session has expired. Please sign in again.");
            JsonObject challenge = user.getAsJsonObject("securityChallenge");
            if (challenge == null) return error(200, "404", "There is no security challenge for you.");
            if (method.equals("GET")) {
                JsonObject result = challenge.deepCopy();
                // Answers are removed from a copy, so the data keeps them for the check.
                for (JsonElement item : result.getAsJsonArray("securityChallengeItems")) item.getAsJsonObject().remove("answer");
                return ok(result);
            }
            Map<String, String> answers = new HashMap<>();
            if (body.has("securityChallengeItems"))
                for (JsonElement item : body.getAsJsonArray("securityChallengeItems"))
                    answers.put(str(item.getAsJsonObject(), "key"), str(item.getAsJsonObject(), "answer").trim());
            for (JsonElement item : challenge.getAsJsonArray("securityChallengeItems"))
                if (!str(item.getAsJsonObject(), "answer").equals(answers.get(str(item.getAsJsonObject(), "key"))))
                    return error(200, "4009", "The details you entered do not match our records.");
            // A user held at SECURITY_CHALLENGE is released from it once the answers match.
            if ("SECURITY_CHALLENGE".equals(str(user, "flowCode"))) user.remove("flowCode");
            // A linked device then gets an empty success; any other gets the LINK_DEVICE flow
            // code.
            return linked(user, headers) ? ok(new JsonObject()) : reply(200, "FLOW_CODE", "LINK_DEVICE", "", new JsonObject(), null);
        }
        if (p.equals("platform-ping/v1/login/initiate")) {
            String id = UUID.randomUUID().toString();
            JsonObject flow = new JsonObject();
            flow.add("aud", body.get("clientId"));
            flow.add("nonce", body.get("nonce"));
            // The flow keeps only aud and nonce; the username step names the user.
            flows.put(id, flow);
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            result.addProperty("status", "USERNAME_PASSWORD_REQUIRED");
            // A sessionId sent is echoed, else a new one is made.
            result.addProperty("sessionId", body.has("sessionId") ? str(body, "sessionId") : UUID.randomUUID().toString());
            result.add("redirectUri", body.get("redirectUri"));
            return ok(result);
        }
        if (p.equals("platform-ping/v1/login/username-password")) {
            // The flow is removed before the checks, so a wrong password ends it and sign-in must
            // start again with initiate.
            JsonObject flow = flows.remove(str(body, "id"));
            JsonObject user = user(str(body, "username"), str(body, "password"));
            if (flow == null) return error(200, "4004", "Your sign-in session has expired. Please try again.");
            if (user == null) return error(200, "4001", "The username or password you entered is incorrect.");
            String code = issueCode(user, str(flow, "aud"), str(flow, "nonce"));
            JsonObject result = new JsonObject();
            result.add("id", body.get("id"));
            result.addProperty("code", code);
            result.add("sessionId", body.get("sessionId"));
            // The id token made with the code, for the same audience and nonce.
            result.addProperty("idToken", str(codes.get(code), "idToken"));
            result.add("redirectUri", body.get("redirectUri"));
            return ok(result);
        }
        return error(404, "404", "The stand-in server has no answer for " + method + " " + p);
    }

    /**
     * A user whose data holds an otp confirms the request with it: without a step-up code the answer is STEPUP,
     * with a wrong one an ERROR of code STEPUP, with the right one null (go on).
     */
    private Reply stepUp(JsonObject user, JsonObject body) {
        // Without an otp in the user's data, or without a user, no step-up is asked.
        if (user == null || !user.has("otp")) return null;
        if (!body.has("stepUp")) {
            JsonObject stepUp = new JsonObject();
            stepUp.addProperty("correlationKey", UUID.randomUUID().toString());
            stepUp.addProperty("bankingTerritoryKey", "SBSA");
            stepUp.addProperty("stepUpType", "OTP");
            stepUp.addProperty("deliveryMethod", "EMAIL");
            stepUp.addProperty("maskedAddress", str(user, "email").replaceAll("(?<=.).(?=[^@]*@)", "*"));
            JsonObject message = new JsonObject();
            message.add("stepUp", stepUp);
            return reply(200, "STEPUP", "STEPUP", "Enter the one-time PIN we sent you.", message, null);
        }
        // A stepUp without a code reads as empty, which fails unless the otp is empty too.
        return str(body.getAsJsonObject("stepUp"), "code").equals(str(user, "otp")) ? null
                : error(200, "STEPUP", "The one-time PIN you entered is incorrect.");
    }

    /** Keeps a registration or recovery flow and answers its next status. */
    private Reply flow(JsonObject flow, String status, JsonObject body) {
        // A body id keeps a running flow under its key; without one a new id starts one.
        String id = body.has("id") ? str(body, "id") : UUID.randomUUID().toString();
        flows.put(id, flow);
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("status", status);
        result.addProperty("sessionId", body.has("sessionId") ? str(body, "sessionId") : UUID.randomUUID().toString());
        // Registration keeps the email on the flow; recovery takes it from the user the flow
        // names; neither gives an empty address.
        String email = str(flow, "email").isEmpty() ? str(find("users", "username", str(flow, "user")), "email") : str(flow, "email");
        result.addProperty("maskedAddress", email.replaceAll("(?<=.).(?=[^@]*@)", "*"));
        // The same masked address goes out under both names.
        result.addProperty("maskedEmail", str(result, "maskedAddress"));
        return ok(result);
    }

    /**
     * An unknown device is not created here.
     */
    private Reply checkDevice(String id) {
        JsonObject device = find("devices", "id", id);
        // A device with a flowCode answers only that code, as FLOW_CODE.
        if (device != null && device.has("flowCode")) return reply(200, "FLOW_CODE", str(device, "flowCode"), "", new JsonObject(), null);
        // Only a device linked to a user in the data counts, so an unknown or unlinked device
        // shows online sign-in.
        JsonObject user = device == null || !device.has("diSequence") ? null : find("users", "diSequence", str(device, "diSequence"));
        JsonObject result = new JsonObject();
        result.addProperty("shouldShowOnlineSignIn", user == null);
        result.addProperty("strongAuthState", device != null && device.has("strongAuthState") ? str(device, "strongAuthState") : "NOT_SUPPORTED");
        // Device values win; missing ones default to NOT_SUPPORTED, the data's shared features and
        // no push.
        result.add("features", device != null && device.has("features") ? device.get("features") : data.get("features"));
        result.addProperty("hasPushNotification", device != null && device.has("hasPushNotification") && device.get("hasPushNotification").getAsBoolean());
        if (user != null) {
            JsonObject digitalId = new JsonObject();
            for (String key : new String[] {"diSequence", "username", "nokNokUsername", "preferredName"}) digitalId.add(key, user.get(key));
            result.add("digitalId", digitalId);
        }
        return ok(result);
    }

    /** The authorize endpoint: Basic credentials or a filled form redirect with code and id_token. */
    private Reply authorize(Map<String, String> q, Headers headers) {
        String auth = headers.getFirst("Authorization");
        String username = q.get("username"), password = q.get("password");
        // A Basic header wins over the query: base64 of ann:secret gives ann and secret, and a
        // value with no colon gives an empty password.
        if (auth != null && auth.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            username = pair[0];
            password = pair.length > 1 ? pair[1] : "";
        }
        JsonObject user = user(username, password);
        // With a Basic header a failed match answers 401; without one the form is shown again.
        if (user == null && auth != null) return error(401, "4001", "The username or password you entered is incorrect.");
        // The app's registration prompt (target=register) gets the registration form; a filled one adds the user.
        if (user == null && "register".equals(q.get("target"))) {
            String problem = null;
            // A null username means the form has not been sent yet, so it is shown without an
            // error.
            if (username != null) {
                for (String key : new String[] {"preferredName", "email", "username", "password"})
                    if (q.getOrDefault(key, "").isBlank()) problem = "Please fill in every field.";
                if (problem == null && !q.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) problem = "Please enter a valid email address.";
                if (problem == null && find("users", "username", username) != null) problem = "That username is taken.";
                if (problem == null) {
                    user = new JsonObject();
                    long diSequence = nextDiSequence();
                    for (String key : new String[] {"username", "password", "preferredName", "email"}) user.addProperty(key, q.get(key));
                    user.addProperty("firstName", q.get("preferredName"));
                    user.addProperty("diSequence", diSequence);
                    user.addProperty("personUuid", "person-" + diSequence);
                    data.getAsJsonArray("users").add(user);
                    addChannelProfile(user);
                }
            }
            // Any problem shows the form again with its message and the request's other parameters
            // kept.
            if (user == null) return page(q, problem, new String[] {"preferredName", "email", "username", "password"}, "Register");
        }
        // The error shows only after a username was sent.
        if (user == null) return page(q, username == null ? null : "The username or password you entered is incorrect.",
                new String[] {"username", "password"}, "Sign in");
        String code = issueCode(user, q.get("client_id"), q.get("nonce"));
        String location = q.getOrDefault("redirect_uri", "") + "#code=" + code + "&id_token=" + str(codes.get(code), "idToken")
                + (q.containsKey("state") ? "&state=" + URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8) : "");
        // The cookie is a new random value; nothing here reads it back.
        return reply(302, "SUCCESS", "0000", "", null, Map.of("Location", location, "Set-Cookie", "PF=" + UUID.randomUUID() + "; Path=/"));
    }

    /**
     * Discovery's sign-in page: a Discovery login of the wealth data gets a code, kept on the login until the link
     * request takes it, sent to the redirect with the request's state.
     */
    private Reply authorizeDiscovery(Map<String, String> q) {
        JsonObject login = null;
        // Only logins of the platform the code names count, and the last match wins.
        for (JsonElement e : data.getAsJsonObject("wealth").getAsJsonArray("platformLogins")) {
            JsonObject candidate = e.getAsJsonObject();
            if (str(candidate, "platform").equals("Discovery") && str(candidate, "username").equals(q.getOrDefault("username", ""))
                    && str(candidate, "password").equals(q.getOrDefault("password", ""))) login = candidate;
        }
        if (login == null) return page(q, q.containsKey("username") ? "The username or password you entered is incorrect." : null,
                new String[] {"username", "password"}, "Sign in");
        String code = UUID.randomUUID().toString();
        // The code is kept on the login record itself, not in codes, so exchangeCode never sees
        // it.
        login.addProperty("code", code);
        // Unlike authorize, code and state go in the query, after ?.
        String location = q.getOrDefault("redirect_uri", "") + "?code=" + code
                + (q.containsKey("state") ? "&state=" + URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8) : "");
        return reply(302, "SUCCESS", "0000", "", null, Map.of("Location", location));
    }

    /** The identity page: its error, the request's own parameters kept hidden, the fields and the button. */
    private static Reply page(Map<String, String> q, String problem, String[] fields, String button) {
        java.util.List<String> shown = java.util.List.of(fields);
        StringBuilder form = new StringBuilder("<html><body><form method=\"get\">");
        if (problem != null) form.append("<p id=\"error\">").append(html(problem)).append("</p>");
        // The request's own parameters, such as client_id, redirect_uri, state and target, ride
        // along as hidden fields, so a GET submit comes back with them; username, password and
        // shown fields are left out, so a wrong password is not echoed and no field appears twice.
        q.forEach((k, v) -> {
            if (!k.equals("username") && !k.equals("password") && !shown.contains(k))
                form.append("<input type=\"hidden\" name=\"").append(html(k)).append("\" value=\"").append(html(v)).append("\">");
        });
        // Field names come from the code, so they are not escaped.
        for (String field : fields)
            form.append("<input name=\"").append(field).append(field.equals("password") ? "\" type=\"password\">" : "\">");
        form.append("<button type=\"submit\">").append(button).append("</button></form></body></html>");
        return reply(200, "SUCCESS", "0000", "", form.toString(), Map.of("Content-Type", "text/html; charset=UTF-8"));
    }

    /** Whether the device that sends the request (its x-sbg-device header) is linked to the user. */
    private boolean linked(JsonObject user, Headers headers) {
        String deviceHeader = headers.getFirst("x-sbg-device");
        // Takes the first comma-separated part and drops up to its first =, e.g. "id=abc,
        // os=android" gives abc; a missing header gives "".
        String deviceId = deviceHeader == null ? "" : deviceHeader.split(",")[0].replaceFirst("^[^=]*=", "").trim();
        JsonObject device = find("devices", "id", deviceId);
        return device != null && str(device, "diSequence").equals(str(user, "diSequence"));
    }

    private Reply exchangeCode(JsonObject body, Headers headers) {
        // The code is removed before use, so each one works once.
        JsonObject grant = codes.remove(str(body, "code"));
        if (grant == null) return error(200, "4003", "Your sign-in could not be completed. Please try again.");
        // The user is found by username at exchange time, so changes since the code was issued
        // show.
        JsonObject user = find("users", "username", str(grant, "user"));
        JsonObject result = token(str(user, "username"));
        result.addProperty("idToken", idToken(user, str(grant, "aud"), str(grant, "nonce")));
        result.add("digitalIdId", user.get("diSequence"));
        // The user's own flowCode wins, then an unlinked device gets LINK_DEVICE; either way the
        // tokens still come in the body.
        String flowCode = user.has("flowCode") ? str(user, "flowCode") : linked(user, headers) ? null : "LINK_DEVICE";
        return flowCode == null ? ok(result) : reply(200, "FLOW_CODE", flowCode, "", result, null);
    }

    /**
     * The grant keeps who the code is for and its id token, so sign-in can send that token at once
     * and exchangeCode later uses the same aud and nonce.
     */
    private String issueCode(JsonObject user, String aud, String nonce) {
        String code = UUID.randomUUID().toString();
        JsonObject grant = new JsonObject();
        grant.addProperty("user", str(user, "username"));
        grant.addProperty("aud", aud);
        grant.addProperty("nonce", nonce);
        grant.addProperty("idToken", idToken(user, aud, nonce));
        codes.put(code, grant);
        return code;
    }

    /** Sets a Firestore document, as the console does. */
    public synchronized void document(String collection, String id, String json) {
        // Replaces or adds the document; an unknown collection gives null here and the call
        // throws.
        firestore.getAsJsonObject(collection).add(id, JsonParser.parseString(json));
    }

    /** An access token for a user, as a sign-in issues it. */
    public String accessToken(String user) {
        // The token is also put in tokens, so requests bearing it are accepted.
        return str(token(user), "accessToken");
    }

    private JsonObject token(String user) {
        // Five minutes from now in seconds, e.g. iat 1000 gives exp 1300; jti keeps two tokens of
        // the same user and second distinct, so tokens does not merge them.
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user);
        claims.addProperty("jti", UUID.randomUUID().toString());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 300);
        // A customer's business partner id and digital-identity link travel in the token, as the user's data holds them.
        JsonObject account = find("users", "username", user);
        // bpid and digime are copied only when the user's data has them.
        for (String claim : new String[] {"bpid", "digime"}) if (account != null && account.has(claim)) claims.add(claim, account.get(claim));
        String token = jwt(claims);
        // Keyed by the whole signed token, which bearer() gives back from the header.
        tokens.put(token, user);
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", token);
        result.addProperty("expiresIn", 300);
        return result;
    }

    private String idToken(JsonObject user, String aud, String nonce) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        // The issuer is this server's base URL, so it changes with the port.
        claims.addProperty("iss", baseUrl());
        claims.add("sub", user.get("username"));
        claims.addProperty("aud", aud);
        // A request without a nonce gets an id token without one.
        if (nonce != null) claims.addProperty("nonce", nonce);
        // The id token names the person: the app keeps "id" as the person UUID that ping-person/{uuid} calls take.
        claims.add("id", user.get("personUuid"));
        // The person as they asked to be called: the preferred name they registered or changed to.
        claims.add("first_name", user.get("preferredName"));
        claims.add("email", user.get("email"));
        claims.addProperty("iat", now);
        // An hour, against the access token's five minutes.
        claims.addProperty("exp", now + 3600);
        return jwt(claims);
    }

    private String jwt(JsonObject claims) {
        // Header and claims are base64url without padding, joined by a dot, signed over that ASCII
        // text with the run's private key; jwks serves the public half under the same kid.
        String signed = b64("{\"alg\":\"RS256\",\"kid\":\"stand-in\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(signed.getBytes(StandardCharsets.US_ASCII));
            return signed + "." + b64(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject jwks() {
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "RSA");
        jwk.addProperty("kid", "stand-in");
        jwk.addProperty("use", "sig");
        jwk.addProperty("alg", "RS256");
        // JWK wants the unsigned big-endian bytes, hence unsigned().
        jwk.addProperty("n", b64(unsigned(key.getModulus())));
        jwk.addProperty("e", b64(unsigned(key.getPublicExponent())));
        JsonArray list = new JsonArray();
        list.add(jwk);
        JsonObject result = new JsonObject();
        result.add("keys", list);
        return result;
    }

    private JsonObject user(String username, String password) {
        // A null username or a password not equal to the stored string gives null.
        JsonObject user = username == null ? null : find("users", "username", username);
        return user != null && str(user, "password").equals(password) ? user : null;
    }

    /** The device with this id; with create, one is added (unlinked) when the data has none. */
    private JsonObject device(String id, boolean create) {
        JsonObject device = find("devices", "id", id);
        if (device == null && create) {
            device = new JsonObject();
            device.addProperty("id", id);
            data.getAsJsonArray("devices").add(device);
        }
        // Without create an unknown id gives a new empty object outside data, so readers get empty
        // values with no null check and writes to it are lost.
        return device == null ? new JsonObject() : device;
    }

    /** A channel profile of the user's digital id, named after them, with no products yet; the profile as added. */
    private JsonObject addChannelProfile(JsonObject user) {
        JsonObject profile = new JsonObject();
        profile.add("diSequence", user.get("diSequence"));
        // 100 times the digital id plus the number of its profiles plus one: 1002 with none yet
        // gives 100201, then 100202.
        profile.addProperty("profileId", String.valueOf(100 * user.get("diSequence").getAsLong() + all("profiles", "diSequence", str(user, "diSequence")).size() + 1));
        profile.add("profileName", user.get("firstName"));
        profile.addProperty("bankingTerritoryKey", "SBSA");
        profile.add("systemPrincipalIdentifiers", new JsonArray());
        data.getAsJsonArray("profiles").add(profile);
        return profile;
    }

    /** A new user's digital id: the next after the highest the data holds. */
    private long nextDiSequence() {
        long last = 1000;
        // Starts from 1000, so with no users the first id is 1001; users 1002 and 1005 give 1006.
        for (JsonElement e : data.getAsJsonArray("users")) last = Math.max(last, e.getAsJsonObject().get("diSequence").getAsLong());
        return last + 1;
    }

    /** The card a request names, if its ATM PIN is the card's. */
    /** A system principal (a territory's product identifier) joins the channel profile; the identifier as added. */
    private static JsonObject joinPrincipal(JsonObject profile, String territory, JsonElement id, String key) {
        // one already joined (an existing client linked again) stays as it is
        for (JsonElement e : profile.getAsJsonArray("systemPrincipalIdentifiers"))
            if (str(e.getAsJsonObject(), "systemPrincipalKey").equals(key) && e.getAsJsonObject().get("systemPrincipalId").equals(id)) return e.getAsJsonObject();
        // A new identifier, added to the profile's list and returned.
        JsonObject spi = new JsonObject();
        spi.addProperty("bankingTerritoryKey", territory);
        spi.add("systemPrincipalId", id);
        spi.addProperty("systemPrincipalKey", key);
        profile.getAsJsonArray("systemPrincipalIdentifiers").add(spi);
        return spi;
    }

    private JsonObject card(JsonObject body) {
        // Spaces typed in the number are dropped, so "4000 1234" finds 40001234; the PIN compares
        // exactly.
        JsonObject card = find("cards", "cardNumber", str(body, "cardNumber").replace(" ", ""));
        return card != null && str(card, "atmPin").equals(str(body, "atmPin")) ? card : null;
    }

    private JsonObject find(String list, String key, String value) {
        var found = all(list, key, value);
        // The first match in data order.
        return found.isEmpty() ? null : found.get(0);
    }

    private java.util.List<JsonObject> all(String list, String key, String value) {
        var found = new java.util.ArrayList<JsonObject>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            // Compares str() of the field, so a number and a string of the same text match, e.g.
            // 1002 and "1002"; an entry without the field matches only "".
            if (str(e.getAsJsonObject(), key).equals(value)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static Reply ok(Object body) {
        // Always 200 with SUCCESS, code 0000 and message Success.
        return reply(200, "SUCCESS", "0000", "Success", body, null);
    }

    private static Reply error(int status, String code, String message) {
        // An empty JSON body; the code and message travel only in the x-sbg headers.
        return reply(status, "ERROR", code, message, new JsonObject(), null);
    }

    private static Reply reply(int status, String type, String code, String message, Object body, Map<String, String> headers) {
        return new Reply(status, type, code, message, body, headers);
    }

    private static String[] match(String path, String regex) {
        Matcher m = Pattern.compile(regex).matcher(path);
        // The whole path must match; a pattern with no groups gives an empty array, which still
        // counts as a match, and an optional group that took no part gives null.
        if (!m.matches()) return null;
        String[] groups = new String[m.groupCount()];
        for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
        return groups;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // A null object, a missing key or JSON null give "", so lookups and equals never meet
        // null; a nested object throws.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String bearer(Headers headers) {
        String auth = headers.getFirst("Authorization");
        // Drops a leading "Bearer "; an absent header gives "".
        return auth == null ? "" : auth.replaceFirst("^Bearer ", "");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                // Splits on & and the first =, decoding both sides: a=1&b&a=2 gives a=2 and b="",
                // the last of a repeated key winning.
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    private static String html(String s) {
        // & goes first, so the entities added after it are not escaped again.
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private static String b64(byte[] bytes) {
        // Base64url without padding, as JWT and JWK use.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] unsigned(BigInteger n) {
        byte[] b = n.toByteArray();
        // toByteArray adds a leading zero byte when the top bit is set, to keep the sign; dropping
        // it turns a 2048-bit modulus's 257 bytes into 256.
        return b[0] == 0 ? java.util.Arrays.copyOfRange(b, 1, b.length) : b;
    }
}
