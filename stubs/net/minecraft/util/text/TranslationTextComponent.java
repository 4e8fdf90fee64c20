/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.util.text;

import java.util.Arrays;
import net.minecraft.client.resources.I18n;

/** A translation key with its arguments; with no language loaded it reads as the key and the arguments. */
public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() { return key; }

    public Object[] getFormatArgs() { return args; }

    @Override
    public String func_150254_d() {
        Object[] shown = Arrays.stream(args).map(a -> a instanceof ITextComponent ? ((ITextComponent) a).func_150254_d() : a).toArray();
        return I18n.func_135052_a(key, shown);
    }
}
