/*
 * Converts a game provider config into a WebGameConfig, choosing the variant by the config's
 * runtime type. UnknownType gives null, and any other type throws NoWhenBranchMatchedException.
 */
package unnamed;

import com.pk.feature.game.api.model.WebGameConfig;

import kotlin.collections.CollectionsKt;

public abstract class WebGameConfigMapper {
    public static final WebGameConfig toWebGameConfig(GameProviderConfig kfConfig, String uid, String currencyCode, GameCategory displayMode) {
        WebGameConfig.Baishun.GameConfig gameConfig;
        if (kfConfig instanceof Baishun) {
            Baishun data = (Baishun) kfConfig;
            String CompanyName = data.getAppChannel();
            long BDAppID = data.getAppId();
            String Token = data.getGameToken();
            // Only the first game mode is used; an empty list yields the text "null" through
            // String.valueOf.
            String Device = String.valueOf((Object) CollectionsKt.firstOrNull(data.getGameMode()));
            gameConfig = new WebGameConfig.Baishun.GameConfig(data.getSceneMode(), data.getCurrencyIcon());
            // uid and currencyCode come from the caller; every other value comes from the config.
            return new WebGameConfig.Baishun(CompanyName, BDAppID, uid, Token, Device, currencyCode, gameConfig, data.getGsp(), data.getUrl(), data.getGameImage(), data.getViewSafeHeight(), data.getGameId(), "", "baishun", displayMode);
        } else if (kfConfig instanceof Live22Data) {
            // This branch ignores uid, currencyCode and displayMode and always uses
            // GameCategory.Normal.
            return new WebGameConfig.Live22(((Live22Data) kfConfig).gameUrl, ((Live22Data) kfConfig).appId, ((Live22Data) kfConfig).language, ((Live22Data) kfConfig).sessionId, "", "live22", GameCategory.Normal);
        } else if (kfConfig instanceof UnknownType) {
            return null;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
