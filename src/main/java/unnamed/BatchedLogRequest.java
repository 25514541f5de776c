/*
 * Value object wrapping a list of log requests; equality, hash and text form all come from that
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends p21 {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof p21) {
            return this.logRequests.equals(((BatchedLogRequest) ((p21) obj)).logRequests);
        }
        return false;
    }

    public int hashCode() {
        // XORing the list hash with 1000003 keeps equal lists at equal hashes, which matches
        // equals.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
