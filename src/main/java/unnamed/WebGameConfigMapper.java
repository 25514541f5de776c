package unnamed;

import com.pk.feature.game.api.model.WebGameConfig;

import kotlin.collections.CollectionsKt;

public abstract class WebGameConfigMapper {
    public static final WebGameConfig toWebGameConfig(GameProviderConfig kfConfig, String uid, String currencyCode, GameDisplayMode displayMode) {
        WebGameConfig.Baishun.GameConfig gameConfig;
        if (kfConfig instanceof BaishunData) {
            BaishunData data = (BaishunData) kfConfig;
            String CompanyName = data.companyName;
            long BDAppID = data.appId;
            String Token = data.token;
            String Device = String.valueOf((Object) CollectionsKt.firstOrNull(data.devices));
            gameConfig = new WebGameConfig.Baishun.GameConfig(data.configKey, data.configValue);
            return new WebGameConfig.Baishun(CompanyName, BDAppID, uid, Token, Device, currencyCode, gameConfig, data.gameMode, data.gameCode, data.gameUrl, data.orientation, data.extra, "", "baishun", displayMode);
        } else if (kfConfig instanceof Live22Data) {
            return new WebGameConfig.Live22(((Live22Data) kfConfig).gameUrl, ((Live22Data) kfConfig).appId, ((Live22Data) kfConfig).language, ((Live22Data) kfConfig).sessionId, "", "live22", GameDisplayMode.Normal);
        } else if (kfConfig instanceof UnknownType) {
            return null;
        } else {
            BranchErrors.noBranchMatched();
            return null;
        }
    }
}
