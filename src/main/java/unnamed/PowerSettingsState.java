/*
 * Mutates a PowerSettingsMessage: each setter first makes the builder mutable, then changes the
 * held instance.
 */
package unnamed;

public final class PowerSettingsState extends MessageBuilder3 {
   public final void setEnabled(boolean enabled) {
        // Must run before the change, so the edit applies to an instance this builder may alter.
        this.ensureMutable();
        PowerSettingsMessage.setEnabledFlag((PowerSettingsMessage)this.instance, enabled);
   }

   public final void clearOverride() {
        this.ensureMutable();
        PowerSettingsMessage.clearOverrideFlag((PowerSettingsMessage)this.instance);
   }

   public PowerSettingsState(GeneratedMessageLite2 message) {
        super(message);
   }
}
