/*
 * Writes a value into a ChainableWriter passed as context. Kind 0 writes a String through name;
 * any other kind writes a Boolean through value. A wrong value or context type fails with
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveValueWriter implements PurchaseSubscription {
    public final int kind;

    public PrimitiveValueWriter(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.PurchaseSubscription
    public final void write(Object value, Object context) throws IOException {
        int i = this.kind;
        switch (i) {
            case 0:
                String str = (String) value;
                ((ChainableWriter) context).name(str);
                return;
            default:
                Boolean bool = (Boolean) value;
                ((ChainableWriter) context).value(bool);
                return;
        }
    }
}
