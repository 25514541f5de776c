package unnamed;

public abstract class AccessibilityRoleMap {

    // Maps TextRole ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$unnamed$TextRole;

    static {
        // Unlisted roles keep 0, which selects the default branch of a switch.
        int[] ordinals = new int[TextRole.values().length];
        try {
            ordinals[TextRole.EditableText.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextRole.StaticText.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TextRole = ordinals;
    }
}
