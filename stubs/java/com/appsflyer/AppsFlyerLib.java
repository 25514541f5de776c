// Stands in for com.appsflyer.AppsFlyerLib (AppsFlyer SDK, not served here). No attribution
// service can be reached here: nothing is sent and no conversion data ever arrives; the listener
// given to init is kept, as the SDK keeps it to report to.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerConversionListener conversionListener;

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionDataListener, Context context) {
        conversionListener = conversionDataListener;
        return this;
    }

    public void start(Context context) {
    }

    public void setAppInviteOneLink(String oneLinkId) {
    }

    public void setAndroidIdData(String androidId) {
    }

    public void setCustomerUserId(String id) {
    }

    public void updateServerUninstallToken(Context context, String token) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
