/*
 * Checked exception for billing failures that carries its message in a public field and takes its
 * equality, hash and text form from that message alone.
 */
package unnamed;

public final class BillingException extends Exception {
    public final String errorMessage;

    public BillingException(String str) {
        super(str);
        this.errorMessage = str;
    }

    /**
     * Two distinct instances are equal only when both are BillingException and their messages are
     * equal, so different stack traces do not matter.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof BillingException) && this.errorMessage.equals(((BillingException) obj).errorMessage)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the message alone, which keeps it consistent with equals; a null message makes this
     * throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("BillingException(errorMessage=", this.errorMessage, ")");
    }
}
