// Stand-in for Minecraft: PackOutput, the root folder generated data packs are written to.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    /** getOutputFolder */
    public Path getOutputFolder() { return outputFolder; }
}
