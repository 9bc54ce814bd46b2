// Stand-in for Forge: IPlantable.
package net.minecraftforge.common;

public class IPlantable {
}
