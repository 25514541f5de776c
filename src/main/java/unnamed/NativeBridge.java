package unnamed;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.json.JSONObject;
import wendu.dsbridge.CompletionHandler;

/**
 * JavaScript bridge object for a WebView. Each exposed method forwards its request to
 * nativeBridgeHandler under the JavaScript method name.
 */
public final class NativeBridge implements JsBridgeInterface {
    public final AuthKeeper authKeeper;
    public final Channel<BridgeEvent> bridgeEvent;
    public Job2 handlerJob;
    /** The game page's view model, set by SpinWheelGameFragment before the page loads. */
    public SpinWheelGamePageViewModel viewModel;

    public NativeBridge(AuthKeeper authKeeper) {
        this.authKeeper = authKeeper;
        // A buffered channel; events are read through getBridgeEvent.
        this.bridgeEvent = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    }

    @Override
    public AuthKeeper getAuthKeeper() {
        return this.authKeeper;
    }

    @Override
    public Channel<BridgeEvent> getBridgeEvent() {
        return this.bridgeEvent;
    }

    @JavascriptInterface
    public final void nativeCloseWebView(Object request) {
        // The handler name string must stay identical to the method name the page calls.
        this.nativeBridgeHandler("nativeCloseWebView", request, new ViewModelStateUpdate(0, this));
    }

    @Override
    @JavascriptInterface
    public void nativeGetAccessToken(Object request, CompletionHandler<String> continuation) {
        // Overridden only so that @JavascriptInterface applies; WebView exposes only methods that
        // carry the annotation. The behavior comes from the interface default.
        JsBridgeInterface.super.nativeGetAccessToken(request, continuation);
    }

    @Override
    @JavascriptInterface
    public void nativeGetUserId(Object request, CompletionHandler<String> continuation) {
        JsBridgeInterface.super.nativeGetUserId(request, continuation);
    }

    @JavascriptInterface
    public final void nativeMinimizeH5Window(Object request) {
        this.nativeBridgeHandler("nativeMinimizeH5Window", request, new ViewModelStateUpdate(1, this));
    }

    @JavascriptInterface
    public final void nativeRedirectTo(Object request) {
        this.nativeBridgeHandler("nativeRedirectTo", request, () -> {
            this.redirectTo(request);
            return Unit.INSTANCE;
        });
    }

    /**
     * The page's {"destination": ...}; recharge opens the charge
     * screen (through the view model). A malformed message throws, which the handler logs; an
     * unknown or missing destination does nothing.
     */
    private void redirectTo(Object request) {
        JSONObject json;
        try {
            json = new JSONObject(String.valueOf(request));
        } catch (org.json.JSONException error) {
            throw new IllegalArgumentException(error);
        }
        if (WebDestination.Companion.from(json.optString("destination")) == WebDestination.RECHARGE) {
            this.viewModel.openCharge();
        }
    }

    /** One of the room's spin wheel updates, to the page: window.onSpinWheelEvent(update). */
    public final void dispatch(WebViewController controller, SpinWheelStateEvent event) {
        controller.callPage("onSpinWheelEvent", SpinWheelGameWebViewKt.spinWheelEventJson(event));
    }

    /** The window shown or hidden, to the page: window.onVisibilityChange(true or false). */
    public final void onVisibilityChanged(WebViewController controller, GameVisibilityEvent state) {
        controller.callPage("onVisibilityChange", state == EventShow.INSTANCE ? "true" : "false");
    }
}
