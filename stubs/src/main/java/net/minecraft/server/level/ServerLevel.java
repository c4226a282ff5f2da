// Stand-in.
package net.minecraft.server.level;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level implements WorldGenLevel { public ServerLevel(ResourceKey<Level> d) { super(d); } public ServerLevel getLevel() { return this; } }
