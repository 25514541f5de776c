/*
 * One Function1 whose behaviour is picked by botBadgeDrawableRes. Value 0 runs the query held in
 * title against a connection and maps every row into a list of ChatSessionEntity. Value 1 hands
 * the connection to SessionMapper.load. Any other value reads a single int from a statement that
 * was already prepared. In the paths that read rows, title.resource binds arguments onto the
 * statement before it is stepped, and in branch 0 the SQL text comes from title.subtitle.
 */
package unnamed;

import com.pk.data.db.entity.ChatSessionEntity;
import com.pk.data.db.entity.NicknameStyleEntity;
import com.pk.data.network.socket.response.OnAirInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatSessionLoader implements Function1 {

    public final int botBadgeDrawableRes;
    public final SessionQuery title;

    /**
     * i selects the branch taken in invoke, and query supplies the SQL text and the argument
     * binder.
     */
    public ChatSessionLoader(SessionQuery query, int i) {
        this.botBadgeDrawableRes = i;
        this.title = query;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.botBadgeDrawableRes) {
            case 0: {
                SqlConnection it = (SqlConnection) obj;
                final String sql = this.title.subtitle;
                SqlStatement st = it.prepare(sql);
                // Arguments are bound before any column lookup or step, so the query runs with
                // them in place.
                this.title.resource.invoke(st);
                ArrayList result;
                try {
                    // Column positions are looked up once by name before the loop, so a missing
                    // column fails before any row is read rather than on each row.
                    int columnIndexOrThrow = CursorColumns.columnIndexOrThrow(st, "session_id");
                    int columnIndexOrThrow2 = CursorColumns.columnIndexOrThrow(st, "client_id");
                    int columnIndexOrThrow3 = CursorColumns.columnIndexOrThrow(st, "name");
                    int columnIndexOrThrow4 = CursorColumns.columnIndexOrThrow(st, "nickname_style");
                    int columnIndexOrThrow5 = CursorColumns.columnIndexOrThrow(st, "avatar");
                    int columnIndexOrThrow6 = CursorColumns.columnIndexOrThrow(st, "chat_user_id");
                    int columnIndexOrThrow7 = CursorColumns.columnIndexOrThrow(st, "format");
                    int columnIndexOrThrow8 = CursorColumns.columnIndexOrThrow(st, "content");
                    int columnIndexOrThrow9 = CursorColumns.columnIndexOrThrow(st, "unread");
                    int columnIndexOrThrow10 = CursorColumns.columnIndexOrThrow(st, "official");
                    int columnIndexOrThrow11 = CursorColumns.columnIndexOrThrow(st, "is_gm");
                    int columnIndexOrThrow12 = CursorColumns.columnIndexOrThrow(st, "is_potential_customer");
                    int columnIndexOrThrow13 = CursorColumns.columnIndexOrThrow(st, "status");
                    int columnIndexOrThrow14 = CursorColumns.columnIndexOrThrow(st, "is_block");
                    int columnIndexOrThrow15 = CursorColumns.columnIndexOrThrow(st, "decoration_meta");
                    int columnIndexOrThrow16 = CursorColumns.columnIndexOrThrow(st, "create_time");
                    int columnIndexOrThrow17 = CursorColumns.columnIndexOrThrow(st, "update_time");
                    int columnIndexOrThrow18 = CursorColumns.columnIndexOrThrow(st, "on_air");
                    result = new ArrayList();
                    // Each step moves to the next row; when the query returns no rows, the method
                    // returns an empty list.
                    while (st.step()) {
                        String text = st.getText(columnIndexOrThrow);
                        // client_id, nickname_style and on_air are read as nullable columns, while
                        // every other column is read directly.
                        String text2 = st.isNull(columnIndexOrThrow2) ? null : st.getText(columnIndexOrThrow2);
                        String text3 = st.getText(columnIndexOrThrow3);
                        NicknameStyleEntity decodeNicknameStyle = EntityConverters.decodeNicknameStyle(st.isNull(columnIndexOrThrow4) ? null : st.getText(columnIndexOrThrow4));
                        String text4 = st.getText(columnIndexOrThrow5);
                        String text5 = st.getText(columnIndexOrThrow6);
                        String text6 = st.getText(columnIndexOrThrow7);
                        String text7 = st.getText(columnIndexOrThrow8);
                        long j = st.getLong(columnIndexOrThrow9);
                        // Flag columns hold integers, and any nonzero value maps to true, so 2
                        // reads as true and 0 reads as false.
                        boolean z = ((int) st.getLong(columnIndexOrThrow10)) != 0;
                        boolean z2 = ((int) st.getLong(columnIndexOrThrow11)) != 0;
                        boolean z3 = ((int) st.getLong(columnIndexOrThrow12)) != 0;
                        int i = (int) st.getLong(columnIndexOrThrow13);
                        boolean z4 = ((int) st.getLong(columnIndexOrThrow14)) != 0;
                        List listDecodeDecorations = EntityConverters.decodeDecorations(st.getText(columnIndexOrThrow15));
                        String text8 = st.getText(columnIndexOrThrow16);
                        String text9 = st.getText(columnIndexOrThrow17);
                        String text10 = st.isNull(columnIndexOrThrow18) ? null : st.getText(columnIndexOrThrow18);
                        // When on_air holds text, it is parsed as JSON into OnAirInfo using the
                        // shared converter Json; a null column gives a null OnAirInfo.
                        result.add(new ChatSessionEntity(text, text2, text3, decodeNicknameStyle, text4, text5, text6, text7, j, z, z2, z3, i, z4, listDecodeDecorations, text8, text9, text10 != null ? (OnAirInfo) JsonDecoding.decodeFromString(EntityConverters.getJson(), OnAirInfo.Companion.serializer(), text10, null) : null));
                    }
                } finally {
                    // Closing in finally releases the statement even when a lookup, decode or JSON
                    // parse throws; in that case no list is returned.
                    st.close();
                }
                return result;
            }
            case 1:
                return SessionMapper.load(this.title, (SqlConnection) obj);
            default: {
                SqlStatement stmt = (SqlStatement) obj;
                this.title.resource.invoke(stmt);
                // Returns the stepped row's int, or 0 when the query returns no row.
                return stmt.step() ? stmt.getInt() : 0;
            }
        }
    }
}
