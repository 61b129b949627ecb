// Stand-in for the app's main REST API of reminders, calendar tasks, secure messages and photo
// uploads (backend stand-in): reminder look-ups, one-off reminders and recurring series expanded
// into dated tasks, conversations with senders and read state, and multipart photo uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static backend.Req.a;
import static backend.Req.o;
import static backend.Req.objects;
import static backend.Req.pub;
import static backend.Req.str;

final class MessageRoutes implements BackendServer.Routes {

    /** A one-off reminder (its tasks are its due dates) or a recurring series. */
    static final class Reminder {
        int id;
        int patientId;
        String name;
        String description;
        int typeId;
        String timeZone;
        boolean important;
        boolean clinician;
        boolean recurring;
        List<Integer> remindMe = new ArrayList<>();
        int resourceId = -1;
        int frequencyId;
        String weekdays;
        List<String> alertTimes = new ArrayList<>();
        long start;
        long end;
    }

    /** One dated occurrence of a reminder, shown in the calendar. */
    static final class Task {
        int id;
        int reminderId;
        long due;
        boolean completed;
    }

    private static final int MAX_OCCURRENCES = 1500;
    private static final Pattern HH_MM = Pattern.compile("([01]?\\d|2[0-3]):([0-5]\\d)");

    private final BackendServer mServer;
    private final Store mStore;

    MessageRoutes(BackendServer server, Store store) {
        mServer = server;
        mStore = store;
    }

    @Override
    public boolean handle(Req r) throws IOException {
        if (r.segments.length == 0 || !r.segments[0].equals("api")) {
            return false;
        }
        Store.Account account = mServer.iam(r);
        if (account == null) {
            return true;
        }
        JsonObject lookups = mStore.lookups;
        if (r.on("GET", "api/v2/Reminders/TimeZones")) {
            JsonArray zones = new JsonArray();
            for (JsonObject z : objects(lookups.get("timeZones"))) {
                if (!"DisplayableOnly".equalsIgnoreCase(r.q("Filter")) || Req.bool(z, "_displayable")) {
                    zones.add(pub(z));
                }
            }
            r.ok(o("TimeZones", zones));
        } else if (r.on("GET", "api/v3/Reminders/ReminderFrequencies")) {
            r.ok(o("ReminderFrequencies", lookups.get("frequencies")));
        } else if (r.on("GET", "api/Reminders/RemindMeMinutes")) {
            r.ok(o("RemindMeTimes", lookups.get("remindMeMinutes")));
        } else if (r.on("GET", "api/v2/Reminders/ReminderTypes")) {
            JsonArray types = new JsonArray();
            objects(lookups.get("reminderTypes")).forEach(t -> types.add(pub(t)));
            r.ok(o("ReminderTypes", types));
        } else if (r.on("POST", "api/v3/Reminders") || r.on("POST", "api/v3/Reminders/RecurringReminders")) {
            save(r, account, r.segments.length == 4);
        } else if (r.on("GET", "api/v3/Reminders/RecurringReminders/{}") || r.on("GET", "api/v3/Reminders/{}")) {
            boolean recurring = r.segments.length == 5;
            Reminder rem = reminder(r.intArg(0), recurring);
            if (rem == null || !mStore.canSeePatient(account, rem.patientId)) {
                r.error(404, recurring ? 4224 : 4041, "Reminder not found");
            } else {
                r.ok(reminderJson(rem));
            }
        } else if (r.on("PATCH", "api/Patients/{}/Reminders/{}") || r.on("PUT", "api/Patients/{}/Reminders/{}")
                || r.on("POST", "api/Patients/{}/Reminders/{}")) {
            Task task = patientTask(r, account, r.intArg(0), r.intArg(1));
            if (task != null) {
                task.completed = Boolean.parseBoolean(str(r.json(), "IsCompleted"));
                r.ok(taskItem(task, Integer.MIN_VALUE));
            }
        } else if (r.on("DELETE", "api/v2/Patients/{}/Reminders/{}")) {
            deleteTask(r, account);
        } else if (r.on("DELETE", "api/v2/Patients/{}/RecurringReminders/{}")) {
            deleteSeries(r, account);
        } else if (r.on("GET", "api/calendar/task/{}")) {
            Task task = mStore.tasks.get(r.intArg(0));
            if (task == null || !mStore.canSeePatient(account, mStore.reminders.get(task.reminderId).patientId)) {
                r.error(404, 4041, "Reminder not found");
            } else {
                r.ok(taskItem(task, r.qInt("UtcOffset", Integer.MIN_VALUE)));
            }
        } else if (r.on("GET", "api/v2/Conversations")) {
            conversations(r, account);
        } else if (r.on("POST", "api/v2/Conversations")) {
            newConversation(r, account);
        } else if (r.on("GET", "api/v2/Conversations/{}")) {
            messages(r, account);
        } else if (r.on("POST", "api/v2/Conversations/{}/Messages")) {
            reply(r, account);
        } else if (r.on("PATCH", "api/Conversations/{}/Messages")) {
            JsonObject conversation = conversation(r, account, r.intArg(0));
            if (conversation != null) {
                List<String> ids = Req.strings(r.json().get("ViewedMessageIds"));
                for (JsonObject m : objects(conversation.get("_messages"))) {
                    if (ids.contains(str(m, "MessageId")) && !m.has("ViewedOn") && account.isPatient()) {
                        m.addProperty("ViewedOn", Store.iso(System.currentTimeMillis()));
                    }
                }
                r.ok(null);
            }
        } else if (r.on("GET", "api/v1/Uploads/Categories")) {
            JsonArray categories = new JsonArray();
            objects(lookups.get("uploadCategories")).forEach(c -> categories.add(pub(c)));
            r.ok(o("UploadCategories", categories));
        } else if (r.on("GET", "api/v1/Patients/{}/Uploads")) {
            uploads(r, account);
        } else if (r.on("GET", "api/v1/Patients/{}/Uploads/{}")) {
            JsonObject upload = mStore.uploads.get(r.intArg(1));
            if (upload == null || Req.num(upload, "PatientId", 0) != r.intArg(0) || !mStore.canSeePatient(account, r.intArg(0))) {
                r.error(404, 4041, "Upload not found");
            } else {
                r.ok(o("UploadId", upload.get("UploadId"), "PatientId", upload.get("PatientId"), "FileName", upload.get("FileName"),
                        "CreatedDate", upload.get("CreatedDate"), "TakenOnDate", upload.get("TakenOnDate"),
                        "FlowsheetDate", upload.get("FlowsheetDate"), "FlowsheetStartDate", upload.get("FlowsheetStartDate"),
                        "FlowsheetEndDate", upload.get("FlowsheetEndDate"), "UploadCategoryId", upload.get("UploadCategoryId"),
                        "Image", upload.get("_image"), "Links", upload.get("Links")));
            }
        } else if (r.on("POST", "api/v1/Patients/{}/Uploads")) {
            upload(r, account, r.intArg(0), null);
        } else if (r.on("POST", "api/ConversationUploads/Conversations/{}/Patients/{}")) {
            JsonObject conversation = conversation(r, account, r.intArg(0));
            if (conversation != null) {
                upload(r, account, r.intArg(1), conversation);
            }
        } else {
            return false;
        }
        return true;
    }

