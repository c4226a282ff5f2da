// Stand-in.
package net.minecraft.world.item;
public record Item(String id) { public String toString() { return "minecraft:" + id; } }
