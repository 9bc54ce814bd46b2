// Stand-in for Forge: RegistryBuilder.
package net.minecraftforge.registries;

public class RegistryBuilder<T> {
}
