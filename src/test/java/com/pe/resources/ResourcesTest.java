/*
 * Checks the resources features against the harness backend found at sBase. The Resources tab and
 * a Home card open pages in a ResourceWebFragment whose last loaded URL is compared with server
 * paths, while attachments on tomorrow's calendar rows open a web viewer, a video activity, a
 * downloaded PDF or a refusal dialog. Two shadows take over WebView parts the host lacks, and
 * playersFetchFromTheServer gives Robolectric's media player a duration read from the served file.
 * Expected bytes and pages are fetched straight from the server over java.net, so the app's output
 * is compared with what the server sends.
 */
package com.pe.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.AppHarness;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.calendar.CalendarDaysView;
import com.pe.databinding.ListItemCalendarBinding;
import com.pe.home.HomeTest;
import com.pe.myhealth.ScreenSteps;
import com.pe.myhealth.ShadowWebSettingsCompat;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The Resources tab, the nutrition page and its files, and the resources a reminder links to, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {ShadowWebSettingsCompat.class, HomeTest.ShadowPageWebView.class})
public class ResourcesTest {

    // Item ids passed to the bottom navigation through ScreenSteps.openTab.
    private static final int CALENDAR_TAB = 4;
    private static final int RESOURCES_TAB = 6;

    // Built once per class from the backend's port; every expected URL starts with it.
    private static String sBase;

    @BeforeClass
    public static void startBackend() {
        sBase = "http://localhost:" + AppHarness.backend().getPort();
    }

    /**
     * A new process finds the files the FileProvider serves under the app's current folders; the tests share one,
     * and each test has its own folders, so the roots an earlier test found are dropped.
     */
    @Before
    public void freshFileProviderRoots() throws ReflectiveOperationException {
        // The cache is a private static field, so it is reached through reflection and read with a
        // null receiver.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void resourcesTabShowsTheServersLibraryWithTheSessionsToken() throws IOException {
        BottomNavigationActivity tabs = ScreenSteps.openTab("alex.morgan", "Sunrise#2024", RESOURCES_TAB).get();
        WebView web = page(tabs, "/web/resources");
        String token = null;
        // The page shadow records the scripts the app ran in the web view.
        for (String script : ((HomeTest.ShadowPageWebView) Shadow.extract(web)).mScripts) {
            Matcher m = Pattern.compile("sessionStorage.setItem\\('token', '([^']+)'\\)").matcher(script);
            // A later match replaces an earlier one, so the last script that sets the token wins.
            token = m.find() ? m.group(1) : token;
        }
        // The server's userinfo endpoint answers 200 only when it accepts the token the app gave
        // the page.
        assertEquals(200, ((HttpURLConnection) new URL(sBase + "/iam.patient/patient-sso/userinfo?token=" + token).openConnection()).getResponseCode());
        // The library page is fetched from the URL the web view loaded.
        String library = new String(fetch(web.getUrl()), StandardCharsets.UTF_8);
        assertTrue(library, library.contains("Kidney-friendly eating guide") && library.contains("Home dialysis: setting up"));
    }

