/*
 * Abstract source of a SourceEntry, exposed through its single getSource accessor.
 */
package unnamed;

public abstract class DataSource4 {

    public abstract SourceEntry getSource();
}
