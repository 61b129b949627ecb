// Stand-in for the app's servers (backend stand-in): the in-memory data, seeded from seed.json,
// with the tokens, codes and sign-in flows the server issues. Plain JVM code.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Req.o;
import static backend.Req.objects;
import static backend.Req.pub;
import static backend.Req.str;

/**
 * Everything the server keeps. Records in the app's own JSON shape are held as JsonObjects; keys
 * that start with "_" are the server's bookkeeping and never leave it (see {@link Req#pub}).
 */
final class Store {

    /** An IAM account (patient or care partner), as in seed.json "accounts". */
    static final class Account {
        String username;
        String password;
        String role;
        String userId;
        int patientId;
        int carePartnerId;
        boolean identityVerified = true;
        boolean requiresAgreement;
        Map<String, String> accepted = new HashMap<>();
        List<JsonObject> devices = new ArrayList<>();
        String modality;

        boolean isPatient() {
            return "Patient".equals(role);
        }

        /** The id the app sends for the signed-in person (patient id or care-partner id). */
        int participantId() {
            return isPatient() ? patientId : carePartnerId;
        }
    }

    /** An issued token: kind is iam, refresh, mini or minirefresh. */
    static final class Token {
        String value;
        String kind;
        String username;
        long expires;
    }

    /** A sign-in or recovery flow waiting for more input (SESSION_ID of the IAM replies). */
    static final class Flow {
        String id;
        String kind;
        String username;
        String state;
        String deviceId;
        String otp;
        long otpExpires;
    }

    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern NOW = Pattern.compile("now(?:([+-]\\d+)([mhd]))?");
    private static final Pattern DAY = Pattern.compile("d([+-]\\d+)(?:\\s+(\\d{1,2}):(\\d{2}))?");

    final SecureRandom random = new SecureRandom();
    final ZoneId zone = ZoneId.systemDefault();
    final long createdAt = System.currentTimeMillis();
    String baseUrl;

    JsonObject configuration;
    JsonObject toggles;
    JsonObject documentVersions;
    String minimumAppVersion;
    String minimumOsVersion;
    boolean recommendUpgrade;
    int accessTokenSeconds;
    String tokboxApiKey;

    final List<Account> accounts = new ArrayList<>();
    final Map<Integer, JsonObject> patients = new LinkedHashMap<>();
    final Map<Integer, JsonObject> carePartners = new LinkedHashMap<>();
    final Map<Integer, JsonObject> facilities = new LinkedHashMap<>();
    final Map<Integer, JsonObject> careTeam = new LinkedHashMap<>();
    final List<JsonObject> cpRecords = new ArrayList<>();
    final List<JsonObject> externalLinks = new ArrayList<>();
    final List<JsonObject> outages = new ArrayList<>();
    final List<JsonObject> features = new ArrayList<>();
    final List<JsonObject> announcementCards = new ArrayList<>();
    final Map<String, List<String>> viewedFeatures = new HashMap<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final Map<Integer, JsonObject> appointments = new LinkedHashMap<>();
    final List<JsonObject> groupCategories = new ArrayList<>();
    final Map<String, JsonObject> telemedInvitations = new LinkedHashMap<>();
    final List<JsonObject> networkLogs = new ArrayList<>();
    final Map<Integer, JsonObject> resources = new LinkedHashMap<>();
    final List<JsonObject> exchanges = new ArrayList<>();
    final List<String> feedback = new ArrayList<>();
    JsonObject lookups;

    final Map<Integer, MessageRoutes.Reminder> reminders = new LinkedHashMap<>();
    final Map<Integer, MessageRoutes.Task> tasks = new LinkedHashMap<>();
    final Map<Integer, JsonObject> conversations = new LinkedHashMap<>();
    final Map<Integer, JsonObject> uploads = new LinkedHashMap<>();

    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, String> challenges = new HashMap<>();
    final Map<String, JsonObject> codes = new HashMap<>();
    final Map<String, Flow> flows = new HashMap<>();
    String lastOneTimeCode;
    private int mNextId = 60000;

