/*
 * Receives key/value callback pairs and stores them by integer key. Key 0 sets status and key 1
 * sets message. Other non-negative keys are ignored, and negative keys are passed to
 * ExceptionThrower.unsupported with a message prefix.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class CallbackRouter implements BiConsumer {
    public String message;
    public Integer status;

    @Override
    public final void accept(Object key, Object value) {
        // The key must be an Integer; any other type fails this cast with a ClassCastException.
        Integer switchPattern = (Integer) key;
        int switchInt = switchPattern;
        if (switchInt != 0) {
            if (switchInt == 1) {
                this.message = (String) value;
                return;
            } else if (switchPattern.intValue() >= 0) {
                return;
            } else {
                ExceptionThrower.unsupported(switchPattern, "The current AndroidX version doesn't support this callback value: ");
                return;
            }
        }
        this.status = (Integer) value;
    }
}
