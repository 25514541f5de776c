package unnamed;

import android.webkit.JavascriptInterface;

/**
 * JavaScript bridge object for a WebView. Each exposed method forwards its request to
 * nativeBridgeHandler under the JavaScript method name.
 */
public final class NativeBridge implements JsBridgeInterface {
    public final AuthKeeper authKeeper;
    public final EventChannel3 bridgeEvent;
    public Job2 handlerJob;

    public NativeBridge(AuthKeeper authKeeper) {
        this.authKeeper = authKeeper;
        // The channel is built with the arguments -2, 6 and null. Events are read through
        // getBridgeEvent.
        this.bridgeEvent = ChannelFactory.create(-2, 6, null);
    }

    @Override
    public AuthKeeper getAuthKeeper() {
        return this.authKeeper;
    }

    @Override
    public EventChannel getBridgeEvent() {
        return this.bridgeEvent;
    }

    @JavascriptInterface
    public final void nativeCloseWebView(Object request) {
        // The handler name string must stay identical to the method name the page calls.
        this.nativeBridgeHandler("nativeCloseWebView", request, new ViewModelStateUpdate(this, 0));
    }

    @Override
    @JavascriptInterface
    public void nativeGetAccessToken(Object request, Continuation continuation) {
        // Overridden only so that @JavascriptInterface applies; WebView exposes only methods that
        // carry the annotation. The behavior comes from the interface default.
        JsBridgeInterface.super.nativeGetAccessToken(request, continuation);
    }

    @Override
    @JavascriptInterface
    public void nativeGetUserId(Object request, Continuation continuation) {
        JsBridgeInterface.super.nativeGetUserId(request, continuation);
    }

    @JavascriptInterface
    public final void nativeMinimizeH5Window(Object request) {
        this.nativeBridgeHandler("nativeMinimizeH5Window", request, new ViewModelStateUpdate(this, 1));
    }

    @JavascriptInterface
    public final void nativeRedirectTo(Object request) {
        this.nativeBridgeHandler("nativeRedirectTo", request, new TaskRunner(17, request, this));
    }
}
