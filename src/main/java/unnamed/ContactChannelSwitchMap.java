/*
 * Maps ContactChannel ordinals to case numbers for switches on that enum, EMAIL to 1 and SMS to 2;
 * other constants stay 0.
 */
package unnamed;

public abstract class ContactChannelSwitchMap {

    public static final int[] $SwitchMap$unnamed$ContactChannel;

    static {
        int[] is = new int[ContactChannel.values().length];
        try {
            is[ContactChannel.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactChannel.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContactChannel = is;
    }
}
