/*
 * Packs the arguments for eleven composable bodies into one Function2, whose invoke takes a
 * Composer and an Integer change mask; caseIndex is set at construction and picks the body to run.
 * Case 0 draws its content in place. It finds the ConfirmStatus whose code equals changedFlags,
 * builds a date and time-slot string, then shows either a text with an action button inside a
 * layout node or a cancel text. Cases 1 to 9 and the default cast the four argument slots to the
 * target's parameter types. Each then calls one composable with a recomputed change mask. All
 * fields are final, so an instance always repeats the same call.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;
import com.pk.ui.user_profile.UserProfileComposables;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public final class ComposableLambdaWrapper implements Function2 {

	// Selects which composable body invoke() runs.
	public final int caseIndex;
	/**
	 * The four argument slots are untyped and their meaning depends on caseIndex; case 0, for
	 * example, reads them as date, start time, end time and confirm callback.
	 */
	public final Object argument1;
	public final Object argument2;
	public final Object argument3;
	public final Object argument4;
	/**
	 * Used three ways: case 0 compares it to ConfirmStatus.getStatus() to pick the status, case 7
	 * passes it to TextField as a plain int, and all other cases OR in bit 0 and feed it to
	 * updateChangedFlags.
	 */
	public final int changedFlags;

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = (Integer) changedArg;
		switch (this.caseIndex) {

			case 0: {
				LocalDateTime date = (LocalDateTime) this.argument1;
				LocalDateTime startTime = (LocalDateTime) this.argument2;
				LocalDateTime endTime = (LocalDateTime) this.argument3;
				Function0 onConfirm = (Function0) this.argument4;
				Composer composerImpl = (Composer) composer;
				// Read before any group is opened so that the early return in the status switch
				// can close the restart group with it.
				int compoundKeyHash = composerImpl.currentCompoundKeyHash();
				// Runs the body unless the low two bits of changed are 2, passing bit 0 as the
				// second argument; for example changed 3 always runs, while changed 2 lets the
				// composer skip to the group end.
				if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
					Object obj = null;
					// Linear search for the first entry whose status code equals changedFlags; if
					// no entry matches, obj stays null and statusCase becomes -1.
					Iterator iterator = ConfirmStatus.getEntries().iterator();

					while (iterator.hasNext()) {
						Object element = iterator.next();
						ConfirmStatus it = (ConfirmStatus) element;
						if (it.getStatus() == this.changedFlags) {
							obj = element;
							break;
						}
					}

					ConfirmStatus confirmStatus = (ConfirmStatus) obj;
					composerImpl.startReplaceableGroup(1506873469);
					// Content is the date label and a space, the formatted date if date is
					// non-null, a newline, then a time slot only when both times are non-null.
					// With a null date and a missing end time it is just the label, a space and a
					// newline.
					StringBuilder builder = new StringBuilder();
					builder.append(StringResources_androidKt.stringResource(R.string.date, composerImpl, 0));
					builder.append(" ");
					if (date != null) {
						builder.append(DateTimeComposables.DATE_FORMAT.format(date));
					}

					builder.append('\n');
					if (startTime != null && endTime != null) {
						// Each branch opens a group with its own key, the else branch an empty
						// one, so the composer can tell on recomposition which branch produced the
						// current slots.
						composerImpl.startReplaceableGroup(-1017758911);
						Object[] formatArgs = new Object[1];
						DateTimeFormatter timeFormat = DateTimeComposables.TIME_FORMAT;
						// The time-slot resource takes one argument: both times formatted with
						// TIME_FORMAT and joined around "-".
						formatArgs[0] = HashCombiner.joinRange(timeFormat.format(startTime), "-", timeFormat.format(endTime));
						builder.append(ParcelReader.stringResource(R.string.time_slot, formatArgs, composerImpl));
						composerImpl.endReplaceGroup();
					} else {
						composerImpl.startReplaceableGroup(-1017540764);
						composerImpl.endReplaceGroup();
					}

					String content = builder.toString();
					// Closes the group opened before the builder, which wraps the string resource
					// reads.
					composerImpl.endReplaceGroup();
					// -1 when no status matched; 1-3 show the action button, 4 and -1 show the cancel text
					int statusCase = confirmStatus == null ? -1 : ConfirmStatusSwitchMap.$SwitchMap$unnamed$ConfirmStatus[confirmStatus.ordinal()];
					// Labeled so the button branch can break past the cancel text that the -1 and
					// 4 cases share.
					statusBlock: {
						if (statusCase != -1) {
							if (statusCase == 1 || statusCase == 2 || statusCase == 3) {
								composerImpl.startReplaceableGroup(-2029793292);
								// Inlines a column layout: a measure policy with start alignment
								// is remembered, and the key hash, composition locals and
								// materialized modifier are read before the node is started.
								MeasurePolicy measurePolicy = RememberComponents.rememberMeasurePolicy(ArgumentDelegate.DEFAULT_POLICY, Alignment.Companion.getStart(), composerImpl, 0);
								int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
								CompositionLocalMap localMap = composerImpl.getLayoutInfo();
								Modifier.Companion modifierCompanion = Modifier.Companion;
								Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
								Function0 constructor = ComposeUiNode.Companion.getConstructor();
								composerImpl.startNode();
								// A new layout node is created only while the composer is
								// inserting; on recomposition the existing node is reused.
								if (composerImpl.getInserting()) {
									composerImpl.createNode(constructor);
								} else {
									composerImpl.useNode();
								}

								// Each setter is applied only when its value differs from the one
								// stored last time, so an unchanged recomposition leaves the node
								// untouched.
								ComposeUtils.updateIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
								ComposeUtils.updateIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
								ComposeUtils.updateIfChanged(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
								ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.RUN_ONCE);
								ComposeUtils.updateIfChanged(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
								composerImpl.startReplaceableGroup(-30278250);
								TextComposables.Text(ParcelReader.stringResource(R.string.powerful_exposure_notification, new Object[]{content}, composerImpl), null, AppColors.DEFAULT_TEXT, null, TextUnitKt.getSp(15), null, null,
										0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
								ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
								// Puts a 16.0F vertical gap in the column between the notification
								// text and the button.
								Spacers.VerticalSpacer(columnScope, 16.0F, null, composerImpl, 54);
								int groupKey;
								int labelRes;
								// Chooses the button's group key and label; any status other than
								// Confirmed, Pending or Invalid closes an empty group and the
								// restart group and returns early with no button drawn.
								switch (confirmStatus) {
									case Confirmed:
										groupKey = -1247885935;
										labelRes = R.string.already_confirm;
										break;
									case Pending:
										groupKey = -1247889174;
										labelRes = R.string.confirm2;
										break;
									case Invalid:
										groupKey = -1247882551;
										labelRes = R.string.invalid;
										break;
									default:
										composerImpl.startReplaceableGroup(-29589121);
										composerImpl.endReplaceGroup();
										composerImpl.endRestartGroupHash(compoundKeyHash);
										return Unit.INSTANCE;
								}

								// The button is centered horizontally in the column and calls
								// onConfirm; its fourth argument is true only when the status is
								// Pending.
								MenuBuilder.MenuButton(ObjectUtils.resolveLabel(composerImpl, groupKey, labelRes, composerImpl, false), onConfirm, columnScope.align(modifierCompanion, Alignments.CENTER_HORIZONTAL),
										confirmStatus == ConfirmStatus.Pending, null, TextUnitKt.getSp(14), 0L, null, 0L, 12.0F, 4.0F, composerImpl, 805502976, 6, 464);
								ObjectUtils.emitThreeBooleans(composerImpl, false, true, false);
								break statusBlock;
							}

							// Any mapped value outside 1 to 4 throws here, so only 4 and the
							// unmatched -1 reach the cancel text.
							if (statusCase != 4) {
								throw ObjectUtils.compositionError(composerImpl, 1042896485, false);
							}
						}

						composerImpl.startReplaceableGroup(-2028461935);
						TextComposables.Text(ParcelReader.stringResource(R.string.powerful_exposure_notification_cancel, new Object[]{content}, composerImpl), null, AppColors.DEFAULT_TEXT, null, TextUnitKt.getSp(15), null, null,
								0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
						composerImpl.endReplaceGroup();
					}

				} else {
					// The skip path emits nothing and keeps the slots from the previous
					// composition.
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Modifier modifier = (Modifier) this.argument3;
				// Like cases 2 to 6, 8, 9 and the default, the mask is changedFlags with bit 0
				// set, passed through updateChangedFlags; stored flags of 6 become 7 before the
				// update.
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				GachaRewardComposables.PrizeList((ArrayList) this.argument1, (GachaUiState) this.argument2, (Function0) this.argument4, modifier, composer, updatedFlags);
				return Unit.INSTANCE;
			}
			case 2:
				FreeTrialComposables.FreeTrialScreen((FreeTrialViewModelDependency) this.argument1, (Function0) this.argument4, (Function1) this.argument2, (DispatchOrderPublishViewModel) this.argument3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
				return Unit.INSTANCE;
			case 3: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				LocalConfigs.ConfigItem((String) this.argument1, (Function0) this.argument4, (Function0) this.argument2, (Modifier) this.argument3, composer, updatedFlags);
				return Unit.INSTANCE;
			}
			case 4:
				SettingsComposables.SettingsSection((Modifier) this.argument1, (SettingsSectionState) this.argument2, (Function1) this.argument3, (ComposableContent) this.argument4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
				return Unit.INSTANCE;
			case 5: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				CrashReport.showCrashReport((String) this.argument1, (Boolean) this.argument2, (Function0) this.argument4, (ComposableContent) this.argument3, composer, updatedFlags);
				return Unit.INSTANCE;
			}
			case 6: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				UserProfileComposables.ProfileCardBanner((ProfileCardData) this.argument1, (MedalGroup) this.argument2, (Function0) this.argument4, (Modifier) this.argument3, composer, updatedFlags);
				return Unit.INSTANCE;
			}
			case 7: {
				String text = (String) this.argument1;
				Function1 onValueChange = (Function1) this.argument2;
				Modifier modifier = (Modifier) this.argument3;
				String hint = (String) this.argument4;
				// Unlike the other cases, the mask comes from the constant 3457, and changedFlags
				// goes to TextField as an ordinary argument after the hint.
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3457);
				TextFieldComposables.TextField(text, onValueChange, modifier, hint, this.changedFlags, composer, updatedFlags);
				return Unit.INSTANCE;
			}
			case 8:
				// SelectionList takes the mask and composer first and the modifier, list and
				// callbacks after them, so the argument order differs from the other targets.
				ParcelReader.SelectionList(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, (Modifier) this.argument3, (List) this.argument1, (Function0) this.argument4, (Function1) this.argument2);
				return Unit.INSTANCE;
			case 9: {
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				Gamebox.MessageDialog((List) this.argument1, (DialogState) this.argument2, (Function1) this.argument3, (Modifier) this.argument4, composer, updatedFlags);
				return Unit.INSTANCE;
			}
			// Any caseIndex outside 0 to 9 lands here, with argument1 read as a
			// MultipleSeatLayout.
			default:
				DataFragment.DataFragment((MultipleSeatLayout) this.argument1, (Function1) this.argument2, (ComposableContent) this.argument3, (Modifier) this.argument4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
				return Unit.INSTANCE;
		}

	}

	/**
	 * Fixes caseIndex at 0, the inline confirm-status content; changedFlags here is the status
	 * code to look up, not a change mask.
	 */
	public ComposableLambdaWrapper(int changedFlags, LocalDateTime argument1, LocalDateTime argument2, LocalDateTime argument3, Function0 argument4) {
		this.caseIndex = 0;
		this.changedFlags = changedFlags;
		this.argument1 = argument1;
		this.argument2 = argument2;
		this.argument3 = argument3;
		this.argument4 = argument4;
	}

	/**
	 * Always builds a case 7 wrapper for TextField, with argument1 holding the text and argument4
	 * the hint.
	 */
	public ComposableLambdaWrapper(int changedFlags, int caseIndex, Modifier argument3, String argument1, String argument4, Function1 argument2) {
		this.caseIndex = 7;
		this.argument1 = argument1;
		this.argument2 = argument2;
		this.argument3 = argument3;
		this.argument4 = argument4;
		this.changedFlags = changedFlags;
	}

	/**
	 * Fixes caseIndex at 2 and stores each parameter in the slot FreeTrialScreen reads, so
	 * argument4 holds the Function0 and argument2 the Function1.
	 */
	public ComposableLambdaWrapper(FreeTrialViewModelDependency request, Function0 pickerTripletState, Function1 region, DispatchOrderPublishViewModel onEnd, int changedFlags) {
		caseIndex = 2;
		this.argument1 = request;
		this.argument4 = pickerTripletState;
		this.argument2 = region;
		this.argument3 = onEnd;
		this.changedFlags = changedFlags;
	}

	/**
	 * Generic form with a caller-chosen caseIndex; its third parameter goes into argument3.
	 */
	public ComposableLambdaWrapper(Object argument1, Object argument2, ActionCallback argument3, Object argument4, int changedFlags, int caseIndex) {
		this.caseIndex = caseIndex;
		this.argument1 = argument1;
		this.argument2 = argument2;
		this.argument3 = argument3;
		this.argument4 = argument4;
		this.changedFlags = changedFlags;
	}

	/**
	 * Same as the previous constructor except that its third parameter is a Function0 and is
	 * stored in argument4, the slot most cases read as a callback.
	 */
	public ComposableLambdaWrapper(Object argument1, Object argument2, Function0 argument4, Object argument3, int changedFlags, int caseIndex) {
		this.caseIndex = caseIndex;
		this.argument1 = argument1;
		this.argument2 = argument2;
		this.argument4 = argument4;
		this.argument3 = argument3;
		this.changedFlags = changedFlags;
	}

	/**
	 * Fixes caseIndex at 3 for ConfigItem, with argument4 and argument2 holding the two callbacks.
	 */
	public ComposableLambdaWrapper(String resId, Function0 onImport, Function0 onDelete, Modifier modifier, int changedFlags) {
		caseIndex = 3;
		this.argument1 = resId;
		this.argument4 = onImport;
		this.argument2 = onDelete;
		this.argument3 = modifier;
		this.changedFlags = changedFlags;
	}
}
