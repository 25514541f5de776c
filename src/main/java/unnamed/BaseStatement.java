/*
 * Abstract statement that keeps its connection and SQL text; q and reset do nothing beyond
 * confirming the statement is not closed, using checkOpen.
 */
package unnamed;

public abstract class BaseStatement implements ild {
    public final bq5 connection;
    public boolean closed;
    public final String sql;

    public BaseStatement(bq5 connection, String str) {
        this.connection = connection;
        this.sql = str;
    }

    /**
     * Never returns normally once closed is true: gp8.v is called, and if that returns, throw null
     * raises a NullPointerException.
     */
    public final void checkOpen() {
        if (this.closed) {
            gp8.v(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void q() {
        checkOpen();
    }

    @Override
    public void reset() {
        checkOpen();
    }
}
