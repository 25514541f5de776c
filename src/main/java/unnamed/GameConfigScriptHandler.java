package unnamed;

import com.pk.feature.game.api.model.WebGameConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds a script from the received config string and runs it on the host.
 */
public final class GameConfigScriptHandler implements Function1 {
    public final WebGameConfig config;
    public final ShareController host;
    public final int kind;

    public GameConfigScriptHandler(WebGameConfig webGameConfig, ShareController shareController, int i) {
        this.kind = i;
        this.config = webGameConfig;
        this.host = shareController;
    }

    /**
     * Both kinds take the same path; the config must be the Baishun variant or the cast fails.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str = WebGameComposables.buildBaishunScript(str, (WebGameConfig.Baishun) this.config);
                // The full script is logged at debug level before it runs.
                AppLogger.INSTANCE.debug("onReceiveGameConfig script: ".concat(str));
                ShareController.runScript(this.host, str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                str2 = WebGameComposables.buildBaishunScript(str2, (WebGameConfig.Baishun) this.config);
                AppLogger.INSTANCE.debug("onReceiveGameConfig script: ".concat(str2));
                ShareController.runScript(this.host, str2);
                return Unit.INSTANCE;
        }
    }
}
