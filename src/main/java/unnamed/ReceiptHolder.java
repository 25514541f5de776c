/*
 * Keeps a single ReceiptSource reference in a final field.
 */
package unnamed;

public final class ReceiptHolder {
    public final ReceiptSource delegate;

    public ReceiptHolder(ReceiptSource delegate) {
        this.delegate = delegate;
    }
}
