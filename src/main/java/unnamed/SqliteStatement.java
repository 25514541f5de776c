/*
 * Prepared SQLite statement interface with index-based binders and column getters, plus two
 * convenience readers for column 0.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);
    /**
     * The numeric binders take the value first and the index second, unlike the other binders.
     */
    void bindDouble(double value, int index);
    void bindLong(long value, int index);
    void bindNull(int index);
    void bindText(int index, String value);
    void finish();
    byte[] getBlob(int index);
    int getColumnCount();
    String getColumnName(int index);
    double getDouble(int index);
    long getLong(int index);
    String getText(int index);
    boolean isNull(int index);
    void reset();
    boolean step();
    // Reads column 0.
    default boolean getBoolean() {
        return getLong(0) != 0L;
    }
    // Reads column 0.
    default int getInt() {
        // The cast keeps the low 32 bits, so 4294967301 reads as 5.
        return (int) getLong(0);
    }
}
