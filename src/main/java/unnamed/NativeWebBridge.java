package unnamed;

import android.webkit.JavascriptInterface;

public final class NativeWebBridge implements JsBridgeInterface {
    public ViewModelRef2 webView;
    public final AuthKeeper authKeeper;
    public final EventChannel3 bridgeEvent;

    public NativeWebBridge(AuthKeeper authKeeper) {
        authKeeper.getClass();
        this.authKeeper = authKeeper;
        this.bridgeEvent = ChannelFactory.createChannelWithBuffer(-2, 6, null);
    }

    @Override
    public final AuthKeeper getAuthKeeper() {
        return this.authKeeper;
    }

    @Override
    public final EventChannel getBridgeEvent() {
        return this.bridgeEvent;
    }

    @JavascriptInterface
    public final void nativeCaptchaResult(Object params) {
        // getClass() throws NullPointerException on a null argument, so a null from the page fails
        // here before reaching nativeBridgeHandler.
        params.getClass();
        nativeBridgeHandler("nativeCaptchaResult", params, new SwitchLambda2(27, params, this));
    }

    @JavascriptInterface
    public final void nativeCloseWebView(Object params) {
        params.getClass();
        nativeBridgeHandler("nativeCloseWebView", params, new DispatchingFunction02(24, this));
    }

    @JavascriptInterface
    @Override
    public void nativeGetAccessToken(Object jsonParams, Continuation continuation) {
        // The body only delegates, so the behaviour is the interface default. The override adds
        // @JavascriptInterface on this class.
        JsBridgeInterface.super.nativeGetAccessToken(jsonParams, continuation);
    }

    @JavascriptInterface
    @Override
    public void nativeGetUserId(Object jsonParams, Continuation continuation) {
        JsBridgeInterface.super.nativeGetUserId(jsonParams, continuation);
    }
}
