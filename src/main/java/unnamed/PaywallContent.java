/*
 * Captures one int count and uses kind to pick how a composable lambda draws it. Each lambda takes
 * a scope, a Composer and an Integer of change flags. Depending on kind, count is shown as a free
 * trial prompt with a duration, a price or the word free, a number with an icon, a drawable
 * resource, a grouped number, or part of an item spec. Every branch first works out whether its
 * group must run, and calls skipToGroupEnd when it need not.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

public final class PaywallContent implements Function3 {
	public final int count;
	public final int kind;

	public PaywallContent(int count, int kind) {
		this.kind = kind;
		this.count = count;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		int which = kind;
		Modifier.Companion modifier = Modifier.Companion;
		int unchangedFlag = 2;
		int value = count;
		boolean off = false;
		switch (which) {
			case 0: {
				ConstrainedBoxScope box = (ConstrainedBoxScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				box.getClass();
				// When flag bits 1 and 2 are both clear, the composer is asked whether the scope
				// changed, and the answer adds 4 if it did and 2 if not. For example, flags 0 with
				// an unchanged box become 2; 2 masked by 0x13 is not 18, so the group runs.
				if ((intValue & 6) == 0) {
					intValue |= ((Composer) composer).changed(box) ? 4 : unchangedFlag;
				}
				// Skipping is allowed only when the masked bits equal 18. Incoming flags of 18 are
				// one such case: bits 1 and 2 are already set, so the composer is not asked at
				// all.
				boolean active = (intValue & 0x13) != 18;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					AnimationRunner.play(R.drawable.anim_free_trial_prompt_bg, SizeModifiers.fillSize, 0, null, null, null, null, impl, 48, 124);
					// The rank icon sits at the bottom center, inset from the start by 0.17127071
					// of the box width. Its padding is 0.9375 of the box height, so a box 320 high
					// gives 300.
					ComposeWidgets.RankIcon(0, 0, impl, SizeModifiers.paddingAll(AnimationKt.padded(box.align(modifier, ArgumentDelegate.bottomCenter), box.maxWidth() * 0.17127071f, 0.0f, 0.0f, 0.0f, 14), box.maxHeight() * 0.9375f));
					Modifier content = AnimationKt.padded(box.align(modifier, ArgumentDelegate.center), box.maxWidth() * 0.5248619f, 0.0f, 0.0f, 0.0f, 14);
					LayoutPolicy policy = RememberComponents.columnPolicy(AlignmentDefaults.top, ArgumentDelegate.centerHorizontally, impl, 0);
					int hashCode = Long.hashCode(impl.getCompoundKeyHash());
					CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
					Modifier materialized = ModifierLayout.withLayout(impl, content);
					ComposerInternals.Companion.getClass();
					Function0 constructor = ComposeUiNode.Companion.getConstructor();
					// Node building follows a fixed order. Start the reusable node, then create it
					// only while inserting and reuse it otherwise. Apply the measure policy,
					// composition locals, key hash, init step and modifier, then emit the
					// children. endNode closes the node and must pair with startReusableNode.
					impl.startReusableNode();
					if (impl.getInserting()) {
						impl.createNode(constructor);
					} else {
						impl.useNode();
					}
					ComposeUtils.updateIfChanged(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
					ComposeUtils.updateIfChanged(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					ComposeUtils.updateIfChanged(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
					ComposeUtils.runOnce(impl, ComposeNodeFactory.initNode);
					ComposeUtils.updateIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
					TextComponents2.text(StringResources_androidKt.stringResource(R.string.free_trial, impl, 0), null, AppColors.trialTitle, null, TextUnitKt.getSp(20), null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
					ComposeWidgets.DurationText(value, 0, impl, null);
					impl.endNode();
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				ButtonRowScope row = (ButtonRowScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				row.getClass();
				boolean active = (intValue & 0x11) != 16;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					// A count of 0 shows the free price string; any other count is formatted as an
					// amount beside an icon. Each path sits in its own replace group with its own
					// key, so switching paths replaces the old content.
					if (value == 0) {
						impl.startReplaceGroup(28776257);
						TextComponents2.text(StringResources_androidKt.stringResource(R.string.price_free, impl, 0), null, AppColors.priceText, null, TextUnitKt.getSp(16), null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
						impl.endReplaceGroup();
					} else {
						impl.startReplaceGroup(29055629);
						String s = VoiceRoomComposablesKt.formatAmount(value);
						TextStyle style = new TextStyle(AppColors.priceText, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 0, 0, 0L, null, 16777208);
						ComposeScreens.iconText(2131231331, 2.0f, s, style, null, null, new DpValue(16.0f), null, null, 0, false, 0, impl, 1572912, 0, 4016);
						impl.endReplaceGroup();
					}
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				ButtonRowScope row = (ButtonRowScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				row.getClass();
				boolean skippable = (intValue & 0x11) == 16;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(!skippable, force)) {
					// Kind 2 shows count as plain decimal text next to an icon, with no digit
					// grouping.
					String s = String.valueOf(value);
					TextStyle style = new TextStyle(ColorValues.highlight, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 0, 0, 0L, null, 16777208);
					ComposeScreens.iconText(2131231435, 4.0f, s, style, null, null, new DpValue(20.0f), null, null, 0, false, 0, impl, 1575984, 0, 4016);
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 3: {
				CellScope cell = (CellScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				cell.getClass();
				if ((intValue & 6) == 0) {
					intValue |= ((Composer) composer).changed(cell) ? 4 : 2;
				}
				boolean active = (intValue & 0x13) != 18;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					Modifier sized = SizeModifiers.withSize(cell.size, modifier);
					// Kind 3 treats count as a drawable resource and fits it into a box of
					// cell.size.
					ResourceImages.image(this.count, sized, ScaleModes.fit, null, null, 0.0f, impl, 384, 56);
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				TransitionContentScope scope = (TransitionContentScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				scope.getClass();
				boolean active = (intValue & 0x11) != 16;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					// Kind 4 formats count with NumberFormats.integer and draws it at 34sp
					// semi-bold.
					String s = NumberFormats.integer.format(Integer.valueOf(value));
					s.getClass();
					TextComponents2.text(s, null, AppColors.counterText, null, TextUnitKt.getSp(34), null, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				ItemSpec spec = (ItemSpec) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer) obj3).intValue();
				spec.getClass();
				if ((intValue & 6) == 0) {
					// Bit 3 of the flags decides whether the spec is compared with changedInstance
					// or with changed before 4 or 2 is added.
					intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(spec) : ((Composer) composer).changedInstance(spec)) ? 4 : 2;
				}
				boolean active = (intValue & 0x13) != 18;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					AnnouncementEditorCompanion shared = AnnouncementEditorCompanion.shared;
					// count goes between spec.first and spec.second in the ItemSpecData handed to
					// the shared content call.
					ItemSpecData data = new ItemSpecData(spec.first, value, spec.second);
					shared.content(5.0f, 3120, 0, AppColors.specAccent, impl, data);
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
