import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step for a plain Maven Android build.
 * Run: java tools/AarPrep.java BASEDIR TARGETDIR APP_PACKAGE [EXTRA_R_PACKAGES colon-separated]
 *
 * 1. Every AAR in TARGET/aars (copied there by maven-dependency-plugin) is opened: the classes of its
 *    classes.jar and libs/*.jar are extracted into TARGET/classes (so javac, kotlinc and surefire see
 *    them), its res/ into TARGET/aar/NAME/res. AARs in TARGET/aars-test go to TARGET/test-classes.
 * 2. The AAR resources are rewritten so that Debian's aapt (aapt1, framework-res of API 29) accepts
 *    them: id tags, macros, inline aapt:attr, android attrs newer than API 29, -v30+ folders.
 * 3. aapt packages src/main/res (+ src/main/assets) + the AAR res into TARGET/resources.ap_ and
 *    writes the app's R.java into TARGET/generated-sources/r; every library package (and each extra
 *    package) gets a small R whose inner classes extend the app's. R classes the project writes
 *    itself in src/main/java are left to the project.
 * 4. TARGET/test-classes/com/android/tools/test_config.properties tells Robolectric where all is.
 */
public class AarPrep {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final int MAX_API = 29; // Debian's framework-res.apk is Android 10

  public static void main(String[] args) throws Exception {
    Path base = Path.of(args[0]).toAbsolutePath(), target = Path.of(args[1]).toAbsolutePath();
    String appPackage = args[2];
    // optional: more packages that get an R (e.g. modules merged into the app: "com.a.util:com.a.base")
    Set<String> extraR = new TreeSet<>(args.length > 3 && !args[3].isBlank() ? List.of(args[3].split(":")) : List.of());
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path work = target.resolve("aar"), gen = target.resolve("generated-sources/r");
    Path apk = target.resolve("resources.ap_");
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(gen);

    Map<String, Set<String>> fw = frameworkNames();
    Map<Path, String> resDirs = new LinkedHashMap<>(); // AAR res dir -> its package
    for (Path aar : list(target.resolve("aars"), ".aar")) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      String pkg = extract(aar, classes, work.resolve(name));
      if (pkg != null && Files.isDirectory(work.resolve(name).resolve("res"))) resDirs.put(work.resolve(name).resolve("res"), pkg);
    }
    for (Path aar : list(target.resolve("aars-test"), ".aar")) extract(aar, testClasses, null);

