// Stands in for com.tencent.rtmp.TXLiveBase (Tencent LiteAV SDK, not served here). There is no
// LiteAV engine here to licence, so the licence is never loaded.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    private TXLiveBase() {
    }

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
