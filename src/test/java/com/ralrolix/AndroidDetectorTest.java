package com.ralrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrolix.androiddetector.AndroidDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The root check's rules (nothing in the app calls it). Its probes of the file system and of processes would
 * answer for the machine the tests run on, so a stand-in phone answers them here; the build tag is the real rule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.ralrolix.androiddetector",
        shadows = AndroidDetectorTest.ShadowPhone.class)
public class AndroidDetectorTest {

    /** A phone for RootChecker's probes: an su file in a probed folder, a probed folder writable, su starting. */
    @Implements(className = "com.ralrolix.androiddetector.RootChecker", isInAndroidSdk = false)
    public static class ShadowPhone {
        static boolean sSuFile, sWritable, sSuStarts, sWhichFindsSu;
        static final List<String> sCommands = new ArrayList<>();

        @Implementation
        protected boolean hasSuBinaryInRootPaths() {
            return sSuFile;
        }

        @Implementation
        protected boolean canCreateFileInRootPaths() {
            return sWritable;
        }

        @Implementation
        protected boolean executeCommandSucceeds(String command) {
            sCommands.add(command);
            return sSuStarts && command.equals("su");
        }

        @Implementation
        protected boolean isSuFoundByWhich() {
            return sWhichFindsSu;
        }
    }

    @Test
    public void anyOneSignOfRootMakesThePhoneRooted() {
        ShadowBuild.setTags("release-keys");
        assertFalse(new AndroidDetector().isDeviceRooted());
        // "ps" is started too but never counts.
        assertEquals(Arrays.asList("su", "ps"), ShadowPhone.sCommands);

        ShadowBuild.setTags("test-keys");
        assertTrue(new AndroidDetector().isDeviceRooted());
        ShadowBuild.setTags("release-keys");
        ShadowPhone.sWhichFindsSu = true;
        assertTrue(new AndroidDetector().isDeviceRooted());
        ShadowPhone.sWhichFindsSu = false;
        ShadowPhone.sSuStarts = true;
        assertTrue(new AndroidDetector().isDeviceRooted());
        ShadowPhone.sSuStarts = false;
        ShadowPhone.sWritable = true;
        assertTrue(new AndroidDetector().isDeviceRooted());
        ShadowPhone.sWritable = false;
        ShadowPhone.sSuFile = true;
        assertTrue(new AndroidDetector().isDeviceRooted());
    }
}
