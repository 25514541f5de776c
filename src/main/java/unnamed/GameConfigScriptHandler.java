/*
 * Turns a received callback name into a javascript: URL that calls it with the web game's
 * configuration encoded as JSON, logs the URL and runs it through the share controller. Both
 * selectors of invoke do the same work. The static builder assembles the URL and can be called
 * directly.
 */
package unnamed;

import com.pk.feature.game.api.model.WebGameConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class GameConfigScriptHandler implements Function1 {
    public final WebGameConfig config;
    public final ShareController host;
    public final int kind;

    public GameConfigScriptHandler(WebGameConfig webGameConfig, ShareController shareController, int i) {
        this.kind = i;
        this.config = webGameConfig;
        this.host = shareController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches cast the argument to String and the config to the same subtype, so a
        // config of another type raises ClassCastException.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str = buildBaishunScript(str, (WebGameConfig.Baishun) this.config);
                AppLogger.INSTANCE.debug("onReceiveGameConfig script: ".concat(str));
                ShareController.runScript(this.host, str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                str2 = buildBaishunScript(str2, (WebGameConfig.Baishun) this.config);
                AppLogger.INSTANCE.debug("onReceiveGameConfig script: ".concat(str2));
                ShareController.runScript(this.host, str2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the payload from the config's channel, app id, user id, token (sent as code), game
     * mode, language and gsp. A nested gameConfig object holds the scene mode and currency icon. A
     * callback named cb yields javascript:cb("...escaped JSON...").
     */
    public static final String buildBaishunScript(String str, WebGameConfig.Baishun baishun) {
        try {
            WebGameConfig.Baishun.GameConfig gameConfig = baishun.getGameConfig();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("appChannel", baishun.getAppChannel());
            jSONObject.put("appId", baishun.getAppId());
            jSONObject.put("userId", baishun.getUserId());
            jSONObject.put("code", baishun.getToken());
            String str2 = baishun.getRoomId();
            // The roomId key is written only when the room id is non-empty.
            if (str2.length() > 0) {
                jSONObject.put("roomId", str2);
            }
            jSONObject.put("gameMode", baishun.getGameMode());
            jSONObject.put("language", baishun.getLanguage());
            jSONObject.put("gsp", baishun.getGsp());
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("sceneMode", gameConfig.getSceneMode());
            jSONObject2.put("currencyIcon", gameConfig.getCurrencyIcon());
            jSONObject.put("gameConfig", jSONObject2);
            String string = jSONObject.toString();
            // Forces a NullPointerException if toString returned null.
            string.getClass();
            // The JSON is passed as a quoted JS string literal so its content cannot end the literal
            return "javascript:" + str + "(" + JSONObject.quote(string) + ")";
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, propagates as its original type
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...) to
        // satisfy flow analysis; the method itself never returns.
        throw (T) thrown;
    }
}