    // ---- reminders ----

    private JsonObject type(int typeId) {
        for (JsonObject t : objects(mStore.lookups.get("reminderTypes"))) {
            if (Req.num(t, "ReminderTypeId", -1) == typeId) {
                return t;
            }
        }
        return null;
    }

    private JsonObject frequency(int frequencyId) {
        for (JsonObject f : objects(mStore.lookups.get("frequencies"))) {
            if (Req.num(f, "ReminderFrequencyId", -1) == frequencyId) {
                return f;
            }
        }
        return null;
    }

    /** A one-off reminder by its id or one of its task ids; a series by its id. */
    private Reminder reminder(int id, boolean recurring) {
        Reminder rem = mStore.reminders.get(id);
        if (rem == null && !recurring && mStore.tasks.containsKey(id)) {
            rem = mStore.reminders.get(mStore.tasks.get(id).reminderId);
        }
        return rem != null && rem.recurring == recurring ? rem : null;
    }

    private List<Task> tasksOf(Reminder rem) {
        List<Task> list = new ArrayList<>();
        for (Task t : mStore.tasks.values()) {
            if (t.reminderId == rem.id) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparingLong(t -> t.due));
        return list;
    }

    private void save(Req r, Store.Account account, boolean recurring) throws IOException {
        JsonObject body = r.json();
        if (!account.isPatient() || Req.num(body, "PatientId", -1) != account.patientId) {
            r.error(403, 4030, "You can only add reminders for yourself");
            return;
        }
        Reminder rem = new Reminder();
        rem.patientId = account.patientId;
        rem.recurring = recurring;
        rem.name = str(body, "Name");
        rem.description = str(body, "Description");
        rem.typeId = Req.num(body, "ReminderTypeId", -1);
        rem.timeZone = str(body, "TimeZoneName");
        rem.important = Req.bool(body, "IsImportant");
        rem.clinician = Req.bool(body, "IsClinicianCreated");
        for (String m : Req.strings(body.get("RemindMeMinutes"))) {
            rem.remindMe.add(Req.parseInt(m, -1));
        }
        rem.resourceId = Req.num(body, "ResourceId", -1);
        rem.frequencyId = Req.num(body, "ReminderFrequencyId", 0);
        rem.weekdays = str(body, "Weekdays");
        rem.alertTimes = Req.strings(body.get("AlertTimes"));
        rem.start = Store.parseIso(str(body, "StartDate"));
        rem.end = Store.parseIso(str(body, "EndDate"));
        List<Long> dues = new ArrayList<>();
        for (String due : Req.strings(body.get("DueDates"))) {
            dues.add(Store.parseIso(due));
        }
        String problem = check(rem, dues);
        if (problem != null) {
            r.error(400, Integer.parseInt(problem.substring(0, 4)), problem.substring(5));
            return;
        }
        int first = add(rem, recurring ? occurrences(rem) : dues);
        r.json(200, o("Code", 0, "Data", o("ReminderId", rem.id), "Message", "Success", "Status", 200),
                Map.of("X-Reminder-Id", String.valueOf(first)));
    }

