/*
 * Three content bodies in one Function3, picked by kind: 0 shows the skills list with skill-click
 * and more-click handlers, 1 shows the service status list with a service-game click handler, and
 * any other kind shows the top-rank list with a rank click handler. Each branch casts its scope,
 * composer and changed bits, runs only when shouldExecute allows, and otherwise skips to the group
 * end. Handler references are remembered and keyed on owner, so they are rebuilt only when owner
 * changes or the slot is still empty.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecommendSectionContent implements Function3 {
    /**
     * Picks the branch in invoke; the constructor takes it as its last argument.
     */
    public final int kind;
    public final List items;
    public final HomeBannerHandler owner;

    public RecommendSectionContent(List list, HomeBannerHandler owner, int i) {
        this.kind = i;
        this.items = list;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object $this$AnimatedContent, Object p1, Object p2) {
        int kind = this.kind;
        List list = items;
        // Composer.Empty is what rememberedValue returns when nothing has been stored in the slot
        // yet.
        Object composerEmpty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                AnimationSpecs2 animationSpecs2 = (AnimationSpecs2) $this$AnimatedContent;
                ComposeContext composer = (ComposeContext) p1;
                int $changed = (Integer) p2;
                animationSpecs2.getClass();
                // ($changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear.
                // Example: 16 gives false and 17 gives true; shouldExecute also receives bit 0 and
                // decides whether to run the body.
                boolean needsRun = ($changed & 0x11) != 16;
                int forceFlag = $changed & 1;
                Composer $composer = (Composer) composer;
                if ($composer.shouldExecute(needsRun, forceFlag)) {
                    HomeBannerHandler handler = owner;
                    boolean changed = $composer.changed(handler);
                    Object it = $composer.rememberedValue();
                    // The reference is rebuilt and stored when owner differs from the last
                    // composition or the slot is empty; otherwise the stored one is reused.
                    if (changed || it == composerEmpty) {
                        it = new DispatchLambda6(2, handler, HomeBannerHandler.class, "onSkillClick", "onSkillClick(ILjava/lang/String;)V", 0, 8);
                        $composer.updateRememberedValue(it);
                    }
                    Function2 onSkillClick = (Function2) (KFunctionRef) it;
                    // Remembered values are read slot by slot in call order, so this second
                    // changed and rememberedValue pair has to stay after the first.
                    boolean changed2 = $composer.changed(handler);
                    Object it2 = $composer.rememberedValue();
                    if (changed2 || it2 == composerEmpty) {
                        it2 = new ActionLambda(0, handler, HomeBannerHandler.class, "onSkillMoreClick", "onSkillMoreClick()V", 0, 24);
                        $composer.updateRememberedValue(it2);
                    }
                    Function0 onSkillMoreClick = (Function0) (KFunctionRef) it2;
                    // this.items is the same list as the local list used in the other branches.
                    AppUtils.SkillsListContent(this.items, onSkillClick, onSkillMoreClick, null, $composer, 0);
                } else {
                    // Skipping to the group end leaves the content composed earlier in place.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AnimationSpecs2 animationSpecs2Var = (AnimationSpecs2) $this$AnimatedContent;
                ComposeContext composer2 = (ComposeContext) p1;
                int $changed = (Integer) p2;
                animationSpecs2Var.getClass();
                boolean needsRun = ($changed & 0x11) != 16;
                int forceFlag = $changed & 1;
                Composer $composer3 = (Composer) composer2;
                if ($composer3.shouldExecute(needsRun, forceFlag)) {
                    HomeBannerHandler handler3 = owner;
                    boolean changed3 = $composer3.changed(handler3);
                    Object it3 = $composer3.rememberedValue();
                    if (changed3 || it3 == composerEmpty) {
                        it3 = new CallbackDispatcher2(1, handler3, HomeBannerHandler.class, "onServiceGameClick", "onServiceGameClick(Lcom/pk/playone/ui/home_recommend_tab/model/WebServiceGame;)V", 0, 11);
                        $composer3.updateRememberedValue(it3);
                    }
                    // The remembered reference is passed as a Function1 taking the clicked service
                    // game.
                    UiHelpers.ServiceStatusList(list, (Function1) (KFunctionRef) it3, null, $composer3, 0);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimationSpecs2 animationSpecs2Var2 = (AnimationSpecs2) $this$AnimatedContent;
                ComposeContext composer3 = (ComposeContext) p1;
                int $changed = (Integer) p2;
                animationSpecs2Var2.getClass();
                boolean needsRun = ($changed & 0x11) != 16;
                int forceFlag = $changed & 1;
                Composer $composer5 = (Composer) composer3;
                if ($composer5.shouldExecute(needsRun, forceFlag)) {
                    HomeBannerHandler handler5 = owner;
                    boolean changed4 = $composer5.changed(handler5);
                    Object it4 = $composer5.rememberedValue();
                    if (changed4 || it4 == composerEmpty) {
                        it4 = new DispatchLambda6(2, handler5, HomeBannerHandler.class, "onTopRankClick", "onTopRankClick(ILcom/pk/data/network/response/RankData;)V", 0, 7);
                        $composer5.updateRememberedValue(it4);
                    }
                    // The rank-click reference is passed as a Function2, matching onTopRankClick's
                    // int and RankData parameters.
                    ColorPalette.TopRankListContent(list, (Function2) (KFunctionRef) it4, null, $composer5, 0);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