    Store(JsonObject seed, String baseUrl) {
        this.baseUrl = baseUrl;
        configuration = seed.getAsJsonObject("configuration");
        toggles = seed.getAsJsonObject("toggles");
        documentVersions = seed.getAsJsonObject("documentVersions");
        minimumAppVersion = str(seed, "minimumAppVersion");
        minimumOsVersion = str(seed, "minimumOsVersion");
        recommendUpgrade = Req.bool(seed, "recommendUpgrade");
        accessTokenSeconds = Req.num(seed, "accessTokenSeconds", 1800);
        tokboxApiKey = str(seed, "tokboxApiKey");
        lookups = seed.getAsJsonObject("lookups");
        accounts.addAll(Req.GSON.fromJson(seed.get("accounts"), new TypeToken<List<Account>>() { }.getType()));
        for (JsonObject f : objects(seed.get("facilities"))) {
            facilities.put(Req.num(f, "FacilityId", 0), f);
        }
        for (JsonObject p : objects(seed.get("patients"))) {
            p.add("_actions", withTimes(p.get("_actions"), "actionDate"));
            patients.put(Req.num(p, "PatientId", 0), p);
        }
        for (JsonObject c : objects(seed.get("carePartners"))) {
            carePartners.put(Req.num(c, "CarePartnerId", 0), c);
        }
        for (JsonObject n : objects(seed.get("careTeam"))) {
            careTeam.put(Req.num(n, "_id", 0), n);
        }
        cpRecords.addAll(objects(seed.get("carePartnerRecords")));
        externalLinks.addAll(objects(seed.get("externalLinks")));
        outages.addAll(objects(withTimes(seed.get("outages"), "startDate", "endDate")));
        features.addAll(objects(withTimes(seed.get("features"), "expirationDate", "createdDate")));
        announcementCards.addAll(objects(withTimes(seed.get("announcementCards"), "expirationDate", "createdDate")));
        notifications.addAll(objects(withTimes(seed.get("notifications"), "createdDate", "acknowledgeDate")));
        for (JsonObject appt : objects(seed.get("appointments"))) {
            appointments.put(Req.num(appt, "AppointmentId", 0), appt);
            for (JsonObject s : objects(appt.get("_schedules"))) {
                long start = at(str(s, "at"));
                s.addProperty("_start", start);
                s.addProperty("_end", start + Req.num(s, "minutes", 60) * 60000L);
            }
        }
        groupCategories.addAll(objects(seed.get("groupCategories")));
        for (JsonObject r : objects(seed.get("resources"))) {
            resources.put(Req.num(r, "ResourceId", 0), r);
        }
        exchanges.addAll(objects(withTimes(seed.get("exchanges"), "exchangeDate", "submittedDate", "reviewedDate")));
    }

    // ---- ids, tokens, codes ----

