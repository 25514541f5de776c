/*
 * One class serves as both the list-building lambda (kind 0, which returns Unit) and the key
 * function that lambda hands to the builder (a kind 1 instance over the same ranking info).
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Kind 0 adds the ranking items to a list builder; otherwise maps an index to the ranking's user id
public final class ListItemMapper implements Function1 {

    public final int kind;
    public final CampaignRankingInfo campaignRankListV2;

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                LazyBuilder builder = (LazyBuilder) o;
                ListItemMapper keyMapper = new ListItemMapper(campaignRankListV2, 1);

                ComposeLambda5 content = new ComposeLambda5(2, campaignRankListV2);

                // The item count is fixed at 10, whatever the size of the rankings list; keyMapper
                // supplies each item's key, and ComposeLambda5 supplies the content.
                LazyBuilder.items(builder, 10, keyMapper, null, new ComposableContent(content, 1210802048, true), 4);
                return Unit.INSTANCE;
            }
            default: {
                Integer index = (Integer) o;
                // The index itself is kept as the key when the CollectionsKt.K lookup yields null
                // or the ranking has no userId, so keys can be a String or an Integer.
                Object result = index;
                CampaignRanking ranking = (CampaignRanking) CollectionsKt.K(index, campaignRankListV2.rankings);
                if (ranking != null) {
                    String userId = ranking.userId;
                    if (userId != null) {
                        result = userId;
                    }
                }
                return result;
            }
        }
    }

    public ListItemMapper(CampaignRankingInfo campaignRankingInfo, int kind) {
        super();
        this.kind = kind;
        campaignRankListV2 = campaignRankingInfo;
    }

}