    @Test
    public void nutritionPageSavesTheFileItOffersAsAPdfAndRefusesABrokenOne() throws IOException {
        BottomNavigationActivity tabs = AppHarness.loginToTabs("alex.morgan", "Sunrise#2024");
        // The person scrolls down Home until the recipes card shows.
        AppHarness.waitFor(() -> {
            boolean shown = ScreenSteps.withText(tabs.findViewById(R.id.container), "See recipes") != null;
            if (!shown) {
                ((RecyclerView) tabs.findViewById(R.id.home_recycler)).scrollBy(0, 300);
            }
            return shown;
        });
        ScreenSteps.tap(tabs, ScreenSteps.withText(tabs.findViewById(R.id.container), "See recipes"));
        WebView web = page(tabs, "/web/resources/nutrition/recipes");
        // The guide's link is taken from the page's HTML, and the file behind it is the expected
        // PDF.
        Matcher link = Pattern.compile("href=\"([^\"]+)\">Kidney-friendly eating guide").matcher(new String(fetch(web.getUrl()), StandardCharsets.UTF_8));
        assertTrue(link.find());
        byte[] pdf = fetch(link.group(1));
        // The page hands over a file as its JS bridge does: its name and type, then its base64 data (first a broken one).
        ResourceWebInterface bridge = (ResourceWebInterface) shadowOf(web).getJavascriptInterface("Android");
        bridge.FileViewDownload("{\"fileName\": \"broken.pdf\", \"mimeType\": \"application/pdf\"}");
        // Data that is not base64 makes the app show the not-found dialog for the file named just
        // before.
        bridge.readBlob("%not base64%");
        AppHarness.waitFor(() -> AppHarness.dialogText() != null);
        assertEquals("The file broken.pdf could not be found.", AppHarness.dialogText());
        bridge.FileViewDownload("{\"fileName\": \"eating-guide.pdf\", \"mimeType\": \"application/pdf\"}");
        // A data URL prefix followed by the base64 of the real file.
        bridge.readBlob("data:application/pdf;base64," + Base64.getEncoder().encodeToString(pdf));
        AppHarness.settle(100);
        // The file is written to the app's external Downloads folder under the name the page gave.
        File saved = new File(tabs.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "eating-guide.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        // After saving, the app starts an activity for a PDF.
        assertEquals("application/pdf", shadowOf(tabs).getNextStartedActivity().getType());
    }

    @Test
    public void aWebResourceOpensInTheViewerWithItsName() {
        Intent next = openAttachment("Read about fluid limits");
        Activity viewer = Robolectric.buildActivity(ResourceViewerActivity.class, next).setup().get();
        AppHarness.settle(200);
        WebView web = viewer.findViewById(R.id.res_Webview);
        // The message argument prints the loaded URL when the check fails.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(sBase + "/web/resources/3?time="));
        // The viewer's title is the resource's name.
        assertEquals("Fluid limits explained", String.valueOf(viewer.getTitle()));
    }

    @Test
    public void aVideoPlaysWithItsControls() {
        Intent next = openAttachment("Watch the set-up video");
        // A video attachment starts ResourceVideoView.
        assertEquals(ResourceVideoView.class.getName(), next.getComponent().getClassName());
        // Installed before the activity is built, so its player gets the duration from the server
        // file.
        playersFetchFromTheServer();
        ResourceVideoView video = Robolectric.buildActivity(ResourceVideoView.class, next).setup().get();
        // The window shows the surface, as a phone's does.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(video.findViewById(R.id.videoSurface))).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // Tells each registered callback the surface exists, which no window does on the host.
            callback.surfaceCreated(holder);
        }
        AppHarness.waitFor(video::isPlaying);
        ViewGroup controls = video.findViewById(R.id.videoSurfaceContainer);
        // Elapsed time reaching 0:01 shows playback is moving.
        AppHarness.waitFor(() -> AppHarness.visibleTexts(controls).contains("0:01"));
        AppHarness.tap(controls.findViewById(R.id.pause));
        assertFalse(video.isPlaying());
        // The same control toggles, so a second tap resumes.
        AppHarness.tap(controls.findViewById(R.id.pause));
        assertTrue(video.isPlaying());
        assertEquals("Home dialysis: setting up", String.valueOf(video.getTitle()));
    }

