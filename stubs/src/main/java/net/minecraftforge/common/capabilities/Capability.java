// Stand-in for Forge: Capability, the key under which objects expose an extra data or behaviour instance.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;
    private boolean registered;

    Capability(String name) { this.name = name; }

    /** the name of the capability's type */
    public String getName() { return name; }

    void markRegistered() { registered = true; }

    @Override
    public String toString() { return "Capability[" + name + "]"; }
}
