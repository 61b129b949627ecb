/*
 * Feeds canned HTTP responses straight into parseNetworkResponse of two request classes, and turns
 * error bodies into NetworkError objects. The collaborators are read by reflection from the
 * running MainApplication instead of being built fresh, so the parsing sees the same DataManager,
 * SessionStorage and ConfigurationManager the app uses. The class-level setup calls
 * AppHarness.backend() once, before any test reads those fields. The assertions pin down which
 * JSON keys feed which getters, and show that the main service and the mini service use
 * differently cased keys.
 */
package com.pe.datamanager.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.pe.AppHarness;
import com.pe.MainApplication;
import com.pe.Utilities;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.response.ConfigurationsResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.network.NetworkError;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** The request classes' parsing and the error mapping, with the objects the app's own graph gives them. */
@RunWith(RobolectricTestRunner.class)
public class RequestParsingTest {

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    /**
     * Reads a field of the MainApplication instance by name; setAccessible lets non-public fields
     * be read. The cast is unchecked, so a wrong target type fails with a ClassCastException where
     * the caller assigns the result, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T appField(String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = MainApplication.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(MainApplication.getThis());
    }

    /**
     * Always status 200 with the body as UTF-8 bytes. A null header name gives an empty header
     * map, otherwise exactly one header. The last argument is Volley's not-modified flag, left
     * false.
     */
    private static NetworkResponse response(String body, String header, String value) {
        return new NetworkResponse(200, body.getBytes(StandardCharsets.UTF_8),
                header == null ? Collections.emptyMap() : Collections.singletonMap(header, value), false);
    }

    @Test
    public void envelopeAndEmptyBodyWithHeaders() throws Exception {
        DataManager dataManager = appField("mDataManager");
        SessionStorage sessionStorage = appField("mSessionStorage");
        Utilities utilities = new Utilities(sessionStorage);
        // The success and error listeners are no-ops because no request is ever queued;
        // parseNetworkResponse is called directly.
        ConfigurationRequest configuration = new ConfigurationRequest("http://localhost/c", r -> { }, e -> { }, utilities, sessionStorage, dataManager);
        // The envelope is unwrapped: its Data object is parsed into ConfigurationsResponseData.
        // The JSON key TechnicalSupportPhoneNumber surfaces through
        // getTechnicalSupportContactNumber.
        RalrolixResponse<ConfigurationsResponseData> parsed = configuration.parseNetworkResponse(
                response("{\"Code\":0,\"Data\":{\"TechnicalSupportPhoneNumber\":\"+15550100\"}}", null, null)).result;
        assertEquals("+15550100", parsed.getData().getTechnicalSupportContactNumber());

        RemindersSaveRequest save = new RemindersSaveRequest("http://localhost/r", new JSONObject(), r -> { }, e -> { }, utilities, sessionStorage, dataManager);
        // An empty body parses to null data, yet the response headers are still carried into the
        // result.
        RalrolixResponse<Object> saved = save.parseNetworkResponse(response("", "X-Reminder-Id", "42")).result;
        assertNull(saved.getData());
        assertEquals("42", saved.getHeaders().get("X-Reminder-Id"));
    }

    @Test
    public void errorBodiesBecomeNetworkErrors() throws Exception {
        ConfigurationManager configurationManager = appField("mConfigurationManager");
        // The error body travels in the VolleyError's message. Its keys map crosswise: Code gives
        // the status code (4001), Status gives the error code (400), and Message gives the
        // message.
        NetworkError main = NetworkError.createNetworkError(new VolleyError("{\"Code\":4001,\"Message\":\"Not allowed\",\"Status\":400}"), configurationManager, null);
        assertEquals(4001, main.getStatusCode());
        assertEquals(400, main.getErrorCode());
        assertEquals("Not allowed", main.getErrorMessage());
        // A null error still yields a NetworkError, with status code 0.
        assertEquals(0, NetworkError.createNetworkError(null, configurationManager, null).getStatusCode());

        SessionStorage sessionStorage = appField("mSessionStorage");
        // DataManagerUtilities needs the AppPreferences held inside SessionStorage, so that
        // private field is read by reflection to share the same preferences.
        java.lang.reflect.Field preferences = SessionStorage.class.getDeclaredField("mAppPreferences");
        preferences.setAccessible(true);
        DataManagerUtilities utilities = new DataManagerUtilities(MainApplication.getThis(), configurationManager, (AppPreferences) preferences.get(sessionStorage));
        // A NoConnectionError carries no body, and it maps to status code 0.
        assertEquals(0, utilities.createMiniServiceNetworkError(new NoConnectionError()).getStatusCode());
        // Mini-service bodies use lower-case keys, code and message, unlike the capitalised keys
        // the main service parses.
        NetworkError mini = utilities.createMiniServiceNetworkError(new VolleyError("{\"code\":4040,\"message\":\"No such group\"}"));
        assertEquals(4040, mini.getStatusCode());
        assertEquals("No such group", mini.getErrorMessage());
    }
}
