/*
 * Time check that subclasses complete by deciding whether a given time is due.
 */
package unnamed;

public abstract class DueCheck implements TimeCheck {
    public abstract boolean isDue(long time);
}
