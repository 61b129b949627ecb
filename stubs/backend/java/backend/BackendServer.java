// Stand-in for the app's servers (configuration and authentication services, the IAM patient-sso
// service, the main REST API, the mini-services gateway, facilities, announcements, the
// treatments API and resource streams): a small in-memory HTTP server on the JDK's
// com.sun.net.httpserver, seeded from seed.json. Plain JVM code; it is not part of the app.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. All paths hang off http://localhost:PORT/: configuration/, authentication/,
 * iam.patient/ (patient-sso), api/ (main REST API, AudiencesUri), gateway/ (mini services,
 * facilities, announcements, appointments, treatments, resource streams), legal/ and web/ pages.
 * Requests are handled one at a time under this object's lock.
 */
public class BackendServer {

    /** One area's routes; handle answers the request and returns true when a route matched. */
    interface Routes {
        boolean handle(Req r) throws IOException;
    }

    private final int mRequestedPort;
    private Store mStore;
    private final List<Routes> mRoutes = new ArrayList<>();
    MessageRoutes messages;
    VisitRoutes visits;
    private HttpServer mServer;
    private ExecutorService mExecutor;

    public BackendServer(int port) throws IOException {
        mRequestedPort = port;
        load("http://localhost:" + port);
    }

    private void load(String baseUrl) throws IOException {
        JsonObject seed = loadSeed();
        mStore = new Store(seed, baseUrl);
        messages = new MessageRoutes(this, mStore);
        visits = new VisitRoutes(this, mStore);
        mRoutes.clear();
        mRoutes.add(new AuthRoutes(this, mStore));
        mRoutes.add(new HomeRoutes(this, mStore));
        mRoutes.add(visits);
        mRoutes.add(messages);
        messages.seed(seed);
    }

    /** seed.json from the class path, else from stubs/backend/seed.json under the working directory. */
    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("seed.json");
        if (in == null) {
            Path file = Paths.get("stubs", "backend", "seed.json");
            if (!Files.exists(file)) {
                file = Paths.get("seed.json");
            }
            in = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public synchronized void start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(mRequestedPort), 0);
        mServer.createContext("/", this::serve);
        mExecutor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        mServer.setExecutor(mExecutor);
        mServer.start();
        if (mRequestedPort == 0) {
            mStore.baseUrl = "http://localhost:" + mServer.getAddress().getPort();
        }
    }

    public synchronized void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mExecutor.shutdownNow();
            mServer = null;
        }
    }

    public int getPort() {
        return mServer != null ? mServer.getAddress().getPort() : mRequestedPort;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Req r = new Req(exchange);
        try {
            synchronized (this) {
                for (Routes routes : mRoutes) {
                    if (routes.handle(r)) {
                        return;
                    }
                }
                r.error(404, 4040, "No such resource: " + r.method + " " + exchange.getRequestURI().getPath());
            }
        } catch (RuntimeException e) {
            if (!r.sent()) {
                boolean badInput = e instanceof IllegalArgumentException || e instanceof IllegalStateException
                        || e instanceof com.google.gson.JsonParseException;
                r.error(badInput ? 400 : 500, badInput ? 4000 : 5000, (badInput ? "Bad request: " : "Server error: ") + e);
            }
        } finally {
            if (Boolean.getBoolean("app.log")) {
                System.out.println("backend: " + r.method + " " + exchange.getRequestURI() + " -> " + exchange.getResponseCode());
            }
            exchange.close();
        }
    }

    // ---- token checks shared by the routes ----

    private static String bearer(Req r) {
        String header = r.header("Authorization");
        if (header == null) {
            return null;
        }
        return header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header.trim();
    }

    /** The account of the IAM access token (Authorization: Bearer ...); else answers 401 and returns null. */
    Store.Account iam(Req r) throws IOException {
        Store.Account account = mStore.tokenAccount(bearer(r), "iam");
        if (account == null) {
            r.unauthorized();
        }
        return account;
    }

    /** The account of the mini-service token; else answers 401 and returns null. */
    Store.Account mini(Req r) throws IOException {
        Store.Account account = mStore.tokenAccount(bearer(r), "mini");
        if (account == null) {
            r.unauthorized();
        }
        return account;
    }

    /** The mini-service token or, where the app sends its IAM headers to the gateway, the IAM one. */
    Store.Account miniOrIam(Req r) throws IOException {
        Store.Account account = mStore.tokenAccount(bearer(r), "mini");
        if (account == null) {
            account = mStore.tokenAccount(bearer(r), "iam");
        }
        if (account == null) {
            r.unauthorized();
        }
        return account;
    }

    /** Basic clientKey:clientSecret of the configuration. */
    boolean clientCredentials(Req r) {
        String header = r.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return false;
        }
        String expected = Req.str(mStore.configuration, "AuthenticationClientKey") + ":"
                + Req.str(mStore.configuration, "AuthenticationClientSecret");
        try {
            return expected.equals(new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    // ---- for tests ----

    /** Forgets everything the app created or changed (and every token issued): back to seed.json. */
    public synchronized void reset() throws IOException {
        load(mStore.baseUrl);
    }

    /** The one-time code the server sent last (forgot password / username), as the user would read it. */
    public synchronized String lastOneTimeCode() {
        return mStore.lastOneTimeCode;
    }

    /**
     * Adds a home notification for a patient, newest first, unacknowledged. actionTypeId picks its
     * category (10 appointment, 21 medication, 5 labs, 26 messages, 25 resources, 7 support group ...).
     * Returns its id.
     */
    public synchronized String addNotification(int patientId, int actionTypeId, String actionType, String entityId,
                                               String title, String description) {
        String id = String.valueOf(mStore.newId());
        mStore.notifications.add(0, Req.o("id", id, "actionType", actionType, "actionTypeId", actionTypeId,
                "entityId", entityId, "title", title, "description", description, "buttonText", "View",
                "createdDate", Store.iso(System.currentTimeMillis()), "_patientId", patientId));
        return id;
    }

    /** A clinician invites a care partner to a video call; returns the invitation id. */
    public synchronized String addTelemedInvitation(int carePartnerId, String patientName, String clinicianName) {
        return visits.invite(carePartnerId, patientName, clinicianName);
    }

    /** Makes every issued access token (IAM and mini service) expired; refresh tokens stay valid. */
    public synchronized void expireAccessTokens() {
        for (Store.Token t : mStore.tokens.values()) {
            if (t.kind.equals("iam") || t.kind.equals("mini")) {
                t.expires = 0;
            }
        }
    }

    /** The feedback messages received (Settings, feedback). */
    public synchronized List<String> userFeedback() {
        return new ArrayList<>(mStore.feedback);
    }

    /** Changes the minimum app and OS versions login checks (null leaves one as it is). */
    public synchronized void setMinimumVersions(String appVersion, String osVersion) {
        if (appVersion != null) {
            mStore.minimumAppVersion = appVersion;
        }
        if (osVersion != null) {
            mStore.minimumOsVersion = osVersion;
        }
    }

    /** Whether the user config tells the app to recommend an upgrade. */
    public synchronized void setRecommendUpgrade(boolean recommend) {
        mStore.recommendUpgrade = recommend;
    }

    /** Runs the server alone: port as args[0], 8089 by default. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer server = new BackendServer(port);
        server.start();
        System.out.println("Backend stand-in listening on http://localhost:" + server.getPort() + "/");
        Thread.currentThread().join();
    }
}
