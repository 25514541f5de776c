/*
 * Handles a corruption report from SQLite by wrapping the database, logging it, closing it if it
 * is open, and deleting its files. For an open database the attached-database list is read before
 * closing, and the deletes run in a finally block, so they happen even if closing throws an
 * unchecked error. When that list could not be read, or the database was already closed, only the
 * main database path is deleted.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {

    public final DatabaseFileDeleter deleter;

    public final StateHolder2 wrapperFactory;

    public DatabaseCorruptionHandler(DatabaseFileDeleter deleter, StateHolder2 stateHolder2) {
        this.deleter = deleter;
        this.wrapperFactory = stateHolder2;
    }

    @Override // android.database.DatabaseErrorHandler
    public void onCorruption(final SQLiteDatabase sQLiteDatabase) {
        SQLiteDatabaseWrapper wrapper;
        int i = DatabaseOpenHelper.initState;
        wrapper = IconHelper.getWrappedDatabase(this.wrapperFactory, sQLiteDatabase);
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapper + ".path");
        SQLiteDatabase database = wrapper.delegate;
        if (database.isOpen()) {
            List<Pair<String, String>> list = null;
            try {
                try {
                    // The list must be read while the connection is still open; a SQLiteException
                    // leaves list null, so only the main path is deleted.
                    list = database.getAttachedDbs();
                } catch (SQLiteException unused) {
                }
                try {
                    // An IOException from closing is ignored so that deletion still runs.
                    wrapper.close();
                } catch (IOException unused2) {
                }
            } finally {
                if (list != null) {
                    Iterator<Pair<String, String>> it = list.iterator();
                    while (it.hasNext()) {
                        DatabaseFileDeleter.deleteDatabaseFile(it.next().second);
                    }
                } else {
                    String path = database.getPath();
                    if (path != null) {
                        DatabaseFileDeleter.deleteDatabaseFile(path);
                    }
                }
            }
        } else {
            // The database is already closed, so only its own path is deleted; a null path deletes
            // nothing.
            String path2 = database.getPath();
            if (path2 != null) {
                DatabaseFileDeleter.deleteDatabaseFile(path2);
            }
        }
    }
}
