// Stand-in.
package net.minecraft.resources;
public record Identifier(String namespace, String path) {
/**
 * Accepts any strings; the game rejects invalid characters.
 */
public static Identifier fromNamespaceAndPath(String n, String p) { return new Identifier(n, p); }
public static Identifier withDefaultNamespace(String p) { return new Identifier("minecraft", p); }
}
