/*
 * main sets the static base and build roots first, since every helper resolves its paths against
 * them. It then unpacks the AARs and reads the hand-written R sources into a type → name → id map.
 * It skips all later steps when the resource apk, R.txt and generated sources exist, the recorded
 * AAR list matches and no input is newer than the apk. Otherwise it stages library res, writes the
 * pin and id values, runs aapt as a child process, checks aapt's R.txt against the pinned map and
 * builds R classes from that same R.txt. Every failure goes through fail, which throws
 * IllegalStateException, so the launcher exits non-zero and the build step stops.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource step of the Maven build, run by exec-maven-plugin in generate-sources with
 * Java's single-file source launcher (no compile step, no dependencies):
 *
 *   java src/build/AaptBuild.java BASEDIR BUILD_DIR
 *
 * 1. Unzips every AAR that maven-dependency-plugin copied to BUILD_DIR/aar-files/{main,test};
 *    their classes.jar (and libs/*.jar) go into BUILD_DIR/classes (main) or test-classes (test),
 *    so javac, kotlinc and surefire see them (Maven puts no AAR on a class path).
 * 2. Copies the main AARs' res/ to BUILD_DIR/aapt/res/NAME and rewrites the few aapt2-only forms
 *    that aapt v1 rejects.
 * 3. Writes BUILD_DIR/aapt/res-gen/values/{public,ids}.xml: a <public> for every int of the
 *    hand-written R.java files in src/main/java (they stay the source of truth), one pinned dummy
 *    entry for every other resource type (aapt v1 aborts "First type is not attr!" when an
 *    unpinned type lands in type slot 1), and an <item type="id"> for every id used anywhere.
 * 4. Runs Debian's aapt against Android 10's framework-res.apk: BUILD_DIR/aapt/resources.ap_
 *    and R.txt. Fails if any hand-written R constant got another id.
 * 5. Generates an R.java for each library package (the symbols of the AAR's R.txt, values from
 *    the app's R.txt) into BUILD_DIR/generated-sources/aapt, skipping packages that already
 *    have a hand-written R.java.
 * 6. Writes BUILD_DIR/test-classes/com/android/tools/test_config.properties for Robolectric.
 */
public class AaptBuild {
  /**
   * Both tool paths can be overridden by environment variables; env treats an empty variable as
   * unset.
   */
  static final String FRAMEWORK_RES = env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
  static final String AAPT = env("AAPT", "aapt");
  /**
   * These types get a pinned slot even when no hand-written R names them; a type found only in the
   * hand-written R files already has its slot and is skipped by the assigning loop.
   */
  static final List<String> ALL_TYPES = List.of("anim", "animator", "array", "attr", "bool", "color", "dimen",
      "drawable", "font", "fraction", "id", "integer", "interpolator", "layout", "menu", "mipmap", "plurals",
      "raw", "string", "style", "transition", "xml");

  /**
   * These packages receive a copy of the app's whole aapt-generated R with only the package line
   * changed, unless a hand-written R.java already declares that package.
   */
  static final List<String> KIT_R_PACKAGES = List.of("com.im.lanmeiprojects", "com.netease.yunxin.kit.chatkit.ui",
      "com.netease.yunxin.kit.conversationkit.ui", "com.netease.yunxin.kit.common.ui");

  /**
   * Absolute, normalized roots assigned at the top of main; the helpers read them, so none of them
   * may run before main assigns them.
   */
  static Path base, build;

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    base = Paths.get(args[0]).toAbsolutePath().normalize();
    build = Paths.get(args[1]).toAbsolutePath().normalize();
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path javaSrc = base.resolve("src/main/java");
    Path aaptDir = build.resolve("aapt");
    Path genSrc = build.resolve("generated-sources/aapt");

    // Test AARs are unpacked only for their jars; only the main list feeds staged resources, R.txt
    // lookup and the up-to-date check.
    List<Path> mainAars = unpackAars("main", build.resolve("classes"));
    unpackAars("test", build.resolve("test-classes"));

