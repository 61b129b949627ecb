package com.pe;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.views.CustomTextInput;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/**
 * The host's part for the start command and the job tests: the backend stand-in on the port that the app's
 * base_url names, what the phone gives that the JVM lacks (the PATCH method, ANDROID_ID), the launcher start,
 * waiting for the app's network replies on the main looper, and reading the screen.
 */
public final class AppHarness {

    private static BackendServer sBackend;
    private static Runnable sStop;

    private AppHarness() {
    }

    /**
     * Starts the backend stand-in once, before the application is created, and gives the JVM's HttpURLConnection what
     * Android's has (PATCH, empty error streams);
     * later calls (one per test class) set the server back to its seed.
     */
    public static synchronized BackendServer backend() {
        // Each Robolectric sandbox loads this class anew: a server that another sandbox's start stopped is replaced.
        if (sBackend != null && System.getProperties().get("backend.stop") == sStop) {
            try {
                sBackend.reset();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            if (Boolean.getBoolean("app.log")) {
                ShadowLog.stream = System.out;
            }
            try {
                String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
                Matcher port = Pattern.compile("name=\"base_url\"[^>]*>http://localhost:(\\d+)/").matcher(strings);
                if (!port.find()) {
                    throw new IllegalStateException("base_url names no local port");
                }
                // The server of an earlier sandbox gives up the port.
                Object earlier = System.getProperties().remove("backend.stop");
                if (earlier instanceof Runnable) {
                    ((Runnable) earlier).run();
                }
                sBackend = new BackendServer(Integer.parseInt(port.group(1)));
                sBackend.start();
                sStop = sBackend::stop;
                System.getProperties().put("backend.stop", sStop);
                // Android's HttpURLConnection accepts PATCH, which the app sends through Volley; the JVM's doesn't.
                Field methods = HttpURLConnection.class.getDeclaredField("methods");
                methods.setAccessible(true);
                String[] allowed = (String[]) methods.get(null);
                allowed[allowed.length - 1] = "PATCH";
                androidErrorStreams();
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return sBackend;
    }

    /** Starts the activity that the manifest names as the launcher, as the phone's home screen would. */
    public static ActivityController<Activity> launch() {
        freshProcess();
        // A phone has been up a while when the app starts; the app drops taps within 500 ms of boot time 0.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // A phone answers Settings.System for android_id from Settings.Secure (the key moved there); the host does not.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // The person allows notifications when the app asks after the first login.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> activity = (Class<Activity>) Class.forName(launcher.getComponent().getClassName());
            return Robolectric.buildActivity(activity, launcher).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types the username and password into the login page and taps Login. */
    public static void typeCredentials(Activity login, String username, String password) {
        CustomTextInput user = login.findViewById(R.id.username_text_input);
        CustomTextInput secret = login.findViewById(R.id.password_text_input);
        assertOnScreen(user);
        user.setText(username);
        assertOnScreen(secret);
        secret.setText(password);
        View button = login.findViewById(R.id.login_button);
        waitFor(button::isEnabled);
        tap(button);
    }

    /**
     * Logs in from the login screen and returns the intent of the screen that the app opens next; biometric
     * sign-in, where the app offers it after the first login, is skipped.
     */
    public static Intent login(Activity login, String username, String password) {
        typeCredentials(login, username, password);
        Intent[] next = new Intent[1];
        waitFor(() -> {
            View skip = login.findViewById(R.id.button_skip);
            if (skip != null && skip.isShown()) {
                tap(skip);
            }
            return (next[0] = shadowOf(login).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    /** Logs in and starts the tab screen that the login opens. */
    public static BottomNavigationActivity loginToTabs(String username, String password) {
        Intent next = login(launch().get(), username, password);
        return Robolectric.buildActivity(BottomNavigationActivity.class, next).setup().get();
    }

    /**
     * Checks that a person can reach the view: it must show with a size (a person waits while a screen reveals its
     * content), and a scrolling page is scrolled to it, then it must be on the screen.
     */
    public static void assertOnScreen(View view) {
        if (view == null) {
            throw new AssertionError("no such view on the screen");
        }
        long end = System.currentTimeMillis() + 5000;
        while (!(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) && System.currentTimeMillis() < end) {
            settle(20);
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Rect visible = new Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(visible)) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError(name + " is not shown with a size on the screen");
        }
    }

    /** Taps the view as a person does: only a view shown with a size on the screen takes the tap. */
    public static void tap(View view) {
        assertOnScreen(view);
        view.performClick();
    }

    /** Types the text into the field as a person does: only a field shown with a size on the screen takes it. */
    public static void type(TextView field, CharSequence text) {
        assertOnScreen(field);
        field.setText(text);
    }

    /** The message of the dialog on screen, or null when none shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * A phone starts each run of the app in a new process; the tests share one JVM, so the app's process-wide
     * singletons, which hold the screens of an earlier test, are cleared as a new process would have them.
     */
    private static void freshProcess() {
        String[] singletons = {"com.pe.appointments.AppointmentsListener", "com.pe.reminders.RemindersListener",
                "com.pe.reminders.addreminder.RemindersListener", "com.pe.contact.ContactListener",
                "com.pe.photouploads.PhotoUploadsListener", "com.pe.myhealth.labs.LabsListener",
                "com.pe.common.InactivityManager"};
        try {
            for (String name : singletons) {
                Field instance = Class.forName(name).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        resetClickDebounce();
    }

    /**
     * Runs the main looper until the condition holds, so that the app's network replies are delivered; the looper's
     * clock moves on with the real one, so that delayed work runs too.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets pending replies and posted work run for the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The texts of the shown text views under root, in screen order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first shown text view under root whose text is exactly text, or null. */
    public static TextView shownText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root (a toolbar, a list), or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view stands in the container. */
    public static boolean isInside(View view, View container) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == container) {
                return true;
            }
        }
        return false;
    }

    /** Where the view is drawn on the screen. */
    public static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The person pulls the list down: the refresh layout shows its spinner and tells its listener. */
    public static void pullToRefresh(SwipeRefreshLayout refresh) {
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
    }

    /** Draws the view into a bitmap and writes it as a PNG file. */
    public static void writePng(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Android's HttpURLConnection hands an error response without a body to its reader as an empty stream; the
     * JVM's gives null, on which Volley fails before its retry policy sees the status (so a 401 would never refresh
     * the token). Installs, once per JVM, an http handler whose connections answer as Android's do.
     */
    public static synchronized void androidErrorStreams() {
        if (System.getProperties().containsKey("harness.errorStreams")) {
            return;
        }
        try {
            java.lang.reflect.Method handler = java.net.URL.class.getDeclaredMethod("getURLStreamHandler", String.class);
            handler.setAccessible(true);
            java.net.URLStreamHandler http = (java.net.URLStreamHandler) handler.invoke(null, "http");
            java.lang.reflect.Method open = java.net.URLStreamHandler.class.getDeclaredMethod("openConnection", java.net.URL.class);
            open.setAccessible(true);
            java.net.URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new java.net.URLStreamHandler() {
                @Override
                protected java.net.URLConnection openConnection(java.net.URL url) throws IOException {
                    try {
                        return new AndroidErrorStream((HttpURLConnection) open.invoke(http, url));
                    } catch (ReflectiveOperationException e) {
                        throw new IOException(e);
                    }
                }
            });
            System.getProperties().put("harness.errorStreams", Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The JVM's connection, with an empty error stream for an error response without a body. */
    private static final class AndroidErrorStream extends HttpURLConnection {
        private final HttpURLConnection mReal;

        AndroidErrorStream(HttpURLConnection real) {
            super(real.getURL());
            mReal = real;
        }

        @Override
        public java.io.InputStream getErrorStream() {
            java.io.InputStream errors = mReal.getErrorStream();
            try {
                return errors == null && mReal.getResponseCode() >= 400 ? new java.io.ByteArrayInputStream(new byte[0]) : errors;
            } catch (IOException e) {
                return errors;
            }
        }

        @Override public void connect() throws IOException { mReal.connect(); }
        @Override public void disconnect() { mReal.disconnect(); }
        @Override public boolean usingProxy() { return mReal.usingProxy(); }
        @Override public int getResponseCode() throws IOException { return mReal.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return mReal.getResponseMessage(); }
        @Override public java.io.InputStream getInputStream() throws IOException { return mReal.getInputStream(); }
        @Override public java.io.OutputStream getOutputStream() throws IOException { return mReal.getOutputStream(); }
        @Override public void setRequestMethod(String method) throws java.net.ProtocolException { mReal.setRequestMethod(method); }
        @Override public String getRequestMethod() { return mReal.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { mReal.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { mReal.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return mReal.getRequestProperty(key); }
        @Override public java.util.Map<String, List<String>> getRequestProperties() { return mReal.getRequestProperties(); }
        @Override public java.util.Map<String, List<String>> getHeaderFields() { return mReal.getHeaderFields(); }
        @Override public String getHeaderField(String name) { return mReal.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return mReal.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return mReal.getHeaderFieldKey(n); }
        @Override public int getContentLength() { return mReal.getContentLength(); }
        @Override public long getContentLengthLong() { return mReal.getContentLengthLong(); }
        @Override public String getContentType() { return mReal.getContentType(); }
        @Override public void setDoInput(boolean doInput) { mReal.setDoInput(doInput); }
        @Override public void setDoOutput(boolean doOutput) { mReal.setDoOutput(doOutput); }
        @Override public void setUseCaches(boolean useCaches) { mReal.setUseCaches(useCaches); }
        @Override public void setConnectTimeout(int timeout) { mReal.setConnectTimeout(timeout); }
        @Override public void setReadTimeout(int timeout) { mReal.setReadTimeout(timeout); }
        @Override public void setInstanceFollowRedirects(boolean follow) { mReal.setInstanceFollowRedirects(follow); }
        @Override public void setFixedLengthStreamingMode(int length) { mReal.setFixedLengthStreamingMode(length); }
        @Override public void setFixedLengthStreamingMode(long length) { mReal.setFixedLengthStreamingMode(length); }
        @Override public void setChunkedStreamingMode(int chunk) { mReal.setChunkedStreamingMode(chunk); }
    }

    /**
     * Lets view-binding click listeners take taps again: they block taps after one until a message on the main
     * looper runs, and the looper's queue is cleared between tests while the flag, a static, lives on.
     */
    public static void resetClickDebounce() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
