/*
 * Compose content lambda that shows a campaign's ranking info when the shared state holds one.
 * index picks one of two copies of the body, which differ only in their group keys. Each copy
 * reads state, casts its value to CampaignStateHolder and takes rankingInfo. A non-null value is
 * passed to CampaignContent.render along with the content provider.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
   public final int index;
   public final StateHolder state;
   public final CampaignComposableProvider content;

   public ComposableSlot(AnchorSource state, CampaignComposableProvider content, int index) {
      this.index = index;
      this.state = state;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.index;
      StateHolder state = this.state;
      Composer composer = (Composer)composerArg;
      // The body runs unless the low two bits of changed equal 2. For example, changed 2 gives (2
      // & 3) == 2, so shouldExecute decides with bit 0, and a skip jumps to the end of the group.
      int changed = (Integer)changedArg;
      CampaignRankingInfo ranking;
      switch(index) {
      case 0: {
         Composer engine = (Composer)composer;
         if (engine.shouldExecute((changed & 3) != 2, changed & 1)) {
            ranking = ((CampaignStateHolder)state.getValue()).rankingInfo;
            // A null ranking still opens and closes its own replace group, so the slot table keeps
            // a separate group for each case as the ranking comes and goes.
            if (ranking == null) {
               engine.startReplaceGroup(-1717572287);
               engine.endReplaceGroup();
            } else {
               engine.startReplaceGroup(-1717572286);
               CampaignContent.render(ranking, null, this.content, engine, 8, 2);
               engine.endReplaceGroup();
            }
         } else {
            engine.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer engine = (Composer)composer;
         if (engine.shouldExecute((changed & 3) != 2, changed & 1)) {
            ranking = ((CampaignStateHolder)state.getValue()).rankingInfo;
            if (ranking == null) {
               engine.startReplaceGroup(-241862306);
               engine.endReplaceGroup();
            } else {
               engine.startReplaceGroup(-241862305);
               CampaignContent.render(ranking, null, this.content, engine, 8, 2);
               engine.endReplaceGroup();
            }
         } else {
            engine.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
