/*
 * Value object for a created event that carries an id and a readiness flag; equality, hashing and
 * the text form are all built from both fields.
 */
package unnamed;

public final class PkCreatedEvent implements FailureReason {
    public PkCreatedEvent(int pkId,boolean isReady) {
        this.pkId=pkId;
        this.isReady=isReady;
    }

    public final int pkId;
    public final boolean isReady;

    @Override
    public final boolean equals(Object other) {
        if (this==other)return true;
        // instanceof also rejects null.
        if (other instanceof PkCreatedEvent){
            PkCreatedEvent event = (PkCreatedEvent)other;
            if (this.pkId != event.pkId) {
                return false;
            }else if(this.isReady!=event.isReady){
                return false;
            }else {
                return true;
            }
        }else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.pkId);
        int readyHash = Boolean.hashCode(this.isReady);
        // Example: pkId 2 with isReady true hashes to 2*31+1231 = 1293.
        return idHash*31+readyHash;
    }

    @Override
    public final String toString() {
        // Produces text such as PkCreated(pkId=2, isReady=true).
        StringBuilder builder = (new StringBuilder("PkCreated(pkId=")).append(this.pkId).append(", isReady=").append(this.isReady);
        return builder.append(')').toString();
    }
}
