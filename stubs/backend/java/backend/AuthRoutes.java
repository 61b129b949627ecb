// Stand-in for the app's configuration service, authentication service and IAM patient-sso
// service (backend stand-in): configuration, toggles, PKCE authorize/login/token, user config,
// consents, documents, forgot password/username, registration and the mini-service token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Req.a;
import static backend.Req.o;
import static backend.Req.str;

final class AuthRoutes implements BackendServer.Routes {

    private static final String SSO = "iam.patient/patient-sso/";
    private static final String APP = "api/v1/applications/{}/platforms/{}/";
    private static final long OTP_MILLIS = 10 * 60_000L;
    private static final String[][] CONSENTS = {
            {"TermsOfUseVersion", "terms"}, {"TelehealthConsentVersion", "telehealth"}, {"PrivacyPolicyVersion", "privacy"}};

    private final BackendServer mServer;
    private final Store mStore;

    AuthRoutes(BackendServer server, Store store) {
        mServer = server;
        mStore = store;
    }

    @Override
    public boolean handle(Req r) throws IOException {
        if (r.on("GET", "configuration/" + APP + "configurations")) {
            r.ok(Req.GSON.fromJson(Req.GSON.toJson(mStore.configuration).replace("{base}", mStore.baseUrl), JsonObject.class));
        } else if (r.on("GET", "configuration/" + APP + "toggles") || r.on("GET", "configuration/" + APP + "variants/{}/toggles")) {
            r.ok(mStore.toggles);
        } else if (r.on("GET", SSO + "authorize")) {
            authorize(r);
        } else if (r.on("POST", SSO + "login_oauth")) {
            loginOauth(r);
        } else if (r.on("GET", SSO + "token")) {
            token(r);
        } else if (r.on("GET", SSO + "userinfo")) {
            Store.Account account = mStore.tokenAccount(r.q("token"), "iam");
            if (account == null) {
                r.unauthorized();
            } else {
                r.json(200, mStore.userInfo(account));
            }
        } else if (r.on("GET", SSO + "info/.well-known/openid-configuration")) {
            String sso = mStore.baseUrl + "/" + SSO;
            // The discovery document lists introspect, revoke, logout and jwks endpoints, but
            // handle routes none of them, so requests to those paths return false here. A full
            // OpenID provider serves the endpoints it lists.
            r.json(200, o("issuer", sso, "authorization_endpoint", sso + "authorize", "token_endpoint", sso + "token",
                    "userinfo_endpoint", sso + "userinfo", "introspection_endpoint", sso + "introspect",
                    "revocation_endpoint", sso + "revoke", "end_session_endpoint", sso + "logout", "jwks_uri", sso + "jwks"));
        } else if (r.on("POST", SSO + "register")) {
            register(r);
        } else if (r.on("GET", "authentication/" + APP + "piamuserconfig")) {
            userConfig(r);
        } else if (r.on("PATCH", "authentication/api/v2/applications/{}/platforms/{}/users/{}")) {
            consent(r);
        } else if (r.on("GET", "authentication/documents/{}")) {
            document(r);
        } else if (r.on("GET", "legal/{}")) {
            r.html("Legal documents", "<p>Terms of use, privacy policy and notices for the " + Req.esc(r.arg(0)) + " page.</p>"
                    + "<p>Questions: call technical support.</p>");
        } else if (r.on("POST", "gateway/authentication/authentication/token")) {
            miniToken(r);
        } else if (r.on("POST", "gateway/authentication/authentication/refreshToken")) {
            miniRefresh(r);
        } else {
            return false;
        }
        return true;
    }

    private void piamError(Req r, int code, String codeName, String text) throws IOException {
        r.error(400, code, codeName + ": " + text);
    }

    static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- PKCE sign-in ----

