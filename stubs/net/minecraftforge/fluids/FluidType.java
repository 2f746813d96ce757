// Stand-in for Forge's FluidType (Forge is not available here): the type of a register this mod keeps.
package net.minecraftforge.fluids;

public class FluidType {
}