    int newId() {
        return mNextId++;
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String issue(String kind, String username, int seconds) {
        Token t = new Token();
        t.value = randomToken(24);
        t.kind = kind;
        t.username = username;
        t.expires = System.currentTimeMillis() + seconds * 1000L;
        tokens.put(t.value, t);
        return t.value;
    }

    /** The account of a live token of that kind, or null. */
    Account tokenAccount(String value, String kind) {
        Token t = value == null ? null : tokens.get(value);
        if (t == null || !t.kind.equals(kind) || t.expires < System.currentTimeMillis()) {
            return null;
        }
        return account(t.username);
    }

    /** Six random digits; the latest is kept so a test can read it like a user reads a text. */
    String newOneTimeCode() {
        lastOneTimeCode = String.format("%06d", random.nextInt(1_000_000));
        return lastOneTimeCode;
    }

    // ---- look-ups ----

    Account account(String username) {
        for (Account a : accounts) {
            if (username != null && a.username.equalsIgnoreCase(username)) {
                return a;
            }
        }
        return null;
    }

    Account accountOfPatient(int patientId) {
        for (Account a : accounts) {
            if (a.isPatient() && a.patientId == patientId) {
                return a;
            }
        }
        return null;
    }

    Account accountOfCarePartner(int carePartnerId) {
        for (Account a : accounts) {
            if (!a.isPatient() && a.carePartnerId == carePartnerId) {
                return a;
            }
        }
        return null;
    }

    /** The DCC patient id behind a DCC id or a mini-service patient id, or -1. */
    int patientIdOf(String id) {
        if (id == null) {
            return -1;
        }
        for (JsonObject p : patients.values()) {
            if (id.equals(str(p, "_miniPatientId")) || id.equals(str(p, "PatientId"))) {
                return Req.num(p, "PatientId", -1);
            }
        }
        return -1;
    }

    boolean canSeePatient(Account a, int patientId) {
        return a.patientId == patientId;
    }

    String fullName(JsonObject person) {
        return str(person, "FirstName") + " " + str(person, "LastName");
    }

    /** MMDDYYYY digits of a yyyy-MM-dd... date, the form the app's date pickers send. */
    static String dobDigits(String isoDate) {
        if (isoDate == null || isoDate.length() < 10) {
            return "";
        }
        return isoDate.substring(5, 7) + isoDate.substring(8, 10) + isoDate.substring(0, 4);
    }

    static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    // ---- records in the app's shape ----

    JsonObject facilityJson(int facilityId) {
        JsonObject f = facilities.get(facilityId);
        return f == null ? null : o("FacilityId", facilityId, "Name", str(f, "Name"), "Phone", str(f, "Phone"),
                "ExternalFacilityId", str(f, "ExternalFacilityId"));
    }

    /** PatientResponseData of Patients/{id}. */
    JsonObject patientJson(int patientId) {
        JsonObject p = patients.get(patientId);
        JsonObject out = pub(p);
        out.add("Facility", facilityJson(Req.num(p, "_facilityId", 0)));
        JsonArray cps = new JsonArray();
        for (JsonObject cp : carePartners.values()) {
            if (Req.num(cp, "_patientId", 0) == patientId) {
                cps.add(pub(cp));
            }
        }
        out.add("CarePartners", cps);
        return out;
    }

    /** The mini-service patient (patients/patients). */
    JsonObject miniPatient(int patientId) {
        JsonObject p = patients.get(patientId);
        JsonObject facility = facilities.get(Req.num(p, "_facilityId", 0));
        Account account = accountOfPatient(patientId);
        JsonArray accountsJson = new JsonArray();
        if (account != null) {
            accountsJson.add(o("userName", account.username, "accountType", "Patient", "status", "Active"));
        }
        JsonArray actions = new JsonArray();
        for (JsonObject action : objects(p.get("_actions"))) {
            actions.add(o("actionTypeId", action.get("actionTypeId"), "actionName", action.get("actionName"),
                    "actionDate", action.get("actionDate")));
        }
        String dob = str(p, "DateOfBirth");
        return o("patientId", str(p, "_miniPatientId"), "dccPatientId", String.valueOf(patientId),
                "firstName", str(p, "FirstName"), "lastName", str(p, "LastName"),
                "dateOfBirth", dob == null ? null : dob.substring(0, 10) + "T00:00:00Z",
                "email", str(p, "Email"), "phone", str(p, "Phone"), "gender", str(p, "Gender"),
                "facilityId", str(facility, "_miniFacilityId"), "facilityName", str(facility, "Name"),
                "dccFacilityId", str(p, "_facilityId"), "homeFacilityId", str(p, "_homeFacilityId"),
                "facilityStatusId", "1", "treatmentDataNeededCount", Req.num(p, "_treatmentDataNeededCount", 0),
                "treatmentTypeName", str(p, "_treatmentTypeName"), "isCurrentEnrolled", true,
                "isOnHold", false, "isOnScheduleHold", false, "isConnectedCycler", false, "connectedCyclerType", 0,
                "postalCode", str(p, "_postalCode"), "accounts", accountsJson, "patientActions", actions);
    }

    /** The PIAM user info of an account (userinfo?token=...). */
    JsonObject userInfo(Account a) {
        JsonObject person = a.isPatient() ? patients.get(a.patientId) : carePartners.get(a.carePartnerId);
        JsonObject patient = patients.get(a.patientId);
        JsonObject facility = patient == null ? null : facilities.get(Req.num(patient, "_facilityId", 0));
        String dob = a.isPatient() ? dobDigits(str(person, "DateOfBirth")) : str(person, "_dob");
        return o("id", a.userId, "username", a.username, "externalId", str(person, "_externalId"),
                "name", o("given", str(person, "FirstName"), "family", str(person, "LastName")),
                "dob", dob, "email", str(person, "Email"), "mobilePhone", str(person, "Phone"),
                "primaryPhone", str(person, "_homePhone"), "enabled", true, "mfaEnabled", true,
                "modality", a.modality, "facility", str(facility, "Name"),
                "account", o("canAuthenticate", true, "status", "OK"), "environment", o("id", "local"),
                "identityProvider", o("type", "LOCAL"), "lifecycle", o("status", "ACCOUNT_OK"),
                "population", o("id", a.isPatient() ? "patients" : "care-partners"),
                "memberOfGroups", new JsonArray(), "roleAssignments", new JsonArray(),
                "lastSignOn", o("at", iso(System.currentTimeMillis()), "remoteIp", "127.0.0.1"),
                "createdAt", iso(createdAt), "updatedAt", iso(createdAt), "verifyStatus", "VERIFIED",
                "mpi", a.isPatient() ? str(person, "_mpi") : null);
    }

    // ---- time ----

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    /** Parses the dates the app sends (UTC with 'Z', an offset, or no zone = UTC); -1 if not a date. */
    static long parseIso(String text) {
        if (text == null) {
            return -1;
        }
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (RuntimeException e2) {
                return -1;
            }
        }
    }

