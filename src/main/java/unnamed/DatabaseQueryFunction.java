/*
 * Runs one of three fixed SQLite statements on the SqlConnection passed to invoke, binding firstId
 * to parameter 1 and secondId to parameter 2. caseIndex 1 lists matching message formats, 2
 * deletes those messages, and any other value reads one profile browse history row. Every path
 * closes its statement in a finally block. Any throwable, checked or not, leaves through rethrow
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQueryFunction implements Function1 {
    public final int caseIndex;
    public final String firstId;
    public final String secondId;

    public DatabaseQueryFunction(int i, String str, String str2) {
        this.caseIndex = i;
        this.firstId = str;
        this.secondId = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int i = this.caseIndex;
            Object obj2 = null;
            String str = this.secondId;
            String str2 = this.firstId;
            switch (i) {
                case 1:
                    SqlConnection database2 = (SqlConnection) obj;
                    // getClass() throws NullPointerException when the connection is null, before
                    // any statement is prepared.
                    database2.getClass();
                    // format is both selected and filtered on, so every element equals firstId.
                    // For firstId "a" with three matching rows, the result is ["a", "a", "a"],
                    // oldest create_time first. With no matching rows the result is an empty list.
                    SqliteStatement statement2 = database2.prepare("\n        SELECT format FROM messages \n        WHERE format = ? \n        AND session_id = ? \n        ORDER BY create_time\n        ");
                    try {
                        statement2.bindText(1, str2);
                        statement2.bindText(2, str);
                        ArrayList arrayList = new ArrayList();
                        while (statement2.step()) {
                            arrayList.add(statement2.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement2.close();
                    }
                case 2:
                    SqlConnection database3 = (SqlConnection) obj;
                    database3.getClass();
                    SqliteStatement statement3 = database3.prepare("DELETE FROM messages WHERE format = ? AND session_id = ?");
                    try {
                        statement3.bindText(1, str2);
                        statement3.bindText(2, str);
                        // A DELETE returns no rows, so a single step runs it. Zero matched rows is
                        // not treated as an error.
                        statement3.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement3.close();
                    }
                default:
                    SqlConnection database4 = (SqlConnection) obj;
                    database4.getClass();
                    SqliteStatement statement4 = database4.prepare("SELECT * FROM profile_browse_history where my_user_id = ? and player_id = ?");
                    try {
                        statement4.bindText(1, str2);
                        statement4.bindText(2, str);
                        // Column positions are looked up by name before stepping, so a missing
                        // column throws before any row is read.
                        int columnIndexOrThrow = VoiceRoomComposablesKt.columnIndexOrThrow(statement4, "my_user_id");
                        int columnIndexOrThrow2 = VoiceRoomComposablesKt.columnIndexOrThrow(statement4, "player_id");
                        int columnIndexOrThrow3 = VoiceRoomComposablesKt.columnIndexOrThrow(statement4, "browse_count");
                        int columnIndexOrThrow4 = VoiceRoomComposablesKt.columnIndexOrThrow(statement4, "timestamp");
                        // Only the first row is read. If there is no row, obj2 stays null and null
                        // is returned.
                        if (statement4.step()) {
                            String text = statement4.getText(columnIndexOrThrow);
                            String text2 = statement4.getText(columnIndexOrThrow2);
                            // browse_count is read as a long and narrowed to int.
                            int i2 = (int) statement4.getLong(columnIndexOrThrow3);
                            long j = statement4.getLong(columnIndexOrThrow4);
                            // The constructor takes timestamp first, then my_user_id, browse_count
                            // and player_id, which differs from the column order.
                            obj2 = new ProfileBrowseHistory(j, text, i2, text2);
                        }
                        return obj2;
                    } finally {
                        statement4.close();
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast is unchecked under generic erasure, so the original throwable is thrown without
     * wrapping and the method declares no checked exception. The RuntimeException return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