    private void authorize(Req r) throws IOException {
        String challenge = r.q("code_challenge");
        String state = r.q("state");
        if (challenge == null || challenge.isEmpty() || state == null || r.q("client_id") == null) {
            piamError(r, 4000, "INVALID_REQUEST", "code_challenge, client_id and state are required");
            return;
        }
        mStore.challenges.put(state, challenge);  // a device without an id sends "null", as LOGIN then omits STATE
        r.json(200, o("state", state, "status", "PENDING_LOGIN"));
    }

    private void loginOauth(Req r) throws IOException {
        JsonObject body = r.json();
        String operation = String.valueOf(str(body, "OPERATION"));
        switch (operation) {
            case "LOGIN":
                login(r, body);
                break;
            case "PATIENT_DATA":
            case "AGREEMENT_ONLY":
                continueLogin(r, body, operation);
                break;
            case "FORGOT_PASSWORD":
            case "REMIND_USERNAME":
                startRecovery(r, body, operation);
                break;
            case "DEVICE_SELECTION_REQUIRED":
            case "OTP_RESEND":
                sendCode(r, body, operation);
                break;
            case "OTP_REQUIRED":
                checkCode(r, body);
                break;
            default:
                piamError(r, 4000, "INVALID_VALUE", "Unknown operation " + operation);
        }
    }

    private void login(Req r, JsonObject body) throws IOException {
        if (!Store.versionAtLeast(r.header("X-app_version"), mStore.minimumAppVersion)) {
            piamError(r, 4251, "APP_EXPIRED", "This version of the app is no longer supported. Please update the app.");
            return;
        }
        if (!Store.versionAtLeast(r.header("X-os_version"), mStore.minimumOsVersion)) {
            piamError(r, 4250, "OS_NOT_SUPPORTED", "This version of Android is no longer supported.");
            return;
        }
        Store.Account account = mStore.account(str(body, "USERNAME"));
        if (account == null || !account.password.equals(str(body, "PASSWORD"))) {
            piamError(r, 4001, "INVALID_CREDENTIALS", "Invalid username or password");
            return;
        }
        String state = String.valueOf(str(body, "STATE"));
        if (!account.identityVerified || account.requiresAgreement) {
            Store.Flow flow = newFlow("login", account.username, state);
            askMore(r, flow, account);
        } else {
            issueCode(r, account, state);
        }
    }

    /** No code yet: REQUIRED_INPUT names what the user must supply (identity data or agreement). */
    private void askMore(Req r, Store.Flow flow, Store.Account account) throws IOException {
        boolean data = !account.identityVerified;
        JsonArray visible = new JsonArray();
        if (data) {
            visible.add(o("description", "Date of birth", "name", "DOB", "options", new JsonArray(), "type", "date", "value", ""));
            visible.add(o("description", "Last 4 of SSN or MPI", "name", "SSN", "options", new JsonArray(), "type", "text", "value", ""));
        }
        r.json(200, o("state", flow.state,
                "message", data ? "Please confirm your identity to continue." : "Please accept the user agreement to continue.",
                "visible", visible,
                "REQUIRED_INPUT", o("OPERATION", data ? "PATIENT_DATA" : "AGREEMENT_ONLY", "SESSION_ID", flow.id, "STATE", flow.state)));
    }

    private void continueLogin(Req r, JsonObject body, String operation) throws IOException {
        Store.Flow flow = flow(r, body, "login");
        if (flow == null) {
            return;
        }
        Store.Account account = mStore.account(flow.username);
        if (operation.equals("PATIENT_DATA")) {
            JsonObject patient = mStore.patients.get(account.patientId);
            String dob = Store.digits(str(body, "DOB"));
            String ssn = str(body, "SSN");
            String mpi = str(body, "MPI");
            boolean idMatches = (ssn != null && ssn.equals(str(patient, "_ssn"))) || (mpi != null && mpi.equals(str(patient, "_mpi")));
            if (ssn != null && ssn.length() != 4 || mpi != null && mpi.length() < 7) {
                piamError(r, 4000, "INVALID_VALUE", "The SSN must have 4 digits and the MPI at least 7");
                return;
            }
            if (!dob.equals(Store.dobDigits(str(patient, "DateOfBirth"))) || !idMatches) {
                piamError(r, 4007, "INVALID_VALUE", "The information you entered does not match our records");
                return;
            }
            account.identityVerified = true;
        } else {
            account.requiresAgreement = false;
        }
        if (!account.identityVerified || account.requiresAgreement) {
            askMore(r, flow, account);
        } else {
            mStore.flows.remove(flow.id);
            issueCode(r, account, flow.state);
        }
    }

