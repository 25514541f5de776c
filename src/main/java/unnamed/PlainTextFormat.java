/*
 * Stateless singleton text input format for chat text. It gives a maximum length of 150 and the
 * chat room hint string. All instances compare equal and share one fixed hash.
 */
package unnamed;

import com.pk.playone.R;

public final class PlainTextFormat implements TextInputFormat {
    public static final PlainTextFormat INSTANCE = new PlainTextFormat();

    @Override
    public final int maxLength() {
        return 150;
    }

    @Override
    public final int hintResId() {
        return R.string.chat_room_hint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainTextFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every instance as equal.
        return 1768030246;
    }

    @Override
    public final String toString() {
        return "PlainText";
    }
}
