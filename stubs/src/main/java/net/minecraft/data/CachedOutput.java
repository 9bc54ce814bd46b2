// Stand-in for Minecraft: CachedOutput, where data providers write their files; the stand-in writes no files and records what was built.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CachedOutput {
    private final Map<Path, Object> written = new LinkedHashMap<>();

    /** Host: a provider built this value for the file at path. */
    public synchronized void write(Path path, Object value) {
        if (written.put(path, value) != null) throw new IllegalStateException("Duplicate file " + path);
    }

    /** Host: what was built, by file. */
    public Map<Path, Object> written() { return Collections.unmodifiableMap(written); }
}