    private void issueCode(Req r, Store.Account account, String state) throws IOException {
        String challenge = mStore.challenges.get(state);
        if (challenge == null) {
            piamError(r, 4002, "INVALID_REQUEST", "No authorization request is pending for this device");
            return;
        }
        String code = mStore.randomToken(18);
        mStore.codes.put(code, o("username", account.username, "challenge", challenge,
                "expires", System.currentTimeMillis() + 5 * 60_000L));
        r.json(200, o("code", code, "state", state));
    }

    private void token(Req r) throws IOException {
        String grant = String.valueOf(r.q("grant_type"));
        String username;
        if (grant.equals("authorization_code")) {
            JsonObject code = r.q("code") == null ? null : mStore.codes.remove(r.q("code"));
            if (code == null || code.get("expires").getAsLong() < System.currentTimeMillis()) {
                piamError(r, 4003, "INVALID_GRANT", "The authorization code is invalid or has expired");
                return;
            }
            String verifier = r.q("code_verifier");
            if (verifier == null || !s256(verifier).equals(str(code, "challenge"))) {
                piamError(r, 4003, "INVALID_GRANT", "The code verifier does not match the code challenge");
                return;
            }
            username = str(code, "username");
        } else if (grant.equals("refresh_token")) {
            Store.Account account = mStore.tokenAccount(r.q("refresh_token"), "refresh");
            if (account == null || r.q("client_id") == null) {
                piamError(r, 4003, "INVALID_GRANT", "The refresh token is invalid or has expired");
                return;
            }
            // The refresh token stays valid until it expires: the app refreshes once for every request that
            // failed with 401, so several refreshes with the same token can arrive together.
            username = account.username;
        } else {
            piamError(r, 4000, "UNSUPPORTED_GRANT_TYPE", "grant_type must be authorization_code or refresh_token");
            return;
        }
        r.json(200, o("access_token", mStore.issue("iam", username, mStore.accessTokenSeconds),
                "refresh_token", mStore.issue("refresh", username, 24 * 3600),
                "token_type", "Bearer", "expires_in", mStore.accessTokenSeconds, "scope", "openid profile"));
    }

    // ---- user config, consents, documents ----

    private void userConfig(Req r) throws IOException {
        Store.Account account = mServer.iam(r);
        if (account == null) {
            return;
        }
        String base = mStore.baseUrl;
        long now = System.currentTimeMillis();
        JsonObject data = o("AuthToken", r.header("Authorization").substring(7).trim(),
                "AuthTokenExpires", Store.iso(now + mStore.accessTokenSeconds * 1000L),
                "ReAuthToken", mStore.randomToken(18), "ReAuthTokenExpires", Store.iso(now + 24 * 3600_000L),
                "AudiencesUri", a(Collections.singletonList(base + "/api")), "IssuerUri", base + "/" + SSO,
                "RoleNames", a(Collections.singletonList(account.role)), "UserId", account.userId,
                "Links", a(List.of(o("rel", "terms", "href", "/documents/terms"),
                        o("rel", "telehealthConsent", "href", "/documents/telehealth-consent"),
                        o("rel", "privacyPolicy", "href", "/documents/privacy-policy"))),
                "PasswordExpirationDate", Store.iso(now + 180 * 86400_000L),
                "Configurations", o("PatientId", account.patientId, "CarePartnerId", account.carePartnerId),
                "RecommendUpgrade", mStore.recommendUpgrade);
        String[][] names = {{"terms", "TermsOfUse"}, {"telehealth", "TelehealthConsent"}, {"privacy", "PrivacyPolicy"}};
        for (String[] n : names) {
            String current = str(mStore.documentVersions, n[0]);
            data.addProperty("Current" + n[1] + "Version", current);
            data.addProperty("ShouldPresent" + n[1], !current.equals(account.accepted.get(n[0])));
        }
        r.ok(data);
    }

