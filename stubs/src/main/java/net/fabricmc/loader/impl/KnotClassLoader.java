// Stand-in for Fabric Loader: the Knot class loader, installed with -Djava.system.class.loader.
package net.fabricmc.loader.impl;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Defines every class of the class path itself (child-first), passing its bytes through the Mixin
 * transformer; JDK, Mixin, MixinExtras, ASM and this package come from the parent.
 */
public final class KnotClassLoader extends ClassLoader {
    static {
        registerAsParallelCapable();
    }

    private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.",
            "org.spongepowered.", "com.llamalad7.mixinextras.", "org.objectweb.asm.", "net.fabricmc.loader.impl.");

    /** The class path, used only to find resources (it follows a jar's manifest Class-Path too). */
    private static final class ClassPath extends URLClassLoader {
        ClassPath(URL[] urls) {
            super("knot-class-path", urls, null);
        }

        void add(URL url) {
            addURL(url);
        }
    }

    private final ClassPath classPath;
    private final Object bootLock = new Object();
    private boolean bootStarted;
    private volatile IMixinTransformer transformer;
    private final List<String> mixinConfigs = new ArrayList<>();
    private final Map<String, List<String>> entrypointClasses = new LinkedHashMap<>();
    private final List<Object> cancellers = new ArrayList<>();
    private final Map<String, byte[]> filteredConfigs = new ConcurrentHashMap<>();
    private final Map<String, List<String>> mixinTargets = new ConcurrentHashMap<>();

    public KnotClassLoader(ClassLoader parent) {
        super("knot", parent);
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) urls.add(toUrl(entry));
        }
        classPath = new ClassPath(urls.toArray(new URL[0]));
    }

    /** Whether the system class loader is this stand-in loader. */
    public static boolean isActive() {
        return ClassLoader.getSystemClassLoader() instanceof KnotClassLoader;
    }

    /** New instances of the classes listed under {@code key} in every fabric.mod.json, in the order found. */
    public static List<Object> entrypoints(String key) {
        if (!(ClassLoader.getSystemClassLoader() instanceof KnotClassLoader knot)) {
            throw new IllegalStateException("start Java with -Djava.system.class.loader=" + KnotClassLoader.class.getName());
        }
        knot.bootstrap();
        List<Object> instances = new ArrayList<>();
        // This stub makes a new instance on every call and for each key; Fabric Loader creates one
        // instance per class and reuses it.
        for (String name : knot.entrypointClasses.getOrDefault(key, List.of())) instances.add(knot.create(name));
        return instances;
    }

    private Object create(String className) {
        try {
            // Only a plain class name with a no-argument constructor works here; Fabric Loader
            // also accepts "Class::member" values and language adapters.
            return Class.forName(className, true, this).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + className, e);
        }
    }

    /** Each mixin applied so far, as "mixin class -> [target classes]", sorted. */
    public static List<String> appliedMixins() {
        List<String> applied = new ArrayList<>();
        if (ClassLoader.getSystemClassLoader() instanceof KnotClassLoader knot) {
            knot.mixinTargets.forEach((mixin, targets) -> {
                if (!Mixins.getMixinsForClass(mixin).isEmpty()) applied.add(mixin + " -> " + targets); // filled in once applied
            });
        }
        Collections.sort(applied);
        return applied;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                boolean parentFirst = PARENT_FIRST.stream().anyMatch(name::startsWith);
                URL url = parentFirst ? null : classPath.findResource(name.replace('.', '/') + ".class");
                c = url == null ? getParent().loadClass(name) : define(name, url);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    private Class<?> define(String name, URL url) throws ClassNotFoundException {
        byte[] bytes;
        try (InputStream in = url.openStream()) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        bootstrap();
        IMixinTransformer mixins = transformer; // null while bootstrapping: defined untransformed
        if (mixins != null) bytes = mixins.transformClassBytes(name, name, bytes);
        int dot = name.lastIndexOf('.');
        if (dot > 0 && getDefinedPackage(name.substring(0, dot)) == null) {
            try {
                definePackage(name.substring(0, dot), null, null, null, null, null, null, null);
            } catch (IllegalArgumentException definedMeanwhile) {
                // another thread was first
            }
        }
        // Members marked @Environment for the other side are kept here; Knot strips them before
        // the class is defined.
        return defineClass(name, bytes, 0, bytes.length);
    }

    /** Reads the mods and starts Mixin and MixinExtras, once, when the first class is defined. */
    private void bootstrap() {
        synchronized (bootLock) {
            if (bootStarted) return; // done, or re-entered from the bootstrap itself
            bootStarted = true;
            try {
                readMods();
                for (String name : entrypointClasses.getOrDefault("mixinsquared", List.of())) cancellers.add(create(name));
                MixinBootstrap.init();
                // Always the client side here; Fabric Loader sets the side of the running
                // environment.
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                for (String config : mixinConfigs) Mixins.addConfiguration(config);
                KnotMixinService service = (KnotMixinService) MixinService.getService();
                service.gotoPhase(MixinEnvironment.Phase.INIT);
                service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
                transformer = service.createTransformer();
                com.llamalad7.mixinextras.MixinExtrasBootstrap.init();
            } catch (Exception | LinkageError e) {
                e.printStackTrace();
                throw new IllegalStateException("stand-in Fabric Loader: bootstrap failed", e);
            }
        }
    }

    private void readMods() {
        try {
            // This stub makes no dependency, version or duplicate-id checks, which Fabric Loader
            // makes before loading any mod.
            for (URL url : Collections.list(getResources("fabric.mod.json"))) {
                JsonObject mod;
                try (Reader reader = new InputStreamReader(url.openStream(), UTF_8)) {
                    mod = JsonParser.parseReader(reader).getAsJsonObject();
                }
                if (mod.get("mixins") instanceof JsonArray mixins) {
                    // Each config is added whatever its "environment" field says; Fabric Loader
                    // adds only the configs for the running side.
                    for (JsonElement e : mixins) mixinConfigs.add(text(e, "config"));
                }
                if (mod.get("entrypoints") instanceof JsonObject map) {
                    for (Map.Entry<String, JsonElement> key : map.entrySet()) {
                        List<String> list = entrypointClasses.computeIfAbsent(key.getKey(), k -> new ArrayList<>());
                        for (JsonElement e : key.getValue().getAsJsonArray()) list.add(text(e, "value"));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A plain string, or the given field of an object. */
    private static String text(JsonElement e, String field) {
        return e.isJsonObject() ? e.getAsJsonObject().get(field).getAsString() : e.getAsString();
    }

    /** For the Mixin service: a resource; a mixin config comes without the mixins a MixinSquared canceller drops. */
    InputStream openResource(String name) {
        if (!mixinConfigs.contains(name)) return getResourceAsStream(name);
        byte[] json = filteredConfigs.computeIfAbsent(name, this::filterConfig);
        return json.length == 0 ? null : new ByteArrayInputStream(json);
    }

    private byte[] filterConfig(String name) {
        try (InputStream in = getResourceAsStream(name)) {
            if (in == null) return new byte[0];
            JsonObject config = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
            String pkg = config.has("package") ? config.get("package").getAsString() + "." : "";
            for (String list : List.of("mixins", "client", "server")) {
                if (!(config.get(list) instanceof JsonArray mixins)) continue;
                JsonArray kept = new JsonArray();
                for (JsonElement e : mixins) {
                    String mixin = pkg + e.getAsString();
                    List<String> targets = readTargets(mixin);
                    mixinTargets.put(mixin, targets);
                    if (isCancelled(targets, mixin)) {
                        System.err.println("[loader] mixin cancelled: " + mixin);
                    } else {
                        kept.add(e);
                    }
                }
                config.add(list, kept);
            }
            return config.toString().getBytes(UTF_8);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read mixin config " + name, e);
        }
    }

    /** The classes named in a mixin's {@code @Mixin} annotation, as dotted names. */
    private List<String> readTargets(String mixin) throws IOException {
        List<String> targets = new ArrayList<>();
        try (InputStream in = getResourceAsStream(mixin.replace('.', '/') + ".class")) {
            if (in == null) return targets; // Mixin reports the missing class itself
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            for (AnnotationNode a : Objects.requireNonNullElse(node.invisibleAnnotations, List.<AnnotationNode>of())) {
                if (!a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") || a.values == null) continue; // @Mixin: CLASS retention
                for (int i = 0; i < a.values.size(); i += 2) {
                    if (!a.values.get(i).equals("value") && !a.values.get(i).equals("targets")) continue;
                    for (Object value : (List<?>) a.values.get(i + 1)) {
                        targets.add(value instanceof Type type ? type.getClassName() : value.toString().replace('/', '.'));
                    }
                }
            }
        }
        return targets;
    }

    private boolean isCancelled(List<String> targets, String mixin) throws ReflectiveOperationException {
        for (Object canceller : cancellers) {
            Method shouldCancel = canceller.getClass().getMethod("shouldCancel", List.class, String.class);
            if (Boolean.TRUE.equals(shouldCancel.invoke(canceller, targets, mixin))) return true;
        }
        return false;
    }

    @Override
    public URL getResource(String name) {
        URL url = classPath.findResource(name);
        return url != null ? url : getPlatformClassLoader().getResource(name);
    }

    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        List<URL> urls = Collections.list(classPath.findResources(name));
        urls.addAll(Collections.list(getPlatformClassLoader().getResources(name)));
        return Collections.enumeration(urls);
    }

    /** Called by the JVM to add an agent's jar when this is the system class loader. */
    void appendToClassPathForInstrumentation(String path) {
        classPath.add(toUrl(path));
    }

    private static URL toUrl(String path) {
        try {
            return Paths.get(path).toAbsolutePath().toUri().toURL();
        } catch (MalformedURLException e) {
            throw new UncheckedIOException(e);
        }
    }
}