    /** Stores the reminder and its tasks; returns the task id the app reopens (next due, else first). */
    private int add(Reminder rem, List<Long> dues) {
        List<Task> created = new ArrayList<>();
        for (long due : dues) {
            Task t = new Task();
            t.id = mStore.newId();
            t.due = due;
            created.add(t);
        }
        rem.id = rem.recurring || created.isEmpty() ? mStore.newId() : created.get(0).id;
        for (Task t : created) {
            t.reminderId = rem.id;
            mStore.tasks.put(t.id, t);
        }
        mStore.reminders.put(rem.id, rem);
        long now = System.currentTimeMillis();
        for (Task t : created) {
            if (t.due >= now) {
                return t.id;
            }
        }
        return created.get(0).id;
    }

    /** "CODE message" of the first rule the reminder breaks, or null (codes as the app reads them). */
    private String check(Reminder rem, List<Long> dues) {
        if (rem.name == null || rem.name.trim().isEmpty() || rem.name.length() > 50) {
            return "4204 Please enter a title of up to 50 characters.";
        }
        if (rem.description != null && rem.description.length() > 250) {
            return "4204 The description is too long.";
        }
        if (type(rem.typeId) == null) {
            return "4204 Please choose a category.";
        }
        try {
            ZoneId.of(String.valueOf(rem.timeZone));
        } catch (RuntimeException e) {
            return "4129 Please choose a time zone.";
        }
        for (int minutes : rem.remindMe) {
            boolean known = false;
            for (JsonObject m : objects(mStore.lookups.get("remindMeMinutes"))) {
                known |= Req.num(m, "Minutes", -2) == minutes;
            }
            if (!known) {
                return "4204 Unknown remind-me time " + minutes + ".";
            }
        }
        if (rem.resourceId != -1 && !mStore.resources.containsKey(rem.resourceId)) {
            return "4204 The attached resource does not exist.";
        }
        if (!rem.recurring) {
            if (dues.isEmpty() || dues.contains(-1L)) {
                return "4112 Please choose a due date and time.";
            }
            for (long due : dues) {
                if (due < System.currentTimeMillis() - 5 * 60_000L) {
                    return "4128 The due date and time must be in the future.";
                }
            }
            return null;
        }
        JsonObject frequency = frequency(rem.frequencyId);
        if (frequency == null) {
            return "4222 Please choose how often the reminder repeats.";
        }
        if (rem.start < 0) {
            return "4310 Please choose a start date.";
        }
        if (rem.end < 0 || rem.end < rem.start) {
            return "4226 The end date must be after the start date.";
        }
        if (rem.alertTimes.isEmpty()) {
            return "4223 Please add at least one alert time.";
        }
        for (String time : rem.alertTimes) {
            if (time == null || !HH_MM.matcher(time).matches()) {
                return "4223 Alert times must look like 08:30.";
            }
        }
        if (String.valueOf(str(frequency, "Name")).toLowerCase().contains("week") && weekdays(rem.weekdays).isEmpty()) {
            return "4311 Please choose the days of the week.";
        }
        int count = occurrences(rem).size();
        if (count == 0) {
            return "4311 No day between the start and end dates matches the days chosen.";
        }
        return count > MAX_OCCURRENCES ? "4225 The series is too long; choose an earlier end date." : null;
    }

