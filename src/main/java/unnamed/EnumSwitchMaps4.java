/*
 * Lookup tables that turn TextFormat and SynthesisMode ordinals into fixed case numbers, filled
 * once when the class initializes. Each table has one slot per constant, and any unlisted constant
 * keeps 0. Every store is wrapped in a NoSuchFieldError catch, so a constant missing at run time
 * leaves its slot at 0 instead of failing initialization.
 */
package unnamed;

public abstract class EnumSwitchMaps4
{

    public static final int[] $SwitchMap$unnamed$TextFormat;
    public static final int[] $SwitchMap$unnamed$SynthesisMode;

    static {
        // The table is sized from values().length so that every ordinal has a slot; for example,
        // HTML maps to 2 whatever its ordinal is.
        int[] textFormats = new int[TextFormat.values().length];
        try {
            textFormats[TextFormat.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            textFormats[TextFormat.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TextFormat = textFormats;
        int[] synthesisModes = new int[SynthesisMode.values().length];
        try {
            synthesisModes[SynthesisMode.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            synthesisModes[SynthesisMode.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            synthesisModes[SynthesisMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SynthesisMode = synthesisModes;
    }
}
