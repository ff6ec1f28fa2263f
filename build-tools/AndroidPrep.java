/*
 * Prepares AAR libraries and Android resources for a Maven build in three steps, chosen by the
 * first argument. The unpack step unzips each AAR into a directory and merges its jars' classes
 * into the class output, renaming listed support-library references. It also writes a list of the
 * merged files and an order file, which the aapt step reads. The aapt step rewrites the unpacked
 * resources in place, stages the app's res with a trimmed public.xml, runs aapt once, and derives
 * a small R class per library from aapt's symbol table. The arouter step patches a compiled class
 * so it calls register for each generated route table. Unpack and aapt return early when a stamp
 * of their inputs is unchanged; static fields hold per-file parse state, so each process runs one
 * step.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Build helper run by Maven with the JDK's source launcher
 * ({@code java --class-path ASM_JARS AndroidPrep.java ...}).
 *
 * <pre>
 * unpack  AAR_LIST_FILE WORK_DIR CLASSES_DIR
 *     AAR_LIST_FILE is written by dependency:build-classpath (includeTypes=aar). Unzip each AAR
 *     into WORK_DIR/&lt;artifactId-version&gt;/ and merge its classes.jar and libs/*.jar into
 *     CLASSES_DIR (Maven never puts an .aar on a class path). Skipped when the list is unchanged;
 *     classes merged by an earlier run are removed first (no stale versions). As Gradle's
 *     Jetifier does, the classes' references to support-library classes (AARs built before
 *     AndroidX, such as ARouter's) are renamed to the AndroidX classes (SUPPORT_TO_ANDROIDX).
 * arouter CLASSES_DIR
 *     after compilation, what Gradle's arouter-register plugin does: LogisticsCenter's
 *     loadRouterMap() gets a register("...") call for each ARouter$$Root$$*, $$Providers$$* and
 *     $$Interceptors$$* table in CLASSES_DIR, so ARouter.init needs no scan of dex files.
 * aapt    WORK_DIR key=value...
 *     keys: aapt framework androidAll manifest res [assets] gen apk [skipPackages=a.b:c.d]
 *     [frameworkApi=29] [extraArgs="..."]
 *     1. adapt the AARs' res/ (written for aapt2) to aapt v1:
 *        - drop res folders qualified -v30 and up (they name framework resources that the
 *          API 29 framework-res.apk lacks);
 *        - &lt;id name=x/&gt; becomes &lt;item type="id" name=x/&gt;;
 *        - &lt;macro&gt; definitions are removed and every @macro/x reference is inlined;
 *        - &lt;dimen&gt;30%&lt;/dimen&gt; becomes &lt;item type="dimen" format="fraction"&gt;;
 *        - format="..." is removed from &lt;attr name="android:x"&gt; inside declare-styleable;
 *        - android:x attributes / style items unknown to framework-res are removed, but an
 *          android:x inside a declare-styleable is kept (library code reads
 *          R.styleable.Foo_android_x): such attrs get their real ids from android-all's
 *          android.R$attr in a tiny "android" package built with aapt -x and passed as a
 *          second -I;
 *        - &lt;aapt:attr&gt; inline resources are moved into files of their own;
 *        - in layouts etc., @id/x becomes @+id/x (aapt v1 has no forward id references).
 *     2. one aapt package run: app res first (highest priority), then the AARs' res in Maven
 *        order, --auto-add-overlay; writes R.java of the app package, the resource APK that
 *        Robolectric loads, and R.txt;
 *     3. an R.java per AAR package that owns resources, holding only the symbols of that AAR's
 *        R.txt with the ids aapt gave them (as the Android Gradle plugin does).
 *     Skipped when manifest, res, assets, the AAR set and the options are unchanged.
 * </pre>
 */
public final class AndroidPrep {
  private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  private static final String AAPT_NS = "http://schemas.android.com/aapt";
  /**
   * Matches a trailing API qualifier such as "-v31" in "values-night-v31"; dropTooNewFolders
   * compares the number with the framework API.
   */
  private static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
  private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Takes the first package="..." in the raw manifest text without parsing XML; used for both the
   * AARs' manifests and the app manifest.
   */
  private static final Pattern PACKAGE_ATTR = Pattern.compile("package=\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    if (args.length < 2) {
      throw new IllegalArgumentException("usage: unpack|aapt ...");
    }
    // unpack reads args[1] to args[3], aapt reads args[1] plus options, and arouter reads args[1]
    // only.
    switch (args[0]) {
      case "unpack":
        unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        break;
      case "aapt":
        Map<String, String> opts = new HashMap<>();
        // Options are split at the first '=', so a value may itself contain '=', but every option
        // must contain one or substring(0, -1) throws; a repeated key keeps its last value.
        for (int i = 2; i < args.length; i++) {
          int eq = args[i].indexOf('=');
          opts.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        aapt(Paths.get(args[1]), opts);
        break;
      case "arouter":
        registerRoutes(Paths.get(args[1]));
        break;
      default:
        throw new IllegalArgumentException("unknown mode " + args[0]);
    }
  }

  // ---------------------------------------------------------------- unpack