    /**
     * Weekday tokens as the app sends them (week_day_chars, e.g. "Sun,Mon,Wed"; "Su" and "M,W,R,F" are read too);
     * an unknown token gives an empty set.
     */
    static Set<DayOfWeek> weekdays(String text) {
        Set<DayOfWeek> days = EnumSet.noneOf(DayOfWeek.class);
        if (text == null || text.trim().isEmpty()) {
            return days;
        }
        Map<String, DayOfWeek> names = new HashMap<>();
        String[][] table = {{"su", "u", "sun"}, {"mo", "m", "mon"}, {"tu", "tue"}, {"we", "w", "wed"},
                {"th", "r", "thu"}, {"fr", "f", "fri"}, {"sa", "sat"}};
        DayOfWeek[] order = {DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY};
        for (int i = 0; i < table.length; i++) {
            for (String n : table[i]) {
                names.put(n, order[i]);
            }
        }
        for (String token : text.split(",")) {
            String t = token.trim().toLowerCase();
            DayOfWeek day = names.get(t.length() > 3 ? t.substring(0, 3) : t);
            if (day == null) {
                return EnumSet.noneOf(DayOfWeek.class);
            }
            days.add(day);
        }
        return days;
    }

    /** The series' due times: each matching local day in its zone at each alert time, within start..end. */
    private List<Long> occurrences(Reminder rem) {
        ZoneId zone = ZoneId.of(rem.timeZone);
        LocalDate first = Instant.ofEpochMilli(rem.start).atZone(zone).toLocalDate();
        LocalDate last = Instant.ofEpochMilli(rem.end).atZone(zone).toLocalDate();
        String name = String.valueOf(str(frequency(rem.frequencyId), "Name")).toLowerCase();
        Set<DayOfWeek> days = weekdays(rem.weekdays);
        LocalDate firstWeek = first.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        List<Long> dues = new ArrayList<>();
        for (LocalDate day = first; !day.isAfter(last) && dues.size() <= MAX_OCCURRENCES; day = day.plusDays(1)) {
            boolean on;
            if (name.contains("week")) {
                long weeks = ChronoUnit.WEEKS.between(firstWeek, day.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)));
                boolean everyOther = name.contains("bi") || name.contains("other") || name.contains("2");
                on = days.contains(day.getDayOfWeek()) && (!everyOther || weeks % 2 == 0);
            } else if (name.contains("month")) {
                on = day.getDayOfMonth() == Math.min(first.getDayOfMonth(), day.lengthOfMonth());
            } else {
                on = true;
            }
            if (!on) {
                continue;
            }
            for (String time : rem.alertTimes) {
                long due = day.atTime(LocalTime.parse(time.length() == 4 ? "0" + time : time)).atZone(zone).toInstant().toEpochMilli();
                if (due >= rem.start - 59_000L && due <= rem.end + 59_000L) {
                    dues.add(due);
                }
            }
        }
        dues.sort(Long::compare);
        return dues;
    }

    private String localTime(long millis, String timeZone) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.of(timeZone)).toLocalTime().toString().substring(0, 5);
    }

    /** ReminderResponseData (v3/Reminders/{id} and v3/Reminders/RecurringReminders/{id}). */
    private JsonObject reminderJson(Reminder rem) {
        List<String> dues = new ArrayList<>();
        List<String> times = new ArrayList<>(rem.alertTimes);
        if (!rem.recurring) {
            times.clear();
            for (Task t : tasksOf(rem)) {
                dues.add(Store.iso(t.due));
                times.add(localTime(t.due, rem.timeZone));
            }
        }
        JsonObject frequency = rem.recurring ? frequency(rem.frequencyId) : null;
        return o("Name", rem.name, "Description", rem.description, "PatientId", rem.patientId, "ReminderTypeId", rem.typeId,
                "TimeZoneName", rem.timeZone, "IsImportant", rem.important, "IsClinicianCreated", rem.clinician,
                "RemindMeMinutes", a(rem.remindMe), "AlertTimes", a(times), "DueDates", rem.recurring ? null : a(dues),
                "StartDate", rem.recurring ? Store.iso(rem.start) : null, "EndDate", rem.recurring ? Store.iso(rem.end) : null,
                "Weekdays", rem.weekdays, "ReminderFrequency", frequency == null ? null : pub(frequency),
                "ReminderFrequencyId", rem.recurring ? rem.frequencyId : null, "ReminderSeriesId", rem.recurring ? rem.id : null);
    }

    /** Start of the caller's day: by its UtcOffset in minutes, else in the server's zone. */
    private long todayStart(int utcOffset) {
        if (utcOffset == Integer.MIN_VALUE) {
            return LocalDate.now(mStore.zone).atStartOfDay(mStore.zone).toInstant().toEpochMilli();
        }
        ZoneOffset offset = ZoneOffset.ofTotalSeconds(utcOffset * 60);
        return LocalDate.now(offset).atStartOfDay(offset).toInstant().toEpochMilli();
    }

    /** The CalendarItem of a task (type 2). */
    private JsonObject taskItem(Task task, int utcOffset) {
        Reminder rem = mStore.reminders.get(task.reminderId);
        JsonObject type = type(rem.typeId);
        long now = System.currentTimeMillis();
        long today = todayStart(utcOffset);
        JsonObject resource = null;
        JsonObject res = mStore.resources.get(rem.resourceId);
        if (res != null) {
            resource = pub(res);
            if (str(res, "Url") != null) {
                resource.addProperty("Url", str(res, "Url").replace("{base}", mStore.baseUrl));
            }
        }
        JsonObject frequency = frequency(rem.frequencyId);
        JsonObject series = rem.recurring ? o("RecurringId", rem.id, "FrequencyId", rem.frequencyId,
                "FrequencyName", str(frequency, "Name"), "StartDate", Store.iso(rem.start), "EndDate", Store.iso(rem.end),
                "Weekdays", rem.weekdays) : null;
        JsonObject taskJson = o("TaskId", task.id, "Type", rem.typeId, "TypeName", str(type, "Name"), "DueDate", Store.iso(task.due),
                "AlertTimes", a(rem.recurring ? rem.alertTimes : List.of(localTime(task.due, rem.timeZone))),
                "IsClinicianCreated", rem.clinician, "IsCompleted", task.completed, "IsFlagged", rem.important,
                "IsMissed", !task.completed && task.due < today, "IsOverdue", !task.completed && task.due < now && task.due >= today,
                "IsRecurring", rem.recurring, "RemindMeMinutes", a(rem.remindMe), "Resource", resource, "Series", series);
        return o("CalendarItemId", task.id, "CalendarItemTypeId", 2, "CalendarItemTypeName", "Task", "Title", rem.name,
                "Description", rem.description, "Color", str(type, "_color"), "Icon", str(type, "_icon"),
                "TimeZoneName", rem.timeZone, "Task", taskJson);
    }

    /** The patient's tasks due in from..to as {due, CalendarItem} pairs for the calendar. */
    List<Object[]> taskItems(int patientId, long from, long to, int utcOffset) {
        List<Object[]> items = new ArrayList<>();
        for (Task t : mStore.tasks.values()) {
            if (mStore.reminders.get(t.reminderId).patientId == patientId && t.due >= from && t.due <= to) {
                items.add(new Object[]{t.due, taskItem(t, utcOffset)});
            }
        }
        return items;
    }

    /** The task when it is the patient's own and the account is that patient; else answers and returns null. */
    private Task patientTask(Req r, Store.Account account, int patientId, int taskId) throws IOException {
        Task task = mStore.tasks.get(taskId);
        if (task == null || mStore.reminders.get(task.reminderId).patientId != patientId) {
            r.error(404, 4041, "Reminder not found");
            return null;
        }
        if (!account.isPatient() || account.patientId != patientId) {
            r.error(403, 4030, "Only the patient can change this reminder");
            return null;
        }
        return task;
    }

    private void deleteTask(Req r, Store.Account account) throws IOException {
        Task task = patientTask(r, account, r.intArg(0), r.intArg(1));
        if (task == null) {
            return;
        }
        Reminder rem = mStore.reminders.get(task.reminderId);
        if (rem.clinician) {
            r.error(400, 4315, "This reminder was set by your care team and cannot be deleted.");
            return;
        }
        mStore.tasks.remove(task.id);
        if (tasksOf(rem).isEmpty()) {
            mStore.reminders.remove(rem.id);
        }
        r.ok(null);
    }

    private void deleteSeries(Req r, Store.Account account) throws IOException {
        Reminder rem = mStore.reminders.get(r.intArg(1));
        if (rem == null || !rem.recurring || rem.patientId != r.intArg(0)) {
            r.error(404, 4224, "The recurring reminder was not found.");
            return;
        }
        if (!account.isPatient() || account.patientId != rem.patientId) {
            r.error(403, 4030, "Only the patient can change this reminder");
            return;
        }
        if (rem.clinician) {
            r.error(400, 4315, "This reminder was set by your care team and cannot be deleted.");
            return;
        }
        long now = System.currentTimeMillis();
        mStore.tasks.values().removeIf(t -> t.reminderId == rem.id && t.due >= now);
        rem.end = Math.min(rem.end, now);
        if (tasksOf(rem).isEmpty()) {
            mStore.reminders.remove(rem.id);
        }
        r.ok(null);
    }

    // ---- conversations ----

    int unreadMessages(int patientId) {
        int count = 0;
        for (JsonObject c : mStore.conversations.values()) {
            if (Req.num(c, "_patientId", 0) == patientId) {
                count += unread(c);
            }
        }
        return count;
    }

    private static int unread(JsonObject conversation) {
        int count = 0;
        for (JsonObject m : objects(conversation.get("_messages"))) {
            if (Req.num(m, "SenderTypeId", 0) == 2 && !m.has("ViewedOn")) {
                count++;
            }
        }
        return count;
    }

    private JsonObject conversation(Req r, Store.Account account, int id) throws IOException {
        JsonObject conversation = mStore.conversations.get(id);
        if (conversation == null || !mStore.canSeePatient(account, Req.num(conversation, "_patientId", 0))) {
            r.error(404, 4041, "Conversation not found");
            return null;
        }
        return conversation;
    }

    private String lastTime(JsonObject conversation) {
        List<JsonObject> messages = objects(conversation.get("_messages"));
        return messages.isEmpty() ? str(conversation, "_created") : str(messages.get(messages.size() - 1), "Timestamp");
    }

    private void conversations(Req r, Store.Account account) throws IOException {
        int patientId = r.qInt("PatientId", -1);
        if (!mStore.canSeePatient(account, patientId)) {
            r.error(403, 4030, "You do not have access to these conversations");
            return;
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : mStore.conversations.values()) {
            if (Req.num(c, "_patientId", 0) == patientId) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparing(this::lastTime));
        if (!"Ascending".equalsIgnoreCase(r.q("SortDirection"))) {
            java.util.Collections.reverse(list);
        }
        JsonArray page = new JsonArray();
        for (JsonObject c : Req.page(list, r.qInt("Offset", 0), r.qInt("Limit", 0))) {
            List<JsonObject> messages = objects(c.get("_messages"));
            JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            String text = last == null ? "" : Req.num(last, "UploadId", 0) != 0 ? "Photo: " + str(last, "CategoryName") : str(last, "Text");
            page.add(o("ConversationId", c.get("ConversationId"), "Subject", c.get("Subject"),
                    "Sender", last == null ? str(c, "Name") : str(last, "Sender"), "Timestamp", lastTime(c), "LastMessage", text,
                    "UnreadMessages", unread(c), "ConversationTypeId", c.get("ConversationTypeId")));
        }
        r.ok(o("Conversations", page, "Total", list.size()));
    }

    private void messages(Req r, Store.Account account) throws IOException {
        JsonObject c = conversation(r, account, r.intArg(0));
        if (c == null) {
            return;
        }
        List<JsonObject> messages = new ArrayList<>();
        objects(c.get("_messages")).forEach(m -> messages.add(pub(m)));
        if ("Descending".equalsIgnoreCase(r.q("SortDirection"))) {
            java.util.Collections.reverse(messages);
        }
        r.ok(o("Messages", a(Req.page(messages, r.qInt("Offset", 0), r.qInt("Limit", 0))), "Total", messages.size(),
                "ConversationTypeId", c.get("ConversationTypeId"), "PatientReplyEnabled", c.get("PatientReplyEnabled"),
                "NumberOfPatients", c.get("NumberOfPatients"), "Name", c.get("Name")));
    }

    private void newConversation(Req r, Store.Account account) throws IOException {
        JsonObject body = r.json();
        String subject = str(body, "Subject");
        List<String> ids = Req.strings(body.get("PatientIds"));
        int patientId = ids.isEmpty() ? -1 : Req.parseInt(ids.get(0), -1);
        if (patientId == 0) {
            patientId = account.patientId;
        }
        if (!account.isPatient() || patientId != account.patientId) {
            r.error(403, 4030, "Only the patient can start a conversation");
        } else if (subject == null || subject.trim().isEmpty() || subject.length() > 140) {
            r.error(400, 4000, "The subject must have 1 to 140 characters.");
        } else {
            int id = mStore.newId();
            JsonObject patient = mStore.patients.get(patientId);
            mStore.conversations.put(id, o("ConversationId", id, "Subject", subject, "ConversationTypeId", 1,
                    "PatientReplyEnabled", true, "NumberOfPatients", 1, "Name", mStore.fullName(patient),
                    "_patientId", patientId, "_created", Store.iso(System.currentTimeMillis()), "_messages", new JsonArray()));
            r.json(201, o("Code", 0, "Data", o("ConversationId", id), "Message", "Created", "Status", 201),
                    Map.of("Location", mStore.baseUrl + "/api/v2/Conversations/" + id));
        }
    }

    private JsonObject addMessage(JsonObject conversation, String sender, int senderType, String text, long at) {
        JsonObject m = o("MessageId", mStore.newId(), "Sender", sender, "SenderTypeId", senderType, "Text", text,
                "Timestamp", Store.iso(at), "UploadId", 0);
        conversation.getAsJsonArray("_messages").add(m);
        return m;
    }

    private void reply(Req r, Store.Account account) throws IOException {
        JsonObject c = conversation(r, account, r.intArg(0));
        if (c == null) {
            return;
        }
        String text = str(r.json(), "Text");
        if (!account.isPatient()) {
            r.error(403, 4030, "Care partners can read conversations but not reply");
        } else if (text == null || text.trim().isEmpty() || text.length() > 1000) {
            r.error(400, 4000, "A message must have 1 to 1000 characters.");
        } else if (Req.num(c, "ConversationTypeId", 1) > 1 || !Req.bool(c, "PatientReplyEnabled")) {
            r.error(400, 4010, "Replies are not enabled for this conversation.");
        } else {
            JsonObject m = addMessage(c, mStore.fullName(mStore.patients.get(account.patientId)), 1, text, System.currentTimeMillis());
            m.addProperty("ViewedOn", str(m, "Timestamp"));
            r.ok(pub(m));
        }
    }

    // ---- photo uploads ----

    private void uploads(Req r, Store.Account account) throws IOException {
        if (!mStore.canSeePatient(account, r.intArg(0))) {
            r.error(403, 4030, "You do not have access to these uploads");
            return;
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : mStore.uploads.values()) {
            if (Req.num(u, "PatientId", 0) == r.intArg(0)) {
                list.add(0, pub(u));
            }
        }
        int offset = r.qInt("Offset", 0);
        int limit = r.qInt("Limit", 0);
        r.ok(o("Offset", offset, "Limit", limit, "Total", list.size(), "Uploads", a(Req.page(list, offset, limit))));
    }

    private void upload(Req r, Store.Account account, int patientId, JsonObject conversation) throws IOException {
        if (!account.isPatient() || account.patientId != patientId) {
            r.error(403, 4030, "Only the patient can upload photos");
            return;
        }
        Map<String, byte[]> parts = multipart(r);
        byte[] image = parts.get("file");
        JsonObject data = parts.containsKey("UploadData")
                ? com.google.gson.JsonParser.parseString(new String(parts.get("UploadData"), StandardCharsets.UTF_8)).getAsJsonObject()
                : null;
        JsonObject category = null;
        for (JsonObject c : objects(mStore.lookups.get("uploadCategories"))) {
            if (data != null && Req.num(c, "UploadCategoryId", -1) == Req.num(data, "UploadCategoryId", -2)) {
                category = c;
            }
        }
        if (image == null || image.length < 3 || (image[0] & 0xff) != 0xFF || (image[1] & 0xff) != 0xD8) {
            r.error(400, 4000, "The file part must be a JPEG image.");
        } else if (category == null) {
            r.error(400, 4000, "Please choose a category for the photo.");
        } else if (Req.num(category, "UploadCategoryId", 0) == 1 && str(data, "FlowsheetDate") == null
                && str(data, "FlowsheetStartDate") == null) {
            r.error(400, 4000, "A flowsheet photo needs its flowsheet date.");
        } else {
            JsonObject upload = storeUpload(patientId, category, image, data, conversation, System.currentTimeMillis());
            r.ok(o("UploadId", upload.get("UploadId")));
        }
    }

    private JsonObject storeUpload(int patientId, JsonObject category, byte[] image, JsonObject data, JsonObject conversation,
                                   long at) {
        int id = mStore.newId();
        String now = Store.iso(at);
        JsonObject upload = o("UploadId", id, "PatientId", patientId, "UploadCategoryId", category.get("UploadCategoryId"),
                "category", o("UploadCategoryId", category.get("UploadCategoryId"), "Name", category.get("Name")),
                "Name", category.get("Name"), "FileName", "mini.jpg", "CreatedDate", now, "UpdatedDate", now,
                "TakenOnDate", str(data, "TakenOnDate"), "FlowsheetDate", str(data, "FlowsheetDate"),
                "FlowsheetStartDate", str(data, "FlowsheetStartDate"), "FlowsheetEndDate", str(data, "FlowsheetEndDate"),
                "Links", a(List.of(o("rel", "self", "href", mStore.baseUrl + "/api/v1/Patients/" + patientId + "/Uploads/" + id))),
                "_image", Base64.getEncoder().encodeToString(image));
        mStore.uploads.put(id, upload);
        if (conversation != null) {
            JsonObject m = addMessage(conversation, mStore.fullName(mStore.patients.get(patientId)), 1, "", at);
            m.addProperty("UploadId", id);
            m.addProperty("CategoryName", str(category, "Name"));
            m.addProperty("ViewedOn", str(m, "Timestamp"));
        }
        return upload;
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(r.header("Content-Type")));
        if (!m.find()) {
            return parts;
        }
        byte[] body = r.body();
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2)));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A small JPEG of one colour, for seeded uploads. */
    private static byte[] jpeg(int rgb) {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- seed ----

    void seed(JsonObject seed) {
        for (JsonObject s : objects(seed.get("reminders"))) {
            Reminder rem = new Reminder();
            rem.patientId = Req.num(s, "PatientId", 0);
            rem.name = str(s, "Name");
            rem.description = str(s, "Description");
            rem.typeId = Req.num(s, "ReminderTypeId", 4);
            rem.timeZone = "local".equals(str(s, "TimeZoneName")) ? mStore.zone.getId() : str(s, "TimeZoneName");
            rem.clinician = Req.bool(s, "IsClinicianCreated");
            rem.recurring = s.has("ReminderFrequencyId");
            rem.resourceId = Req.num(s, "ResourceId", -1);
            for (String m : Req.strings(s.get("RemindMeMinutes"))) {
                rem.remindMe.add(Req.parseInt(m, 0));
            }
            List<Long> dues = new ArrayList<>();
            if (rem.recurring) {
                rem.frequencyId = Req.num(s, "ReminderFrequencyId", 1);
                rem.weekdays = str(s, "Weekdays");
                rem.alertTimes = Req.strings(s.get("AlertTimes"));
                List<String> sortedTimes = new ArrayList<>(rem.alertTimes);
                sortedTimes.sort(null);
                rem.start = atTime(mStore.at(str(s, "start")), sortedTimes.get(0), rem.timeZone);
                rem.end = atTime(mStore.at(str(s, "end")), sortedTimes.get(sortedTimes.size() - 1), rem.timeZone);
                dues = occurrences(rem);
            } else {
                for (String due : Req.strings(s.get("DueDates"))) {
                    dues.add(mStore.at(due));
                }
            }
            int next = add(rem, dues);
            if (rem.clinician) {
                int[] kinds = {0, 21, 22, 23, 24};
                int kind = rem.typeId < kinds.length && rem.typeId > 0 ? kinds[rem.typeId] : 24;
                String[] names = {"", "Medication", "Nutrition", "Supplies", "Other"};
                mServer.addNotification(rem.patientId, kind, "PN_ReminderAlert_" + names[kind - 20], String.valueOf(next),
                        "Reminder from your care team", rem.name);
            }
        }
        for (JsonObject s : objects(seed.get("conversations"))) {
            int id = Req.num(s, "ConversationId", 0);
            int patientId = Req.num(s, "_patientId", 0);
            JsonObject c = o("ConversationId", id, "Subject", s.get("Subject"), "ConversationTypeId", s.get("ConversationTypeId"),
                    "PatientReplyEnabled", s.get("PatientReplyEnabled"), "NumberOfPatients", s.get("NumberOfPatients"),
                    "Name", s.get("Name"), "_patientId", patientId, "_messages", new JsonArray());
            mStore.conversations.put(id, c);
            for (JsonObject m : objects(s.get("messages"))) {
                long at = mStore.at(str(m, "at"));
                JsonObject nurse = mStore.careTeam.get(Req.num(m, "clinician", 0));
                JsonObject patient = mStore.patients.get(patientId);
                JsonObject message;
                if (nurse != null) {
                    message = addMessage(c, str(nurse, "name"), 2, str(m, "text"), at);
                    message.addProperty("FacilityCreatedOn", str(mStore.facilities.get(Req.num(patient, "_facilityId", 0)), "Name"));
                    if (Req.bool(m, "read")) {
                        message.addProperty("ViewedOn", Store.iso(at + 3600_000L));
                    }
                } else if (m.has("uploadCategory")) {
                    JsonObject category = null;
                    for (JsonObject cat : objects(mStore.lookups.get("uploadCategories"))) {
                        if (Req.num(cat, "UploadCategoryId", -1) == Req.num(m, "uploadCategory", -2)) {
                            category = cat;
                        }
                    }
                    storeUpload(patientId, category, jpeg(0x4A90D9), o("TakenOnDate", Store.iso(at)), c, at);
                } else {
                    message = addMessage(c, mStore.fullName(patient), 1, str(m, "text"), at);
                    message.addProperty("ViewedOn", Store.iso(at));
                }
            }
            c.addProperty("_created", objects(c.get("_messages")).isEmpty() ? Store.iso(mStore.createdAt)
                    : str(objects(c.get("_messages")).get(0), "Timestamp"));
        }
    }

    /** The local day of a seed time at HH:mm in the zone. */
    private long atTime(long day, String time, String timeZone) {
        ZoneId zone = ZoneId.of(timeZone);
        LocalDate date = Instant.ofEpochMilli(day).atZone(mStore.zone).toLocalDate();
        return date.atTime(LocalTime.parse(time)).atZone(zone).toInstant().toEpochMilli();
    }
}
