// Stand-in.
package net.minecraft.core;
import java.util.*;
import java.util.stream.*;
public record HolderSet<T>(List<Holder<T>> contents) {
public static <T> HolderSet<T> direct(List<? extends Holder<T>> l) { return new HolderSet<>(List.copyOf(l)); }
public Stream<Holder<T>> stream() { return contents.stream(); } public int size() { return contents.size(); }
}