    private void consent(Req r) throws IOException {
        Store.Account account = mServer.iam(r);
        if (account == null) {
            return;
        }
        if (!account.userId.equals(r.arg(2))) {
            r.error(403, 4030, "You can only answer for your own account");
            return;
        }
        JsonObject body = r.json();
        for (String[] c : CONSENTS) {
            if (body.has(c[0])) {
                String version = str(body, c[0]);
                if (!String.valueOf(str(mStore.documentVersions, c[1])).equals(version)) {
                    r.error(400, 4000, "Version " + version + " is not the current " + c[1] + " document");
                    return;
                }
                if (Req.bool(body, "IsAccepted")) {
                    account.accepted.put(c[1], version);
                } else {
                    account.accepted.remove(c[1]);
                }
                r.ok(o("UserId", account.userId, c[0], version, "IsAccepted", Req.bool(body, "IsAccepted")));
                return;
            }
        }
        r.error(400, 4000, "No document version given");
    }

    private void document(Req r) throws IOException {
        if (mServer.iam(r) == null) {
            return;
        }
        Map<String, String> titles = new HashMap<>();
        titles.put("terms", "Terms of Use");
        titles.put("telehealth-consent", "Telehealth Consent");
        titles.put("privacy-policy", "Privacy Policy");
        String title = titles.get(r.arg(0));
        if (title == null) {
            r.error(404, 4040, "No such document");
            return;
        }
        // The page is fixed filler: the current version number, twelve identical sections and a
        // contact line. The real documents service returns the published legal text.
        StringBuilder body = new StringBuilder("<p>Version " + str(mStore.documentVersions,
                r.arg(0).startsWith("tele") ? "telehealth" : r.arg(0).startsWith("priv") ? "privacy" : "terms") + "</p>");
        for (int i = 1; i <= 12; i++) {
            body.append("<h2>Section ").append(i).append("</h2><p>These terms describe how the service may be used, ")
                    .append("how your health information is handled and whom to contact with questions.</p>");
        }
        body.append("<p>Contact us: <a href=\"mailto:support@example.com\">support@example.com</a></p>");
        r.html(title, body.toString());
    }

    // ---- forgot password / username ----

    private Store.Flow newFlow(String kind, String username, String state) {
        Store.Flow flow = new Store.Flow();
        flow.id = UUID.randomUUID().toString();
        flow.kind = kind;
        flow.username = username;
        flow.state = state;
        mStore.flows.put(flow.id, flow);
        return flow;
    }

    /** The flow named by SESSION_ID for the same STATE (device); else answers the error and returns null. */
    private Store.Flow flow(Req r, JsonObject body, String... kinds) throws IOException {
        Store.Flow flow = mStore.flows.get(String.valueOf(str(body, "SESSION_ID")));
        if (flow == null || !String.valueOf(flow.state).equals(String.valueOf(str(body, "STATE")))
                || !List.of(kinds).contains(flow.kind)) {
            piamError(r, 4005, "INVALID_SESSION", "The session has expired. Please start again.");
            return null;
        }
        return flow;
    }

    private JsonObject reply(Store.Flow flow, String operation, String message, JsonArray visible) {
        return o("REQUIRED_INPUT", o("DEVICE_ID", flow.deviceId == null ? "" : flow.deviceId, "OPERATION", operation,
                "SESSION_ID", flow.id, "STATE", flow.state), "message", message, "visible", visible);
    }

