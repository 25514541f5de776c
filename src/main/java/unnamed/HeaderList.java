/*
 * Keeps headers in one flat ArrayList as alternating name and value entries, and checks each pair
 * before appending it. Removal drops every pair whose name matches case-insensitively. As a
 * SerializableCallback it also appends each result, cast to byte[], to the same list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class HeaderList implements SerializableCallback {
    public final ArrayList headers;

    public HeaderList() {
        this.headers = new ArrayList(20);
    }

    public void addHeader(String str, String str2) {
        str.getClass();
        str2.getClass();
        HeaderValidator.checkName(str);
        HeaderValidator.checkValue(str2, str);
        HeaderValidator.append(this, str, str2);
    }

    public void removeHeader(String str) {
        str.getClass();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.headers;
            if (i < arrayList.size()) {
                if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                    arrayList.remove(i);
                    arrayList.remove(i);
                    // Stepping back two cancels the increment below, so the pair that shifted into
                    // slot i is checked too; matching names at 0 and 2 are both removed.
                    i -= 2;
                }
                i += 2;
            } else {
                return;
            }
        }
    }

    @Override // unnamed.SerializableCallback
    public void onResult(Serializable serializable) {
        byte[] bArr = (byte[]) serializable;
        this.headers.add(bArr);
    }

    public HeaderList(ArrayList arrayList) {
        this.headers = arrayList;
    }
}
