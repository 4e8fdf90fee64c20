/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction> {
    private final String name;
    private final List<Direction> allowed;

    public DirectionProperty(String name, Direction... allowed) {
        this.name = name;
        this.allowed = Arrays.asList(allowed);
    }

    @Override
    public String func_177701_a() { return name; }

    @Override
    public Collection<Direction> func_177700_c() { return allowed; }
}
