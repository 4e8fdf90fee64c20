/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package com.mojang.datafixers.types;

/** A data fixer's type; the mod passes none (null) where one may be given. */
public abstract class Type<A> {
}
