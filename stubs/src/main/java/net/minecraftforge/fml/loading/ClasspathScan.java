// Stand-in for Forge: the loader's classpath scan: the mod's classes and data files in the classpath's directories and jars.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

final class ClasspathScan {
    /** Packages of the stand-in and of libraries: never the mod's. */
    private static final List<String> SKIPPED = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "software/bernie/",
            "com/google/", "io/netty/", "org/", "javax/", "kotlin/", "META-INF/versions/");

    private final List<Path> roots = new ArrayList<>();

    /**
     * Forge reads mods only from mod files that carry a mods.toml; this stub makes every existing
     * directory and jar from the class path, the loader chain and the mods.toml locations a root,
     * and keeps library packages out by the SKIPPED prefixes instead.
     */
    ClasspathScan(ClassLoader loader) {
        Set<Path> found = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
            if (!entry.isEmpty()) found.add(Paths.get(entry).toAbsolutePath().normalize());
        for (ClassLoader c = loader; c != null; c = c.getParent()) {
            if (c instanceof URLClassLoader u) for (URL url : u.getURLs()) addUrl(found, url);
        }
        try {
            for (Enumeration<URL> e = loader.getResources(""); e.hasMoreElements(); ) addUrl(found, e.nextElement());
            for (Enumeration<URL> e = loader.getResources("META-INF/mods.toml"); e.hasMoreElements(); ) {
                String s = e.nextElement().toString();
                if (s.startsWith("jar:")) addUrl(found, new URL(s.substring(4, s.indexOf("!/"))));
                else addUrl(found, new URL(s.substring(0, s.length() - "META-INF/mods.toml".length())));
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        for (Path p : found) if (Files.exists(p)) roots.add(p);
    }

    private static void addUrl(Set<Path> found, URL url) {
        if (!"file".equals(url.getProtocol())) return;
        try {
            found.add(Paths.get(url.toURI()).toAbsolutePath().normalize());
        } catch (URISyntaxException | IllegalArgumentException ignored) {
        }
    }

    /** Names of the mod-side classes whose class file mentions any of the given type descriptors. */
    List<String> classesMentioning(String... descriptors) {
        List<String> names = new ArrayList<>();
        for (String entry : entries()) {
            if (!entry.endsWith(".class") || entry.endsWith("module-info.class") || SKIPPED.stream().anyMatch(entry::startsWith)) continue;
            String bytes = new String(read(entry), StandardCharsets.ISO_8859_1);
            for (String d : descriptors) {
                // Forge reads annotations by parsing the bytecode; this only looks for the
                // descriptor's text in the raw bytes, so a class that merely refers to the type is
                // listed too, and the caller checks the annotation after loading.
                if (bytes.contains(d)) {
                    String name = entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
                    if (!names.contains(name)) names.add(name);
                    break;
                }
            }
        }
        Collections.sort(names);
        return names;
    }

    /** Every file name (with '/' separators) in every root. */
    List<String> entries() {
        Set<String> names = new LinkedHashSet<>();
        for (Path root : roots) {
            if (Files.isDirectory(root)) {
                try (Stream<Path> walk = Files.walk(root)) {
                    walk.filter(Files::isRegularFile).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            } else if (root.toString().endsWith(".jar")) {
                try (JarFile jar = new JarFile(root.toFile())) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry je = e.nextElement();
                        if (!je.isDirectory()) names.add(je.getName());
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return new ArrayList<>(names);
    }

    /** The bytes of the first file with that name. */
    byte[] read(String entry) {
        for (Path root : roots) {
            try {
                if (Files.isDirectory(root)) {
                    Path p = root.resolve(entry);
                    if (Files.isRegularFile(p)) return Files.readAllBytes(p);
                } else if (root.toString().endsWith(".jar")) {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        JarEntry je = jar.getJarEntry(entry);
                        if (je != null) try (InputStream in = jar.getInputStream(je)) {
                            return in.readAllBytes();
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        throw new IllegalArgumentException("No file " + entry + " on the classpath");
    }
}
