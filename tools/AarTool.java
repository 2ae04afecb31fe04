// Build helper run by the Maven build as a single-file Java program (java tools/AarTool.java ...).
//   unpack <aarDir> <classesOut> <resOut>
//       For every *.aar in aarDir: merge classes.jar + libs/*.jar into classesOut (renaming
//       META-INF/*.kotlin_module so modules from different AARs cannot overwrite each other),
//       and copy AndroidManifest.xml, R.txt and res/ to resOut/<aar name>/.
//   aapt <appManifest> <appRes> <libResRoot>[,<libResRoot>...] <frameworkRes> <genDir> <apkOut>
//       Runs Debian's aapt (v1) over the app res plus every library res folder (overlays),
//       writing R.java for the app package and for every library package that has resources.
//   sources <srcRoot> <pendingList> <out>
//       Mirrors srcRoot into out, leaving out the files named in pendingList (one path a line,
//       relative to srcRoot; blank lines and # comments ignored). Only changed files are rewritten.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "unpack" -> { frameworkAttrs = frameworkAttrs(a[4]); unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3])); }
      case "aapt" -> aapt(Path.of(a[1]), Path.of(a[2]), a[3], Path.of(a[4]), Path.of(a[5]), Path.of(a[6]));
      case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  static Set<String> frameworkAttrs = Set.of();

  /** Debian's framework-res.apk is Android 10; res folders for API 30+ (e.g. material's color-v31, which
   *  needs android:lStar and the system palettes) cannot be linked against it and are left out: the
   *  library's base resources serve instead. */
  static final int FRAMEWORK_API = 29;

  static int apiOf(String entry) {
    Matcher m = Pattern.compile("res/[^/]+-v(\\d+)(-[^/]*)?/").matcher(entry);
    return m.lookingAt() ? Integer.parseInt(m.group(1)) : 0;
  }

  static void sources(Path root, Path pendingList, Path out) throws IOException {
    Set<String> pending = new HashSet<>();
    for (String l : Files.readAllLines(pendingList)) if (!l.isBlank() && !l.startsWith("#")) pending.add(l.trim());
    Set<Path> wanted = new HashSet<>();
    try (Stream<Path> s = Files.walk(root)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) {
        String rel = root.relativize(f).toString().replace('\\', '/');
        if (pending.remove(rel)) continue;
        Path t = out.resolve(rel);
        wanted.add(t);
        byte[] b = Files.readAllBytes(f);
        if (Files.exists(t) && Arrays.equals(b, Files.readAllBytes(t))) continue;
        Files.createDirectories(t.getParent());
        Files.write(t, b);
      }
    }
    if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) if (!wanted.contains(f)) Files.delete(f);
    }
    if (!pending.isEmpty()) throw new RuntimeException("pending-sources.txt names files that do not exist: " + pending);
    System.out.println("[AarTool] " + wanted.size() + " sources in the build");
  }

  /** Names of the android:attr resources that the -I framework-res.apk (API 29 on Debian) defines. */
  static Set<String> frameworkAttrs(String frameworkRes) throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
    Set<String> out = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), "UTF-8"));
    while (m.find()) out.add(m.group(1));
    if (p.waitFor() != 0 || out.isEmpty()) throw new RuntimeException("cannot list attrs of " + frameworkRes);
    return out;
  }

  static void unpack(Path aarDir, Path classesOut, Path resOut) throws IOException {
    Files.createDirectories(classesOut);
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path libRes = resOut.resolve(name);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { mergeJar(in, classesOut, name); }
          } else if (n.matches("res/[^/]+-v(\\d+)(-[^/]*)?/.*") && apiOf(n) > FRAMEWORK_API) {
            continue; // resources for a newer API than the framework aapt links against (see FRAMEWORK_API)
          } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/")) {
            Path t = libRes.resolve(n);
            Files.createDirectories(t.getParent());
            byte[] bytes;
            try (InputStream in = z.getInputStream(e)) { bytes = in.readAllBytes(); }
            if (n.matches("res/values[^/]*/[^/]+\\.xml")) bytes = forAaptV1(new String(bytes, "UTF-8")).getBytes("UTF-8");
            // aapt2 accepts a forward @id/x in a layout; v1 wants the id declared: @+id/x declares it
            else if (n.endsWith(".xml")) bytes = new String(bytes, "UTF-8").replace("\"@id/", "\"@+id/").getBytes("UTF-8");
            Files.write(t, bytes);
          }
        }
      }
      if (Files.isDirectory(libRes.resolve("res"))) inlineMacros(libRes.resolve("res"));
    }
    System.out.println("[AarTool] unpacked " + aars.size() + " AARs into " + classesOut);
  }

  /** aapt2's <macro name="m">value</macro> (material 1.12): aapt v1 has none, so each @macro/m is replaced by its value. */
  static void inlineMacros(Path res) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
    Map<String, String> macros = new HashMap<>();
    Pattern def = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    for (Path f : xmls) {
      String x = Files.readString(f);
      Matcher m = def.matcher(x);
      boolean any = false;
      while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
      if (any) Files.writeString(f, def.matcher(x).replaceAll(""));
    }
    if (macros.isEmpty()) return;
    Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path f : xmls) {
      String x = Files.readString(f), y = x;
      for (int round = 0; round < 5 && use.matcher(y).find(); round++)
        y = use.matcher(y).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      if (!y.equals(x)) Files.writeString(f, y);
    }
    System.out.println("[AarTool] aapt v1: inlined " + macros.size() + " macros in " + res);
  }

  /** aapt2-only syntax in AAR values files that Debian's aapt (v1) rejects. */
  static String forAaptV1(String xml) {
    // <dimen name="x">30%</dimen>: v1 allows fractions only as <item format="fraction">
    xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // <attr format="float" name="android:alpha"/> in a declare-styleable: v1 reads it as a redefinition
    xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:\\w+)\"\\s*/>", "<attr name=\"$1\"/>");
    xml = xml.replaceAll("<attr\\s+name=\"(android:\\w+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
    // <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // <attr name="android:lStar"/> in a declare-styleable, where the framework-res given to aapt is older
    // than the attr (lStar is API 31): declare a local attr "android_lStar" instead, so that R.styleable
    // keeps the field name <Styleable>_android_lStar the library code reads (value is then never set).
    Matcher m = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>").matcher(xml);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String r = frameworkAttrs.contains(m.group(1)) ? m.group()
          : "<attr name=\"android_" + m.group(1) + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>";
      if (!r.equals(m.group())) System.out.println("[AarTool] aapt v1: android:" + m.group(1) + " -> local attr android_" + m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(r));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static void mergeJar(InputStream jar, Path out, String owner) throws IOException {
    ZipInputStream zin = new ZipInputStream(jar);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) n = "META-INF/" + owner + "__" + n.substring(9);
      Path t = out.resolve(n);
      Files.createDirectories(t.getParent());
      Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void aapt(Path manifest, Path appRes, String libRoots, Path frameworkRes, Path gen, Path apk) throws Exception {
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes.toString(),
        "-J", gen.toString(), "-F", apk.toString(), "-S", appRes.toString()));
    Path assets = appRes.resolveSibling("assets");
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    TreeSet<String> pkgs = new TreeSet<>();
    for (String root : libRoots.split(",")) {
      List<Path> libs;
      try (Stream<Path> s = Files.list(Path.of(root))) { libs = s.sorted().toList(); }
      for (Path lib : libs) {
        Path res = lib.resolve("res"), rtxt = lib.resolve("R.txt");
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
          if (m.find()) pkgs.add(m.group(1));
        }
      }
    }
    if (!pkgs.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) { System.err.println(String.join(" ", cmd)); throw new RuntimeException("aapt failed: " + rc); }
    System.out.println("[AarTool] aapt ok; R classes for lt app + " + pkgs);
  }
}
