/*
 * Turns the AARs in target/aar and target/aar-test into class files and aapt input, then runs aapt
 * once over the app's res and every library res folder. main handles the main AARs first, and
 * their file names fill mainAars so the test pass can skip them. extract returns each manifest's
 * package, and these gather in a sorted set that becomes --extra-packages. A .done stamp in each
 * AAR's res folder lets later runs skip unzipping while still reading the package. The properties
 * file is written only after aapt succeeds.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, the JDK's single-file launcher): Maven puts no AAR on a class path,
 * so this unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
 * target/test-classes), copies each AAR's res with the few fixes Debian's aapt v1 needs, runs aapt to make the
 * final R classes (app and every library package with resources, the same ids) and the resources apk, and writes
 * the properties Robolectric reads to find them.
 *
 * Arguments: project dir, build dir, framework-res.apk.
 */
public class PrepareAndroid {

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        String framework = args[2];
        Path aarRes = target.resolve("aar-res");
        Path stubs = base.resolve("stubs/android");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        Set<String> mainAars = new HashSet<>();
        // A folder and its package are added only when the copied res holds at least one regular
        // file, so an AAR with only classes gets no R class.
        for (Path aar : list(target.resolve("aar"))) {
            mainAars.add(aar.getFileName().toString());
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name);
            String pkg = extract(aar, target.resolve("classes"), res, stubs);
            if (Files.isDirectory(res.resolve("res")) && hasFiles(res.resolve("res"))) {
                resDirs.add(res.resolve("res").toString());
                packages.add(pkg);
            }
        }
        // An AAR found in both folders was already handled by the first loop; passing null res
        // here skips copying res and writing the stamp.
        for (Path aar : list(target.resolve("aar-test"))) {
            if (!mainAars.contains(aar.getFileName().toString())) {
                extract(aar, target.resolve("test-classes"), null, stubs);
            }
        }
        // Both edits come after the loops, so the removal also covers an AAR that declares com.pe,
        // the package given as android_custom_package below.
        packages.add("com.ralrolix.biometriclibrary");
        packages.remove("com.pe");

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        // -m makes aapt create package folders under rDir, and --auto-add-overlay lets later -S
        // folders add resources that earlier ones lack; the app's res comes first, then the
        // libraries in sorted order.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", rDir.toString(), "-F", apk.toString(), "-S", base.resolve("src/main/res").toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.add("--extra-packages");
        // Example: packages {a.b, c.d} gives "a.b:c.d", and aapt writes an R class with the same
        // ids into each package.
        cmd.add(String.join(":", packages));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // Throwing here stops the build before the properties file points at a missing or old apk.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=com.pe\n");
    }

    /**
     * An absent folder gives an empty list, so a project without AARs still runs aapt; sorting
     * keeps the -S order the same across runs.
     */
    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Empty subfolders don't count, so a res tree made only of folders counts as no resources.
     */
    private static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            return files.anyMatch(Files::isRegularFile);
        }
    }

    /** Unzips the AAR's jars into classes and (when res is given) its fixed res into res; returns its package. */
    private static String extract(Path aar, Path classes, Path res, Path stubs) throws IOException {
        String pkg = null;
        Path stamp = res == null ? null : res.resolve(".done");
        // Fresh means the stamp is at least as new as the AAR and the classes folder still exists,
        // so a deleted classes folder forces a full unzip.
        boolean fresh = stamp != null && Files.exists(stamp)
                && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
                && Files.isDirectory(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                String name = entry.getName();
                // The manifest is read even when fresh because the caller needs the package on
                // every run; only the first package attribute is used, and none gives null.
                if (name.equals("AndroidManifest.xml")) {
                    String manifest = new String(zip.getInputStream(entry).readAllBytes(), "UTF-8");
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    pkg = m.find() ? m.group(1) : null;
                } else if (fresh || entry.isDirectory()) {
                    continue;
                } else if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unzipJar(zip.getInputStream(entry), classes, stubs);
                } else if (res != null && name.startsWith("res/") && !skipped(name)) {
                    Path out = res.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(entry).readAllBytes();
                    // Only XML goes through fix; images and other files are copied byte for byte.
                    if (name.endsWith(".xml")) {
                        data = fix(new String(data, "UTF-8")).getBytes("UTF-8");
                    }
                    Files.write(out, data);
                }
            }
        }
        // The stamp is written only after every entry, so an exception partway leaves no stamp and
        // the next run unzips again.
        if (stamp != null) {
            Files.createDirectories(res);
            Files.writeString(stamp, "");
        }
        return pkg;
    }

    /** Folders for API 30 and up hold what aapt v1 can't read. */
    private static boolean skipped(String name) {
        // Example: res/values-v31/a.xml gives 31 and is skipped, while res/values-v21/a.xml and
        // res/values/a.xml are kept.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)/").matcher(name);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    private static String fix(String xml) {
        // Turns <id name="x"/> into an id item; the next two lines drop format from a self-closing
        // android: attr in either attribute order, and the last makes each @id/ reference @+id/ so
        // aapt creates the id where it is used.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        return xml.replace("\"@id/", "\"@+id/");
    }

    /** Unzips a jar, leaving out the classes that a stand-in in stubs/android replaces. */
    private static void unzipJar(InputStream in, Path classes, Path stubs) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
                // Example: a/B$C.class and a/B.class both give a/B.java, so that one file under
                // stubs drops the class and all its nested classes; non-class entries keep their
                // name.
                String source = entry.getName().replaceAll("(\\$.*)?\\.class$", ".java");
                if (entry.isDirectory() || entry.getName().equals("META-INF/MANIFEST.MF") || Files.exists(stubs.resolve(source))) {
                    continue;
                }
                Path out = classes.resolve(entry.getName());
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry from the stream, and REPLACE_EXISTING
                // lets a later jar or run overwrite the same path.
                Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
