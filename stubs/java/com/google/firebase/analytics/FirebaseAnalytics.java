// Stands in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served
// here). No analytics service can be reached here: events and user ids are dropped.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserId(String id) {
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }
}
