/*
 * Tests the session-replay module through its public calls, under Robolectric with native graphics
 * so that screenshots hold real pixels. Before each test the manager's static state is reset by
 * reflection, so each test acts as a new process. The view tests then call init with mProvider,
 * subscribe mObserver and fire TrackingApi calls. mObserver appends every callback to mHeard, and
 * helpers such as last, metadataOf and colourAt read those records back. The beacon tests build
 * beacons with TaggedBeaconBuilder and parse the bytes back with read, checking fragment splitting
 * and the refusal of builds that cannot be made.
 */
package com.dynatrace.android.sessionreplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dynatrace.android.sessionreplay.tracking.TrackingInjection;
import com.dynatrace.android.sessionreplay.tracking.TrackingManager;
import com.dynatrace.android.sessionreplay.tracking.UninitializedTrackingApiImpl;
import com.dynatrace.android.sessionreplay.tracking.configuration.MaskingConfiguration;
import com.dynatrace.android.sessionreplay.tracking.configuration.TrackingConfigurationProvider;
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata;
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata;
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata;
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata;
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata;
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent;
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent;
import com.dynatrace.android.sessionreplay.tracking.model.UIView;
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata;
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver;
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.CannotSplitSelfMonitoringBeaconsException;
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException;
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder;
import com.dynatrace.protocols.mobile.sessionreplay.tags.Tags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The session-replay module's public calls: TrackingManager.init and subscribe, the TrackingApi calls reaching the
 * observer with the view's metadata and a screenshot whose masked views are black, and TaggedBeaconBuilder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionReplayTest {

    /**
     * Listed in the masked ids, so square 2 of the panel is masked by its id alone.
     */
    private static final int MASKED_ID = 4242;
    /**
     * Listed in the non-masked ids; square 4 is an ImageView, and the test expects this id to win
     * over the ImageView class rule, so it stays red.
     */
    private static final int EXEMPT_ID = 4243;

    /** One event as the observer got it. */
    private static final class Heard {
        /**
         * The callback's name, with a custom event's name or a generic event's type appended, e.g.
         * "custom opened" or "generic tap".
         */
        final String what;
        final ViewMetadata view;
        final Object metadata;
        /**
         * Null for callbacks that carry no bitmap, and also when the module sends none, as for a
         * masked view itself.
         */
        final Bitmap bitmap;

        Heard(String what, ViewMetadata view, Object metadata, Bitmap bitmap) {
            this.what = what;
            this.view = view;
            this.metadata = metadata;
            this.bitmap = bitmap;
        }
    }

    /**
     * Kept in arrival order, which lets last find the most recent event of a name by scanning from
     * the end.
     */
    private final List<Heard> mHeard = new ArrayList<>();
    /**
     * Each callback's date and boolean argument are dropped; only the name, view, metadata and
     * bitmap are kept for the asserts.
     */
    private final TrackingObserver mObserver = new TrackingObserver() {
        private void heard(String what, ViewMetadata view, Object metadata, Bitmap bitmap) {
            mHeard.add(new Heard(what, view, metadata, bitmap));
        }

        @Override public void onInputStart(Date d, ViewMetadata v, boolean c, InputStartMetadata m) { heard("inputStart", v, m, null); }
        @Override public void onKeystroke(Date d, ViewMetadata v, boolean c, KeystrokeMetadata m, Bitmap b) { heard("keystroke", v, m, b); }
        @Override public void onInputEnd(Date d, ViewMetadata v, boolean c, InputEndMetadata m, Bitmap b) { heard("inputEnd", v, m, b); }
        @Override public void onDisplay(Date d, ViewMetadata v, boolean c, Bitmap b) { heard("display", v, null, b); }
        @Override public void onCustomEvent(Date d, String name, ViewMetadata v, boolean c, Bitmap b) { heard("custom " + name, v, null, b); }
        // Generic, key and touch events carry no view metadata, so their records hold null there.
        @Override public void onGenericEvent(Date d, String type) { heard("generic " + type, null, null, null); }
        @Override public void onKeyEvent(Date d, UIKeyEvent m) { heard("key", null, m, null); }
        @Override public void onTouchEvent(Date d, UIMotionEvent m) { heard("touch", null, m, null); }
        @Override public void onNavigationDrawerOpened(Date d, ViewMetadata v, boolean c, Bitmap b) { heard("drawerOpened", v, null, b); }
        @Override public void onNavigationDrawerClosed(Date d, ViewMetadata v, boolean c, Bitmap b) { heard("drawerClosed", v, null, b); }
        @Override public void onCompoundStateChanged(Date d, ViewMetadata v, boolean c, CompoundButtonMetadata m, Bitmap b) { heard("compound", v, m, b); }
        @Override public void onScroll(Date d, ViewMetadata v, boolean c, ScrollMetadata m, Bitmap b) { heard("scroll", v, m, b); }
        @Override public void onTableReload(Date d, ViewMetadata v, boolean c, Bitmap b) { heard("tableReload", v, null, b); }
    };

    /** Masks the view id MASKED_ID and every ImageView, except the id EXEMPT_ID. */
    private final TrackingConfigurationProvider mProvider = new TrackingConfigurationProvider() {
        @Override
        public MaskingConfiguration getMaskingConfiguration() {
            // A new configuration is built on each call, always with the same three sets.
            return new MaskingConfiguration() {
                @Override public Set<Integer> getMaskedIds() { return Collections.singleton(MASKED_ID); }
                @Override public Set<Integer> getNonMaskedIds() { return Collections.singleton(EXEMPT_ID); }
                @Override public Set<Class<? extends View>> getMaskedViews() { return Collections.singleton(ImageView.class); }
            };
        }

        @Override
        public boolean getUsePixelCopy() {
            // Read when the module asks, so a test must set mPixelCopy before it calls init or
            // takes a screenshot.
            return mPixelCopy;
        }
    };

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * False by default, so only pixelCopyScreenshotsAreMaskedToo asks the module to use PixelCopy.
     */
    private boolean mPixelCopy;
    /**
     * Set by showPanel; colourAt and assertPanelMasked find the squares through its children.
     */
    private FrameLayout mPanel;

    /**
     * The three static fields are reset by name, so renaming any of them in the module makes every
     * test fail here.
     */
    @Before
    public void newProcess() throws Exception {
        // The manager and its object graph live for the process; each test starts as a new one.
        ReflectionHelpers.setStaticField(TrackingManager.class, "initialized", false);
        // Calls made before init go to this uninitialized implementation, which is why "before
        // init" in the first test is never heard.
        ReflectionHelpers.setStaticField(TrackingManager.class, "trackingApi", new UninitializedTrackingApiImpl());
        // With the instance cleared, init builds a new object graph instead of reusing the one
        // from an earlier test.
        ReflectionHelpers.setStaticField(TrackingInjection.class, "instance", null);
    }

    /**
     * Runs every main-looper task due now; layout and other posted work happen only when this
     * runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> heardNames() {
        List<String> names = new ArrayList<>();
        for (Heard heard : mHeard) {
            names.add(heard.what);
        }
        return names;
    }

    /**
     * Throws with the names of everything heard, so a failing test shows what did arrive.
     */
    private Heard last(String what) {
        for (int i = mHeard.size() - 1; i >= 0; i--) {
            if (mHeard.get(i).what.equals(what)) {
                return mHeard.get(i);
            }
        }
        throw new AssertionError("not heard: " + what + " in " + heardNames());
    }

    /**
     * A green 200x120 panel at (10, 20) of a white screen, holding five red 30x30 squares in a row: one tagged to be
     * masked, a password field, one with the configured id, an ImageView, and an ImageView whose id is exempt.
     */
    private Activity showPanel() {
        // setup takes the activity through create, start and resume; a test that called init
        // earlier sees that resume as a display event.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.WHITE);
        mPanel = new FrameLayout(activity);
        mPanel.setBackgroundColor(Color.GREEN);
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(200, 120);
        panelParams.leftMargin = 10;
        panelParams.topMargin = 20;
        screen.addView(mPanel, panelParams);
        View tagged = new View(activity);
        // Square 0 is masked only by this tag.
        tagged.setTag("data-dtrum-mask");
        EditText password = new EditText(activity);
        // Square 1 is masked only because its input type is a password.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        View listed = new View(activity);
        listed.setId(MASKED_ID);
        ImageView image = new ImageView(activity);
        ImageView exempt = new ImageView(activity);
        exempt.setId(EXEMPT_ID);
        View[] squares = {tagged, password, listed, image, exempt};
        for (int i = 0; i < squares.length; i++) {
            squares[i].setBackgroundColor(Color.RED);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(30, 30);
            // Left edges at 5, 45, 85, 125 and 165, top 50; the last square ends at 195, inside
            // the 200-wide panel.
            params.leftMargin = 5 + 40 * i;
            params.topMargin = 50;
            mPanel.addView(squares[i], params);
        }
        activity.setContentView(screen);
        // Runs layout, so every view has its size and position before a test reads them.
        idle();
        return activity;
    }

    /**
     * Builds the metadata the module is expected to report: the identity hash as id, the position
     * in the window and the size; asserts compare it through ViewMetadata equality.
     */
    private ViewMetadata metadataOf(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new ViewMetadata(String.valueOf(System.identityHashCode(view)), location[0], location[1],
                view.getWidth(), view.getHeight());
    }

    /** The colour of the panel's screenshot in the middle of its child i (or of the panel's corner for -1). */
    private int colourAt(Bitmap shot, int child) {
        if (child < 0) {
            // (2, 2) is the panel's green corner, clear of every square, since the squares start
            // at x 5 and y 50.
            return shot.getPixel(2, 2);
        }
        View square = mPanel.getChildAt(child);
        // The centre of the square in panel coordinates: child 0 has left 5 and top 50, giving
        // pixel (20, 65).
        return shot.getPixel(square.getLeft() + 15, square.getTop() + 15);
    }

    /** The panel's screenshot: green, with the four masked squares black and the exempt one red. */
    private void assertPanelMasked(Bitmap shot) {
        // The screenshot has the panel's size, not the screen's, so its pixels are in panel
        // coordinates.
        assertEquals(200, shot.getWidth());
        assertEquals(120, shot.getHeight());
        assertEquals(Color.GREEN, colourAt(shot, -1));
        // Squares 0 to 3 are masked by tag, by password type, by listed id and by the ImageView
        // class rule.
        for (int i = 0; i < 4; i++) {
            assertEquals("square " + i, Color.BLACK, colourAt(shot, i));
        }
        assertEquals(Color.RED, colourAt(shot, 4));
    }

    @Test
    public void callsReachOnlyTheObserverSubscribedAfterInit() {
        // A subscribe before init does not count: the event after init but before the second
        // subscribe is not heard either.
        TrackingManager.INSTANCE.subscribe(mObserver);
        TrackingManager.INSTANCE.getTrackingApi().trackGenericEvent("before init");
        TrackingManager.INSTANCE.init(mApp, mProvider);
        TrackingManager.INSTANCE.getTrackingApi().trackGenericEvent("before subscribe");
        TrackingManager.INSTANCE.subscribe(mObserver);
        TrackingManager.INSTANCE.getTrackingApi().trackGenericEvent("tap");
        // unsubscribe takes no observer; after it nothing is heard, so the only event recorded is
        // "generic tap".
        TrackingManager.INSTANCE.unsubscribe();
        TrackingManager.INSTANCE.getTrackingApi().trackGenericEvent("after unsubscribe");
        assertEquals(Collections.singletonList("generic tap"), heardNames());
    }

    @Test
    public void viewEventsCarryTheViewAndAScreenshotWithMaskedViewsBlack() {
        // The panel is shown before init, so its resume is not reported and only the calls below
        // produce events.
        showPanel();
        TrackingManager.INSTANCE.init(mApp, mProvider);
        TrackingManager.INSTANCE.subscribe(mObserver);

        TrackingManager.INSTANCE.getTrackingApi().trackCustomEvent("opened", mPanel);
        Heard custom = last("custom opened");
        assertEquals(metadataOf(mPanel), custom.view);
        assertPanelMasked(custom.bitmap);

        // The scroll carries its offsets as ScrollMetadata, compared by equality, and a screenshot
        // where square 0 is black.
        TrackingManager.INSTANCE.getTrackingApi().trackScroll(new UIView(mPanel), 0, 30);
        Heard scroll = last("scroll");
        assertEquals(metadataOf(mPanel), scroll.view);
        assertEquals(new ScrollMetadata(0, 30), scroll.metadata);
        assertEquals(Color.BLACK, colourAt(scroll.bitmap, 0));

        // A masked view itself is reported without a screenshot.
        TrackingManager.INSTANCE.getTrackingApi().trackCustomEvent("secret", mPanel.getChildAt(0));
        // Even without a screenshot, the event still carries the masked view's own position and
        // size.
        assertEquals(metadataOf(mPanel.getChildAt(0)), last("custom secret").view);
        assertNull(last("custom secret").bitmap);
    }

    @Test
    public void pixelCopyScreenshotsAreMaskedToo() {
        // Set before showPanel and init, so the provider answers true whenever the module asks.
        mPixelCopy = true;
        showPanel();
        TrackingManager.INSTANCE.init(mApp, mProvider);
        TrackingManager.INSTANCE.subscribe(mObserver);
        TrackingManager.INSTANCE.getTrackingApi().trackTableReload(new UIView(mPanel));
        // The test idles before reading, so the table-reload event is only looked for once the
        // looper has run.
        idle();
        assertEquals(metadataOf(mPanel), last("tableReload").view);
        assertPanelMasked(last("tableReload").bitmap);
    }

    @Test
    public void aResumedScreenIsReportedAndTouchesOutsideMaskedViews() {
        // Subscribing before showPanel makes the activity's resume arrive as a display event of
        // the decor view, with a screenshot as wide as the decor.
        TrackingManager.INSTANCE.init(mApp, mProvider);
        TrackingManager.INSTANCE.subscribe(mObserver);
        Activity activity = showPanel();
        View decor = activity.getWindow().getDecorView();
        assertEquals(metadataOf(decor), last("display").view);
        assertEquals(decor.getWidth(), last("display").bitmap.getWidth());

        int[] panel = new int[2];
        mPanel.getLocationInWindow(panel);
        // One timestamp serves as both the down time and the event time of the two touches.
        long now = SystemClock.uptimeMillis();
        // On the panel's green corner, then on the tagged square.
        activity.getWindow().getCallback().dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, panel[0] + 2, panel[1] + 2, 0));
        // Panel offset (20, 65) is the centre of square 0, the tagged one, so this touch must not
        // be reported.
        activity.getWindow().getCallback().dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, panel[0] + 20, panel[1] + 65, 0));
        assertEquals(1, Collections.frequency(heardNames(), "touch"));
        // The one touch heard is the first, at the panel's corner, so its x is the panel's left
        // plus 2.
        assertEquals(panel[0] + 2, ((UIMotionEvent) last("touch").metadata).getX());
    }

    /**
     * Fills every field an IMAGE beacon needs, so a test can drop one field or shrink the size
     * limit to get a failure.
     */
    private static TaggedBeaconBuilder imageBeacon(byte[] image) {
        return new TaggedBeaconBuilder().withType(BeaconDataType.IMAGE).withVisitorId("visitor-1").withVisitId("visit-7")
                .withStartTime(1000L).withEndTime(2000L).withImageId("img-3").withImage(image);
    }

    /** The tags of one beacon and their values. */
    private static Map<Tags, byte[]> read(byte[] beacon) {
        // A beacon is a run of records: a 2-byte tag id, then a value of the tag's fixed size, or
        // for a variable-size tag a 4-byte length followed by that many bytes; ByteBuffer reads
        // big-endian.
        Map<Tags, byte[]> fields = new EnumMap<>(Tags.class);
        ByteBuffer in = ByteBuffer.wrap(beacon);
        while (in.hasRemaining()) {
            short id = in.getShort();
            Tags tag = null;
            for (Tags t : Tags.values()) {
                if (t.getIdentifier() == id) {
                    tag = t;
                }
            }
            byte[] value = new byte[tag.getSize() == Tags.VARIABLE_SIZE ? in.getInt() : tag.getSize()];
            in.get(value);
            fields.put(tag, value);
        }
        return fields;
    }

    @Test
    public void aBeaconPastTheSizeAskedIsSplitIntoFragmentsOfOneBeacon() throws Exception {
        // The seed 7 makes the image the same bytes on each run.
        byte[] image = new byte[1000];
        new Random(7).nextBytes(image);
        // Without a size limit the whole image goes into one beacon, which carries no sequence
        // number.
        List<byte[]> whole = imageBeacon(image).build();
        assertEquals(1, whole.size());
        assertArrayEquals(image, read(whole.get(0)).get(Tags.IMAGE));
        assertTrue(!read(whole.get(0)).containsKey(Tags.SEQUENCE_NUMBER));

        // With a 400-byte limit, the 1000-byte image plus each fragment's headers needs at least
        // three fragments.
        List<byte[]> fragments = imageBeacon(image).withMaxBeaconSizeInB(400).build();
        assertTrue(fragments.size() > 2);
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        Set<String> beaconIds = new HashSet<>();
        for (int i = 0; i < fragments.size(); i++) {
            assertTrue(fragments.get(i).length <= 400);
            Map<Tags, byte[]> fields = read(fragments.get(i));
            // Each fragment repeats the headers: protocol 5, the visit id, its 1-based sequence
            // number and the total count.
            assertEquals(5, ByteBuffer.wrap(fields.get(Tags.PROTOCOL)).getShort());
            assertEquals("visit-7", new String(fields.get(Tags.VISIT)));
            assertEquals(i + 1, ByteBuffer.wrap(fields.get(Tags.SEQUENCE_NUMBER)).getInt());
            assertEquals(fragments.size(), ByteBuffer.wrap(fields.get(Tags.TOTAL)).getInt());
            beaconIds.add(new String(fields.get(Tags.BEACON_ID)));
            joined.write(fields.get(Tags.IMAGE));
        }
        // Every fragment carries the same beacon id, and their image parts joined in sequence
        // order give back the original bytes.
        assertEquals(1, beaconIds.size());
        assertArrayEquals(image, joined.toByteArray());
    }

    @Test
    public void aBeaconThatCannotBeBuiltIsRefused() {
        // A null visit id leaves an IMAGE beacon with missing fields, so build throws with this
        // message.
        assertEquals("Wrong fields for IMAGE beacon type", assertThrows(InvalidSerializationDataException.class,
                () -> imageBeacon(new byte[10]).withVisitId(null).build()).getMessage());
        // A 50-byte limit leaves no room beyond the headers for the image.
        assertEquals("Max beacon size less or equal to headers size", assertThrows(InvalidSerializationDataException.class,
                () -> imageBeacon(new byte[10]).withMaxBeaconSizeInB(50).build()).getMessage());
        // 500 'm' characters of metrics do not fit in 200 bytes, and a self-monitoring beacon is
        // refused rather than split into fragments.
        assertThrows(CannotSplitSelfMonitoringBeaconsException.class, () -> new TaggedBeaconBuilder()
                .withType(BeaconDataType.SELF_MONITORING).withFullSessionMetrics(new String(new char[500]).replace('\0', 'm'))
                .withMaxBeaconSizeInB(200).build());
    }
}
