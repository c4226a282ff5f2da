// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory getCategory, float height) {
public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, 1.8F);
public T create(Level l, EntitySpawnReason r) { return factory.create(this, l); }
public interface EntityFactory<T extends Entity> { T create(EntityType<T> t, Level l); }
public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float height) {
public static <T extends Entity> Builder<T> of(EntityFactory<T> f, MobCategory c) { return new Builder<>(f, c, 1.8F); }
public Builder<T> sized(float w, float h) { return new Builder<>(factory, category, h); }
/**
 * The width is dropped here, while the game keeps both dimensions.
 */
public EntityType<T> build(ResourceKey<EntityType<?>> k) { return new EntityType<>(factory, category, height); }
}
}
