/*
 * Tests a device for signs of root and reports true as soon as any one check succeeds. isRooted
 * runs the checks in short-circuit order: the file and command checks in hasRootIndicators, then
 * the test-keys build tag, then asking which for su. The only shared data is the fixed directory
 * list, which is used both to look for an su file and to try writing a probe file.
 */
package com.ralrolix.androiddetector;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

class RootChecker {

    private static final String rootPaths[] = {
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system",
            "/system/bin/",
            "/system/sbin",
            "/system/xbin",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/",
            "/vendor/bin",
            "/sbin",
            "/etc",
            "/cache/",
            "/data/",
            "/dev/"
    };

    boolean isRooted()
    {
        return hasRootIndicators() || hasTestKeysBuildTag() || isSuFoundByWhich();
    }

    /**
     * True whenever exec starts the process without throwing; the process is destroyed at once,
     * and its exit code and output are never read.
     */
    private boolean executeCommandSucceeds(String command)
    {
        try {
            Process p = Runtime.getRuntime().exec(command);
            p.destroy();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * createNewFile returns true only when it actually made the file, so success means the
     * location accepted a write, and the probe is then deleted. Exceptions such as a refused write
     * are swallowed and the next path is tried.
     */
    private boolean canCreateFileInRootPaths()
    {
        for(String path : rootPaths) {
            File file = new File(path + "nonexistingname");
            try {
                if(file.createNewFile()) {
                    file.delete();
                    return true;
                }
            } catch (Exception ignored) {}
        }
        return false;
    }

    private boolean hasTestKeysBuildTag() {
        String tags = Build.TAGS;
        // Example: TAGS of "release-keys" gives false, and "dev-keys,test-keys" gives true.
        return tags != null && tags.contains("test-keys");
    }

    private boolean isSuFoundByWhich() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            // Any first output line, normally the resolved su path, counts as found; empty output
            // or a failure to run which gives false.
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }

    private boolean hasRootIndicators() {

        if (hasSuBinaryInRootPaths()) {
            return true;
        }

        if (canCreateFileInRootPaths()) {
            return true;
        }

        if (executeCommandSucceeds("su")) {
            return true;
        }

        // "ps" is executed but its result does not count as a root indicator
        executeCommandSucceeds("ps");

        return false;

    }

    private boolean hasSuBinaryInRootPaths() {
        boolean result = false;

        for (String pathDir : rootPaths) {
            // File(parent, child) inserts the separator, so "/system" and "/system/" both test
            // "/system/su".
            if (new File(pathDir, "su").exists()) {
                result = true;
                break;
            }
        }

        return result;
    }
}