    private void startRecovery(Req r, JsonObject body, String operation) throws IOException {
        Store.Account account = null;
        if (operation.equals("FORGOT_PASSWORD")) {
            account = mStore.account(str(body, "USERNAME"));
        } else {
            for (Store.Account a : mStore.accounts) {
                JsonObject person = a.isPatient() ? mStore.patients.get(a.patientId) : mStore.carePartners.get(a.carePartnerId);
                String dob = a.isPatient() ? Store.dobDigits(str(person, "DateOfBirth")) : str(person, "_dob");
                if (String.valueOf(str(person, "FirstName")).equalsIgnoreCase(str(body, "FIRSTNAME"))
                        && String.valueOf(str(person, "LastName")).equalsIgnoreCase(str(body, "LASTNAME"))
                        && Store.digits(str(body, "DOB")).equals(dob)) {
                    account = a;
                }
            }
        }
        if (account == null) {
            piamError(r, 4004, "NOT_FOUND", "We could not find an account with these details");
            return;
        }
        Store.Flow flow = newFlow(operation.equals("FORGOT_PASSWORD") ? "password" : "username", account.username, str(body, "STATE"));
        JsonArray options = new JsonArray();
        account.devices.forEach(options::add);
        JsonArray visible = new JsonArray();
        visible.add(o("description", "Where should we send your code?", "name", "DEVICE_ID", "options", options,
                "type", "radio", "value", ""));
        r.json(200, reply(flow, "DEVICE_SELECTION_REQUIRED", "Choose where to receive your one-time code.", visible));
    }

    private void sendCode(Req r, JsonObject body, String operation) throws IOException {
        Store.Flow flow = flow(r, body, "password", "username");
        if (flow == null) {
            return;
        }
        Store.Account account = mStore.account(flow.username);
        if (operation.equals("DEVICE_SELECTION_REQUIRED")) {
            flow.deviceId = str(body, "DEVICE_ID");
        }
        JsonObject device = null;
        for (JsonObject d : account.devices) {
            if (String.valueOf(str(d, "id")).equals(flow.deviceId)) {
                device = d;
            }
        }
        if (device == null) {
            piamError(r, 4000, "INVALID_VALUE", "Please choose one of the listed devices");
            return;
        }
        // The code is kept only on the flow, where checkCode compares it within OTP_MILLIS.
        // Nothing is delivered to the chosen phone or email, unlike the real service, which sends
        // the one-time code to that device.
        flow.otp = mStore.newOneTimeCode();
        flow.otpExpires = System.currentTimeMillis() + OTP_MILLIS;
        String to = "EMAIL".equals(str(device, "type")) ? str(device, "email") : str(device, "phone");
        JsonArray visible = new JsonArray();
        visible.add(o("description", "One-time code", "name", "MFA_CODE", "options", new JsonArray(), "type", "text", "value", ""));
        JsonObject answer = reply(flow, "OTP_REQUIRED", "We sent a one-time code to " + to + ". Enter it below.", visible);
        answer.add("device", device);
        r.json(200, answer);
    }

    private void checkCode(Req r, JsonObject body) throws IOException {
        Store.Flow flow = flow(r, body, "password", "username");
        if (flow == null) {
            return;
        }
        if (flow.otp == null || flow.otpExpires < System.currentTimeMillis() || !flow.otp.equals(str(body, "MFA_CODE"))) {
            piamError(r, 4006, "INVALID_VALUE", "The code you entered is not valid");
            return;
        }
        Store.Account account = mStore.account(flow.username);
        if (flow.kind.equals("password")) {
            String password = str(body, "NEW_PASSWORD");
            if (!strong(password)) {
                piamError(r, 4000, "INVALID_VALUE", "The password must have 8 or more characters with upper and lower case letters and a number");
                return;
            }
            account.password = password;
            mStore.flows.remove(flow.id);
            r.json(200, o("CODE_TRANSFER", o("username", account.username), "code", mStore.randomToken(18), "state", flow.state));
        } else {
            mStore.flows.remove(flow.id);
            JsonArray visible = new JsonArray();
            visible.add(o("description", "Username", "name", "USERNAME", "options", new JsonArray(), "type", "text", "value", account.username));
            r.json(200, reply(flow, "DISPLAY_USERNAME", "Your username is shown below.", visible));
        }
    }

