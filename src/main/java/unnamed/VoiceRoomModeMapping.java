/*
 * At class load, builds a table sized to the VoiceRoomMode constants that maps ordinals to case
 * numbers 1 to 5 in the order SingleMode, QuadrupleMode, MultiMode, PartyMode, Unknown.
 */
package unnamed;

import com.pk.data.serialize.VoiceRoomMode;

public abstract class VoiceRoomModeMapping
{
    // Ordinal lookup table used by switch statements over VoiceRoomMode.
    public static final int[] $SwitchMap$com$pk$data$serialize$VoiceRoomMode;

    static
    {
        // Slots of constants not listed here stay 0, a value no listed constant uses.
        int[] map = new int[VoiceRoomMode.values().length];
        // Each assignment has its own try, so if a constant is absent from the enum at run time
        // (NoSuchFieldError), the remaining constants are still mapped.
        try
        {
            map[VoiceRoomMode.SingleMode.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            map[VoiceRoomMode.QuadrupleMode.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            map[VoiceRoomMode.MultiMode.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            map[VoiceRoomMode.PartyMode.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            map[VoiceRoomMode.Unknown.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        $SwitchMap$com$pk$data$serialize$VoiceRoomMode = map;
    }
}