  static void unpack(Path aarList, Path work, Path classes) throws IOException {
    // aarList: file written by dependency:build-classpath (includeTypes=aar), so exactly the
    // AARs Maven resolved for this build, straight from the local repository
    List<Path> aars = new ArrayList<>();
    if (Files.exists(aarList)) {
      // The list is one line of paths joined by the platform path separator; blank pieces are
      // skipped and each path is trimmed.
      for (String f : Files.readString(aarList).trim().split(java.io.File.pathSeparator)) {
        if (!f.isBlank()) {
          aars.add(Paths.get(f.trim()));
        }
      }
    }
    // keep Maven's order (declaration order, depth first): it becomes aapt's -S priority
    StringBuilder stampText = new StringBuilder(SUPPORT_TO_ANDROIDX.toString()).append('\n');
    // One line per AAR with path, size and modification time, so a changed set, order, version or
    // file reruns the step.
    for (Path aar : aars) {
      stampText.append(aar).append(' ').append(Files.size(aar)).append(' ')
          .append(Files.getLastModifiedTime(aar).toMillis()).append('\n');
    }
    Path stamp = classes.resolve(".aar-classes.stamp");
    // For work "target/aar" this gives "target/aar-extracted.txt": a sibling, so deleteTree(work)
    // keeps it; the aapt step also stamps this file.
    Path extractedList = work.resolveSibling(work.getFileName() + "-extracted.txt");
    // Skipping needs the work directory to exist as well as an equal stamp, so a deleted work dir
    // is rebuilt even with a matching stamp.
    if (Files.isDirectory(work) && Files.exists(stamp)
        && Files.readString(stamp).equals(stampText.toString())) {
      System.out.println("[android-prep] " + aars.size() + " AARs unchanged, unpack skipped");
      return;
    }
    // forget what an earlier run merged (a changed version must not leave stale classes)
    if (Files.exists(extractedList)) {
      // Entries are paths relative to the classes dir, as recorded by unzip, so each merged file
      // of the earlier run is removed before the new merge.
      for (String rel : Files.readAllLines(extractedList)) {
        Files.deleteIfExists(classes.resolve(rel));
      }
    }
    Files.createDirectories(classes);
    deleteTree(work);
    Files.createDirectories(work);
    Set<String> extracted = new TreeSet<>();
    for (Path aar : aars) {
      // "foo-1.2.aar" becomes "foo-1.2"; the same name goes to order.txt so aaptRun can find this
      // directory again.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = work.resolve(name);
      // The whole AAR is unpacked with no filter, no renaming and no name tracking: only files
      // merged into the classes dir need deleting later.
      unzip(aar, dir, n -> true, null, false);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) {
        jars.add(dir.resolve("classes.jar"));
      }
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          // libs jars are added after classes.jar in sorted order; when two jars hold the same
          // entry, the later copy overwrites the earlier one.
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      // Each jar drops module-info.class at any depth and all of META-INF except *.kotlin_module
      // and META-INF/services/; its class files are jetified and every written name is recorded in
      // extracted.
      for (Path jar : jars) {
        // keep META-INF/*.kotlin_module: kotlinc needs it to see top-level/extension functions
        unzip(jar, classes, n -> !n.endsWith("module-info.class")
            && (!n.startsWith("META-INF/") || n.endsWith(".kotlin_module")
                || n.startsWith("META-INF/services/")), extracted, true);
      }
    }
    Files.createDirectories(work.getParent());
    Files.write(extractedList, extracted);
    Files.write(work.resolve("order.txt"), aars.stream()
        .map(a -> a.getFileName().toString().replaceFirst("\\.aar$", ""))
        .collect(Collectors.toList()));
    // The stamp is written last: a run that fails earlier leaves no matching stamp, so the next
    // build unpacks again.
    Files.writeString(stamp, stampText.toString());
    System.out.println("[android-prep] unpacked " + aars.size() + " AARs into " + work
        + ", " + extracted.size() + " class files merged into " + classes);
  }

  /**
   * Receives an entry's full path inside the zip, such as "META-INF/foo.kotlin_module".
   */
  interface NameFilter {
    boolean accept(String name);
  }

  /**
   * Streams the entries, skipping directory entries (parents are created as needed) and those the
   * filter rejects; when names is non-null it collects each written entry name, and with jetify
   * set class files pass through jetify before being written.
   */
  static void unzip(Path zip, Path dest, NameFilter filter, Set<String> names, boolean jetify)
      throws IOException {
    // Normalizing the absolute root lets the startsWith check below compare like paths.
    Path root = dest.toAbsolutePath().normalize();
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.accept(e.getName())) {
          continue;
        }
        Path out = root.resolve(e.getName()).normalize();
        // An entry such as "../x.class" resolves outside the root and is refused instead of
        // written.
        if (!out.startsWith(root)) {
          throw new IOException("bad zip entry " + e.getName() + " in " + zip);
        }
        Files.createDirectories(out.getParent());
        if (jetify && e.getName().endsWith(".class")) {
          Files.write(out, jetify(in.readAllBytes()));
        } else {
          // REPLACE_EXISTING lets a class present in two jars end up as the copy from the later
          // jar.
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
        if (names != null) {
          names.add(e.getName());
        }
      }
    }
  }

  /** The support-library classes that the AARs' classes name, with their AndroidX names. */
  static final Map<String, String> SUPPORT_TO_ANDROIDX = new TreeMap<>(Map.of(
      "android/support/annotation/NonNull", "androidx/annotation/NonNull",
      "android/support/annotation/Nullable", "androidx/annotation/Nullable",
      "android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi",
      "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
      "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
      "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"));

  /** The class with its support-library references renamed, or unchanged when it has none. */
  static byte[] jetify(byte[] bytes) {
    // ISO-8859-1 turns each byte into one char, so this is an exact byte search; a class without
    // the prefix skips parsing and is returned as the same array.
    if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) {
      return bytes;
    }
    // A one-element array so the anonymous Remapper can set the flag; it becomes true once any
    // name found in the map is seen.
    boolean[] renamed = {false};
    Remapper remapper = new Remapper() {
      @Override
      public String map(String internalName) {
        // Names not in the map get null; only the six listed classes are renamed.
        String to = SUPPORT_TO_ANDROIDX.get(internalName);
        renamed[0] |= to != null;
        return to;
      }
    };
    // Flags 0: renaming changes names only, so the stack sizes read from the class are written
    // back as they are.
    ClassWriter writer = new ClassWriter(0);
    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
    // A class that mentions only unlisted support classes, such as anything under
    // android/support/v7/, matches the quick check but is returned unchanged.
    return renamed[0] ? writer.toByteArray() : bytes;
  }

  // ---------------------------------------------------------------- arouter

  static final String LOGISTICS_CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
  /**
   * Name prefixes of the generated route table classes to register; other classes in the routes
   * package are ignored.
   */
  static final List<String> ROUTE_TABLES =
      List.of("ARouter$$Root$$", "ARouter$$Providers$$", "ARouter$$Interceptors$$");

  /**
   * Does nothing when LogisticsCenter or the routes package is absent from the classes dir.
   */
  static void registerRoutes(Path classes) throws IOException {
    Path center = classes.resolve(LOGISTICS_CENTER + ".class");
    Path routes = classes.resolve("com/alibaba/android/arouter/routes");
    if (!Files.exists(center) || !Files.isDirectory(routes)) {
      return;
    }
    List<String> tables;
    try (Stream<Path> s = Files.list(routes)) {
      // Only direct files of the routes directory: "ARouter$$Root$$app.class" becomes
      // "com.alibaba.android.arouter.routes.ARouter$$Root$$app" (6 chars strip ".class"); sorting
      // keeps the inserted calls and the output bytes stable across builds.
      tables = s.map(f -> f.getFileName().toString())
          .filter(n -> n.endsWith(".class") && ROUTE_TABLES.stream().anyMatch(n::startsWith))
          .map(n -> "com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6))
          .sorted().collect(Collectors.toList());
    }
    byte[] before = Files.readAllBytes(center);
    ClassNode node = new ClassNode();
    // Flags 0 keeps the frames read with the class, so the node can be written back without
    // recomputing them.
    new ClassReader(before).accept(node, 0);
    for (MethodNode m : node.methods) {
      if (!m.name.equals("loadRouterMap") || !m.desc.equals("()V")) {
        continue;
      }
      // the calls of an earlier build go first: the step runs on every build
      for (AbstractInsnNode insn : m.instructions.toArray()) {
        if (insn instanceof MethodInsnNode && ((MethodInsnNode) insn).name.equals("register")) {
          m.instructions.remove(insn.getPrevious());
          m.instructions.remove(insn);
        }
      }
      for (AbstractInsnNode insn : m.instructions.toArray()) {
        // Each RETURN gets the calls inserted before it: two tables give LDC, INVOKESTATIC, LDC,
        // INVOKESTATIC, then the RETURN.
        if (insn.getOpcode() == Opcodes.RETURN) {
          InsnList calls = new InsnList();
          for (String table : tables) {
            calls.add(new LdcInsnNode(table));
            calls.add(new MethodInsnNode(Opcodes.INVOKESTATIC, LOGISTICS_CENTER, "register",
                "(Ljava/lang/String;)V", false));
          }
          m.instructions.insertBefore(insn, calls);
        }
      }
    }
    // COMPUTE_MAXS recomputes the maximum stack for the added pushes; the inserted code has no
    // branches, so the existing frames stay valid.
    ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
    node.accept(writer);
    byte[] after = writer.toByteArray();
    // Writing only on a byte change leaves the file's modification time alone when the tables are
    // the same as last build.
    if (!java.util.Arrays.equals(before, after)) {
      Files.write(center, after);
    }
    System.out.println("[android-prep] ARouter tables registered in LogisticsCenter: "
        + tables.stream().map(t -> t.substring(t.lastIndexOf('.') + 1)).collect(Collectors.toList()));
  }

  /**
   * Deletes a file or a whole tree; a missing path is not an error.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) {
      return;
    }
    try (Stream<Path> s = Files.walk(p)) {
      // A child's path sorts after its parent's, so reverse order deletes every file before its
      // directory.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
        Files.delete(q);
      }
    }
  }

  // ---------------------------------------------------------------- aapt

  static void aapt(Path work, Map<String, String> o) throws Exception {
    // skip when nothing that feeds aapt changed since the last successful run
    StringBuilder stampText = new StringBuilder(new TreeMap<>(o).toString()).append('\n');
    // The unpack step's merged-file list is an input: a fresh unpack rewrites it, which changes
    // its size or time.
    Path unpackStamp = work.resolveSibling(work.getFileName() + "-extracted.txt");
    List<Path> inputs = new ArrayList<>(List.of(unpackStamp, Paths.get(o.get("manifest")),
        Paths.get(o.getOrDefault("assets", "-"))));
    for (String r : o.get("res").split(",")) {
      inputs.add(Paths.get(r));
    }
    for (Path in : inputs) {
      if (Files.exists(in)) {
        try (Stream<Path> s = Files.walk(in)) {
          // Files.walk of a regular file yields just that file, so the manifest and list file are
          // stamped like directory contents; sorting keeps the text stable.
          for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
            stampText.append(f).append(' ').append(Files.size(f)).append(' ')
                .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
          }
        }
      }
    }
    Path stamp = Paths.get(o.get("gen")).resolve(".aapt.stamp");
    // The apk must still exist for a skip, so deleting it alone forces a rerun.
    if (Files.exists(stamp) && Files.exists(Paths.get(o.get("apk")))
        && Files.readString(stamp).equals(stampText.toString())) {
      System.out.println("[android-prep] resources unchanged, aapt skipped");
      return;
    }
    Files.deleteIfExists(stamp);
    // gen is wiped so R files of packages that are gone don't remain; the stamp is written only
    // after aaptRun returns, and a failed aapt exits the JVM before that.
    deleteTree(Paths.get(o.get("gen")));
    aaptRun(work, o);
    Files.writeString(stamp, stampText.toString());
  }

  /**
   * Order matters: framework attrs first, then folder drops and macro collection across all AARs,
   * then rewriting (which fills MISSING_ATTRS), then the aapt command, then the library R classes
   * from aapt's R.txt.
   */
  static void aaptRun(Path work, Map<String, String> o) throws Exception {
    String aapt = o.getOrDefault("aapt", "aapt");
    Path framework = Paths.get(o.get("framework"));
    int frameworkApi = Integer.parseInt(o.getOrDefault("frameworkApi", "29"));
    Set<String> frameworkAttrs = publicFrameworkAttrs(aapt, framework);

    List<Path> aarDirs = new ArrayList<>();
    // order.txt comes from unpack; without it no AAR res is used.
    if (Files.exists(work.resolve("order.txt"))) {
      for (String n : Files.readAllLines(work.resolve("order.txt"))) {
        aarDirs.add(work.resolve(n));
      }
    }
    List<Path> resDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    for (Path d : aarDirs) {
      Path res = d.resolve("res");
      if (Files.isDirectory(res)) {
        resDirs.add(res);
      }
      Path rtxt = d.resolve("R.txt");
      Path manifest = d.resolve("AndroidManifest.xml");
      // An AAR counts as owning resources only with a non-empty R.txt and a manifest; the
      // LinkedHashSet keeps Maven order and drops duplicate packages.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
        Matcher m = PACKAGE_ATTR.matcher(Files.readString(manifest));
        if (m.find()) {
          packages.add(m.group(1));
        }
      }
    }
    Path appManifest = Paths.get(o.get("manifest"));
    Matcher am = PACKAGE_ATTR.matcher(Files.readString(appManifest));
    if (am.find()) {
      // The app package is removed because aapt's -J already writes its R.java.
      packages.remove(am.group(1));
    }
    // skipPackages is colon-separated; with the default "" this removes nothing.
    for (String skip : o.getOrDefault("skipPackages", "").split(":")) {
      packages.remove(skip);
    }

    int changed = 0;
    Map<String, String> macros = new LinkedHashMap<>();
    for (Path res : resDirs) {
      // Too-new folders are deleted before macros are collected, so their macros never enter the
      // map.
      changed += dropTooNewFolders(res, frameworkApi);
      collectMacros(res, macros);
    }
    // A second loop: every macro from every AAR is known before any file is rewritten, so a
    // reference may use a macro another AAR defines (for a duplicate name the later AAR's value
    // wins).
    for (Path res : resDirs) {
      changed += fixResources(res, frameworkAttrs, macros);
    }
    System.out.println("[android-prep] " + resDirs.size() + " AAR res folders, " + changed
        + " files adapted for aapt v1, " + macros.size() + " macros inlined");

    Path gen = Paths.get(o.get("gen"));
    Path apk = Paths.get(o.get("apk"));
    Files.createDirectories(gen);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", appManifest.toString(), "-I", framework.toString()));
    // MISSING_ATTRS is filled by fixResources above; the supplement is built only when a
    // declare-styleable kept an android attr unknown to framework-res.
    if (!MISSING_ATTRS.isEmpty()) {
      Path sup = supplementApk(aapt, Paths.get(o.get("androidAll")),
          work.resolveSibling("android-supplement"), MISSING_ATTRS);
      System.out.println("[android-prep] framework attrs newer than framework-res, from android-all: "
          + MISSING_ATTRS);
      cmd.add("-I");
      cmd.add(sup.toString());
    }
    int staged = 0;
    for (String appRes : o.get("res").split(",")) {
      if (Files.isDirectory(Paths.get(appRes))) {
        cmd.add("-S");
        // Staging dirs are named per app res folder: the first is "app-res", the second
        // "app-res-2" (staged is incremented before the name is built), the third "app-res-3".
        cmd.add(stagePinnedRes(Paths.get(appRes), resDirs,
            work.resolveSibling(staged++ == 0 ? "app-res" : "app-res-" + staged)).toString());
      }
    }
    for (Path r : resDirs) {
      cmd.add("-S");
      cmd.add(r.toString());
    }
    String assets = o.get("assets");
    if (assets != null && Files.isDirectory(Paths.get(assets))) {
      cmd.add("-A");
      cmd.add(assets);
    }
    // The symbols dir is recreated so the R.txt read later is this run's.
    Path symbols = work.resolveSibling("aapt-symbols");
    deleteTree(symbols);
    Files.createDirectories(symbols);
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", symbols.toString()));
    String extra = o.get("extraArgs");
    if (extra != null && !extra.isBlank()) {
      // extraArgs is split at runs of whitespace, so no single argument can contain a space.
      cmd.addAll(List.of(extra.trim().split("\\s+")));
    }
    System.out.println("[android-prep] R classes for " + packages);
    // stderr is merged into stdout and read to the end before waitFor, so aapt can't block on a
    // full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    try (java.io.BufferedReader r = new java.io.BufferedReader(
        new java.io.InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        // the supplement package makes libandroidfw log harmless "entry count" warnings
        if (!line.startsWith("ResourceType W") && !line.contains("Package not found for resource #0101")) {
          System.out.println(line);
        }
      }
    }
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[android-prep] aapt failed (" + rc + "): " + String.join(" ", cmd));
      // Exits the whole JVM with aapt's code, so aapt() never writes its stamp and the next build
      // retries.
      System.exit(rc);
    }
    // Library R classes, like the Android Gradle plugin writes them: each AAR package gets only
    // the symbols of its own R.txt, with the ids aapt gave them in the app (aapt's own
    // --extra-packages would copy the whole, multi-MB app R into every package).
    Map<String, String> appSymbols = readSymbols(symbols.resolve("R.txt"));
    for (Path d : aarDirs) {
      Path rtxt = d.resolve("R.txt");
      Path manifest = d.resolve("AndroidManifest.xml");
      // Same conditions as used to build the package set; the set check then excludes the app
      // package and skipped ones.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(manifest)) {
        continue;
      }
      Matcher m = PACKAGE_ATTR.matcher(Files.readString(manifest));
      if (!m.find() || !packages.contains(m.group(1))) {
        continue;
      }
      writeLibraryR(gen, m.group(1), Files.readAllLines(rtxt), appSymbols);
    }
  }

  /**
   * Captures an opening tag's name and its name attribute: <string name="app"> gives ("string",
   * "app") and <item type="id" name="x"> gives ("item", "x").
   */
  private static final Pattern RES_NAME = Pattern.compile("<(\\w[\\w-]*)\\b[^>]*?\\bname=\"([^\"]+)\"");
  private static final Pattern ITEM_TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");
  /**
   * The resource kinds recorded as defined; styleable is absent, so declare-styleable names are
   * never recorded.
   */
  private static final Set<String> RES_TYPES = Set.of("anim", "animator", "array", "attr", "bool",
      "color", "dimen", "drawable", "font", "fraction", "id", "integer", "interpolator", "layout",
      "menu", "mipmap", "navigation", "plurals", "raw", "string", "style", "transition", "xml");
  private static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
  /**
   * Matches self-closing pins written as type then name; a pin with another attribute order isn't
   * matched and is copied unchanged.
   */
  private static final Pattern PUBLIC = Pattern.compile("<public\\s+type=\"([^\"]+)\"\\s+name=\"([^\"]+)\"[^>]*/>");

  /**
   * values/public.xml pins every id that the code names, also those whose resource the app
   * doesn't define (names that no built code reads); aapt v1 refuses a public symbol that is not defined. The app's res is copied to
   * {@code staged} with the pins of resources that are defined (here or in an AAR) only.
   */
  static Path stagePinnedRes(Path res, List<Path> aarRes, Path staged) throws IOException {
    deleteTree(staged);
    Set<String> defined = new HashSet<>();
    List<Path> all = new ArrayList<>(aarRes);
    // The app res joins the AARs' res, since a pin counts as defined when any of them defines the
    // resource.
    all.add(0, res);
    for (Path r : all) {
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          String dir = f.getParent().getFileName().toString();
          // Folder "drawable-hdpi" gives type "drawable", and a file "ic_logo.9.png" gives
          // "drawable/ic_logo" (name up to the first dot); values folders are handled by content
          // instead.
          String type = dir.split("-")[0];
          String file = f.getFileName().toString();
          if (!type.equals("values") && RES_TYPES.contains(type)) {
            defined.add(type + "/" + file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
          }
          // Any XML except public.xml, values files included, declares ids through @+id/x.
          if (file.endsWith(".xml") && !file.equals("public.xml")) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            Matcher id = NEW_ID.matcher(text);
            while (id.find()) {
              defined.add("id/" + id.group(1));
            }
            if (type.equals("values")) {
              Matcher m = RES_NAME.matcher(text);
              while (m.find()) {
                String tag = m.group(1);
                Matcher t = ITEM_TYPE.matcher(m.group(0));
                // An item takes its type attribute, "string-array" or "integer-array" becomes
                // "array", declare-styleable becomes "styleable", and any other tag is its own
                // kind, e.g. "style".
                String kind = tag.equals("item") && t.find() ? t.group(1)
                    : tag.endsWith("-array") ? "array" : tag.equals("declare-styleable") ? "styleable" : tag;
                if (RES_TYPES.contains(kind)) {
                  defined.add(kind + "/" + m.group(2));
                }
              }
            }
          }
        }
      }
    }
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.collect(Collectors.toList())) {
        Path to = staged.resolve(res.relativize(f).toString());
        if (Files.isDirectory(f)) {
          Files.createDirectories(to);
        } else if (f.getFileName().toString().equals("public.xml")) {
          StringBuffer out = new StringBuffer();
          Matcher m = PUBLIC.matcher(Files.readString(f, StandardCharsets.UTF_8));
          int kept = 0;
          int left = 0;
          Map<String, Integer> slot = new HashMap<>();
          Map<String, Integer> nextEntry = new HashMap<>();
          Set<String> pinnedTypes = new HashSet<>();
          while (m.find()) {
            boolean ok = defined.contains(m.group(1) + "/" + m.group(2));
            // id="0x7f0d0003" gives 0x7f0d0003: slot 0x0d and next entry 4; parseUnsignedInt
            // accepts ids with the top bit set.
            int id = Integer.parseUnsignedInt(m.group(0).replaceAll(".*id=\"0x([0-9a-fA-F]+)\".*", "$1"), 16);
            // The slot and next entry are recorded for dropped pins too, so a type keeps its slot
            // and its entries stay after the highest existing one.
            slot.put(m.group(1), (id >> 16) & 0xff);
            nextEntry.merge(m.group(1), (id & 0xffff) + 1, Math::max);
            if (ok) {
              pinnedTypes.add(m.group(1));
            }
            kept += ok ? 1 : 0;
            left += ok ? 0 : 1;
            // Dropped pins are replaced by nothing; kept ones are quoted because appendReplacement
            // reads '$' and '\' as special.
            m.appendReplacement(out, ok ? Matcher.quoteReplacement(m.group(0)) : "");
          }
          m.appendTail(out);
          // aapt v1 puts every type without a pin first, where it wants attr only ("First type
          // is not attr!"): each defined type gets one pin, at the slot the app's types have.
          Map<String, Integer> usual = Map.of("animator", 0x02, "bool", 0x05, "font", 0x09,
              "interpolator", 0x0b, "menu", 0x0d, "plurals", 0x10, "transition", 0x14, "fraction", 0x17);
          Set<Integer> used = new HashSet<>(slot.values());
          StringBuilder extra = new StringBuilder();
          for (String d : new TreeSet<>(defined)) {
            String type = d.substring(0, d.indexOf('/'));
            if (type.equals("styleable") || pinnedTypes.contains(type)) {
              continue;
            }
            // E.g. menu with no pin in the file: slot 0x0d from usual, so its alphabetically first
            // name gets 0x7f0d0000 if 0x0d is free; a type known to neither map starts at 0x18 and
            // counts up past used slots; a type whose pins were all dropped keeps its slot, e.g.
            // after 0x7f0d0003 it gets 0x7f0d0004.
            int t = slot.getOrDefault(type, usual.getOrDefault(type, 0));
            while (t == 0 || (!slot.containsKey(type) && used.contains(t))) {
              t = t == 0 ? 0x18 : t + 1;
            }
            used.add(t);
            slot.put(type, t);
            pinnedTypes.add(type);
            extra.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x%04x\"/>%n",
                type, d.substring(type.length() + 1), t, nextEntry.getOrDefault(type, 0)));
          }
          // The added pins go just before the closing tag of the kept text.
          Files.writeString(to, out.toString().replace("</resources>", extra + "</resources>"),
              StandardCharsets.UTF_8);
          System.out.println("[android-prep] public.xml: " + kept + " ids pinned, " + left
              + " not pinned (their resources are not written yet)");
        } else {
          // Other files are copied unchanged; the staging dir was deleted first, so no target
          // exists yet.
          Files.copy(f, to);
        }
      }
    }
    return staged;
  }

  /** "type name" -> "javaType value" from an R.txt written by aapt. */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> map = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) {
        map.put(f[1] + " " + f[2], f[0] + " " + f[3]);
      }
    }
    return map;
  }

  /**
   * Writes one R.java with a nested class per type, in the order types first appear in the
   * library's R.txt.
   */
  static void writeLibraryR(Path gen, String pkg, List<String> libSymbols,
      Map<String, String> appSymbols) throws IOException {
    Map<String, StringBuilder> byType = new LinkedHashMap<>();
    for (String line : libSymbols) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) {
        continue;
      }
      // The library's own values are ignored; only the ids aapt gave the symbols in this app build
      // are written.
      String v = appSymbols.get(f[1] + " " + f[2]);
      if (v == null) {
        continue; // e.g. removed as too new for framework-res
      }
      String[] tv = v.split(" ", 2);
      // An int[] value such as "{ 0x7f010001, 0x7f010002 }" is rebuilt with its braces stripped,
      // trimmed and re-wrapped; an int keeps its value as it is.
      String value = tv[0].equals("int[]") ? "{ " + tv[1].replaceAll("[{}]", "").trim() + " }" : tv[1];
      byType.computeIfAbsent(f[1], k -> new StringBuilder())
          .append("    public static ").append(tv[0]).append(' ').append(f[2]).append(" = ")
          .append(value).append(";\n");
    }
    StringBuilder java = new StringBuilder("/* Generated by AndroidPrep from the AAR's R.txt. */\n");
    java.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
      java.append("  public static final class ").append(e.getKey()).append(" {\n")
          .append("    private ").append(e.getKey()).append("() {}\n")
          .append(e.getValue()).append("  }\n");
    }
    java.append("}\n");
    // Package com.example.lib goes to gen/com/example/lib/R.java.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, java.toString());
  }

  static Set<String> publicFrameworkAttrs(String aapt, Path framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString())
        .redirectErrorStream(true).start();
    Set<String> attrs = new TreeSet<>();
    // Reads lines of aapt's resource dump such as "spec resource 0x... android:attr/name:
    // flags=0x...".
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+): flags=0x([0-9a-f]+)");
    try (InputStream in = p.getInputStream()) {
      for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
        Matcher m = spec.matcher(line);
        // Keeps only attrs whose spec flags have bit 0x40000000 set, the public flag of the
        // resource table format.
        if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) {
          attrs.add(m.group(1));
        }
      }
    }
    // A failed dump or an empty result throws instead of letting every android attribute be
    // removed later.
    if (p.waitFor() != 0 || attrs.isEmpty()) {
      throw new IllegalStateException("cannot list attrs of " + framework);
    }
    return attrs;
  }

  /** res/values-v31 etc. reference framework resources that framework-res (API 29) lacks. */
  static int dropTooNewFolders(Path res, int api) throws IOException {
    // Only direct children of res are checked: with api 29, values-v31 and drawable-night-v30 are
    // deleted while values-v29 and values stay.
    int n = 0;
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = VERSION_QUALIFIER.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > api) {
          deleteTree(d);
          n++;
        }
      }
    }
    return n;
  }

  /**
   * Reads <macro name="x">value</macro> from values folders into name -> trimmed text.
   */
  static void collectMacros(Path res, Map<String, String> macros) throws Exception {
    for (Path f : xmlFiles(res)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) {
        continue;
      }
      String text = Files.readString(f);
      // Text check first so files without macros are never parsed.
      if (!text.contains("<macro")) {
        continue;
      }
      Document doc = parse(f);
      NodeList list = doc.getDocumentElement().getChildNodes();
      for (int i = 0; i < list.getLength(); i++) {
        // Only direct children of the root element count as macro definitions.
        if (list.item(i) instanceof Element && "macro".equals(((Element) list.item(i)).getTagName())) {
          Element m = (Element) list.item(i);
          macros.put(m.getAttribute("name"), m.getTextContent().trim());
        }
      }
    }
  }

  static String expandMacros(String s, Map<String, String> macros) {
    // At most 10 passes, so macros that refer to each other in a cycle stop with @macro text left
    // in place.
    for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) {
          throw new IllegalStateException("unknown macro " + m.group());
        }
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  /**
   * Returns how many existing files were rewritten; extracted inline files are written but not
   * counted.
   */
  static int fixResources(Path res, Set<String> fwAttrs, Map<String, String> macros) throws Exception {
    int changed = 0;
    for (Path f : xmlFiles(res)) {
      String text = Files.readString(f);
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      // Text check first: only files that could need one of the fixes are parsed, and <dimen only
      // matters in values folders.
      boolean suspicious = text.contains("android:") || text.contains("@macro/")
          || text.contains("<macro") || text.contains("<id ") || text.contains(AAPT_NS)
          || (values && text.contains("<dimen"));
      if (!suspicious) {
        continue;
      }
      Document doc = parse(f);
      boolean[] dirty = {false};
      List<Document> extracted = new ArrayList<>();
      fixNode(doc.getDocumentElement(), values, fwAttrs, macros, dirty, extracted);
      if (dirty[0]) {
        write(doc, f);
        changed++;
      }
      // Extracted files go beside the source, e.g. drawable/foo.xml gives
      // drawable/aapt_inline_foo__0.xml; xmlFiles listed the folder before they were written, so
      // this loop doesn't visit them.
      String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
      for (int i = 0; i < extracted.size(); i++) {
        write(extracted.get(i), f.resolveSibling("aapt_inline_" + base + "__" + i + ".xml"));
      }
    }
    return changed;
  }

  /**
   * Rewrites the element's attributes, then its children in document order, recursing into each
   * child that is kept.
   */
  private static void fixNode(Element e, boolean values, Set<String> fwAttrs,
      Map<String, String> macros, boolean[] dirty, List<Document> extracted) {
    // attributes: android:xxx unknown to the framework, @macro/ references
    NamedNodeMap attrs = e.getAttributes();
    // Walks backwards because removing an attribute shifts the indexes of the ones after it.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      // Any android-namespace attribute whose name framework-res doesn't list as public is
      // removed, in every resource file.
      if (ANDROID_NS.equals(a.getNamespaceURI()) && !fwAttrs.contains(a.getLocalName())) {
        e.removeAttributeNode(a);
        dirty[0] = true;
      } else if (a.getValue().contains("@macro/")) {
        a.setValue(expandMacros(a.getValue(), macros));
        dirty[0] = true;
      }
      // Only outside values folders: "@id/title" becomes "@+id/title".
      if (!values && a.getValue().startsWith("@id/")) {
        a.setValue("@+id/" + a.getValue().substring(4)); // aapt v1: no forward id references
        dirty[0] = true;
      }
    }
    // Children are copied to a list first because the loop removes and replaces nodes, which would
    // break walking next siblings.
    List<Node> children = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      children.add(c);
    }
    for (Node c : children) {
      if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().contains("@macro/")) {
        c.setNodeValue(expandMacros(c.getNodeValue(), macros));
        dirty[0] = true;
        continue;
      }
      if (!(c instanceof Element)) {
        continue;
      }
      Element k = (Element) c;
      String tag = k.getTagName();
      String name = k.getAttribute("name");
      if (AAPT_NS.equals(k.getNamespaceURI()) && "attr".equals(k.getLocalName())) {
        // inline resource (aapt2 only): move it to its own file, reference it by name
        Element inner = firstElement(k);
        // The counter was reset by parse and the new document is added before the recursive call,
        // so its index in extracted equals this number and matches the file name fixResources
        // writes.
        String ref = "aapt_inline_" + currentBase + "__" + (extractedCounter[0]++);
        Document nd = newDocument();
        Element copy = (Element) nd.importNode(inner, true);
        copyNamespaceDecls(e.getOwnerDocument().getDocumentElement(), copy);
        nd.appendChild(copy);
        extracted.add(nd);
        // The copy is fixed as a non-values file with a throwaway dirty flag, since the new
        // document is always written.
        fixNode(copy, false, fwAttrs, macros, new boolean[1], extracted);
        String attrName = name.contains(":") ? name.substring(name.indexOf(':') + 1) : name;
        String ns = name.startsWith("android:") ? ANDROID_NS
            : "http://schemas.android.com/apk/res-auto";
        // In drawable/foo.xml, name "android:drawable" gives
        // android:drawable="@drawable/aapt_inline_foo__0"; any other name goes to the res-auto
        // namespace under the app prefix.
        e.setAttributeNS(ns, (name.startsWith("android:") ? "android:" : "app:") + attrName,
            "@" + currentType + "/" + ref);
        e.removeChild(k);
        dirty[0] = true;
        continue;
      }
      if (values) {
        if ("macro".equals(tag)) {
          e.removeChild(k);
          dirty[0] = true;
          continue;
        }
        // <dimen name="w">30%</dimen> becomes <item type="dimen" format="fraction"
        // name="w">30%</item>.
        if ("dimen".equals(tag) && k.getTextContent().trim().endsWith("%")) {
          // aapt v1 refuses fractions in <dimen>; the item form compiles to the same value
          Element item = e.getOwnerDocument().createElement("item");
          item.setAttribute("type", "dimen");
          item.setAttribute("format", "fraction");
          item.setAttribute("name", name);
          item.setTextContent(k.getTextContent().trim());
          e.replaceChild(item, k);
          dirty[0] = true;
          continue;
        }
        // <id name="x"/> becomes <item type="id" name="x"/>, dropping any text of the original
        // element.
        if ("id".equals(tag)) {
          Element item = e.getOwnerDocument().createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", name);
          e.replaceChild(item, k);
          dirty[0] = true;
          continue;
        }
        // Style items and attrs named android:x: unknown ones are removed, except attrs inside
        // declare-styleable, which are kept and recorded for the supplement.
        if (("attr".equals(tag) || "item".equals(tag)) && name.startsWith("android:")) {
          String local = name.substring("android:".length());
          boolean inStyleable = "attr".equals(tag) && "declare-styleable".equals(e.getTagName());
          if (!fwAttrs.contains(local) && inStyleable) {
            // keep it: library code reads R.styleable.X_android_<local>; the attr id comes
            // from a supplement package built from android-all (see supplementApk)
            MISSING_ATTRS.add(local);
          } else if (!fwAttrs.contains(local)) {
            e.removeChild(k);
            dirty[0] = true;
            continue;
          }
          if ("attr".equals(tag) && "declare-styleable".equals(e.getTagName())
              && k.hasAttribute("format")) {
            k.removeAttribute("format"); // aapt v1 reads it as a re-definition
            dirty[0] = true;
          }
        }
      }
      // Reached only for children that were kept as they are, so nested resources get the same
      // fixes.
      fixNode(k, values, fwAttrs, macros, dirty, extracted);
    }
  }

  /**
   * Filled by fixNode across all AAR res folders; sorted, so the supplement's attrs.xml has a
   * stable order.
   */
  static final Set<String> MISSING_ATTRS = new TreeSet<>();

  /**
   * framework-res.apk (API 29) lacks newer framework attrs (android:lStar...). Build a tiny
   * package "android" (id 0x01, aapt -x) that declares them with their real ids read from
   * android-all's android.R$attr, to pass as a second -I.
   */
  static Path supplementApk(String aapt, Path androidAll, Path dir, Set<String> attrs)
      throws Exception {
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    StringBuilder xml = new StringBuilder("<resources>\n");
    // A null parent means only the android-all jar (plus the JDK's bootstrap classes) is searched
    // for android.R$attr.
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(
        new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      Class<?> rattr = Class.forName("android.R$attr", false, cl);
      for (String a : attrs) {
        int id;
        try {
          // Reads the static int constant, e.g. the real id of android:lStar; a name missing from
          // android-all stops the build.
          id = rattr.getField(a).getInt(null);
        } catch (NoSuchFieldException ex) {
          throw new IllegalStateException("android:" + a + " is not in " + androidAll);
        }
        // Each attr gets a broad format so any value a library sets for it compiles.
        xml.append("  <attr name=\"").append(a).append("\" format=\"float|integer|reference|color|boolean|dimension|string|enum|flags\"/>\n");
        xml.append("  <public type=\"attr\" name=\"").append(a)
            .append(String.format("\" id=\"0x%08x\"/>%n", id));
      }
    }
    xml.append("</resources>\n");
    Files.writeString(dir.resolve("res/values/attrs.xml"), xml.toString());
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = dir.resolve("android-supplement.apk");
    // aapt's output goes straight to this process's console; a non-zero exit throws.
    Process p = new ProcessBuilder(aapt, "package", "-f", "-x", "-M",
        dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
        "-F", apk.toString()).inheritIO().start();
    if (p.waitFor() != 0) {
      throw new IllegalStateException("aapt failed building " + apk);
    }
    return apk;
  }

  // file currently processed (for naming extracted inline resources)
  private static String currentBase = "";
  /**
   * Resource type of the file being fixed, taken from its folder by parse; used in references to
   * extracted inline files.
   */
  private static String currentType = "drawable";
  /**
   * Counts inline resources extracted from the current file; reset by parse for each file.
   */
  private static final int[] extractedCounter = {0};

  /**
   * The inline resource is the first element child of an aapt:attr; an aapt:attr without one
   * throws.
   */
  private static Element firstElement(Element e) {
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element) {
        return (Element) c;
      }
    }
    throw new IllegalStateException("empty aapt:attr");
  }

  /**
   * Copies the source root's xmlns declarations, except the one bound to the aapt namespace, so
   * prefixes such as android: stay declared in the standalone file.
   */
  private static void copyNamespaceDecls(Element from, Element to) {
    NamedNodeMap attrs = from.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI())
          && !AAPT_NS.equals(a.getValue())) {
        to.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
      }
    }
  }

  /**
   * Every .xml under res at any depth, sorted so files are processed in a stable order.
   */
  static List<Path> xmlFiles(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
  }

  /**
   * Also sets the static per-file state that fixNode reads, so a file must be parsed just before
   * it is fixed.
   */
  static Document parse(Path f) throws Exception {
    String dir = f.getParent().getFileName().toString();
    // Folder "drawable-v24" gives "drawable"; "layout" stays "layout".
    currentType = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
    currentBase = f.getFileName().toString().replaceFirst("\\.xml$", "");
    extractedCounter[0] = 0;
    DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
    f2.setNamespaceAware(true);
    DocumentBuilder b = f2.newDocumentBuilder();
    return b.parse(f.toFile());
  }

  /**
   * A namespace-aware empty document for an extracted inline resource; checked exceptions are
   * rethrown unchecked.
   */
  static Document newDocument() {
    try {
      DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
      f2.setNamespaceAware(true);
      return f2.newDocumentBuilder().newDocument();
    } catch (Exception ex) {
      throw new IllegalStateException(ex);
    }
  }

  /**
   * Serializes the DOM as UTF-8 over the file, replacing its old content.
   */
  static void write(Document doc, Path f) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream out = Files.newOutputStream(f)) {
      t.transform(new DOMSource(doc), new StreamResult(out));
    }
  }
}
