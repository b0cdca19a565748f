// Stand-in for Porting Lib: its entity accessor interface, which the mod's entity mixin implements.
package io.github.fabricators_of_create.porting_lib.entity.mixin.common;

public interface EntityAccessor {
}
