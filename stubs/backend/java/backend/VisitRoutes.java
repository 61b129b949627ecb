// Stand-in for the app's appointment services (backend stand-in): the main API's appointments,
// calendar days and video-visit sessions, and the mini-service appointments of support groups
// (lists, details, categories, registration with open spots).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Req.a;
import static backend.Req.o;
import static backend.Req.objects;
import static backend.Req.pub;
import static backend.Req.str;

final class VisitRoutes implements BackendServer.Routes {

    static final int SUPPORT_GROUP = 5;
    private static final long READY_MILLIS = 15 * 60_000L;
    private static final String[] STATUS_NAMES = {"Upcoming", "Expired", "InProgress", "ReadyToStart"};

    private final BackendServer mServer;
    private final Store mStore;
    private final Map<String, JsonObject> mWaitingRooms = new LinkedHashMap<>();

    VisitRoutes(BackendServer server, Store store) {
        mServer = server;
        mStore = store;
    }

    @Override
    public boolean handle(Req r) throws IOException {
        if (r.segments.length > 1 && r.segments[0].equals("gateway") && r.segments[1].equalsIgnoreCase("appointments")) {
            return mini(r);
        }
        if (r.segments.length == 0 || !r.segments[0].equals("api")) {
            return false;
        }
        boolean known = r.on("GET", "api/v6/Appointments/{}") || r.on("GET", "api/v6/Appointments")
                || r.on("PATCH", "api/v4/Appointments/{}") || r.on("GET", "api/Calendar")
                || r.on("POST", "api/Appointments/{}/JoinSession") || r.on("GET", "api/TokBox/PreCallToken/{}")
                || r.on("POST", "api/TokBox/Token") || r.on("POST", "api/TokBox/NetworkLog")
                || r.on("PATCH", "api/Patients/{}/WaitingRoomsSession") || r.on("PATCH", "api/CarePartners/{}/WaitingRoomsSession/{}")
                || r.on("GET", "api/CarePartners/{}/TelemedInvitations") || r.on("PATCH", "api/TelemedInvitations/{}");
        if (!known) {
            return false;
        }
        Store.Account account = mServer.iam(r);
        if (account == null) {
            return true;
        }
        if (r.on("GET", "api/v6/Appointments/{}")) {
            JsonObject appt = mStore.appointments.get(r.intArg(0));
            if (appt == null) {
                r.error(404, 4041, "Appointment not found");
            } else {
                r.ok(mainJson(appt));
            }
        } else if (r.on("GET", "api/v6/Appointments")) {
            List<String> wanted = List.of(String.valueOf(r.q("SessionStatus")).split("\\|"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject appt : sorted()) {
                if ((participant(appt, "Patient", r.qInt("PatientId", -1)) != null
                        || participant(appt, "CarePartner", r.qInt("CarePartnerId", -1)) != null)
                        && wanted.contains(STATUS_NAMES[status(appt)])) {
                    list.add(mainJson(appt));
                }
            }
            int offset = r.qInt("Offset", 0);
            int limit = r.qInt("Limit", 0);
            r.ok(o("Appointments", a(Req.page(list, offset, limit)), "Offset", offset, "Limit", limit, "Total", list.size()));
        } else if (r.on("PATCH", "api/v4/Appointments/{}")) {
            answer(r, account);
        } else if (r.on("GET", "api/Calendar")) {
            calendar(r, account);
        } else if (r.on("POST", "api/Appointments/{}/JoinSession") || r.on("GET", "api/TokBox/PreCallToken/{}")) {
            join(r, account, r.method.equals("POST"));
        } else if (r.on("POST", "api/TokBox/Token")) {
            String room = newWaitingRoom(account.patientId, 0);
            r.ok(o("WaitingRoomPatientId", room, "PatientId", String.valueOf(account.patientId),
                    "PatientName", mStore.fullName(mStore.patients.get(account.patientId)), "Token", mStore.randomToken(32),
                    "SessionId", "on-demand-" + account.patientId, "ApiKey", mStore.tokboxApiKey));
        } else if (r.on("POST", "api/TokBox/NetworkLog")) {
            JsonObject log = r.json();
            log.addProperty("_at", Store.iso(System.currentTimeMillis()));
            mStore.networkLogs.add(log);
            r.ok(null);
        } else if (r.on("PATCH", "api/Patients/{}/WaitingRoomsSession") || r.on("PATCH", "api/CarePartners/{}/WaitingRoomsSession/{}")) {
            JsonObject room = mWaitingRooms.get(r.segments[1].equals("Patients") ? r.arg(0) : r.arg(1));
            if (room == null) {
                r.error(404, 4041, "No such waiting room session");
            } else {
                room.addProperty("left", Store.iso(System.currentTimeMillis()));
                r.json(200, o("Code", 0, "Message", "Success", "Status", 200));
            }
        } else if (r.on("GET", "api/CarePartners/{}/TelemedInvitations")) {
            if (account.carePartnerId != r.intArg(0)) {
                r.error(403, 4030, "You do not have access to these invitations");
                return true;
            }
            JsonObject pending = null;
            for (JsonObject invite : mStore.telemedInvitations.values()) {
                if (Req.num(invite, "CarePartnerId", 0) == account.carePartnerId && Req.num(invite, "InvitationStatus", -1) == 0) {
                    pending = invite;
                }
            }
            r.ok(pending);
        } else {
            JsonObject invite = mStore.telemedInvitations.get(r.arg(0));
            int status = Req.num(r.json(), "InvitationStatus", -1);
            if (invite == null || Req.num(invite, "CarePartnerId", 0) != account.carePartnerId) {
                r.error(404, 4041, "Invitation not found");
            } else if (status < 0) {
                r.error(400, 4000, "InvitationStatus is required");
            } else {
                invite.addProperty("InvitationStatus", status);
                invite.addProperty("UpdatedDate", Store.iso(System.currentTimeMillis()));
                r.ok(invite);
            }
        }
        return true;
    }

    // ---- appointments in the app's two shapes ----

    private List<JsonObject> sorted() {
        List<JsonObject> list = new ArrayList<>(mStore.appointments.values());
        list.sort(Comparator.comparingLong(this::start));
        return list;
    }

    /** Start of the first schedule not yet over (or of the last one). */
    long start(JsonObject appt) {
        long last = 0;
        for (JsonObject s : objects(appt.get("_schedules"))) {
            last = s.get("_start").getAsLong();
            if (s.get("_end").getAsLong() >= System.currentTimeMillis()) {
                return last;
            }
        }
        return last;
    }

    /** SessionStatus ordinal of a schedule: 0 upcoming, 1 expired, 2 in progress, 3 ready to start. */
    private static int scheduleStatus(JsonObject s) {
        long now = System.currentTimeMillis();
        long start = s.get("_start").getAsLong();
        if (now > s.get("_end").getAsLong()) {
            return 1;
        }
        return now >= start ? 2 : now >= start - READY_MILLIS ? 3 : 0;
    }

    private int status(JsonObject appt) {
        for (JsonObject s : objects(appt.get("_schedules"))) {
            if (scheduleStatus(s) != 1) {
                return scheduleStatus(s);
            }
        }
        return 1;
    }

    private JsonArray schedules(JsonObject appt, boolean mini) {
        JsonArray list = new JsonArray();
        int id = Req.num(appt, "AppointmentId", 0);
        int index = 0;
        for (JsonObject s : objects(appt.get("_schedules"))) {
            int status = scheduleStatus(s);
            Object[] values = {id * 10 + index++, id, Store.iso(s.get("_start").getAsLong()), Store.iso(s.get("_end").getAsLong()),
                    status, status == 2 || status == 3, str(s, "reason")};
            String[] keys = mini ? new String[]{"appointmentScheduleId", "appointmentId", "startDate", "endDate",
                    "scheduleSessionStatus", "isAbleToJoin", "reason"}
                    : new String[]{"AppointmentScheduleId", "AppointmentId", "StartDate", "EndDate",
                    "ScheduleSessionStatus", "IsAbleToJoin", "Reason"};
            JsonObject item = new JsonObject();
            for (int i = 0; i < keys.length; i++) {
                item.add(keys[i], Req.tree(values[i]));
            }
            list.add(item);
        }
        return list;
    }

    static JsonObject participant(JsonObject appt, String type, int id) {
        for (JsonObject p : objects(appt.get("Participants"))) {
            if (type.equalsIgnoreCase(str(p, "Type")) && Req.num(p, "Id", -2) == id) {
                return p;
            }
        }
        return null;
    }

    private boolean registered(JsonObject appt, String type, int id) {
        JsonObject p = participant(appt, type, id);
        return p != null && Req.num(p, "Status", 0) == 1;
    }

    private int openSpots(JsonObject appt) {
        int taken = 0;
        for (JsonObject p : objects(appt.get("Participants"))) {
            if (!"Clinician".equalsIgnoreCase(str(p, "Type")) && Req.num(p, "Status", 0) == 1) {
                taken++;
            }
        }
        return Math.max(0, Req.num(appt, "MaxParticipants", 0) - taken);
    }

    private int typeId(JsonObject appt) {
        return Req.num(appt.getAsJsonObject("AppointmentType"), "AppointmentTypeId", 0);
    }

    private JsonObject category(JsonObject appt) {
        for (JsonObject c : mStore.groupCategories) {
            if (Req.num(c, "appointmentTypeCategoryId", -1) == Req.num(appt, "_categoryId", -2)) {
                return c;
            }
        }
        return null;
    }

    /** AppointmentData of the main API. */
    JsonObject mainJson(JsonObject appt) {
        JsonObject out = pub(appt);
        out.add("Schedules", schedules(appt, false));
        out.addProperty("SessionStatus", status(appt));
        out.addProperty("OpenSpots", openSpots(appt));
        JsonObject f = mStore.facilities.get(Req.num(appt, "_facilityId", 0));
        if (f != null) {
            out.add("FacilityInformation", o("FacilityId", Req.num(appt, "_facilityId", 0), "Name", str(f, "Name"),
                    "Address1", str(f, "Address1"), "City", str(f, "City"), "State", str(f, "State"), "Zip", str(f, "Zip"),
                    "Phone", str(f, "Phone"), "RoleCount", 1, "ExternalFacilityId", str(f, "ExternalFacilityId")));
        }
        JsonObject c = category(appt);
        if (c != null) {
            out.add("AppointmentTypeCategory", o("AppointmentTypeCategoryId", c.get("appointmentTypeCategoryId"),
                    "Name", c.get("name"), "Icon", c.get("icon")));
        }
        return out;
    }

    /** AppointmentResults of the mini service, with the flags for the person checked. */
    private JsonObject miniJson(JsonObject appt, int patientId, int carePartnerId) {
        JsonObject c = category(appt);
        JsonObject host = mStore.careTeam.get(Req.num(appt, "CreatedByProviderId", 0));
        JsonObject by = mStore.careTeam.get(Req.num(appt, "_recommendedBy", 0));
        List<String> toPatients = Req.strings(appt.get("_recommendedToPatients"));
        List<String> toCarePartners = Req.strings(appt.get("_recommendedToCarePartners"));
        return o("appointmentId", appt.get("AppointmentId"), "appointmentTypeCategoryId", c == null ? null : c.get("appointmentTypeCategoryId"),
                "appointmentTypeCategoryName", c == null ? null : c.get("name"), "title", appt.get("Title"),
                "description", appt.get("Description"), "hostDescription", appt.get("HostDescription"),
                "timeZoneName", mStore.zone.getId(), "maxParticipants", appt.get("MaxParticipants"),
                "minParticipants", Req.num(appt, "_minParticipants", 1), "openSpots", openSpots(appt),
                "dccProviderId", appt.get("CreatedByProviderId"), "dccProviderFirstName", str(host, "FirstName"),
                "dccProviderLastName", str(host, "LastName"),
                "isPatientRegistered", registered(appt, "Patient", patientId),
                "isCarePartnerRegistered", registered(appt, "CarePartner", carePartnerId),
                "recommendedByDccProviderId", appt.get("_recommendedBy"), "recommendedByDccProviderFirstName", str(by, "FirstName"),
                "recommendedByDccProviderLastName", str(by, "LastName"),
                "isRecommendedToPatient", toPatients.contains(String.valueOf(patientId)),
                "isRecommendedToCarePartner", toCarePartners.contains(String.valueOf(carePartnerId)),
                "schedules", schedules(appt, true));
    }

    // ---- main API actions ----

    /** PATCH v4/Appointments/{id}: the signed-in person accepts (1) or declines (2). */
    private void answer(Req r, Store.Account account) throws IOException {
        JsonObject appt = mStore.appointments.get(r.intArg(0));
        if (appt == null) {
            r.error(404, 4041, "Appointment not found");
            return;
        }
        List<JsonObject> changes = objects(r.json().get("Participants"));
        if (changes.isEmpty()) {
            r.error(400, 4000, "Participants are required");
            return;
        }
        for (JsonObject change : changes) {
            JsonObject target = null;
            for (JsonObject p : objects(appt.get("Participants"))) {
                if (Req.num(p, "AppointmentParticipantId", -2) == Req.num(change, "AppointmentParticipantId", -3)) {
                    target = p;
                }
            }
            int status = Req.num(change, "Status", -1);
            if (target == null) {
                r.error(404, 4042, "You are not a participant of this appointment");
                return;
            }
            if (Req.num(target, "Id", -1) != account.participantId()) {
                r.error(403, 4030, "You can only answer for yourself");
                return;
            }
            if (status != 1 && status != 2) {
                r.error(400, 4000, "Status must be 1 (accepted) or 2 (declined)");
                return;
            }
            target.addProperty("Status", status);
        }
        r.ok(mainJson(appt));
    }

    private void join(Req r, Store.Account account, boolean forCall) throws IOException {
        JsonObject appt = mStore.appointments.get(r.intArg(0));
        String type = account.isPatient() ? "Patient" : "CarePartner";
        JsonObject me = appt == null ? null : participant(appt, type, account.participantId());
        if (appt == null) {
            r.error(404, 4041, "Appointment not found");
        } else if (forCall && (me == null || Req.num(me, "Status", 0) != 1)) {
            r.error(403, 4031, "You are not registered for this appointment");
        } else if (forCall && status(appt) != 2 && status(appt) != 3) {
            r.error(400, 4100, "This visit is not ready to join yet");
        } else {
            String session;
            if (forCall) {
                if (str(appt, "_sessionId") == null) {
                    appt.addProperty("_sessionId", "session-" + r.arg(0) + "-" + mStore.randomToken(6));
                }
                session = str(appt, "_sessionId");
            } else {
                session = "precall-" + r.arg(0) + "-" + mStore.randomToken(6);
            }
            JsonObject patient = mStore.patients.get(account.patientId);
            r.ok(o("WaitingRoomPatientId", newWaitingRoom(account.patientId, r.intArg(0)), "PatientId", String.valueOf(account.patientId),
                    "PatientName", mStore.fullName(patient), "Token", mStore.randomToken(32), "SessionId", session,
                    "ApiKey", mStore.tokboxApiKey));
        }
    }

    private String newWaitingRoom(int patientId, int appointmentId) {
        String id = String.valueOf(mStore.newId());
        mWaitingRooms.put(id, o("patientId", patientId, "appointmentId", appointmentId, "joined", Store.iso(System.currentTimeMillis())));
        return id;
    }

    String invite(int carePartnerId, String patientName, String clinicianName) {
        String id = String.valueOf(mStore.newId());
        String now = Store.iso(System.currentTimeMillis());
        JsonObject cp = mStore.carePartners.get(carePartnerId);
        mStore.telemedInvitations.put(id, o("CarePartnerId", String.valueOf(carePartnerId), "TelemedInvitationId", id,
                "PatientName", patientName, "ClinicianName", clinicianName, "SessionId", "invite-" + id,
                "ApiKey", mStore.tokboxApiKey, "Token", mStore.randomToken(32), "ChatType", "1", "InvitationStatus", 0,
                "WaitingRoomPatientLogId", newWaitingRoom(Req.num(cp, "_patientId", 0), 0), "CreatedDate", now, "UpdatedDate", now));
        return id;
    }

    // ---- calendar ----

    private void calendar(Req r, Store.Account account) throws IOException {
        int patientId = r.qInt("PatientId", -1);
        if (!mStore.canSeePatient(account, patientId)) {
            r.error(403, 4030, "You do not have access to this calendar");
            return;
        }
        long from = Store.parseIso(r.q("StartDate"));
        long to = r.q("EndDate") == null ? Long.MAX_VALUE : Store.parseIso(r.q("EndDate"));
        if (from < 0 || to < 0) {
            r.error(400, 4000, "StartDate and EndDate must be dates like 2024-05-01T04:00:00Z");
            return;
        }
        boolean pendingOnly = "true".equalsIgnoreCase(r.q("PendingAppointments"));
        List<Object[]> items = new ArrayList<>();
        for (JsonObject appt : mStore.appointments.values()) {
            JsonObject me = participant(appt, "Patient", patientId);
            int myStatus = me == null ? -1 : Req.num(me, "Status", 0);
            for (JsonObject s : objects(appt.get("_schedules"))) {
                long start = s.get("_start").getAsLong();
                long end = s.get("_end").getAsLong();
                boolean show = pendingOnly
                        ? myStatus == 0 && typeId(appt) != SUPPORT_GROUP && end >= from && end > System.currentTimeMillis()
                        : myStatus == 1 && start >= from && start <= to;
                if (show) {
                    items.add(new Object[]{start, appointmentItem(appt)});
                    break;
                }
            }
        }
        if (!pendingOnly) {
            items.addAll(mServer.messages.taskItems(patientId, from, to, r.qInt("UtcOffset", Integer.MIN_VALUE)));
        }
        items.sort(Comparator.comparingLong(item -> (Long) item[0]));
        List<JsonElement> all = new ArrayList<>();
        items.forEach(item -> all.add((JsonElement) item[1]));
        boolean paging = !"false".equalsIgnoreCase(r.q("PagingNeeded"));
        int offset = paging ? r.qInt("Offset", 0) : 0;
        int limit = paging ? r.qInt("Limit", 0) : 0;
        r.ok(o("CalendarItems", a(Req.page(all, offset, limit)), "Total", all.size(), "Offset", offset, "Limit", limit));
    }

    private JsonObject appointmentItem(JsonObject appt) {
        boolean group = typeId(appt) == SUPPORT_GROUP;
        JsonObject c = category(appt);
        return o("CalendarItemId", appt.get("AppointmentId"), "CalendarItemTypeId", 1, "CalendarItemTypeName", "Appointment",
                "Appointment", mainJson(appt), "Color", group ? "ralrolix_purple" : "primary_blue",
                "Description", appt.get("Description"), "Icon", group && c != null ? c.get("icon") : "\uD83D\uDCC5",
                "TimeZoneName", mStore.zone.getId(), "Title", appt.get("Title"));
    }

    // ---- mini service: support groups ----

    private boolean mini(Req r) throws IOException {
        boolean leave = r.on("GET", "gateway/appointments/appointments/{}/leave");
        boolean known = leave || r.on("GET", "gateway/appointments/appointments") || r.on("GET", "gateway/appointments/appointments/{}")
                || r.on("POST", "gateway/appointments/appointments/{}/Participants")
                || r.on("DELETE", "gateway/appointments/appointments/{}/Participants")
                || r.on("GET", "gateway/appointments/AppointmentType/{}/Categories");
        if (!known) {
            return false;
        }
        if ((leave ? mServer.miniOrIam(r) : mServer.mini(r)) == null) {
            return true;
        }
        int patientId = r.qInt("CheckDccPatientId", r.qInt("dccPatientId", -1));
        int carePartnerId = r.qInt("CheckDccCarePartnerId", r.qInt("dccCarePartnerId", -1));
        if (leave) {
            JsonObject appt = mStore.appointments.get(r.intArg(0));
            if (appt == null) {
                r.error(404, 4041, "Appointment not found");
            } else {
                appt.remove("_sessionId");
                r.json(200, o("Code", 0, "Message", "Left the session", "Status", 200));
            }
        } else if (r.on("GET", "gateway/appointments/appointments")) {
            groups(r, patientId, carePartnerId);
        } else if (r.on("GET", "gateway/appointments/appointments/{}")) {
            JsonObject appt = mStore.appointments.get(r.intArg(0));
            if (appt == null) {
                r.error(404, 4041, "Appointment not found");
            } else {
                r.json(200, miniJson(appt, patientId, carePartnerId));
            }
        } else if (r.on("GET", "gateway/appointments/AppointmentType/{}/Categories")) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : mStore.groupCategories) {
                if (r.intArg(0) == SUPPORT_GROUP) {
                    list.add(pub(c));
                }
            }
            list.sort(Comparator.comparing(c -> String.valueOf(str(c, "name")).toLowerCase()));
            if (String.valueOf(r.q("sortBy")).toLowerCase().endsWith("desc")) {
                java.util.Collections.reverse(list);
            }
            int page = Math.max(1, r.qInt("page", 1));
            int size = r.qInt("pageSize", 15);
            r.json(200, o("results", a(Req.page(list, (page - 1) * size, size)), "page", page, "pageSize", size, "totalCount", list.size()));
        } else {
            register(r);
        }
        return true;
    }

    private void groups(Req r, int checkPatient, int checkCarePartner) throws IOException {
        List<String> types = r.qs("AppointmentTypeId");
        List<String> statuses = new ArrayList<>();
        r.qs("SessionStatus").forEach(s -> statuses.add(s.toLowerCase()));
        String category = r.q("AppointmentCategoryId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject appt : sorted()) {
            boolean ok = (types.isEmpty() || types.contains(String.valueOf(typeId(appt))))
                    && (statuses.isEmpty() || statuses.contains(STATUS_NAMES[status(appt)].toLowerCase()))
                    && (category == null || category.equals(String.valueOf(Req.num(appt, "_categoryId", -1))))
                    && (r.q("dccPatientId") == null || registered(appt, "Patient", r.qInt("dccPatientId", -1)))
                    && (r.q("dccCarePartnerId") == null || registered(appt, "CarePartner", r.qInt("dccCarePartnerId", -1)))
                    && (r.q("RecommendedToDccPatientId") == null
                        || Req.strings(appt.get("_recommendedToPatients")).contains(r.q("RecommendedToDccPatientId")))
                    && (r.q("RecommendedToDccCarePartnerId") == null
                        || Req.strings(appt.get("_recommendedToCarePartners")).contains(r.q("RecommendedToDccCarePartnerId")));
            if (ok) {
                list.add(miniJson(appt, checkPatient, checkCarePartner));
            }
        }
        int page = Math.max(1, r.qInt("page", 1));
        int size = r.qInt("pageSize", 15);
        r.json(200, o("page", page, "pageSize", size, "totalCount", list.size(), "results", a(Req.page(list, (page - 1) * size, size))));
    }

    /** POST registers (open spots go down), DELETE unregisters (they go up). */
    private void register(Req r) throws IOException {
        JsonObject appt = mStore.appointments.get(r.intArg(0));
        if (appt == null) {
            r.error(404, 4041, "Appointment not found");
            return;
        }
        JsonObject body = r.method.equals("POST") ? r.json() : new JsonObject();
        boolean patient = r.method.equals("POST") ? body.has("dccPatientId") : r.q("dccPatientId") != null;
        int id = r.method.equals("POST") ? Req.num(body, patient ? "dccPatientId" : "dccCarePartnerId", -1)
                : r.qInt(patient ? "dccPatientId" : "dccCarePartnerId", -1);
        String type = patient ? "Patient" : "CarePartner";
        JsonObject person = patient ? mStore.patients.get(id) : mStore.carePartners.get(id);
        if (person == null) {
            r.error(400, 4000, "dccPatientId or dccCarePartnerId must name a known person");
            return;
        }
        JsonObject existing = participant(appt, type, id);
        if (r.method.equals("DELETE")) {
            if (existing == null || Req.num(existing, "Status", 0) != 1) {
                r.error(404, 4042, "Not registered for this group");
                return;
            }
            appt.getAsJsonArray("Participants").remove(existing);
            r.json(200, o("openSpots", openSpots(appt)));
            return;
        }
        if (existing != null && Req.num(existing, "Status", 0) == 1) {
            r.error(400, 4090, "Already registered for this group");
        } else if (openSpots(appt) == 0) {
            r.error(400, 4091, "This group has no open spots");
        } else if (status(appt) == 1) {
            r.error(400, 4092, "This group has ended");
        } else {
            if (existing != null) {
                appt.getAsJsonArray("Participants").remove(existing);
            }
            int participantId = mStore.newId();
            appt.getAsJsonArray("Participants").add(o("AppointmentParticipantId", participantId, "Name", mStore.fullName(person),
                    "Role", a(List.of(patient ? "Patient" : "Care Partner")), "Id", id, "Type", type, "Status", 1));
            r.json(200, o("appointmentParticipantId", participantId));
        }
    }
}
