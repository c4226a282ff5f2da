// Stand-in.
package net.minecraft.world.item;
public interface Items {
Item ENCHANTED_BOOK = new Item("enchanted_book"), EMERALD = new Item("emerald"), CHORUS_FRUIT = new Item("chorus_fruit"), ENDER_PEARL = new Item("ender_pearl"), SHULKER_SHELL = new Item("shulker_shell"),
GUNPOWDER = new Item("gunpowder"), FIREWORK_ROCKET = new Item("firework_rocket"), PHANTOM_MEMBRANE = new Item("phantom_membrane"), PURPLE_BANNER = new Item("purple_banner");
}
