/*
 * Maps each ChannelKind ordinal to a switch case number (Normal 1, Global 2, Official 3, Voice 4);
 * every other ordinal stays 0.
 */
package unnamed;

public abstract class ChannelKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ChannelKind;

    static {
        int[] ordinals = new int[ChannelKind.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is ignored so the remaining
        // entries still fill.
        try {
            ordinals[ChannelKind.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChannelKind.Global.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChannelKind.Official.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ChannelKind.Voice.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ChannelKind = ordinals;
    }
}