    // Hand-written R classes: package -> (type -> (name -> id)), plus styleable arrays.
    Map<String, Path> handRs = new TreeMap<>();
    Map<String, Map<String, Long>> pinned = new TreeMap<>(); // "type" -> name -> id
    // Every int[] initializer from any nested class of the hand-written R files, kept so its
    // app-package entries can later be checked against the linked attrs.
    List<long[]> styleableArrays = new ArrayList<>();
    try (Stream<Path> s = Files.walk(javaSrc)) {
      // Any file named R.java under src/main/java counts, in any package; a file without a package
      // line or without the text "class R" is skipped.
      for (Path p : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        String src = Files.readString(p);
        Matcher pm = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE).matcher(src);
        if (!pm.find() || !src.contains("class R")) continue;
        handRs.put(pm.group(1), p);
        parseHandR(p, src, pinned, styleableArrays);
      }
    }

    String appPackage = manifestPackage(manifest);
    Path apk = aaptDir.resolve("resources.ap_");
    // A newer timestamp on the manifest, any res or asset file, the framework apk, a hand-written
    // R, a main AAR or this build source forces a full relink.
    List<Path> inputs = new ArrayList<>(List.of(manifest, appRes, base.resolve("src/main/assets"), Paths.get(FRAMEWORK_RES)));
    inputs.addAll(handRs.values());
    inputs.addAll(mainAars);
    inputs.add(base.resolve("src/build/AaptBuild.java"));
    Path inputList = aaptDir.resolve("inputs.txt");
    // The AAR path list is compared as well, because dropping an AAR leaves every remaining
    // timestamp older than the apk and would otherwise pass.
    String inputKey = mainAars.stream().map(Path::toString).collect(Collectors.joining("\n"));
    // inputs.txt is written only at the very end of a successful run, so an interrupted run never
    // satisfies this test.
    if (Files.exists(apk) && Files.exists(aaptDir.resolve("R.txt")) && Files.exists(genSrc)
        && Files.exists(inputList) && Files.readString(inputList).equals(inputKey)
        && newest(inputs) < Files.getLastModifiedTime(apk).toMillis()) {
      log("resources up to date (" + (System.currentTimeMillis() - t0) + " ms)");
      // The test config is still refreshed here; writeTestConfig leaves the file untouched when
      // its text is unchanged.
      writeTestConfig(manifest, apk, appPackage);
      return;
    }

    // 2. stage and sanitize library resources
    Path stage = aaptDir.resolve("res");
    // Staging starts empty, so resources of an AAR that left the dependency set do not linger.
    deleteTree(stage);
    List<Path> libResDirs = new ArrayList<>();
    Map<String, Path> libRtxt = new LinkedHashMap<>(); // package -> R.txt
    for (Path aar : mainAars) {
      // unpackAars unzipped the AAR here; aarDir drops the .aar suffix, so foo-1.0.aar maps to
      // BUILD_DIR/aar/main/foo-1.0.
      Path dir = aarDir("main", aar);
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && !isEmptyDir(res)) {
        Path dst = stage.resolve(dir.getFileName());
        copyTree(res, dst);
        sanitize(dst);
        libResDirs.add(dst);
      }
      Path rtxt = dir.resolve("R.txt");
      Path man = dir.resolve("AndroidManifest.xml");
      // Only an AAR with a non-empty R.txt and a manifest naming its package gets a generated R; a
      // later AAR with the same package replaces the earlier entry.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(man)) {
        libRtxt.put(manifestPackage(man), rtxt);
      }
    }

    // 3. generated values: public ids, type pins, ids
    Path gen = aaptDir.resolve("res-gen/values");
    // Removes the whole res-gen tree, the directory later handed to aapt with -S.
    deleteTree(gen.getParent());
    Files.createDirectories(gen);
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Slots already taken; slot 1 is added below in every case, so generated pins start searching
    // at 2.
    Set<Integer> usedSlots = new TreeSet<>();
    Map<String, Integer> typeSlot = new TreeMap<>();
    for (var e : pinned.entrySet()) {
      for (var n : e.getValue().entrySet()) {
        // Bits 16 to 23 of a resource id are its type slot: 0x7f040012 gives 0x04.
        int slot = (int) ((n.getValue() >> 16) & 0xff);
        // All names of one type must share a slot; a second slot for the same type fails the build
        // before aapt runs.
        Integer prev = typeSlot.put(e.getKey(), slot);
        if (prev != null && prev != slot) fail("R." + e.getKey() + " uses two type ids: 0x" + Integer.toHexString(prev) + " and 0x" + Integer.toHexString(slot));
        usedSlots.add(slot);
        // Each hand-written constant becomes a <public> entry with its exact id, which makes aapt
        // assign that id.
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", e.getKey(), n.getKey(), n.getValue()));
      }
    }
    // Every type needs a pinned id: aapt v1 fills free type slots with unpinned types starting at
    // slot 1, and dies unless slot 1 holds attr. Slot 1 is left empty when attr sits elsewhere.
    for (var e : typeSlot.entrySet())
      if (e.getValue() == 1 && !e.getKey().equals("attr"))
        fail("aapt v1 needs attr (or nothing) in type slot 0x01, but R." + e.getKey() + " is pinned there");
    // Iteration follows ALL_TYPES order first, so unpinned types take free slots in that listed
    // order; types known only from the hand-written R come after and already have slots.
    Set<String> types = new LinkedHashSet<>(ALL_TYPES);
    types.addAll(typeSlot.keySet());
    // With no hand-written attr, attr is pinned to slot 1 through a dummy attr at entry 0, id
    // 0x7f010000.
    if (!typeSlot.containsKey("attr")) {
      typeSlot.put("attr", 1);
      pub.append("  ").append(dummy("attr")).append("\n  <public type=\"attr\" name=\"zz_aapt_type_pin\" id=\"0x7f010000\"/>\n");
    }
    // Marked used even when attr was pinned elsewhere, which keeps slot 1 empty in that case.
    usedSlots.add(1);
    int next = 2;
    for (String t : types) {
      if (typeSlot.containsKey(t)) continue;
      while (usedSlots.contains(next)) next++;
      usedSlots.add(next);
      typeSlot.put(t, next);
      pub.append("  ").append(dummy(t)).append('\n');
      // The dummy takes entry 0 of its type, so slot 5 gives 0x7f050000; the same name
      // zz_aapt_type_pin in every type is fine because names are per type.
      pub.append(String.format("  <public type=\"%s\" name=\"zz_aapt_type_pin\" id=\"0x7f%02x0000\"/>\n", t, next));
    }
    pub.append("</resources>\n");
    Files.writeString(gen.resolve("public.xml"), pub);

    // aapt v1 only knows an @+id once it has met it, and checks <public> ids before it reads the
    // layouts; so every id named anywhere is declared up front.
    Set<String> ids = new TreeSet<>(pinned.getOrDefault("id", Map.of()).keySet());
    List<Path> allRes = new ArrayList<>();
    if (Files.isDirectory(appRes)) allRes.add(appRes);
    allRes.addAll(libResDirs);
    // Matches both @id/name and @+id/name; the name part may contain dots.
    Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    for (Path r : allRes) {
      try (Stream<Path> s = Files.walk(r)) {
        // Every .xml file is scanned as plain text, not only layouts, so ids in menus or values
        // files are collected too; the TreeSet drops duplicates and sorts the names.
        for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = idRef.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    idXml.append("</resources>\n");
    Files.writeString(gen.resolve("ids.xml"), idXml);

    // 4. aapt
    Path rjava = aaptDir.resolve("rjava");
    // Cleared so that the app R read later is the one this aapt run wrote.
    deleteTree(rjava);
    Files.createDirectories(rjava);
    // Created so that the -A path below and the asset path given to Robolectric always exist.
    Files.createDirectories(base.resolve("src/main/assets"));
    // -m with -J writes R.java into rjava; --output-text-symbols writes R.txt into aaptDir, which
    // both the pin check and the library R generation read.
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-F", apk.toString(), "-J", rjava.toString(),
        "--output-text-symbols", aaptDir.toString()));
    // First -S wins: the app's own res, then the generated pins, then the libraries.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    // res-gen, the parent of gen, is the res root holding values/public.xml and values/ids.xml.
    cmd.add("-S"); cmd.add(gen.getParent().toString());
    for (Path d : libResDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    // Robolectric reads assets from the resource apk (binary resources), so they go into it.
    cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString());
    // The exact command is saved so a failed link can be rerun by hand.
    Files.writeString(aaptDir.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    if (!Files.exists(Paths.get(FRAMEWORK_RES)))
      fail(FRAMEWORK_RES + " is missing: apt-get install -y aapt android-framework-res");
    Process pr;
    try {
      // Output and errors share one stream; reading it fully before waitFor keeps the child from
      // blocking on a full pipe.
      pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("[aapt-build] cannot run " + AAPT + ": apt-get install -y aapt android-framework-res", e);
    }
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    if (!out.isBlank()) System.out.print(out);
    // A failed link deletes the apk, so the next run's up-to-date check cannot accept a stale one.
    if (rc != 0) { Files.deleteIfExists(apk); fail("aapt failed (exit " + rc + "), command in " + aaptDir.resolve("aapt-command.txt")); }

    // check that the pins held
    Map<String, Long> table = new HashMap<>();
    Map<String, String> styleables = new HashMap<>();
    // R.txt lines look like "int type name 0x7f040012" or "int[] styleable name { ... }"; only int
    // lines go into table, keyed as type/name.
    for (String line : Files.readAllLines(aaptDir.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length < 4) continue;
      if (p[0].equals("int")) { table.put(p[1] + "/" + p[2], Long.decode(p[3].trim())); }
    }
    List<String> bad = new ArrayList<>();
    for (var e : pinned.entrySet())
      for (var n : e.getValue().entrySet()) {
        Long got = table.get(e.getKey() + "/" + n.getKey());
        // A pin is broken when aapt dropped the name or gave it any other id; every break is
        // gathered and reported together.
        if (got == null || got.longValue() != n.getValue()) bad.add(e.getKey() + "/" + n.getKey() + " wanted 0x" + Long.toHexString(n.getValue()) + " got " + (got == null ? "none" : "0x" + Long.toHexString(got)));
      }
    Set<Long> attrIds = table.entrySet().stream().filter(e -> e.getKey().startsWith("attr/")).map(Map.Entry::getValue).collect(Collectors.toSet());
    // Entries outside package 0x7f, such as framework attrs, are not checked; an app-package entry
    // must be an attr id that aapt actually produced.
    for (long[] arr : styleableArrays)
      for (long id : arr)
        if ((id >>> 24) == 0x7f && !attrIds.contains(id)) bad.add("styleable array entry 0x" + Long.toHexString(id) + " is no attr");
    if (!bad.isEmpty()) fail("hand-written R ids not honoured by aapt:\n  " + String.join("\n  ", bad));

    // 5. library R classes
    deleteTree(genSrc);
    // Keyed as "type name", so a library symbol is looked up by type and name while the value in
    // the library's own R.txt is ignored.
    Map<String, String> rtxtLines = new HashMap<>(); // "type name" -> full line (app table)
    for (String line : Files.readAllLines(aaptDir.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length >= 3) rtxtLines.put(p[1] + " " + p[2], line);
    }
    int nR = 0, missing = 0;
    for (var e : libRtxt.entrySet()) {
      String pkg = e.getKey();
      // Skips packages that have a hand-written R, and the app's own package, whose R comes from
      // aapt.
      if (handRs.containsKey(pkg) || pkg.equals(appPackage)) continue;
      Map<String, List<String>> byType = new TreeMap<>();
      for (String line : Files.readAllLines(e.getValue())) {
        String[] p = line.split(" ", 4);
        if (p.length < 3) continue;
        String full = rtxtLines.get(p[1] + " " + p[2]);
        if (full == null) { missing++; continue; } // as AGP does: symbols the final table lacks are left out
        String[] f = full.split(" ", 4);
        // The value comes from the app's line, so an int[] keeps aapt's brace list, which is valid
        // as a Java array initializer.
        String value = f[3].trim();
        String decl = f[0].equals("int[]")
            ? "public static final int[] " + f[2] + " = " + value + ";"
            : "public static final int " + f[2] + " = " + value + ";";
        // Declarations are grouped by the type column of the app's line; the TreeMap orders the
        // nested classes by type name.
        byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
      }
      StringBuilder sb = new StringBuilder("/* Generated by src/build/AaptBuild.java from the AAR's R.txt and the app's linked ids. */\n");
      sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (var t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String d : t.getValue()) sb.append("    ").append(d).append('\n');
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out2 = genSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out2.getParent());
      Files.writeString(out2, sb);
      nR++;
    }
    // The app package's R (aapt's own) and the kit packages that ship no R of their own get the whole
    // table, as a transitive R would give them.
    Path appR = rjava.resolve(appPackage.replace('.', '/')).resolve("R.java");
    String appRSrc = Files.readString(appR);
    for (String pkg : KIT_R_PACKAGES) {
      if (handRs.containsKey(pkg)) continue;
      Path out2 = genSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out2.getParent());
      // Only the first package declaration is rewritten; the body, with every type and id, is
      // copied exactly as aapt wrote it.
      Files.writeString(out2, appRSrc.replaceFirst("package\\s+[\\w.]+\\s*;", "package " + pkg + ";"));
      nR++;
    }
    // Ensures genSrc exists even when no R was written, since the up-to-date check requires it.
    Files.createDirectories(genSrc);
    writeTestConfig(manifest, apk, appPackage);
    // Written last, so only a run that got this far records its AAR list as done.
    Files.writeString(inputList, inputKey);
    log("aapt linked " + libResDirs.size() + " library res dirs, wrote " + nR + " library R classes, " + missing + " stale R.txt symbols left out ("
        + (System.currentTimeMillis() - t0) + " ms)");
  }

  static String dummy(String type) {
    switch (type) {
      case "attr": return "<attr name=\"zz_aapt_type_pin\" format=\"boolean\"/>";
      case "id": return "<item type=\"id\" name=\"zz_aapt_type_pin\"/>";
      case "string": return "<string name=\"zz_aapt_type_pin\">pin</string>";
      case "color": return "<color name=\"zz_aapt_type_pin\">#00000000</color>";
      case "dimen": return "<dimen name=\"zz_aapt_type_pin\">0dp</dimen>";
      case "bool": return "<bool name=\"zz_aapt_type_pin\">false</bool>";
      case "integer": return "<integer name=\"zz_aapt_type_pin\">0</integer>";
      case "style": return "<style name=\"zz_aapt_type_pin\"/>";
      case "array": return "<array name=\"zz_aapt_type_pin\"/>";
      case "plurals": return "<plurals name=\"zz_aapt_type_pin\"><item quantity=\"other\">pin</item></plurals>";
      default: return "<item type=\"" + type + "\" name=\"zz_aapt_type_pin\">@null</item>";
    }
  }

  /**
   * Works line by line: a line declaring a class other than R sets the current type, so each field
   * belongs to the last nested class seen, and lines before the first nested class are ignored.
   */
  static void parseHandR(Path p, String src, Map<String, Map<String, Long>> pinned, List<long[]> arrays) {
    Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    // Only hexadecimal initializers match; a field written in decimal or as a reference is not
    // pinned.
    Pattern intField = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)\\s*;");
    // The array must open and close on one line, because the source was split into lines first.
    Pattern arrField = Pattern.compile("static\\s+final\\s+int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}");
    String type = null;
    for (String line : src.split("\n")) {
      Matcher c = cls.matcher(line);
      if (c.find() && !c.group(1).equals("R")) type = c.group(1);
      if (type == null) continue;
      Matcher a = arrField.matcher(line);
      if (a.find()) {
        // Long.decode accepts 0x and decimal numbers; an entry written as a name rather than a
        // number throws NumberFormatException.
        arrays.add(Arrays.stream(a.group(2).split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToLong(Long::decode).toArray());
        continue;
      }
      // Styleable ints are indexes into the arrays, not resource ids, so they are never pinned.
      if (type.equals("styleable")) continue;
      Matcher m = intField.matcher(line);
      if (m.find()) {
        long id = Long.decode(m.group(2));
        // The same type/name in two R files must carry the same id; otherwise the build fails and
        // names the file.
        Long prev = pinned.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), id);
        if (prev != null && prev != id) fail(p + ": " + type + "/" + m.group(1) + " is 0x" + Long.toHexString(id) + " but another R says 0x" + Long.toHexString(prev));
      }
    }
  }

  /**
   * Only XML files directly inside values* folders of the staged copy are touched, and a file is
   * written back only if its text changed.
   */
  static void sanitize(Path resDir) throws IOException {
    // Both <id name="x"/> and <id name="x"></id> are rewritten to the <item type="id"> form.
    Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    Pattern attrTag = Pattern.compile("<attr\\b[^>]*>");
    try (Stream<Path> s = Files.walk(resDir)) {
      for (Path f : s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String x = Files.readString(f, StandardCharsets.UTF_8);
        String y = idTag.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // aapt2 lets a styleable restate the format of an android: attr; aapt v1 calls that a redefinition
        Matcher m = attrTag.matcher(y);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String tag = m.group();
          // Only attr tags naming an android: attr lose their format attribute; app attrs keep it.
          if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
          // The tag is quoted so that any $ or backslash in it is copied literally by
          // appendReplacement.
          m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        y = sb.toString();
        if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
      }
    }
  }

  /**
   * Returns one scope's AARs after jetify, sorted by file name. Beside each unpacked directory, a
   * stamp file NAME.done lists the class-path entries that AAR's jars wrote, which is what lets a
   * removed AAR's classes be deleted later.
   */
  static List<Path> unpackAars(String scope, Path classesDir) throws Exception {
    Path from = build.resolve("aar-files").resolve(scope);
    List<Path> aars = new ArrayList<>();
    // With no aar-files directory for the scope, the result is empty and nothing is unpacked.
    if (!Files.isDirectory(from)) return aars;
    try (Stream<Path> s = Files.list(from)) {
      aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    if (scope.equals("test")) { // test/ holds every AAR of the test class path: keep the test-only ones
      Path main = build.resolve("aar-files/main");
      // Matched by file name alone: a test AAR with the same file name as a main one is treated as
      // main.
      aars.removeIf(a -> Files.exists(main.resolve(a.getFileName())));
    }
    aars = jetify(scope, aars);
    // An AAR that left the dependency set takes its extracted classes with it (listed in its stamp).
    Path unpacked = build.resolve("aar").resolve(scope);
    // Stamp names of the AARs still present; any stamp on disk that is not in this set belongs to
    // an AAR that left.
    Set<String> current = aars.stream().map(a -> aarDir(scope, a).getFileName() + ".done").collect(Collectors.toSet());
    if (Files.isDirectory(unpacked)) {
      try (Stream<Path> s = Files.list(unpacked)) {
        for (Path stamp : s.filter(f -> f.toString().endsWith(".done")).collect(Collectors.toList())) {
          if (current.contains(stamp.getFileName().toString())) continue;
          for (String rel : Files.readAllLines(stamp)) if (!rel.isEmpty()) Files.deleteIfExists(classesDir.resolve(rel));
          String n = stamp.getFileName().toString();
          // Dropping the five characters of .done gives the unpacked directory's name.
          deleteTree(stamp.resolveSibling(n.substring(0, n.length() - 5)));
          Files.delete(stamp);
          log("removed " + n.substring(0, n.length() - 5) + " (no longer a dependency)");
        }
      }
    }
    for (Path aar : aars) {
      Path dir = aarDir(scope, aar);
      Path stamp = dir.resolveSibling(dir.getFileName() + ".done");
      // An AAR is skipped when its stamp is at least as new as the AAR file and classesDir exists,
      // so deleting the classes directory forces every AAR to be unpacked again.
      if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= Files.getLastModifiedTime(aar).toMillis()
          && Files.isDirectory(classesDir)) continue;
      deleteTree(dir);
      unzip(aar, dir, n -> true);
      Files.createDirectories(classesDir);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> l = Files.list(dir.resolve("libs"))) { l.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
      List<String> extracted = new ArrayList<>();
      for (Path j : jars)
        extracted.addAll(unzip(j, classesDir, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/")));
      // The stamp is written only after every jar is extracted, so a failed extraction leaves no
      // stamp and is retried.
      Files.write(stamp, extracted);
    }
    return aars;
  }

  /**
   * Pre-androidx AARs (classes or layouts naming android.support.*) go through jetifier, as with
   * Gradle's android.enableJetifier=true; the rewritten copies replace them from here on.
   */
  static List<Path> jetify(String scope, List<Path> aars) throws Exception {
    Path outDir = build.resolve("aar-jetified").resolve(scope);
    List<Path> result = new ArrayList<>();
    List<String> todo = new ArrayList<>();
    for (Path aar : aars) {
      String n = aar.getFileName().toString();
      // File names starting with these prefixes are taken as already using AndroidX and are never
      // scanned.
      boolean androidx = n.startsWith("androidx.") || n.startsWith("com.google.android.material.") || n.startsWith("com.android.support.");
      Path out = outDir.resolve(n);
      // A non-AndroidX AAR maps to its jetified copy when that copy is up to date, or when a scan
      // finds support-library names; an up-to-date copy skips the scan.
      if (!androidx && (Files.exists(out) && Files.getLastModifiedTime(out).toMillis() >= Files.getLastModifiedTime(aar).toMillis() || mentionsSupportLibrary(aar))) {
        result.add(out);
        // Queued for rewriting only when the copy is missing or older than the AAR.
        if (!Files.exists(out) || Files.getLastModifiedTime(out).toMillis() < Files.getLastModifiedTime(aar).toMillis()) todo.add(aar.toString());
      } else {
        result.add(aar);
      }
    }
    if (!todo.isEmpty()) {
      Path lib = build.resolve("jetifier-lib");
      // Jetify.java runs with the same Java's source launcher, with every jar in jetifier-lib on
      // the class path; its arguments are the output directory followed by each queued AAR.
      List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
          "-cp", lib + File.separator + "*", base.resolve("src/build/Jetify.java").toString(), outDir.toString()));
      cmd.addAll(todo);
      Process p = new ProcessBuilder(cmd).inheritIO().start();
      if (p.waitFor() != 0) fail("jetifier failed on " + todo);
    }
    return result;
  }

  /**
   * Streams the AAR once: class files inside nested jars are searched for the slash form, and
   * other XML entries for the dotted form; the first hit returns true.
   */
  static boolean mentionsSupportLibrary(Path aar) throws IOException {
    byte[] needle1 = "android/support/".getBytes(StandardCharsets.ISO_8859_1);
    byte[] needle2 = "android.support.".getBytes(StandardCharsets.ISO_8859_1);
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        String n = e.getName();
        if (n.endsWith(".jar")) {
          // The nested stream reads the current jar entry in place, without extracting it, and is
          // not closed, since closing it would close zin as well.
          ZipInputStream jin = new ZipInputStream(zin);
          ZipEntry c;
          while ((c = jin.getNextEntry()) != null)
            if (c.getName().endsWith(".class") && contains(jin.readAllBytes(), needle1)) return true;
        } else if (n.endsWith(".xml") && contains(zin.readAllBytes(), needle2)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Compares the needle byte by byte at each start position; a needle longer than hay returns
   * false without any comparison.
   */
  static boolean contains(byte[] hay, byte[] needle) {
    outer:
    for (int i = 0; i + needle.length <= hay.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return true;
    }
    return false;
  }

  static Path aarDir(String scope, Path aar) {
    String n = aar.getFileName().toString();
    // Drops the four-character .aar suffix.
    return build.resolve("aar").resolve(scope).resolve(n.substring(0, n.length() - 4));
  }

  interface NameFilter { boolean keep(String name); }

  /**
   * Returns the names of the entries it wrote, relative to dest; unpackAars stores them in the
   * stamp.
   */
  static List<String> unzip(Path zip, Path dest, NameFilter keep) throws IOException {
    List<String> names = new ArrayList<>();
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        if (e.isDirectory() || !keep.keep(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path would fall outside dest stops the unzip with an
        // IOException.
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(out.getParent());
        // REPLACE_EXISTING lets a later run or a later jar overwrite files that are already there.
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        names.add(e.getName());
      }
    }
    return names;
  }

  static void writeTestConfig(Path manifest, Path apk, String pkg) throws IOException {
    Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.createDirectories(base.resolve("src/main/assets"));
    String text = "# Written by src/build/AaptBuild.java; read by Robolectric from the test class path\n"
        + "android_merged_manifest=" + manifest + "\n"
        + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + pkg + "\n";
    // Written only when the text differs, so an unchanged config keeps its timestamp.
    if (!Files.exists(cfg) || !Files.readString(cfg).equals(text)) Files.writeString(cfg, text);
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package="..." anywhere in the manifest text.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) fail("no package in " + manifest);
    return m.group(1);
  }

  /**
   * Latest modification time among the paths and everything beneath them; missing paths are
   * ignored, and if no path exists the result is 0.
   */
  static long newest(List<Path> paths) throws IOException {
    long t = 0;
    for (Path p : paths) {
      if (!Files.exists(p)) continue;
      try (Stream<Path> s = Files.walk(p)) {
        for (Path f : s.collect(Collectors.toList())) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
      }
    }
    return t;
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts children before their parent directory, so each directory is already
      // empty when it is deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static String env(String k, String d) { String v = System.getenv(k); return v == null || v.isEmpty() ? d : v; }
  static void log(String s) { System.out.println("[aapt-build] " + s); }
  /**
   * Always throws; manifestPackage relies on this, so m.group never runs without a match.
   */
  static void fail(String s) { throw new IllegalStateException("[aapt-build] " + s); }
}
