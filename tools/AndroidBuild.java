/*
 * Each AAR in target/aars/main is unpacked by unpack into target/classes and its own folder under
 * target/aar-res, and its package is kept when its R.txt is non-empty; AARs in target/aars/test
 * add classes to target/test-classes only. The collected res folders and packages then feed a
 * single aapt command, and the properties file is written only after aapt exits with status 0.
 * list sorts the AARs by path, so unpacking order, and with it which copy of a duplicated class
 * survives, stays the same from build to build.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) before compiling: unpacks the AARs that
 * maven-dependency-plugin copied to target/aars (classes onto the class paths, res/ for aapt),
 * runs one Debian aapt call that makes R for the app and every library package plus the
 * resource apk, and writes Robolectric's test_config.properties.
 */
public class AndroidBuild {
    /**
     * Passed to aapt with -I so that android: attributes and styles resolve; the path is fixed on
     * the build host.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String PACKAGE = "com.app.micai.zalbera";

    public static void main(String[] args) throws Exception {
        // args[0] is the project base directory and is required; with no argument this throws
        // ArrayIndexOutOfBoundsException.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path libRes = target.resolve("aar-res");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            // Each AAR gets its own folder named after the file without ".aar", for example
            // foo-1.0.aar goes to aar-res/foo-1.0.
            Path res = libRes.resolve(aar.getFileName().toString().replace(".aar", ""));
            String pkg = unpack(aar, classes, res);
            if (Files.isDirectory(res.resolve("res"))) resDirs.add(res.resolve("res").toString());
            if (pkg != null) packages.add(pkg);
        }
        for (Path aar : list(target.resolve("aars/test"))) unpack(aar, testClasses, null);
        // Material's resources override appcompat's where both name one
        resDirs.sort(Comparator.comparing((String s) -> !s.contains("material")));
        // aapt already makes R for the manifest's own package, so it is dropped from the extra
        // list.
        packages.remove(PACKAGE);

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("app-resources.apk");
        // -m writes R.java into package folders under -J; --auto-add-overlay lets the later -S
        // folders add resources the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString());
        }
        // The TreeSet gives the packages in sorted order, joined by colons, e.g. "a.b:c.d".
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric reads this file from the test class path.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + PACKAGE + "\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder, such as when there are no test AARs, gives an empty list.
        if (!Files.isDirectory(dir)) return List.of();
        try (var s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /** Unpacks classes.jar and libs/*.jar into classesDir, res/ into resDir; returns the package if it has resources. */
    static String unpack(Path aar, Path classesDir, Path resDir) throws IOException {
        String pkg = null;
        boolean hasR = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            if (c.isDirectory() || !c.getName().endsWith(".class")) continue;
                            Path out = classesDir.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            // An AAR unpacked later overwrites a class with the same path from an
                            // earlier one.
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (resDir != null && n.startsWith("res/") && !e.isDirectory()) {
                    Path out = resDir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    // The package is read as text, so a manifest without a plain package="..."
                    // leaves pkg null.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.getInputStream(e).readAllBytes()));
                    if (m.find()) pkg = m.group(1);
                } else if (n.equals("R.txt")) {
                    // getSize returns -1 when the size is unknown, which also counts as no R.
                    hasR = e.getSize() > 0;
                }
            }
        }
        return hasR ? pkg : null;
    }
}
