/*
 * Compose restart callback: each instance stores the arguments of one composable call and replays
 * that call when invoked with a Composer. The kind field, set by whichever constructor was used,
 * picks the target: 0 replays AppHelpers.NavDisplayEntries and 1 replays
 * OrderCardUtils.DetailSection. The shared fields hold differently typed values for each kind, and
 * invoke casts them back to the types that kind's constructor accepted.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LambdaWrapper implements Function2 {
   /**
    * Only invoke reads this field, and any value other than 0 takes the DetailSection branch.
    */
   public final int kind;
   public final Serializable content;
   public final Object model;
   public final Function0 $onAddToCartClick;
   public final Object secondary;
   public final List $sections;
   public final Object $onCardClick;
   public final Object extra;
   public final Object $stickyHeader;
   public final Modifier modifier;
   public final int $changed;
   public final int $changed1;

   /**
    * Kind 0: content is the entry list and model the combiner. secondary and sections are lists,
    * onCardClick and extra are one-argument callbacks, and stickyHeader is a two-argument header.
    */
   public LambdaWrapper(ArrayList content, Modifier modifier, Combiner model, List sections, List secondary, Function1 onCardClick, Function1 extra, Function2 stickyHeader, Function0 onAddToCartClick, int changed, int changed1) {
      this.kind = 0;
      this.content = content;
      this.modifier = modifier;
      this.model = model;
      this.$sections = sections;
      this.secondary = secondary;
      this.$onCardClick = onCardClick;
      this.extra = extra;
      this.$stickyHeader = stickyHeader;
      this.$onAddToCartClick = onAddToCartClick;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   /**
    * Kind 1: content is the title, model the ranking data and extra the lottery data. secondary,
    * onCardClick and stickyHeader are no-argument callbacks.
    */
   public LambdaWrapper(String content, HourlyRankingData model, Function0 onAddToCartClick, Function0 secondary, List sections, Function0 onCardClick, HourlyRankingLotteryData extra, Function0 stickyHeader, Modifier modifier, int changed, int changed1) {
      this.kind = 1;
      this.content = content;
      this.model = model;
      this.$onAddToCartClick = onAddToCartClick;
      this.secondary = secondary;
      this.$sections = sections;
      this.$onCardClick = onCardClick;
      this.extra = extra;
      this.$stickyHeader = stickyHeader;
      this.modifier = modifier;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      int changed = this.$changed;
      Object stickyHeader = this.$stickyHeader;
      Object extra = this.extra;
      Object onCardClick = this.$onCardClick;
      Object secondary = this.secondary;
      Object model = this.model;
      Serializable content = this.content;
      switch(kind) {
      case 0: {
         ArrayList items = (ArrayList)content;
         Combiner combiner = (Combiner)model;
         List secondaryList = (List)secondary;
         Function1 cardClick = (Function1)onCardClick;
         Function1 extraClick = (Function1)extra;
         Function2 header = (Function2)stickyHeader;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Setting bit 0 marks the replay as a forced recomposition before updateChangedFlags
         // rewrites the mask for the restart.
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         // Kind 0 also refreshes the second mask, while kind 1 passes $changed1 through unchanged.
         int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
         AppHelpers.NavDisplayEntries(items, this.modifier, combiner, this.$sections, secondaryList, cardClick, extraClick, header, this.$onAddToCartClick, composer, updatedChanged, updatedChanged1);
         return Unit.INSTANCE;
      }
      default: {
         String title = (String)content;
         HourlyRankingData data = (HourlyRankingData)model;
         Function0 secondaryAction = (Function0)secondary;
         Function0 cardClick = (Function0)onCardClick;
         HourlyRankingLotteryData lottery = (HourlyRankingLotteryData)extra;
         Function0 header = (Function0)stickyHeader;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         OrderCardUtils.DetailSection(title, data, this.$onAddToCartClick, secondaryAction, this.$sections, cardClick, lottery, header, this.modifier, composer, updatedChanged, this.$changed1);
         return Unit.INSTANCE;
      }
      }
   }
}
