/*
 * Holds one fixed string and uses kind to pick what to draw or build from it. Most kinds take a
 * Composer and an Integer of change flags. Some pass the text on to a separate show function.
 * Others draw styled text inline, but only when the composer says the group must run. Kind 4
 * instead turns a Modifier and a ListItem into a new Modifier.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
	public final String text;
	public final int kind;

	public ComposeContent(String text, int kind) {
		this.kind = kind;
		this.text = text;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int which = kind;
		Modifier.Companion modifier = Modifier.Companion;
		String value = text;
		boolean off = false;
		switch (which) {
			// Forwarding branches like this one only check that the flags Integer is non-null.
			// They then call their show function with changedFlags(1) in place of the incoming
			// flags, so the callee does its own change tracking.
			case 0: {
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				ActivityNavigator.show(value, composer, BitUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				// active is false only when the two low flag bits equal exactly 2. For example,
				// flags 2 give false, while flags 3 or 0 give true. Bit 0 is passed on as force.
				boolean active = (intValue & 3) != 2;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					TextStyle style = TextDefaults.captionStyle;
					long color = ColorPalette.primary;
					MeasurementBase.textWithStyle(this.text, null, color, 0L, null, null, 0, 0, 0, style, null, impl, 0, 7162);
				} else {
					// When shouldExecute refuses, skipToGroupEnd moves the composer past this
					// group's content without drawing it again.
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				FragmentUtils.show(value, composer, BitUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 3: {
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				SectionViews.show(value, composer, BitUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 4: {
				Modifier target = (Modifier) obj;
				// Kind 4 is the only branch that takes a Modifier and a ListItem instead of a
				// Composer and flags. It is also the only one that returns the result of
				// StateCollector.withItem instead of Unit, with the item wrapped in
				// ClickAction(21, item).
				ListItem item = (ListItem) obj2;
				target.getClass();
				item.getClass();
				return StateCollector.withItem(target, value, new ClickAction(21, item));
			}
			case 5: {
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				BannerComponents.show(value, composer, BitUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 6: {
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				ComposeUtils2.show(value, composer, BitUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 7: {
				Composer composer = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				boolean active = (intValue & 3) != 2;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					// Kind 7 pads the content by 16 on every side and draws the text at 14sp in
					// the body color.
					Modifier padded = AnimationKt.padding(modifier, 16.0f);
					long size = TextUnitKt.getSp(14);
					long color = AppColors.bodyText;
					TextStyle style = new TextStyle(color, size, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
					UiHelpers2.OutlinedNumberedText(this.text, style, padded, null, null, null, impl, 384, 56);
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 8: {
				Composer composer = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				boolean active = (intValue & 3) != 2;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					// A null text is drawn as the empty string, so kind 8 accepts null where the
					// other inline text branches pass text straight through.
					String s = value == null ? "" : value;
					long color = AppColors.bodyText;
					long size = TextUnitKt.getSp(16);
					MeasurementBase.textWithStyle(s, TextDefaults2.styled(SizeModifiers.fillWidth(modifier, 1.0f), null, new DpValue(16.0f), null, null, null, null, new DpValue(18.0f), 61), color, size, null, new TextAlignStyle(6), 2, 1, 0, null, null, impl, 113249280, 7728);
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 9: {
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				BitUtils.show(value, composer, BitUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 10: {
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				IconComponents.show(value, modifier, composer, BitUtils.changedFlags(1));
				return Unit.INSTANCE;
			}
			case 11: {
				Composer composer = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				boolean active = (intValue & 3) != 2;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					long color = AppColors.bodyText;
					long size = TextUnitKt.getSp(14);
					TextComponents2.text(this.text, null, color, null, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 12: {
				Composer composer = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				boolean active = (intValue & 3) != 2;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					long color = AppColors.bodyText;
					long size = TextUnitKt.getSp(15);
					TextComponents2.text(this.text, null, color, null, size, null, null, 0L, null, 0L, 2, false, 1, 0, null, impl, 24576, 24960, 241642);
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				int intValue = ((Integer) obj2).intValue();
				boolean active = (intValue & 3) != 2;
				int force = intValue & 1;
				Composer impl = (Composer) composer;
				if (impl.shouldExecute(active, force)) {
					// The default branch serves kind 13 and above and any negative kind, drawing
					// 20sp bold text in the heading color.
					FontWeightValues weight = FontWeightValues.bold;
					long size = TextUnitKt.getSp(20);
					long color = AppColors.headingText;
					TextComponents2.text(this.text, null, color, null, size, null, weight, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
				} else {
					impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * The middle int is dropped, so the result matches the two-argument constructor called with
	 * the same text and kind.
	 */
	public ComposeContent(String text, int ignored, int kind) {
		this.kind = kind;
		this.text = text;
	}
}
