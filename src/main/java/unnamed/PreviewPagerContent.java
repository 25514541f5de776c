/*
 * Composable body of a preview screen: a title bar wired to onDismiss, a full-width pager over
 * pageList's pages, and a current/total page counter. Values kept across recompositions live in
 * the composer's remembered slots and are rebuilt only when their inputs change. A launched effect
 * keyed on the pager links it to onPageChanged. When nothing relevant changed, the whole body is
 * skipped.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewPagerContent implements ClickCallback2 {
   public final Function0 onDismiss;
   public final int initialPage;
   public final PreviewPages pageList;
   public final Function1 onPageChanged;
   public final ActiveScope pagerState;
   public final PreviewShape shape;
   public final Function1 content;

   public PreviewPagerContent(Function0 onDismiss, int initialPage, PreviewPages pageList, Function1 onPageChanged, ActiveScope pagerState, PreviewShape shape, Function1 content) {
      this.onDismiss = onDismiss;
      this.initialPage = initialPage;
      this.pageList = pageList;
      this.onPageChanged = onPageChanged;
      this.pagerState = pagerState;
      this.shape = shape;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      LayoutScope scope = (LayoutScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Mask 6 holds the scope's change state. When the caller left it 0, the composer is asked
      // and records 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed |= ((Composer) composer).changed(scope) ? 4 : 2;
      }

      // Keeps bits 16, 2 and 1, and only the result 18 allows skipping. For example, changed = 16
      // with an unchanged scope becomes 18, so shouldExecute may skip.
      boolean parametersChanged = (changed & 19) != 18;
      int flags = changed & 1;
      Composer composerImpl = (Composer) composer;
      if (composerImpl.shouldExecute(parametersChanged, flags)) {
         String title = ResourceStrings.load(composerImpl, R.string.preview);
         long titleBarColor = PaletteColors.titleBarColor;
         long textColor = Color2.textColor;
         TitleBars.titleBar(title, null, this.onDismiss, null, null, textColor, titleBarColor, composerImpl, 196608, 26);
         PreviewPages pages = this.pageList;
         boolean pagesChanged = composerImpl.changedInstance(pages);
         // Remembered slots are read by position, so these rememberedValue reads must keep their
         // order. The empty marker means the slot was never filled.
         Object pageCount = composerImpl.rememberedValue();
         EmptyMarker2 empty = Composer.Companion.getEmpty();
         if (pagesChanged || pageCount == empty) {
            // Rebuilt whenever the pageList instance changes, so the pager gets a page-count
            // function over the new pages.
            pageCount = new MultiFunction(8, pages);
            composerImpl.updateRememberedValue(pageCount);
         }

         Function0 pageCountFunction = (Function0) pageCount;
         CarouselPager pager = ListIndexConstants.rememberPager(initialPage, pageCountFunction, composerImpl, 0, 2);
         BooleanState pageChangedState = androidx.compose.runtime.e.f(onPageChanged, composerImpl);
         boolean effectChanged = composerImpl.changed(pager) | composerImpl.changed(pageChangedState);
         Object effect = composerImpl.rememberedValue();
         // Rebuilt when the pager or the value derived from onPageChanged changes, then launched
         // keyed on the pager.
         if (effectChanged || effect == empty) {
            effect = new MultiSuspendLambda(10, null, pager, pageChangedState);
            composerImpl.updateRememberedValue(effect);
         }

         ComposeEffect.rememberLaunchedEffect(composerImpl, pager, (Function2) effect);
         Modifier.Companion modifier = Modifier.Companion;
         UiComposables.pager(pager, LayoutScope.applyTo(scope, ModifierExtensions.fillWidth(modifier, 1.0F)), null, null, 0, 0.0F, null, null, false, null, null, null,
               ComposableLambdaKt.composableLambda(composerImpl, -1355822173, true, new PageContentLambda(pages, pagerState, this.shape, content, 0)), composerImpl, 0, 16380);
         // Page counter such as "1/5"
         String counter = pager.currentPage() + 1 + "/" + pages.items.size();
         long fontSize = TextUnitKt.getSp(17);
         // The counter text relies on + running left to right: currentPage() + 1 is added as ints
         // before "/" is joined. So page index 2 of 5 items shows 3/5, not 21/5.
         Texts.text(counter, Paddings.padding(modifier, 0.0F, 22.0F, 1), textColor, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 25008,
               0, 262120);
      } else {
         // Nothing relevant changed, so the composer jumps past this group and keeps the earlier
         // output.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
