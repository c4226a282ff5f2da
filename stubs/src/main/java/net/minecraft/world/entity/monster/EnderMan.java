// Stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class EnderMan extends Monster { public EnderMan(EntityType<? extends EnderMan> t, Level l) { super(t, l); } }
