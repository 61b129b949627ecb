// Stand-in for the app's main REST API (patients, care partners, badges, feedback), the IAM
// care-partner service and the mini services of home (backend stand-in): notifications, feature
// cards, patient actions, external links, facility flags, announcements, treatments API,
// resource streams and the web pages the external links open.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static backend.Req.a;
import static backend.Req.o;
import static backend.Req.objects;
import static backend.Req.pub;
import static backend.Req.str;

final class HomeRoutes implements BackendServer.Routes {

    static final int MAX_CARE_PARTNERS = 3;
    private static final Set<Integer> SUPPORT_GROUP_TYPES = Set.of(7, 13, 14, 18, 20);
    private static final Set<Integer> CALENDAR_TYPES = Set.of(10, 11, 12, 15, 16, 17, 19, 21, 22, 23, 24, 31);

    private final BackendServer mServer;
    private final Store mStore;

    HomeRoutes(BackendServer server, Store store) {
        mServer = server;
        mStore = store;
    }

    @Override
    public boolean handle(Req r) throws IOException {
        if (r.segments.length > 0 && r.segments[0].equals("web") && r.method.equals("GET")) {
            String name = r.segments[r.segments.length - 1];
            StringBuilder body = new StringBuilder("<p>" + Req.esc(String.join(" / ", r.segments)) + "</p><p>This page is served by the backend stand-in.</p>");
            if (r.segments.length > 1 && r.segments[1].equals("resources")) {
                // The resources and nutrition pages list the library; each file streams from the gateway.
                body.append("<ul>");
                for (JsonObject res : mStore.resources.values()) {
                    body.append("<li><a href=\"").append(mStore.baseUrl).append("/gateway/resources/stream/").append(Req.num(res, "ResourceId", 0))
                            .append("\">").append(Req.esc(str(res, "Name"))).append("</a> (").append(Req.esc(str(res, "MimeType"))).append(")</li>");
                }
                body.append("</ul>");
            }
            r.html(name, body.toString());
        } else if (r.on("GET", "gateway/announcements/dcc/android/notifications")) {
            announcements(r);
        } else if (r.on("GET", "gateway/resources/stream/{}")) {
            stream(r);
        } else if (r.on("POST", "iam.patient/patient-sso/carepartner")) {
            carePartnerRecords(r);
        } else if (r.segments.length > 0 && r.segments[0].equals("api")) {
            Store.Account account = mServer.iam(r);
            return account == null || main(r, account);
        } else if (r.segments.length > 0 && r.segments[0].equals("gateway")) {
            return miniRoute(r);
        } else {
            return false;
        }
        return true;
    }

    // ---- main REST API ----