    /**
     * A seed time relative to the server's start: "now", "now+5m", "now-2h", "now+1d",
     * "d+1 10:00" (a local day and time) or "d-2" (local midnight).
     */
    long at(String spec) {
        Matcher m = NOW.matcher(spec.trim());
        if (m.matches()) {
            long amount = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            long unit = m.group(2) == null ? 0 : "m".equals(m.group(2)) ? 60000L : "h".equals(m.group(2)) ? 3600000L : 86400000L;
            return createdAt + amount * unit;
        }
        m = DAY.matcher(spec.trim());
        if (m.matches()) {
            LocalDate day = Instant.ofEpochMilli(createdAt).atZone(zone).toLocalDate().plusDays(Long.parseLong(m.group(1)));
            LocalTime time = m.group(2) == null ? LocalTime.MIDNIGHT
                    : LocalTime.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            return day.atTime(time).atZone(zone).toInstant().toEpochMilli();
        }
        throw new IllegalArgumentException("seed time: " + spec);
    }

    /** Replaces seed time specs in the named fields of each object by ISO UTC strings. */
    private JsonElement withTimes(JsonElement array, String... fields) {
        for (JsonObject item : objects(array)) {
            for (String field : fields) {
                String spec = str(item, field);
                if (spec != null && (spec.startsWith("now") || spec.startsWith("d"))) {
                    item.addProperty(field, iso(at(spec)));
                }
            }
        }
        return array;
    }

    /** Compares dotted versions numerically ("6.8.6" vs "6.0.0"); a missing one counts as 0. */
    static boolean versionAtLeast(String have, String minimum) {
        if (minimum == null || minimum.isEmpty()) {
            return true;
        }
        String[] h = have == null ? new String[0] : have.trim().split("\\.");
        String[] m = minimum.trim().split("\\.");
        for (int i = 0; i < Math.max(h.length, m.length); i++) {
            int hv = i < h.length ? Req.parseInt(h[i].replaceAll("\\D.*", ""), 0) : 0;
            int mv = i < m.length ? Req.parseInt(m[i], 0) : 0;
            if (hv != mv) {
                return hv > mv;
            }
        }
        return true;
    }
}
