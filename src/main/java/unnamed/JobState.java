/*
 * Holds shared sentinel constants for job states and a helper that unwraps boxed incomplete
 * states.
 */
package unnamed;

public abstract class JobState {

    public static final PrefixedKey COMPLETING_ALREADY = new PrefixedKey("COMPLETING_ALREADY", 5);
    public static final PrefixedKey COMPLETING_WAITING_CHILDREN = new PrefixedKey("COMPLETING_WAITING_CHILDREN", 5);
    public static final PrefixedKey COMPLETING_RETRY = new PrefixedKey("COMPLETING_RETRY", 5);
    public static final PrefixedKey TOO_LATE_TO_CANCEL = new PrefixedKey("TOO_LATE_TO_CANCEL", 5);
    public static final PrefixedKey SEALED = new PrefixedKey("SEALED", 5);
    public static final EmptyJobState NO_CANCEL_STATE = new EmptyJobState(false);
    public static final EmptyJobState CANCEL_STATE = new EmptyJobState(true);

    public static Object unwrap(Object state) {
        // A state wrapped in IncompleteStateBox yields its inner state; any other value, including
        // null, is returned unchanged.
        IncompleteStateBox box = state instanceof IncompleteStateBox ? (IncompleteStateBox) state : null;
        return box != null ? box.state : state;
    }

}