    static boolean strong(String password) {
        return password != null && password.length() >= 8 && password.matches(".*[A-Z].*")
                && password.matches(".*[a-z].*") && password.matches(".*[0-9].*");
    }

    // ---- registration ----

    private void register(Req r) throws IOException {
        JsonObject body = r.json();
        String username = str(body, "USERNAME");
        if (username == null || username.trim().isEmpty()) {
            piamError(r, 4000, "INVALID_VALUE", "A username is required");
            return;
        }
        if (mStore.account(username) != null) {
            piamError(r, 4009, "UNIQUENESS_VIOLATION", "An account with this username already exists");
            return;
        }
        if (!strong(str(body, "PASSWORD"))) {
            piamError(r, 4000, "INVALID_VALUE", "The password must have 8 or more characters with upper and lower case letters and a number");
            return;
        }
        Store.Account account = new Store.Account();
        account.username = username.trim();
        account.password = str(body, "PASSWORD");
        account.userId = UUID.randomUUID().toString();
        account.accepted = new HashMap<>();
        account.devices = new ArrayList<>();
        if (str(body, "PHONE") != null && !str(body, "PHONE").isEmpty()) {
            account.devices.add(o("id", "sms-" + account.userId, "type", "SMS", "phone", str(body, "PHONE")));
        }
        if (str(body, "EMAIL") != null && !str(body, "EMAIL").isEmpty()) {
            account.devices.add(o("id", "email-" + account.userId, "type", "EMAIL", "email", str(body, "EMAIL")));
        }
        if ("CAREPARTNER".equals(str(body, "TYPE"))) {
            if (!registerCarePartner(r, body, account)) {
                return;
            }
        } else {
            JsonObject patient = null;
            for (JsonObject p : mStore.patients.values()) {
                boolean idMatches = (str(body, "SSN") != null && str(body, "SSN").equals(str(p, "_ssn")))
                        || (str(body, "MPI") != null && str(body, "MPI").equals(str(p, "_mpi")));
                if (String.valueOf(str(p, "FirstName")).equalsIgnoreCase(str(body, "FIRSTNAME"))
                        && String.valueOf(str(p, "LastName")).equalsIgnoreCase(str(body, "LASTNAME"))
                        && Store.digits(str(body, "DOB")).equals(Store.dobDigits(str(p, "DateOfBirth"))) && idMatches) {
                    patient = p;
                }
            }
            if (patient == null) {
                piamError(r, 4004, "NOT_FOUND", "We could not find a patient record that matches these details");
                return;
            }
            int patientId = Req.num(patient, "PatientId", 0);
            if (mStore.accountOfPatient(patientId) != null) {
                piamError(r, 4009, "UNIQUENESS_VIOLATION", "An account has already been created for this patient");
                return;
            }
            account.role = "Patient";
            account.patientId = patientId;
        }
        mStore.accounts.add(account);
        r.json(200, o("Message", "Account created", "Redirect", "", "UserInfo", mStore.userInfo(account)));
    }

