/*
 * Value key made of a string and two flags, compared and hashed over all three.
 */
package unnamed;

import android.text.TextUtils;

public final class TextFlagsKey {

    public final String text;

    public final boolean flagB;

    public final boolean flagC;

    public TextFlagsKey(String str, boolean z, boolean z2) {
        this.text = str;
        this.flagB = z;
        this.flagC = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            // Only an object of exactly this class can match, and TextUtils.equals lets two null
            // texts compare equal.
            if (obj != null && obj.getClass() == TextFlagsKey.class) {
                TextFlagsKey other = (TextFlagsKey) obj;
                if (TextUtils.equals(this.text, other.text) && this.flagB == other.flagB && this.flagC == other.flagC) {
                    return z;
                }
            }
            z = false;
            return z;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        // HashUtils.b folds in the text. Each flag then adds 1231 for true or 1237 for false,
        // matching Boolean.hashCode, with a multiply by 31 between the two flags.
        int b = HashUtils.b(31, 31, this.text) + (this.flagB ? 1231 : 1237);
        if (this.flagC) {
            i = 1231;
        } else {
            i = 1237;
        }
        return (b * 31) + i;
    }
}
