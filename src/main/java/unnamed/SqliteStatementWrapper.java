/*
 * Wraps an SQLiteStatement as a RecordWriter, passing it to the SqliteProgramWrapper base and
 * keeping a typed reference of its own.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements RecordWriter {
   public final SQLiteStatement statement;

   public SqliteStatementWrapper(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }
}
