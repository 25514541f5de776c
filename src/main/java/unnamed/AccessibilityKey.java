/*
 * Holds a label together with an action callback and an enabled flag. Constructors that take no
 * action fall back to AccessibilityDefaults.NO_OP_ACTION, and enabled stays false unless a
 * constructor sets it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final Function2 action;
    public final String label;
    public boolean enabled;

    public AccessibilityKey(String label) {
        this(label, AccessibilityDefaults.NO_OP_ACTION);
    }

    public AccessibilityKey(String label, Function2 action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.label;
    }

    /**
     * This constructor always starts the key with enabled set to true.
     */
    public AccessibilityKey(String label, int i) {
        this(label);
        this.enabled = true;
    }

    public AccessibilityKey(String label, boolean enabled, Function2 action) {
        this(label, action);
        this.enabled = enabled;
    }
}