    @Test
    public void aPdfIsDownloadedAndHandedToAViewer() throws IOException {
        BottomNavigationActivity tabs = calendarTomorrow();
        AppHarness.tap(attachmentButton(tabs, "Read diet guide"));
        Intent[] viewer = new Intent[1];
        AppHarness.waitFor(() -> (viewer[0] = shadowOf(tabs).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        // The file is saved under the resource's title, with no extension.
        File saved = new File(tabs.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Kidney-friendly eating guide");
        // The saved bytes must equal what the server streams for that resource.
        assertArrayEquals(fetch(sBase + "/gateway/resources/stream/1"), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aWebResourceWithoutAnAddressIsNotAvailable() {
        BottomNavigationActivity tabs = calendarTomorrow();
        AppHarness.tap(attachmentButton(tabs, "Transplant basics"));
        AppHarness.waitFor(() -> AppHarness.dialogText() != null);
        assertEquals("This item is not available.", AppHarness.dialogText());
        // No activity is started for it.
        assertEquals(null, shadowOf(tabs).getNextStartedActivity());
    }

    // ---- steps ----

    private static WebView page(BottomNavigationActivity tabs, String path) {
        WebView[] web = new WebView[1];
        AppHarness.waitFor(() -> {
            Fragment top = tabs.getSupportFragmentManager().findFragmentById(R.id.container);
            // The fragment and its view must both exist before the web view is looked up.
            web[0] = top instanceof ResourceWebFragment && top.getView() != null ? top.requireView().findViewById(R.id.web_view) : null;
            // String.valueOf turns a not-yet-loaded null URL into text that never equals the path.
            return web[0] != null && String.valueOf(shadowOf(web[0]).getLastLoadedUrl()).equals(sBase + path);
        });
        return web[0];
    }

    private static BottomNavigationActivity calendarTomorrow() {
        BottomNavigationActivity tabs = ScreenSteps.openTab("alex.morgan", "Sunrise#2024", CALENDAR_TAB).get();
        AppHarness.settle(500);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        AppHarness.assertOnScreen(tabs.findViewById(R.id.calendar_days_view));
        ((CalendarDaysView) tabs.findViewById(R.id.calendar_days_view)).daySelected(tomorrow.getTime());
        return tabs;
    }

    /** The attachment button of the calendar row with the title. */
    private static android.view.View attachmentButton(BottomNavigationActivity tabs, String title) {
        android.view.View[] button = new android.view.View[1];
        AppHarness.waitFor(() -> {
            ViewGroup list = tabs.findViewById(R.id.recycler_view_calendar);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Children without a calendar-row binding are skipped.
                ListItemCalendarBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                if (row != null && title.contentEquals(row.itemTitle.getText())) {
                    // A later matching row replaces an earlier one.
                    button[0] = row.attachmentButton;
                }
            }
            // The person scrolls down the day's list until the row shows.
            list.scrollBy(0, 200);
            // The scroll runs on every poll, whether or not the row was found.
            return button[0] != null;
        });
        return button[0];
    }

    private static Intent openAttachment(String title) {
        BottomNavigationActivity tabs = calendarTomorrow();
        AppHarness.tap(attachmentButton(tabs, title));
        return shadowOf(tabs).getNextStartedActivity();
    }

    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // The stream is read fully and closed by the try-with-resources.
            return in.readAllBytes();
        }
    }

    /**
     * Host gap: a phone's MediaPlayer fetches the stream itself; Robolectric's plays what it is told. Each player
     * gets the length that the server's file states in its movie header.
     */
    private static void playersFetchFromTheServer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // The private field of Robolectric's DataSource holding the URL the app gave the
                // player.
                Field url = DataSource.class.getDeclaredField("dataSource");
                url.setAccessible(true);
                byte[] mp4 = fetch((String) url.get(source));
                // ISO-8859-1 maps each byte to one char, so the index is the byte offset of the
                // movie header's type; in a version 0 header the version and flags, creation time
                // and modification time follow, putting the timescale 16 bytes further on and the
                // duration 4 after it.
                int header = new String(mp4, StandardCharsets.ISO_8859_1).indexOf("mvhd") + 16;
                ByteBuffer fields = ByteBuffer.wrap(mp4);
                // ByteBuffer reads big-endian, as MP4 stores integers; with timescale 1000 and
                // duration 5000 the player gets 1000 * 5000 / 1000 = 5000 ms, and the long product
                // cannot overflow.
                return new ShadowMediaPlayer.MediaInfo((int) (1000L * fields.getInt(header + 4) / fields.getInt(header)), 0);
            } catch (IOException | ReflectiveOperationException e) {
                // The provider cannot throw checked exceptions, so failures are rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
    }
}
