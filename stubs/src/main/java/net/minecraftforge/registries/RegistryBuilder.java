// Stand-in for Forge: RegistryBuilder, describes a new registry (the mod only extends it).
package net.minecraftforge.registries;

public class RegistryBuilder<T> {
}