    private boolean main(Req r, Store.Account account) throws IOException {
        if (r.on("GET", "api/Patients/{}")) {
            if (patient(r, account, r.intArg(0)) != null) {
                r.ok(mStore.patientJson(r.intArg(0)));
            }
        } else if (r.on("GET", "api/CarePartners/{}")) {
            JsonObject cp = carePartner(r, account, r.intArg(0));
            if (cp != null) {
                r.ok(pub(cp));
            }
        } else if (r.on("PATCH", "api/CarePartners/{}")) {
            JsonObject cp = carePartner(r, account, r.intArg(0));
            if (cp != null) {
                String phone = str(r.json(), "Phone");
                if (phone == null || Store.digits(phone).length() < 10) {
                    r.error(400, 4000, "A valid phone number is required");
                    return true;
                }
                cp.addProperty("Phone", phone);
                r.ok(pub(cp));
            }
        } else if (r.on("PUT", "api/Patients/{}/SMSNotifications") || r.on("POST", "api/Patients/{}/SMSNotifications")
                || r.on("DELETE", "api/Patients/{}/SMSNotifications")) {
            JsonObject p = patient(r, account, r.intArg(0));
            if (p != null) {
                optIn(r, p, "SMSOptinOne", "SMSOptinTwo");
            }
        } else if (r.on("PUT", "api/CarePartners/{}/SMSNotifications") || r.on("DELETE", "api/CarePartners/{}/SMSNotifications")) {
            JsonObject cp = carePartner(r, account, r.intArg(0));
            if (cp != null) {
                optIn(r, cp, "SMSOptInOne", "SMSOptInTwo");
            }
        } else if (r.on("GET", "api/Patients/{}/CarePartners")) {
            if (patient(r, account, r.intArg(0)) != null) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject cp : mStore.carePartners.values()) {
                    if (Req.num(cp, "_patientId", 0) == r.intArg(0)) {
                        list.add(pub(cp));
                    }
                }
                list.sort(Comparator.comparing((JsonObject c) -> String.valueOf(str(c, "LastName")).toLowerCase())
                        .thenComparing(c -> String.valueOf(str(c, "FirstName")).toLowerCase()));
                int offset = r.qInt("Offset", 0);
                int limit = r.qInt("Limit", 0);
                r.ok(o("Offset", offset, "Limit", limit, "Total", list.size(), "CarePartners", a(Req.page(list, offset, limit))));
            }
        } else if (r.on("DELETE", "api/Patients/{}/CarePartners/{}")) {
            JsonObject cp = mStore.carePartners.get(r.intArg(1));
            if (patient(r, account, r.intArg(0)) == null) {
                return true;
            }
            if (cp == null || Req.num(cp, "_patientId", 0) != r.intArg(0)) {
                r.error(404, 4041, "Care partner not found");
                return true;
            }
            cp.addProperty("_patientId", 0);
            mStore.cpRecords.removeIf(rec -> String.valueOf(str(cp, "_externalId")).equals(str(rec, "CAREPARTNER_EXTERNALID")));
            r.ok(null);
        } else if (r.on("GET", "api/v2/Patients/{}/Nurse")) {
            JsonObject p = patient(r, account, r.intArg(0));
            if (p != null) {
                JsonArray nurses = new JsonArray();
                for (String id : Req.strings(p.get("Providers"))) {
                    JsonObject nurse = mStore.careTeam.get(Req.parseInt(id, -1));
                    if (nurse != null) {
                        nurses.add(pub(nurse));
                    }
                }
                r.ok(nurses);
            }
        } else if (r.on("GET", "api/v2/Notifications/{}/IndividualBadgeCount/{}")) {
            int patientId = "2".equals(r.arg(1)) ? Req.num(mStore.carePartners.get(r.intArg(0)), "_patientId", -1) : r.intArg(0);
            if (patient(r, account, patientId) != null) {
                r.ok(o("NotificationBadgesList", badges(patientId)));
            }
        } else if (r.on("POST", "api/UserFeedback")) {
            String message = str(r.json(), "Message");
            if (message == null || message.trim().isEmpty()) {
                r.error(400, 4000, "The feedback message is empty");
                return true;
            }
            mStore.feedback.add(message);
            r.ok(null);
        } else {
            return false;
        }
        return true;
    }

    /** The patient when this account may see it; else answers 403/404 and returns null. */
    private JsonObject patient(Req r, Store.Account account, int patientId) throws IOException {
        JsonObject p = mStore.patients.get(patientId);
        if (p == null) {
            r.error(404, 4041, "Patient not found");
        } else if (!mStore.canSeePatient(account, patientId)) {
            r.error(403, 4030, "You do not have access to this patient");
            return null;
        }
        return p;
    }

    private JsonObject carePartner(Req r, Store.Account account, int carePartnerId) throws IOException {
        JsonObject cp = mStore.carePartners.get(carePartnerId);
        if (cp == null) {
            r.error(404, 4041, "Care partner not found");
        } else if (account.carePartnerId != carePartnerId
                && !(account.isPatient() && Req.num(cp, "_patientId", 0) == account.patientId)) {
            r.error(403, 4030, "You do not have access to this care partner");
            return null;
        }
        return cp;
    }

    /** PUT opts in (again: a resend), DELETE opts out; the second step comes from the user's SMS reply. */
    private void optIn(Req r, JsonObject person, String first, String second) throws IOException {
        if (r.method.equals("DELETE")) {
            person.remove(first);
            person.remove(second);
        } else {
            if (str(person, "Phone") == null) {
                r.error(400, 4000, "There is no mobile number to send messages to");
                return;
            }
            person.addProperty(first, Store.iso(System.currentTimeMillis()));
        }
        r.ok(null);
    }

    private JsonArray badges(int patientId) {
        int[] counts = new int[10];
        for (JsonObject n : mStore.notifications) {
            if (Req.num(n, "_patientId", 0) != patientId || n.has("acknowledgeDate")) {
                continue;
            }
            int type = Req.num(n, "actionTypeId", -1);
            if (type == 5) {
                counts[1]++;
            } else if (type == 21) {
                counts[3]++;
            } else if (type == 25) {
                counts[6]++;
            } else if (SUPPORT_GROUP_TYPES.contains(type)) {
                counts[8]++;
            } else if (CALENDAR_TYPES.contains(type)) {
                counts[9]++;
            }
        }
        counts[7] = mServer.messages.unreadMessages(patientId);
        JsonArray list = new JsonArray();
        for (int type : new int[]{1, 3, 5, 6, 7, 8, 9}) {
            list.add(o("NotificationTypeId", type, "NotificationBadgeCount", counts[type]));
        }
        return list;
    }

    // ---- IAM care-partner records ----

    static List<JsonObject> recordsOf(Store store, int patientId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : store.cpRecords) {
            if (Req.num(rec, "_patientId", 0) == patientId) {
                list.add(rec);
            }
        }
        return list;
    }

    static JsonObject findRecord(Store store, int patientId, String firstName, String lastName) {
        for (JsonObject rec : recordsOf(store, patientId)) {
            if (String.valueOf(str(rec, "CAREPARTNER_FIRSTNAME")).equalsIgnoreCase(firstName)
                    && String.valueOf(str(rec, "CAREPARTNER_LASTNAME")).equalsIgnoreCase(lastName)) {
                return rec;
            }
        }
        return null;
    }

    static JsonObject newRecord(Store store, JsonObject patient, String firstName, String lastName, String dob,
                                String contact, String contactType) {
        JsonObject rec = o("CAREPARTNER_CONTACT", contact, "CAREPARTNER_CONTACT_TYPE", contactType,
                "CAREPARTNER_DOB", Store.digits(dob), "CAREPARTNER_EXTERNALID", "", "CAREPARTNER_FIRSTNAME", firstName,
                "CAREPARTNER_LASTNAME", lastName, "PATIENT_DOB", Store.dobDigits(str(patient, "DateOfBirth")),
                "PATIENT_EXTERNALID", str(patient, "_externalId"), "PATIENT_FIRSTNAME", str(patient, "FirstName"),
                "PATIENT_LASTNAME", str(patient, "LastName"), "RECORD_KEY", "REC-" + store.newId(), "Status", "PENDING",
                "_patientId", Req.num(patient, "PatientId", 0));
        store.cpRecords.add(rec);
        return rec;
    }

    private void carePartnerRecords(Req r) throws IOException {
        JsonObject body = r.json();
        String operation = String.valueOf(str(body, "OPERATION"));
        if (operation.equals("VALIDATE")) {
            JsonArray found = new JsonArray();
            for (JsonObject p : mStore.patients.values()) {
                if (String.valueOf(str(p, "FirstName")).equalsIgnoreCase(str(body, "PATIENT_FIRSTNAME"))
                        && String.valueOf(str(p, "LastName")).equalsIgnoreCase(str(body, "PATIENT_LASTNAME"))
                        && Store.digits(str(body, "PATIENT_DOB")).equals(Store.dobDigits(str(p, "DateOfBirth")))) {
                    JsonObject rec = findRecord(mStore, Req.num(p, "PatientId", 0), str(body, "CAREPARTNER_FIRSTNAME"),
                            str(body, "CAREPARTNER_LASTNAME"));
                    found.add(rec != null ? pub(rec) : o("PATIENT_EXTERNALID", str(p, "_externalId"),
                            "PATIENT_FIRSTNAME", str(p, "FirstName"), "PATIENT_LASTNAME", str(p, "LastName"),
                            "PATIENT_DOB", Store.dobDigits(str(p, "DateOfBirth")),
                            "CAREPARTNER_FIRSTNAME", str(body, "CAREPARTNER_FIRSTNAME"),
                            "CAREPARTNER_LASTNAME", str(body, "CAREPARTNER_LASTNAME"), "CAREPARTNER_EXTERNALID", "",
                            "RECORD_KEY", "", "Status", "VALIDATED"));
                }
            }
            r.json(200, found);
            return;
        }
        String token = str(body, "token") != null ? str(body, "token") : r.header("Authorization");
        Store.Account account = mStore.tokenAccount(token, "iam");
        if (account == null) {
            r.unauthorized();
            return;
        }
        JsonObject patient = mStore.patients.get(account.patientId);
        if (operation.equals("LIST")) {
            JsonArray list = new JsonArray();
            for (JsonObject rec : recordsOf(mStore, account.patientId)) {
                list.add(pub(rec));
            }
            r.json(200, list);
        } else if (!account.isPatient()) {
            r.error(403, 4030, "FORBIDDEN: Only the patient can manage care partners");
        } else if (operation.equals("INVITE")) {
            String contactType = String.valueOf(str(body, "CONTACT_TYPE")).toUpperCase();
            if (isBlank(str(body, "FIRSTNAME")) || isBlank(str(body, "LASTNAME")) || isBlank(str(body, "CONTACT"))
                    || !List.of("EMAIL", "PHONE", "HOMEPHONE").contains(contactType) || Store.digits(str(body, "DOB")).length() != 8) {
                r.error(400, 4000, "INVALID_VALUE: Name, date of birth and a contact are required");
            } else if (findRecord(mStore, account.patientId, str(body, "FIRSTNAME"), str(body, "LASTNAME")) != null) {
                r.error(400, 4009, "UNIQUENESS_VIOLATION: This care partner has already been invited");
            } else if (recordsOf(mStore, account.patientId).size() >= MAX_CARE_PARTNERS) {
                r.error(400, 4008, "LIMIT_EXCEEDED: You can have at most " + MAX_CARE_PARTNERS + " care partners");
            } else {
                r.json(200, pub(newRecord(mStore, patient, str(body, "FIRSTNAME"), str(body, "LASTNAME"), str(body, "DOB"),
                        str(body, "CONTACT"), contactType)));
            }
        } else if (operation.equals("REMOVE")) {
            for (JsonObject rec : recordsOf(mStore, account.patientId)) {
                if (String.valueOf(str(rec, "RECORD_KEY")).equals(str(body, "RECORD_KEY"))) {
                    mStore.cpRecords.remove(rec);
                    rec.addProperty("Status", "REMOVED");
                    r.json(200, pub(rec));
                    return;
                }
            }
            r.error(404, 4041, "NOT_FOUND: No care partner record with this key");
        } else {
            r.error(400, 4000, "INVALID_VALUE: Unknown operation " + operation);
        }
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    // ---- mini services ----

    private boolean miniRoute(Req r) throws IOException {
        boolean known = r.on("GET", "gateway/external-links/externallinks") || r.on("GET", "gateway/patients/patients")
                || r.on("POST", "gateway/patients/patientActions") || r.on("PUT", "gateway/patients/patientActions")
                || r.on("POST", "gateway/patients/carePartnerActions")
                || r.segments.length >= 5 && r.method.equals("DELETE") && r.segments[2].equals("patientActions")
                || r.on("GET", "gateway/notifications/notifications/feature") || r.on("GET", "gateway/notifications/notifications/all")
                || r.on("PATCH", "gateway/notifications/notifications") || r.on("PATCH", "gateway/notifications/notifications/badgecount")
                || r.on("GET", "gateway/facilities/featureFlags") || r.on("GET", "gateway/treatments/patient-settings")
                || r.on("POST", "gateway/treatments/patient-settings") || r.on("GET", "gateway/treatments/exchanges");
        if (!known) {
            return false;
        }
        if (mServer.mini(r) == null) {
            return true;
        }
        if (r.on("GET", "gateway/external-links/externallinks")) {
            long now = System.currentTimeMillis();
            JsonArray links = new JsonArray();
            for (JsonObject link : mStore.externalLinks) {
                long start = Store.parseIso(str(link, "startDate"));
                long end = Store.parseIso(str(link, "endDate"));
                if ((start < 0 || start <= now) && (end < 0 || end >= now) && links.size() < r.qInt("pageSize", 40)) {
                    JsonObject out = pub(link);
                    out.addProperty("url", str(link, "url").replace("{base}", mStore.baseUrl));
                    links.add(out);
                }
            }
            r.json(200, o("results", links, "page", 1, "pageSize", r.qInt("pageSize", 40), "totalCount", links.size()));
        } else if (r.on("GET", "gateway/patients/patients")) {
            int patientId = mStore.patientIdOf(r.q("dccPatientId"));
            JsonArray results = new JsonArray();
            if (patientId > 0) {
                results.add(mStore.miniPatient(patientId));
            }
            r.json(200, o("results", results, "page", 1, "pageSize", 15, "totalCount", results.size()));
        } else if (r.method.equals("DELETE")) {
            deleteAction(r);
        } else if (r.on("POST", "gateway/patients/patientActions") || r.on("PUT", "gateway/patients/patientActions")
                || r.on("POST", "gateway/patients/carePartnerActions")) {
            patientAction(r);
        } else if (r.on("GET", "gateway/notifications/notifications/feature")) {
            featureCards(r);
        } else if (r.on("GET", "gateway/notifications/notifications/all")) {
            int patientId = mStore.patientIdOf(r.q("entityId"));
            JsonArray results = new JsonArray();
            mStore.notifications.stream().filter(n -> Req.num(n, "_patientId", 0) == patientId)
                    .sorted(Comparator.comparing((JsonObject n) -> String.valueOf(str(n, "createdDate"))).reversed())
                    .forEach(n -> results.add(pub(n)));
            r.json(200, o("results", results));
        } else if (r.on("PATCH", "gateway/notifications/notifications")) {
            List<String> ids = Req.strings(r.json().get("NotificationMessageIds"));
            JsonArray done = new JsonArray();
            for (JsonObject n : mStore.notifications) {
                if (ids.contains(str(n, "id"))) {
                    if (!n.has("acknowledgeDate")) {
                        n.addProperty("acknowledgeDate", Store.iso(System.currentTimeMillis()));
                    }
                    done.add(str(n, "id"));
                }
            }
            r.json(200, o("acknowledged", done));
        } else if (r.on("PATCH", "gateway/notifications/notifications/badgecount")) {
            JsonObject body = r.json();
            int patientId = mStore.patientIdOf(str(body, "entityId"));
            List<String> types = Req.strings(body.get("actionTypes"));
            int count = 0;
            for (JsonObject n : mStore.notifications) {
                if (Req.num(n, "_patientId", 0) == patientId && !n.has("acknowledgeDate") && types.contains(str(n, "actionType"))) {
                    count++;
                }
            }
            r.json(200, o("totalCount", count));
        } else if (r.on("GET", "gateway/facilities/featureFlags")) {
            JsonObject flags = new JsonObject();
            for (String id : r.qs("DccFacilityId")) {
                JsonObject f = mStore.facilities.get(Req.parseInt(id, -1));
                if (f != null) {
                    for (var e : f.getAsJsonObject("_flags").entrySet()) {
                        boolean on = e.getValue().getAsBoolean() || flags.has(e.getKey()) && flags.get(e.getKey()).getAsBoolean();
                        flags.addProperty(e.getKey(), on);
                    }
                }
            }
            List<JsonObject> results = new ArrayList<>();
            flags.entrySet().forEach(e -> results.add(o("name", e.getKey(), "isEnabled", e.getValue().getAsBoolean())));
            int page = Math.max(1, r.qInt("page", 1));
            int size = r.qInt("pageSize", 15);
            r.json(200, o("page", page, "pageSize", size, "totalCount", results.size(),
                    "results", a(Req.page(results, (page - 1) * size, size))));
        } else if (r.on("GET", "gateway/treatments/patient-settings")) {
            int patientId = mStore.patientIdOf(r.q("patientId"));
            JsonObject p = mStore.patients.get(patientId);
            if (p == null) {
                r.error(404, 4041, "No settings for this patient");
            } else {
                r.json(200, p.getAsJsonObject("_settings"));
            }
        } else if (r.on("POST", "gateway/treatments/patient-settings")) {
            updateSetting(r);
        } else {
            exchanges(r);
        }
        return true;
    }

    private void patientAction(Req r) throws IOException {
        JsonObject body = r.json();
        boolean patientRole = body.has("dccPatientId");
        String who = patientRole ? str(body, "dccPatientId") : str(body, "dccCarePartnerId");
        int actionType = Req.num(body, "actionTypeId", -1);
        if (who == null || actionType < 0) {
            r.error(400, 4000, "dccPatientId (or dccCarePartnerId) and actionTypeId are required");
            return;
        }
        List<String> featureIds = Req.strings(body.get("featureIds"));
        String key = patientRole ? "p:" + mStore.patientIdOf(who) : "cp:" + who;
        mStore.viewedFeatures.computeIfAbsent(key, k -> new ArrayList<>()).addAll(featureIds);
        JsonObject action = o("actionTypeId", actionType, "actionName", actionName(actionType),
                "actionDate", Store.iso(System.currentTimeMillis()), "featureIds", a(featureIds));
        JsonObject p = patientRole ? mStore.patients.get(mStore.patientIdOf(who)) : null;
        if (p != null) {
            JsonArray actions = p.get("_actions") != null && p.get("_actions").isJsonArray() ? p.getAsJsonArray("_actions") : new JsonArray();
            p.add("_actions", actions);
            if (r.method.equals("PUT")) {
                for (JsonElement e : actions) {
                    if (Req.num(e.getAsJsonObject(), "actionTypeId", -1) == actionType) {
                        e.getAsJsonObject().addProperty("actionDate", str(action, "actionDate"));
                        r.json(200, e);
                        return;
                    }
                }
            }
            actions.add(action);
        }
        r.json(200, action);
    }

    private void deleteAction(Req r) throws IOException {
        // patients/patientActions/{dccId}/actionType/{type}[/featureId/{id}]
        String[] s = r.segments;
        int patientId = mStore.patientIdOf(s[3]);
        int actionType = s.length > 5 ? Req.parseInt(s[5], -1) : -1;
        String featureId = s.length > 7 ? s[7] : null;
        JsonObject p = mStore.patients.get(patientId);
        if (p == null || actionType < 0) {
            r.error(404, 4041, "No such patient action");
            return;
        }
        if (featureId != null) {
            mStore.viewedFeatures.getOrDefault("p:" + patientId, new ArrayList<>()).remove(featureId);
        }
        JsonArray kept = new JsonArray();
        for (JsonObject action : objects(p.get("_actions"))) {
            if (Req.num(action, "actionTypeId", -1) != actionType) {
                kept.add(action);
            }
        }
        p.add("_actions", kept);
        r.json(200, o("deleted", true));
    }

    private static String actionName(int type) {
        switch (type) {
            case 1: return "LabsViewed";
            case 4: return "LabsDrawn";
            case 6: return "FeatureNotification";
            case 8: return "RecommendedAppointmentViewed";
            case 29: return "AnnouncementViewed";
            default: return "Action" + type;
        }
    }

    private void featureCards(Req r) throws IOException {
        boolean carePartner = "Care_partner".equalsIgnoreCase(r.q("entityName"));
        String key = carePartner ? "cp:" + r.q("entityId") : "p:" + mStore.patientIdOf(r.q("entityId"));
        List<String> viewed = mStore.viewedFeatures.getOrDefault(key, new ArrayList<>());
        List<JsonObject> source = "AnnouncementCard".equals(r.q("actionTypeA")) ? mStore.announcementCards : mStore.features;
        long now = System.currentTimeMillis();
        JsonArray cards = new JsonArray();
        for (JsonObject card : source) {
            long expires = Store.parseIso(str(card, "expirationDate"));
            if (!viewed.contains(str(card, "id")) && (expires < 0 || expires > now)) {
                cards.add(pub(card));
            }
        }
        r.json(200, o("featureNotifications", cards, "featureNotificationCount", cards.size()));
    }

    private void updateSetting(Req r) throws IOException {
        JsonObject body = r.json();
        JsonObject p = mStore.patients.get(mStore.patientIdOf(str(body, "patientId")));
        if (p == null) {
            r.error(404, 4041, "No settings for this patient");
            return;
        }
        JsonObject settings = p.getAsJsonObject("_settings");
        String[][] allowed = {{"enabled", "true", "false"}, {"hold", "true", "false"}, {"patientType", "pd", "hhd", "unset"},
                {"treatmentType", "cycler", "manually", "unset"}, {"weightUnits", "lbs", "kg", "unset"}};
        for (String[] setting : allowed) {
            String value = str(body, setting[0]);
            if (value == null) {
                continue;
            }
            if (!List.of(setting).subList(1, setting.length).contains(value)) {
                r.error(400, 4000, "Invalid value " + value + " for " + setting[0]);
                return;
            }
            if (setting[1].equals("true")) {
                settings.addProperty(setting[0], Boolean.parseBoolean(value));
            } else {
                settings.addProperty(setting[0], value);
            }
            r.json(200, settings);
            return;
        }
        r.error(400, 4000, "No known setting given");
    }

    private void exchanges(Req r) throws IOException {
        String patientId = r.q("dccPatientId");
        List<String> statuses = r.qs("Status");
        long from = Store.parseIso(r.q("StartDate"));
        long to = Store.parseIso(r.q("EndDate"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : mStore.exchanges) {
            long date = Store.parseIso(str(e, "exchangeDate"));
            if (String.valueOf(str(e, "dccPatientId")).equals(patientId)
                    && (statuses.isEmpty() || statuses.contains(str(e, "status")))
                    && (from < 0 || date >= from) && (to < 0 || date <= to)) {
                list.add(e);
            }
        }
        String sortBy = r.q("sortBy") == null ? "submittedDate DESC" : r.q("sortBy");
        String field = sortBy.split(" ")[0];
        Comparator<JsonObject> order = Comparator.comparing(e -> String.valueOf(str(e, field)));
        list.sort(sortBy.toUpperCase().endsWith("DESC") ? order.reversed() : order);
        int page = r.qInt("page", 0);
        int size = r.qInt("pageSize", 0);
        List<JsonObject> shown = page > 0 && size > 0 ? Req.page(list, (page - 1) * size, size) : list;
        r.json(200, o("page", Math.max(page, 1), "pageSize", size > 0 ? size : list.size(), "totalCount", list.size(), "results", a(shown)));
    }

    // ---- announcements and resources (no auth) ----

    private void announcements(Req r) throws IOException {
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonObject outage : mStore.outages) {
            if (Store.parseIso(str(outage, "endDate")) > now) {
                list.add(pub(outage));
            }
        }
        r.json(200, list);
    }

    private void stream(Req r) throws IOException {
        JsonObject resource = mStore.resources.get(r.intArg(0));
        if (resource == null) {
            r.error(404, 4041, "Resource not found");
            return;
        }
        String type = String.valueOf(str(resource, "MimeType")).toLowerCase();
        if (type.equals("pdf")) {
            r.send(200, "application/pdf", pdf(str(resource, "Name")), null);
        } else if (type.equals("mp4")) {
            r.send(200, "video/mp4", mp4(), null);
        } else {
            r.html(str(resource, "Name"), "<p>Resource " + Req.esc(r.arg(0)) + "</p>");
        }
    }

    /** A one-page PDF with the title as its text, with a correct cross-reference table. */
    static byte[] pdf(String title) {
        String text = title.replace("(", "").replace(")", "").replace("\\", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A minimal ISO media file: ftyp and a movie header of one second, no tracks. */
    static byte[] mp4() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", bytes("isom", 0x200, "isom", "mp41"));
        ByteArrayOutputStream mvhd = new ByteArrayOutputStream();
        int[] fields = {0, 0, 0, 1000, 1000, 0x00010000};
        for (int f : fields) {
            write32(mvhd, f);
        }
        mvhd.write(1);
        mvhd.write(0);
        mvhd.writeBytes(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) {
            write32(mvhd, m);
        }
        mvhd.writeBytes(new byte[24]);
        write32(mvhd, 1);
        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        box(moov, "mvhd", mvhd.toByteArray());
        box(out, "moov", moov.toByteArray());
        return out.toByteArray();
    }

    private static byte[] bytes(String brand, int version, String... compatible) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(brand.getBytes(StandardCharsets.US_ASCII));
        write32(out, version);
        for (String c : compatible) {
            out.writeBytes(c.getBytes(StandardCharsets.US_ASCII));
        }
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] content) {
        write32(out, content.length + 8);
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(content);
    }

    private static void write32(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
