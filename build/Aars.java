/*
 * For each AAR in target/aars, taken in sorted name order, main reads the zip once. Embedded jars
 * go through unjar into classes or test-classes, and through toAndroidx for names starting
 * "refresh-". Res entries are copied under target/aar-res/<name>, with values XML passed through
 * fixValues, and the manifest's package is kept. declareForwardIds then finishes each non-test res
 * tree before one aapt command links everything. NonClosing lets the nested jar reader share the
 * open AAR stream.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step run in generate-sources: puts the classes of every AAR that Maven copied to
 * target/aars on the class path, and links the app's and the AARs' resources with aapt into
 * target/resources.ap_ and the R classes under target/generated-sources/r.
 * Arguments: project dir, aapt executable, framework-res.apk.
 */
public class Aars {
    /** AARs that Robolectric itself brings: their classes belong to the tests only. */
    static final String[] TEST_AARS = {"monitor-", "espresso-idling-resource-"};

    /** SmartRefreshLayout 2.1.0 still names the support library; these are the androidx homes. */
    static final Map<String, String> SUPPORT_TO_ANDROIDX = new TreeMap<>(Map.of(
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/graphics/", "androidx/core/graphics/",
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/view/animation/", "androidx/interpolator/view/animation/"));

    /**
     * Expects args[0] project dir, args[1] aapt, args[2] framework-res.apk. Directories are
     * created as needed, and existing files are overwritten but never deleted.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path unpacked = target.resolve("aar-res");
        List<Path> resDirs = new ArrayList<>();
        TreeSet<String> packages = new TreeSet<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting fixes the order of the -S directories and of class overwrites across runs;
            // files not ending in .aar are ignored.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : aars) {
            // replace strips every ".aar" occurrence, not only the suffix; the result names the
            // folder under aar-res and is tested against the prefixes below.
            String name = aar.getFileName().toString().replace(".aar", "");
            boolean test = false;
            // A name starting with any TEST_AARS prefix, e.g. "monitor-core" with "monitor-",
            // counts as test: its classes go to test-classes, and its resources and package are
            // left out of linking.
            for (String t : TEST_AARS) test |= name.startsWith(t);
            Path classes = target.resolve(test ? "test-classes" : "classes");
            boolean remap = name.startsWith("refresh-");
            Path resOut = unpacked.resolve(name);
            String manifest = null;
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // The nested ZipInputStream sees only the current outer entry, because the
                        // outer stream reports end of data at the entry boundary; the outer loop
                        // then moves on to the next entry.
                        unjar(new ZipInputStream(new NonClosing(zip)), classes, remap);
                    } else if (n.startsWith("res/")) {
                        Path out = resOut.resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.readAllBytes();
                        // Only XML under res/values* is rewritten; every other res file is copied
                        // byte for byte.
                        if (n.startsWith("res/values") && n.endsWith(".xml")) {
                            data = fixValues(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(out, data);
                    } else if (n.equals("AndroidManifest.xml")) {
                        manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            }
            // declareForwardIds must run before aapt, because it adds values/forward_ids.xml to
            // the tree aapt reads.
            if (!test && Files.isDirectory(resOut.resolve("res"))) {
                declareForwardIds(resOut.resolve("res"));
                resDirs.add(resOut.resolve("res"));
            }
            if (!test && manifest != null) {
                // Only the first package attribute is taken; a manifest without one adds nothing,
                // and the TreeSet drops duplicates.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path rOut = target.resolve("generated-sources/r");
        Files.createDirectories(rOut);
        // -m writes the R sources into package folders under -J, -f overwrites the output, -I
        // links against the framework APK, and the app's res is the first -S directory.
        List<String> cmd = new ArrayList<>(List.of(args[1], "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[2],
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.addAll(List.of("-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // waitFor blocks until aapt exits; any non-zero exit code fails the build step.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void unjar(ZipInputStream jar, Path classes, boolean remap) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // Directory and META-INF entries are skipped; every other entry is written at its jar
            // path under classes, replacing a file of the same path from an earlier jar.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            byte[] data = jar.readAllBytes();
            if (remap && e.getName().endsWith(".class")) data = toAndroidx(data);
            Files.write(out, data);
        }
    }

    static byte[] toAndroidx(byte[] data) {
        ClassReader reader = new ClassReader(data);
        // With flags 0 on both writer and accept, nothing is recomputed: the class is copied with
        // only its names passed through the remapper.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, new Remapper() {
            @Override
            public String map(String name) {
                String best = null;
                for (String from : SUPPORT_TO_ANDROIDX.keySet()) {
                    // Keeps the longest matching key, so "android/support/v4/view/animation/X"
                    // matches both view keys and takes the animation one.
                    if (name.startsWith(from) && (best == null || from.length() > best.length())) best = from;
                }
                // E.g. "android/support/v4/widget/Foo" becomes "androidx/core/widget/Foo"; a name
                // with no matching key comes back unchanged.
                return best == null ? name : SUPPORT_TO_ANDROIDX.get(best) + name.substring(best.length());
            }
        }), 0);
        return writer.toByteArray();
    }

    /** aapt 10 reads aapt1 syntax only. */
    static String fixValues(String xml) {
        // E.g. <id name="foo"/> becomes <item type="id" name="foo"/>; 137 does the same for <id
        // name="foo"></id>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Drops a format that comes before an android: name, e.g. <attr format="integer"
        // name="android:x" becomes <attr name="android:x"; 139 drops one that comes after it.
        xml = xml.replaceAll("<attr format=\"[^\"]+\" (name=\"android:)", "<attr $1");
        return xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]+\"", "$1");
    }

    /** Layouts may name an id before any file declares it; aapt 10 needs it declared. */
    static void declareForwardIds(Path res) throws IOException {
        TreeSet<String> ids = new TreeSet<>();
        // Only "@id/name" matches; "@+id/name" and "@android:id/name" do not contain "@id/" and
        // are not collected.
        Pattern ref = Pattern.compile("@id/([A-Za-z0-9_.]+)");
        try (Stream<Path> s = Files.walk(res)) {
            // Every XML file is scanned, values files included; the TreeSet keeps each id once,
            // sorted.
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                Matcher m = ref.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        if (ids.isEmpty()) return;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Path values = res.resolve("values");
        Files.createDirectories(values);
        // Overwrites any earlier forward_ids.xml, so a rerun replaces it instead of appending to
        // it.
        Files.writeString(values.resolve("forward_ids.xml"), sb.append("</resources>\n"));
    }

    /** Lets a nested zip stream read one entry without closing the outer stream. */
    static final class NonClosing extends InputStream {
        final InputStream in;

        /**
         * close is not overridden, and InputStream.close does nothing, so closing the wrapper
         * leaves the AAR stream open.
         */
        NonClosing(InputStream in) {
            this.in = in;
        }

        @Override
        public int read() throws IOException {
            return in.read();
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            return in.read(b, off, len);
        }
    }
}