    private boolean registerCarePartner(Req r, JsonObject body, Store.Account account) throws IOException {
        JsonObject patient = null;
        for (JsonObject p : mStore.patients.values()) {
            if (String.valueOf(str(p, "_externalId")).equals(str(body, "PATIENT_EXTERNALID"))) {
                patient = p;
            }
        }
        if (patient == null) {
            piamError(r, 4004, "NOT_FOUND", "The patient could not be found");
            return false;
        }
        int patientId = Req.num(patient, "PatientId", 0);
        int carePartnerId = mStore.newId();
        String externalId = "CP-" + carePartnerId;
        JsonObject record = HomeRoutes.findRecord(mStore, patientId, str(body, "FIRSTNAME"), str(body, "LASTNAME"));
        if (record == null) {
            if (HomeRoutes.recordsOf(mStore, patientId).size() >= HomeRoutes.MAX_CARE_PARTNERS) {
                piamError(r, 4008, "LIMIT_EXCEEDED", "This patient already has the most care partners allowed");
                return false;
            }
            boolean email = str(body, "EMAIL") != null && !str(body, "EMAIL").isEmpty();
            record = HomeRoutes.newRecord(mStore, patient, str(body, "FIRSTNAME"), str(body, "LASTNAME"), str(body, "DOB"),
                    email ? str(body, "EMAIL") : str(body, "PHONE"), email ? "EMAIL" : "PHONE");
        }
        record.addProperty("CAREPARTNER_EXTERNALID", externalId);
        record.addProperty("Status", "REGISTERED");
        mStore.carePartners.put(carePartnerId, o("CarePartnerId", carePartnerId, "FirstName", str(body, "FIRSTNAME"),
                "LastName", str(body, "LASTNAME"), "Email", str(body, "EMAIL"), "Phone", str(body, "PHONE"),
                "RegisteredDate", Store.iso(System.currentTimeMillis()), "PushChannel", "push-cp-" + carePartnerId,
                "_patientId", patientId, "_externalId", externalId, "_dob", Store.digits(str(body, "DOB")),
                "_homePhone", str(body, "HOMEPHONE")));
        account.role = "Care Partner";
        account.patientId = patientId;
        account.carePartnerId = carePartnerId;
        return true;
    }

    // ---- mini-service token ----

    private void miniToken(Req r) throws IOException {
        if (!mServer.clientCredentials(r)) {
            r.unauthorized();
            return;
        }
        Store.Account account = sessionAccount(str(r.json(), "SessionId"));
        if (account == null) {
            r.error(400, 4000, "SessionId must name a known patient or care partner");
            return;
        }
        miniTokens(r, account);
    }

    private void miniRefresh(Req r) throws IOException {
        JsonObject body = r.json();
        Store.Account account = mStore.tokenAccount(str(body, "RefreshToken"), "minirefresh");
        if (account == null || !String.valueOf(str(body, "ClientId")).equals(str(mStore.configuration, "AuthenticationClientKey"))
                || !String.valueOf(str(body, "ClientSecret")).equals(str(mStore.configuration, "AuthenticationClientSecret"))) {
            r.unauthorized();
            return;
        }
        mStore.tokens.remove(str(body, "RefreshToken"));
        miniTokens(r, account);
    }

    private void miniTokens(Req r, Store.Account account) throws IOException {
        r.json(200, o("results", a(List.of(o("accessToken", mStore.issue("mini", account.username, mStore.accessTokenSeconds),
                "clientId", str(mStore.configuration, "AuthenticationClientKey"), "expiresIn", mStore.accessTokenSeconds,
                "refreshToken", mStore.issue("minirefresh", account.username, 24 * 3600), "tokenType", "Bearer")))));
    }

    /** "id:device" of the mini-service SessionId: a patient's or care partner's account. */
    private Store.Account sessionAccount(String sessionId) {
        if (sessionId == null || !sessionId.contains(":")) {
            return null;
        }
        int id = Req.parseInt(sessionId.substring(0, sessionId.indexOf(':')), -1);
        Store.Account account = mStore.accountOfPatient(id);
        return account != null ? account : mStore.accountOfCarePartner(id);
    }
}