    fixResources(new ArrayList<>(resDirs.keySet()), fw);

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
        "-J", gen.toString(), "-F", apk.toString()));
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    Path stubRes = base.resolve("stubs/res"); // resources of the stand-ins for libraries no registry serves
    if (Files.isDirectory(stubRes)) { cmd.add("-S"); cmd.add(stubRes.toString()); }
    for (Path r : resDirs.keySet()) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    // The app's R gets non-final inner classes; each library package gets an R whose inner classes
    // extend the app's (the JVM finds static fields in superclasses), instead of aapt's
    // --extra-packages, which writes a full copy of the R (megabytes) for every library.
    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    String r = Files.readString(appR).replace("public static final class ", "public static class ");
    Files.writeString(appR, r);
    Matcher inner = Pattern.compile("public static class (\\w+)").matcher(r);
    StringBuilder body = new StringBuilder();
    while (inner.find()) {
      body.append("  public static final class ").append(inner.group(1)).append(" extends ")
          .append(appPackage).append(".R.").append(inner.group(1)).append(" {}\n");
    }
    Path src = base.resolve("src/main/java");
    extraR.addAll(resDirs.values());
    for (String pkg : extraR) {
      Path rel = Path.of(pkg.replace('.', '/'), "R.java");
      if (pkg.equals(appPackage) || Files.exists(src.resolve(rel))) continue; // the project's own R wins
      Files.createDirectories(gen.resolve(rel).getParent());
      Files.writeString(gen.resolve(rel), "package " + pkg + ";\n\npublic final class R {\n" + body + "}\n");
    }
    // The copies are not needed any more; a later build copies them again, so no AAR of an older
    // version stays behind after a version change (target/classes can: run mvn clean then).
    deleteTree(target.resolve("aars"));
    deleteTree(target.resolve("aars-test"));
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_resource_apk=" + apk + "\n"
        + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_custom_package=" + appPackage + "\n");
  }

  /** Extracts classes (into classesDir) and res/ (into dir/res); returns the AAR's package. */
  static String extract(Path aar, Path classesDir, Path dir) throws IOException {
    String pkg = null;
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : zip.stream().toList()) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
              String cn = c.getName();
              if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
              Path out = classesDir.resolve(c.getName()).normalize();
              Files.createDirectories(out.getParent());
              Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        } else if (dir != null && n.equals("AndroidManifest.xml")) {
          String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
          Matcher pm = Pattern.compile("\\spackage=\"([^\"]+)\"").matcher(m);
          if (pm.find()) pkg = pm.group(1);
        } else if (dir != null && n.startsWith("res/")) {
          Matcher v = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/").matcher(n);
          if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue; // needs a newer framework
          Path out = dir.resolve(n).normalize();
          Files.createDirectories(out.getParent());
          try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
        }
      }
    }
    return pkg;
  }

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ATTR_REF = Pattern.compile("<attr((?:\\s+[\\w:]+=\"[^\"]*\")*?)\\s+name=\"android:(\\w+)\"((?:\\s+[\\w:]+=\"[^\"]*\")*)\\s*/>");
  static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"\\s*>[^<]*</item>");
  static final Pattern XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
  static final Pattern INLINE = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>((?:(?!<aapt:attr)[\\s\\S])*?)</aapt:attr>");

  /** Rewrites AAR resources into what aapt1 with an API 29 framework accepts. */
  static void fixResources(List<Path> resDirs, Map<String, Set<String>> fw) throws IOException {
    Set<String> attrs = fw.getOrDefault("attr", Set.of());
    Set<String> localAttrs = new TreeSet<>(); // android attrs newer than the framework, declared once
    List<Path> xmls = new ArrayList<>();
    for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
      s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add);
    }
    // aapt2 <macro>s: collect, drop, and substitute @macro/NAME where used
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) {
      String t = Files.readString(f);
      if (!t.contains("<macro")) continue;
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(f, MACRO.matcher(t).replaceAll(""));
    }
    for (Path f : xmls) {
      String t = Files.readString(f), o = t;
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        t = Pattern.compile("@macro/(\\w+)").matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
      }
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        t = FRACTION_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // <attr name="android:x"/> in a declare-styleable: no format (aapt1 reads a format as a
        // redefinition); an android attr unknown to API 29 becomes a local attr "android_x" so the
        // R.styleable field names the library code uses stay the same.
        t = ATTR_REF.matcher(t).replaceAll(r -> attrs.contains(r.group(2))
            ? "<attr name=\"android:" + r.group(2) + "\"/>"
            : "<attr name=\"android_" + r.group(2) + "\"" + (localAttrs.add(r.group(2))
                ? " format=\"float|integer|reference|string|color|dimension|boolean\"/>" : "/>"));
        t = STYLE_ITEM.matcher(t).replaceAll(r -> attrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
      } else {
        t = XML_ATTR.matcher(t).replaceAll(r -> attrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
        t = t.replace("=\"@id/", "=\"@+id/"); // aapt1 knows no id before its @+id; aapt2 does
        if (t.contains("<aapt:attr")) t = extractInline(t, f);
      }
      if (!t.equals(o)) Files.writeString(f, t);
    }
  }

  /** aapt2's inline resources (<aapt:attr name="A"><x/></aapt:attr>) become files NAME__iN.xml. */
  static String extractInline(String t, Path file) throws IOException {
    String base = file.getFileName().toString().replaceFirst("\\.xml$", "");
    String type = file.getParent().getFileName().toString().replaceFirst("-.*", "");
    Matcher rootTag = Pattern.compile("<(?![?!])[\\w:.-]+([^>]*)>").matcher(t);
    StringBuilder ns = new StringBuilder();
    if (rootTag.find()) {
      Matcher x = Pattern.compile("xmlns:(\\w+)=\"[^\"]*\"").matcher(rootTag.group(1));
      while (x.find()) if (!x.group(1).equals("aapt")) ns.append(' ').append(x.group());
    }
    for (int n = 0; ; n++) {
      Matcher m = INLINE.matcher(t);
      if (!m.find()) return t;
      String name = base + "__i" + n;
      String body = m.group(2).trim().replaceFirst("^(<[\\w:.-]+)", "$1" + Matcher.quoteReplacement(ns.toString()));
      Files.writeString(file.resolveSibling(name + ".xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body + "\n");
      int gt = parentStartTagEnd(t, m.start());
      t = t.substring(0, gt) + " " + m.group(1) + "=\"@" + type + "/" + name + "\"" + t.substring(gt, m.start()) + t.substring(m.end());
    }
  }

  /** Index of the closing '>' (or '/') of the start tag of the element that encloses position pos. */
  static int parentStartTagEnd(String t, int pos) {
    Matcher tag = Pattern.compile("<!--[\\s\\S]*?-->|<\\?[\\s\\S]*?\\?>|<(/?)[\\w:.-]+(?:\"[^\"]*\"|[^>\"])*?(/?)>").matcher(t);
    List<Integer> open = new ArrayList<>();
    while (tag.find() && tag.start() < pos) {
      if (tag.group(1) == null) continue; // comment or declaration
      if (!tag.group(1).isEmpty()) open.remove(open.size() - 1);
      else if (tag.group(2).isEmpty()) open.add(tag.end() - 1);
    }
    return open.get(open.size() - 1);
  }

  /** Names in Debian's framework-res.apk, by type ("attr" -> {"id", "layout_width", ...}). */
  static Map<String, Set<String>> frameworkNames() throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Map<String, Set<String>> names = new HashMap<>();
    Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/([\\w.]+)").matcher(new String(p.getInputStream().readAllBytes()));
    while (m.find()) names.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
    p.waitFor();
    return names;
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(f -> f.toString().endsWith(suffix)).sorted().toList();
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
    }
  }
}
