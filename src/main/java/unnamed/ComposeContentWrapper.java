/*
 * Stores up to five arguments and a variant code in one Function2, so that a composable call can
 * be built now and run later by the Compose runtime with a Composer and a flags integer. Each
 * constructor fills the five generic slots by name and either fixes the variant or takes it from
 * the caller. invoke switches on the variant, casts the slots back to the parameter types of one
 * composable and calls it with a Composer. The meaning of each slot therefore depends on the
 * variant, and a slot whose type does not match its case's cast fails with ClassCastException only
 * when invoke runs, not when the object is built.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.data.network.response.ChatGroupData;
import com.pk.model.CostOption;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
	/**
	 * Picks the case in invoke: values 0 to 27 each select one composable, and any other value,
	 * including the 28 fixed by the DpValue constructor, falls through to the image case in
	 * default.
	 */
	public final int variant;
	/**
	 * The five slots are untyped and reused per variant: secondary holds the Modifier in most
	 * cases but a Function1 in case 5, an ItemDetailViewModel in case 27 and a ContentTint in
	 * default, while context holds a callback, a view model or a ContentScaling.
	 */
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	public final Object quaternary;
	public final Object context;

	/**
	 * Builds the image variant: invoke reads primary and tertiary as width and height, quaternary
	 * as the image source, context as the scaling and secondary as the tint.
	 */
	public ComposeContentWrapper(DpValue primary, DpValue tertiary, Object quaternary, ContentScaling context, ContentTint secondary) {
		this.variant = 28;
		this.primary = primary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.context = context;
		this.secondary = secondary;
	}

	// variant selects which composable this lambda renders
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (variant) {
		case 0: {
			Composer composer = (Composer) composerArg;
			// The flags passed to the callee come from ChangedFlags.update applied to a constant
			// fixed for this case, not from changedArg; most delegating cases below follow the
			// same shape with their own constant.
			ActionCards.actionCard((ActionCardState) primary, (Function0) tertiary, (Function0) quaternary, (Function0) context, (Modifier) secondary, composer, ChangedFlags.update(9));
			return Unit.INSTANCE;
		}
		case 1: {
			PickerItems items = (PickerItems) primary;
			Modifier modifier = (Modifier) secondary;
			ItemStyle style = (ItemStyle) tertiary;
			PickerController controller = (PickerController) quaternary;
			ContentScaling scaling = (ContentScaling) context;
			int dirty = (Integer) changedArg;
			// changed is false only when the low two bits equal 2: dirty = 2 gives 2 & 3 = 2 and
			// so false, while dirty = 3 gives 3 and so true; bit 0 is passed to shouldExecute on
			// its own.
			boolean changed = (dirty & 3) != 2;
			Composer composer = (Composer) composerArg;
			// When the Composer declines to execute, skipToGroupEnd skips this group so the
			// content composed earlier is kept in place of a new call.
			if (composer.shouldExecute(changed, dirty & 1)) {
				// Remember pattern: a new PickerCallback is created only on first composition,
				// when the slot still holds Composer.Companion.getEmpty(), or when the controller
				// differs from the last one seen; otherwise the picker gets the same callback
				// instance on each recomposition.
				boolean controllerChanged = composer.changed(controller);
				Object callback = composer.rememberedValue();
				if (controllerChanged || callback == Composer.Companion.getEmpty()) {
					callback = new PickerCallback(controller, 3);
					composer.updateRememberedValue(callback);
				}
				ItemPicker.picker(items, modifier, style, null, (Function1) callback, scaling, null, composer, 4144, 31472);
			}
			else {
				composer.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 2: {
			Composer composer = (Composer) composerArg;
			Banners.banner((BannerState) primary, (Function0) tertiary, (Function0) quaternary, (Function1) context, (Modifier) secondary, composer, ChangedFlags.update(9));
			return Unit.INSTANCE;
		}
		case 3: {
			Composer composer = (Composer) composerArg;
			CardEntries.entry((CardEntry) primary, (Function1) context, (Function0) tertiary, (Function0) quaternary, (Modifier) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 4: {
			Composer composer = (Composer) composerArg;
			EntryRows.profileRow((ProfileEntry) primary, (Function1) context, (Function0) tertiary, (Function0) quaternary, (Modifier) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 5: {
			// In this variant the slot named secondary holds a Function1 rather than a Modifier,
			// only state.content is handed on, and the list receives a null Modifier with flags 0.
			ListScreenState state = (ListScreenState) primary;
			Function1 onValue = (Function1) context;
			Function1 onSecondValue = (Function1) secondary;
			Function0 onAction = (Function0) tertiary;
			Function0 onSecondAction = (Function0) quaternary;
			int dirty = (Integer) changedArg;
			boolean changed = (dirty & 3) != 2;
			Composer composer = (Composer) composerArg;
			if (composer.shouldExecute(changed, dirty & 1)) {
				ListSection.list(state.content, onValue, onSecondValue, onAction, onSecondAction, null, composer, 0);
			}
			else {
				composer.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		case 6: {
			Composer composer = (Composer) composerArg;
			TabPanels.tabs((TabsState) primary, (Function1) tertiary, (Map) quaternary, (ClickCallback2) context, (Modifier) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 7: {
			Composer composer = (Composer) composerArg;
			// Argument order differs from slot order: the three Function0 slots come first and the
			// DialogModel stored in primary goes last, as set by the constructor that fixes
			// variant 7.
			DialogHost.dialog((Function0) tertiary, (Function0) quaternary, (Function0) context, (Modifier) secondary, (DialogModel) primary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 8: {
			Composer composer = (Composer) composerArg;
			// quaternary is passed before tertiary, so for this variant the MediaOptions must be
			// stored in quaternary and the Function0 in tertiary.
			MediaView.media((MediaState) primary, (MediaOptions) quaternary, (Function1) context, (Function0) tertiary, (Modifier) secondary, composer, ChangedFlags.update(73));
			return Unit.INSTANCE;
		}
		case 9: {
			Composer composer = (Composer) composerArg;
			CostOptionList.options((List) primary, (CostOption) quaternary, (Function0) tertiary, (Function1) context, (Modifier) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 10: {
			Composer composer = (Composer) composerArg;
			OfferPanel.offer((OfferState) primary, (OfferItem) quaternary, (Function0) tertiary, (Modifier) secondary, (OfferViewModel) context, composer, ChangedFlags.update(9));
			return Unit.INSTANCE;
		}
		case 11: {
			Composer composer = (Composer) composerArg;
			Notices.notice((NoticeState) primary, (String) quaternary, (Function0) tertiary, (Modifier) secondary, (NoticeViewModel) context, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 12: {
			Composer composer = (Composer) composerArg;
			SettingsPanel.settings((SettingsState) primary, (Function1) quaternary, (Function1) context, (Function0) tertiary, (Modifier) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 13: {
			Composer composer = (Composer) composerArg;
			EntryRows.detailRow((DetailEntry) primary, (Function1) quaternary, (Function1) context, (Function0) tertiary, (Modifier) secondary, composer, ChangedFlags.update(3073));
			return Unit.INSTANCE;
		}
		case 14: {
			Composer composer = (Composer) composerArg;
			// primary holds a Function1 here, not a state object, and the view model stored in
			// context is passed after the Modifier; case 18 uses the same layout.
			Notices.prompt((Function0) tertiary, (Function1) primary, (Function0) quaternary, (Modifier) secondary, (PromptViewModel) context, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 15: {
			Composer composer = (Composer) composerArg;
			RewardPanel.reward((RewardState) primary, (Function0) tertiary, (Function0) quaternary, (Function0) context, (Modifier) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 16: {
			Composer composer = (Composer) composerArg;
			BadgePanel.badge((BadgeState) primary, (Function0) tertiary, (Function0) quaternary, (Function0) context, (Modifier) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 17: {
			Composer composer = (Composer) composerArg;
			SelectionList.selection((Set) primary, (List) tertiary, (Function1) quaternary, (Function1) context, (Modifier) secondary, composer, ChangedFlags.update(24577));
			return Unit.INSTANCE;
		}
		case 18: {
			Composer composer = (Composer) composerArg;
			SearchPanel.search((Function0) tertiary, (Function1) primary, (Function1) quaternary, (Modifier) secondary, (SearchViewModel) context, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 19: {
			Composer composer = (Composer) composerArg;
			ChatGroupCard.card((ChatGroupData) primary, (Function0) tertiary, (Function1) quaternary, (Modifier) secondary, (ChatGroupViewModel) context, composer, ChangedFlags.update(3073));
			return Unit.INSTANCE;
		}
		case 20: {
			Composer composer = (Composer) composerArg;
			EditorScreen.editor((EditorState) primary, (Function1) tertiary, (Function1) quaternary, (Function2) context, (Modifier) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 21: {
			Composer composer = (Composer) composerArg;
			DraftScreen.draft((DraftState) primary, (Function1) tertiary, (Function1) quaternary, (Function2) context, (Modifier) secondary, composer, ChangedFlags.update(3073));
			return Unit.INSTANCE;
		}
		case 22: {
			Composer composer = (Composer) composerArg;
			FilterScreen.filter((FilterState) primary, (Function1) tertiary, (Function1) quaternary, (Function1) context, (Modifier) secondary, composer, ChangedFlags.update(9));
			return Unit.INSTANCE;
		}
		case 23: {
			Composer composer = (Composer) composerArg;
			StateHolderPanel.panel((JpStateHolder) primary, (Function0) tertiary, (Function1) context, (Function0) quaternary, (Modifier) secondary, composer, ChangedFlags.update(9));
			return Unit.INSTANCE;
		}
		case 24: {
			Composer composer = (Composer) composerArg;
			ManageScreen.manage((ManageState) primary, (Function1) tertiary, (Function1) quaternary, (Function2) context, (Modifier) secondary, composer, ChangedFlags.update(24577));
			return Unit.INSTANCE;
		}
		case 25: {
			Composer composer = (Composer) composerArg;
			ReviewScreen.review((ReviewState) primary, (Function1) tertiary, (Function1) quaternary, (Function2) context, (Modifier) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		case 26: {
			Composer composer = (Composer) composerArg;
			ListingPanel.listing((ListingState) primary, (Function0) tertiary, (Function0) quaternary, (Function1) context, (Modifier) secondary, composer, ChangedFlags.update(9));
			return Unit.INSTANCE;
		}
		case 27: {
			Composer composer = (Composer) composerArg;
			// The slot named secondary carries the ItemDetailViewModel in this case, so no
			// Modifier reaches itemDetail.
			ItemDetailPanel.itemDetail((ItemDetailState) primary, (ItemPrice) quaternary, (Function0) tertiary, (Function1) context, (ItemDetailViewModel) secondary, composer, ChangedFlags.update(1));
			return Unit.INSTANCE;
		}
		default: {
			// Reached by variant 28 and by any variant value that has no case of its own.
			DpValue width = (DpValue) primary;
			DpValue height = (DpValue) tertiary;
			ContentScaling scaling = (ContentScaling) context;
			ContentTint tint = (ContentTint) secondary;
			int dirty = (Integer) changedArg;
			boolean changed = (dirty & 3) != 2;
			Composer composer = (Composer) composerArg;
			if (composer.shouldExecute(changed, dirty & 1)) {
				Modifier base = Modifier.Companion;
				// The size modifier is applied only when both dimensions are present: with a width
				// of 48 and a null height, the image gets the bare Modifier.Companion.
				Modifier modifier = width != null && height != null ? SizeModifiers.size(base, width.value, height.value) : base;
				// The image source is the quaternary slot, passed on without a cast.
				ImageContent.image(this.quaternary, modifier, null, scaling, null, null, tint, null, composer, 0, 180);
			}
			else {
				composer.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		}
	}

	/**
	 * Fixes variant 5; the Function1 stored in secondary becomes the third argument of
	 * ListSection.list in invoke.
	 */
	public ComposeContentWrapper(ListScreenState primary, Function1 context, Function1 secondary, Function0 tertiary, Function0 quaternary) {
		this.variant = 5;
		this.primary = primary;
		this.context = context;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
	}

	/**
	 * Fixes variant 23; invoke builds this case's flags from the constant 9 through
	 * ChangedFlags.update.
	 */
	public ComposeContentWrapper(JpStateHolder primary, Function0 tertiary, Function1 context, Function0 quaternary, Modifier secondary, int changed) {
		this.variant = 23;
		this.primary = primary;
		this.tertiary = tertiary;
		this.context = context;
		this.quaternary = quaternary;
		this.secondary = secondary;
	}

	/**
	 * Fixes variant 1, whose case in invoke remembers a PickerCallback keyed on the controller
	 * stored here in quaternary.
	 */
	public ComposeContentWrapper(PickerItems primary, Modifier secondary, ItemStyle tertiary, PickerController quaternary, ContentScaling context) {
		this.variant = 1;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.context = context;
	}

	/**
	 * Fixes variant 19; context must hold the ChatGroupViewModel that invoke casts it to.
	 */
	public ComposeContentWrapper(ChatGroupData primary, Function0 tertiary, Function1 quaternary, Modifier secondary, ChatGroupViewModel context, int changed) {
		this.variant = 19;
		this.primary = primary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.secondary = secondary;
		this.context = context;
	}

	/**
	 * The caller chooses the variant and must pick one whose case casts these slots to matching
	 * types, since nothing here checks them.
	 */
	public ComposeContentWrapper(Object primary, Object tertiary, Object quaternary, CallbackBase context, Modifier secondary, int changed, int variant) {
		this.variant = variant;
		this.primary = primary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.context = context;
		this.secondary = secondary;
	}

	/**
	 * invoke casts context to one specific view model class per case, so a ViewModel of another
	 * class fails only at invoke time.
	 */
	public ComposeContentWrapper(Object primary, Object quaternary, Function0 tertiary, Modifier secondary, ViewModel context, int changed, int variant) {
		this.variant = variant;
		this.primary = primary;
		this.quaternary = quaternary;
		this.tertiary = tertiary;
		this.secondary = secondary;
		this.context = context;
	}

	/**
	 * Parameter order differs between constructors while each stores by slot name, so a value's
	 * position in the argument list does not show which slot it lands in.
	 */
	public ComposeContentWrapper(Object primary, Object quaternary, Function0 tertiary, Function1 context, Object secondary, int changed, int variant) {
		this.variant = variant;
		this.primary = primary;
		this.quaternary = quaternary;
		this.tertiary = tertiary;
		this.context = context;
		this.secondary = secondary;
	}

	public ComposeContentWrapper(Object primary, Object quaternary, Function1 context, Function0 tertiary, Modifier secondary, int changed, int variant) {
		this.variant = variant;
		this.primary = primary;
		this.quaternary = quaternary;
		this.context = context;
		this.tertiary = tertiary;
		this.secondary = secondary;
	}

	public ComposeContentWrapper(Object primary, Function1 context, Function0 tertiary, Function0 quaternary, Modifier secondary, int changed, int variant) {
		this.variant = variant;
		this.primary = primary;
		this.context = context;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.secondary = secondary;
	}

	/**
	 * Fixes variant 7; primary is taken last here and is also passed last to DialogHost.dialog.
	 */
	public ComposeContentWrapper(Function0 tertiary, Function0 quaternary, Function0 context, Modifier secondary, DialogModel primary, int changed) {
		this.variant = 7;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.context = context;
		this.secondary = secondary;
		this.primary = primary;
	}

	/**
	 * The caller chooses the variant; primary typed as Function1 and context as a ViewModel match
	 * cases 14 and 18, which cast them that way.
	 */
	public ComposeContentWrapper(Function0 tertiary, Function1 primary, CallbackBase quaternary, Modifier secondary, ViewModel context, int changed, int variant) {
		this.variant = variant;
		this.tertiary = tertiary;
		this.primary = primary;
		this.quaternary = quaternary;
		this.secondary = secondary;
		this.context = context;
	}
}
