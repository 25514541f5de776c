/*
 * Packs many small two-argument functions into one Function2 class. The id given at construction
 * picks which branch invoke runs on every call, and nothing else is stored or shared between
 * calls. Each branch casts both arguments to its own expected types, so an instance must only be
 * called with the types its id expects, or a ClassCastException follows. Ids 0 to 4 and 6 to 10
 * compute a value from their inputs, such as a state copy, a key, a boxed number, an array or a
 * joined string. Ids 5, 9, 11 to 28 and any other id take a composer and either emit UI or tell it
 * to skip.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.feature.album.api.model.AlbumItem;
import com.pk.model.BlockedCheck;

import java.time.DayOfWeek;
import java.time.YearMonth;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Fixed once per instance. Values 0 to 28 have their own branch, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int switchId;
    public ComposeLambdaSwitch(int i) {
        this.switchId = i;
    }

    /**
     * The parameter names fit only the composable branches. In the others the two arguments are
     * plain inputs, such as a state and a check result for id 0, or an index and an item for id 2.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.switchId) {
            case 0:
                AccountLoginUiState copyState = (AccountLoginUiState) composer;
                BlockedCheck result = (BlockedCheck) changedFlags;
                // Only the check result varies between calls; the two false flags and 27 are fixed
                // for this branch.
                return AccountLoginUiState.copy(copyState, false, false, result, 27);

            case 1:
                Modifier state = (Modifier) composer;
                Function0 getter = (Function0) changedFlags;
                // getClass() throws NullPointerException on a null argument, so both inputs fail
                // here before StateCollector sees them.
                state.getClass();
                getter.getClass();
                return StateCollector.collect(state, getter, false, 7);

            case 2:
                ((Integer) composer).getClass();
                // The Integer argument above is only cast and null-checked, never used, so the
                // returned key depends on the item alone.
                AlbumItem item = (AlbumItem) changedFlags;
                item.getClass();
                return item.getId();

            case 3:
                CounterHolder holder = (CounterHolder) composer;
                ContentPart part = (ContentPart) changedFlags;
                holder.getClass();
                part.getClass();
                long start;
                // The counter is read through the class, not through holder, which is only
                // null-checked. Only TextPart inputs use it: any other part always yields
                // convert(1), whatever the counter holds.
                if (part instanceof TextPart) {
                    start = ColorUtils.convert(CounterHolder.counter);
                } else {
                    start = ColorUtils.convert(1);
                }
                return new LongBox(start);

            case 4:
                DurationFormat first = (DurationFormat) composer;
                DurationFormat second = (DurationFormat) changedFlags;
                // Both formats are cast, which checks their types, but are otherwise unused, so
                // every call returns a tween built from the same constants.
                return TweenFactory.tween(600, 0, null, 6);

            case 5:
                Composer composer5 = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // The int flags are only type-checked above; the callee always gets bitMask(1)
                // instead of the caller's flags.
                AnimationRunner.run(composer5, ComposeUtils2.bitMask(1));
                return Unit.INSTANCE;

            case 6:
                ((Integer) composer).getClass();
                RandomIdEntry entry = (RandomIdEntry) changedFlags;
                entry.getClass();
                // As with id 2, the index is ignored and the entry's uuid is the whole result.
                return entry.uuid;

            case 7:
                ComposeScope2 scope = (ComposeScope2) composer;
                ComposeDataHolder holder2 = (ComposeDataHolder) changedFlags;
                scope.getClass();
                holder2.getClass();
                
                // Seven slots in a fixed order: title, month, colour, day, shape, source label,
                // source count. Reordering them changes what each index of the wrapped result
                // holds.
                Object[] values = new Object[7];
                values[0] = holder2.getTitle();
                
                // The holder's state objects are read at call time, so each call sees their values
                // at that moment. The casts below throw if a state holds a value of another type.
                Object yearMonth = ((MutableState) holder2.yearMonthState).getValue();
                values[1] = (YearMonth) yearMonth;
                
                Object colorValue = ((ColorHolder) holder2.colorState.getValue()).value;
                values[2] = colorValue;
                
                Object dayValue = ((MutableState) holder2.dayState).getValue();
                values[3] = (DayOfWeek) dayValue;
                
                Object shapeValue = ((MutableState) holder2.shapeState).getValue();
                values[4] = (ShapeHolder) shapeValue;
                
                ChatSource source = holder2.source;
                values[5] = source.getLabel();
                values[6] = source.getCount();
                
                return CollectionsThrower.wrap(values);

            case 8:
                CounterHolder holder3 = (CounterHolder) composer;
                int value = (Integer) changedFlags;
                holder3.getClass();
                // The int argument is unboxed but unused, so unlike id 3 this branch converts 1
                // for every input.
                long result3 = ColorUtils.convert(1);
                return new LongBox(result3);

            case 9:
                Composer localComposer9 = (Composer) composer;
                ((Integer) changedFlags).getClass();
                StackLayout.render(localComposer9, ComposeUtils2.bitMask(1));
                return Unit.INSTANCE;

            case 10:
                String acc = (String) composer;
                CoroutineContext.Element element = (CoroutineContext.Element) changedFlags;
                acc.getClass();
                element.getClass();
                // Joins with a comma and no leading separator: starting from an empty string and
                // adding A then B gives "A", then "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return new StringBuilder(acc).append(", ").append(element).toString();

            case 11:
                Composer composer11 = (Composer) composer;
                int changed11 = (Integer) changedFlags;
                // Low two bits equal to 2 mark the parameters as unchanged: changed11 = 2 gives
                // false, while 0, 1 or 3 give true. Bit 0 goes to shouldExecute as its second
                // argument.
                boolean paramsChanged11 = !((changed11 & 3) == 2);
                int bit11 = changed11 & 1;
                Composer impl11 = (Composer) composer11;
                // When shouldExecute says no, skipToGroupEnd keeps this group's earlier output in
                // place instead of emitting it again.
                if (impl11.shouldExecute(paramsChanged11, bit11)) {
                    ComposeUtils4.SpacerDivider(null, impl11, 0);
                } else {
                    impl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 12:
                // Ids 12 to 15, 18 to 20, 23, 28 and the default branch repeat id 11 exactly.
                Composer composer12 = (Composer) composer;
                int changed12 = (Integer) changedFlags;
                boolean paramsChanged12 = !((changed12 & 3) == 2);
                int bit12 = changed12 & 1;
                Composer impl12 = (Composer) composer12;
                if (impl12.shouldExecute(paramsChanged12, bit12)) {
                    ComposeUtils4.SpacerDivider(null, impl12, 0);
                } else {
                    impl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 13:
                Composer composer13 = (Composer) composer;
                int changed13 = (Integer) changedFlags;
                boolean paramsChanged13 = !((changed13 & 3) == 2);
                int bit13 = changed13 & 1;
                Composer impl13 = (Composer) composer13;
                if (impl13.shouldExecute(paramsChanged13, bit13)) {
                    ComposeUtils4.SpacerDivider(null, impl13, 0);
                } else {
                    impl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 14:
                Composer composer14 = (Composer) composer;
                int changed14 = (Integer) changedFlags;
                boolean paramsChanged14 = !((changed14 & 3) == 2);
                int bit14 = changed14 & 1;
                Composer impl14 = (Composer) composer14;
                if (impl14.shouldExecute(paramsChanged14, bit14)) {
                    ComposeUtils4.SpacerDivider(null, impl14, 0);
                } else {
                    impl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 15:
                Composer composer15 = (Composer) composer;
                int changed15 = (Integer) changedFlags;
                boolean paramsChanged15 = !((changed15 & 3) == 2);
                int bit15 = changed15 & 1;
                Composer impl15 = (Composer) composer15;
                if (impl15.shouldExecute(paramsChanged15, bit15)) {
                    ComposeUtils4.SpacerDivider(null, impl15, 0);
                } else {
                    impl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 16:
                Composer composer16 = (Composer) composer;
                int changed16 = (Integer) changedFlags;
                boolean paramsChanged16 = !((changed16 & 3) == 2);
                int bit16 = changed16 & 1;
                Composer impl16 = (Composer) composer16;
                if (impl16.shouldExecute(paramsChanged16, bit16)) {
                    // Both modifiers are built from the same base value, not one from the other,
                    // so the node's horizontal padding does not add to the icon's all-round
                    // padding.
                    Modifier.Companion base16 = ModifierCompanion.DEFAULT;
                    Modifier padded16 = SizeModifiers.paddingAll(base16, 16.0f);
                    IconComponents.icon(2131231563, padded16, null, null, null, 0.0f, impl16, 48, 60);
                    ComposeUiHelpers2.emitNode(impl16, SizeModifiers.paddingHorizontal(base16, 4.0f));
                } else {
                    impl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 17:
                Composer composer17 = (Composer) composer;
                int changed17 = (Integer) changedFlags;
                boolean paramsChanged17 = !((changed17 & 3) == 2);
                int bit17 = changed17 & 1;
                Composer impl17 = (Composer) composer17;
                if (impl17.shouldExecute(paramsChanged17, bit17)) {
                    Modifier.Companion base17 = ModifierCompanion.DEFAULT;
                    // Only the fourth padding value is non-zero. Ids 17 and 21 are identical.
                    Modifier padded17 = BaseKeyValue.padding(base17, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    IconComponents.icon(2131231563, padded17, null, null, null, 0.0f, impl17, 48, 60);
                } else {
                    impl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 18:
                Composer composer18 = (Composer) composer;
                int changed18 = (Integer) changedFlags;
                boolean paramsChanged18 = !((changed18 & 3) == 2);
                int bit18 = changed18 & 1;
                Composer impl18 = (Composer) composer18;
                if (impl18.shouldExecute(paramsChanged18, bit18)) {
                    ComposeUtils4.SpacerDivider(null, impl18, 0);
                } else {
                    impl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 19:
                Composer composer19 = (Composer) composer;
                int changed19 = (Integer) changedFlags;
                boolean paramsChanged19 = !((changed19 & 3) == 2);
                int bit19 = changed19 & 1;
                Composer impl19 = (Composer) composer19;
                if (impl19.shouldExecute(paramsChanged19, bit19)) {
                    ComposeUtils4.SpacerDivider(null, impl19, 0);
                } else {
                    impl19.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 20:
                Composer composer20 = (Composer) composer;
                int changed20 = (Integer) changedFlags;
                boolean paramsChanged20 = !((changed20 & 3) == 2);
                int bit20 = changed20 & 1;
                Composer impl20 = (Composer) composer20;
                if (impl20.shouldExecute(paramsChanged20, bit20)) {
                    ComposeUtils4.SpacerDivider(null, impl20, 0);
                } else {
                    impl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 21:
                Composer composer21 = (Composer) composer;
                int changed21 = (Integer) changedFlags;
                boolean paramsChanged21 = !((changed21 & 3) == 2);
                int bit21 = changed21 & 1;
                Composer impl21 = (Composer) composer21;
                if (impl21.shouldExecute(paramsChanged21, bit21)) {
                    Modifier.Companion base21 = ModifierCompanion.DEFAULT;
                    Modifier padded21 = BaseKeyValue.padding(base21, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                    IconComponents.icon(2131231563, padded21, null, null, null, 0.0f, impl21, 48, 60);
                } else {
                    impl21.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 22:
                Composer composer22 = (Composer) composer;
                int changed22 = (Integer) changedFlags;
                boolean paramsChanged22 = !((changed22 & 3) == 2);
                int bit22 = changed22 & 1;
                Composer impl22 = (Composer) composer22;
                // Ids 22, 24 and 25 emit nothing when they run; they only call skipToGroupEnd when
                // skipping is allowed.
                if (!impl22.shouldExecute(paramsChanged22, bit22)) {
                    impl22.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 23:
                Composer composer23 = (Composer) composer;
                int changed23 = (Integer) changedFlags;
                boolean paramsChanged23 = !((changed23 & 3) == 2);
                int bit23 = changed23 & 1;
                Composer impl23 = (Composer) composer23;
                if (impl23.shouldExecute(paramsChanged23, bit23)) {
                    ComposeUtils4.SpacerDivider(null, impl23, 0);
                } else {
                    impl23.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 24:
                Composer composer24 = (Composer) composer;
                int changed24 = (Integer) changedFlags;
                boolean paramsChanged24 = !((changed24 & 3) == 2);
                int bit24 = changed24 & 1;
                Composer impl24 = (Composer) composer24;
                if (!impl24.shouldExecute(paramsChanged24, bit24)) {
                    impl24.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 25:
                Composer composer25 = (Composer) composer;
                int changed25 = (Integer) changedFlags;
                boolean paramsChanged25 = !((changed25 & 3) == 2);
                int bit25 = changed25 & 1;
                Composer impl25 = (Composer) composer25;
                if (!impl25.shouldExecute(paramsChanged25, bit25)) {
                    impl25.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 26:
                Composer composer26 = (Composer) composer;
                int changed26 = (Integer) changedFlags;
                boolean paramsChanged26 = !((changed26 & 3) == 2);
                int bit26 = changed26 & 1;
                Composer impl26 = (Composer) composer26;
                if (impl26.shouldExecute(paramsChanged26, bit26)) {
                    // Ids 26 and 27 differ only in the first argument to icon, and both pass no
                    // modifier with fixed flags 0 and 62.
                    IconComponents.icon(2131231427, null, null, null, null, 0.0f, impl26, 0, 62);
                } else {
                    impl26.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 27:
                Composer composer27 = (Composer) composer;
                int changed27 = (Integer) changedFlags;
                boolean paramsChanged27 = !((changed27 & 3) == 2);
                int bit27 = changed27 & 1;
                Composer impl27 = (Composer) composer27;
                if (impl27.shouldExecute(paramsChanged27, bit27)) {
                    IconComponents.icon(2131231551, null, null, null, null, 0.0f, impl27, 0, 62);
                } else {
                    impl27.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 28:
                Composer composer28 = (Composer) composer;
                int changed28 = (Integer) changedFlags;
                boolean paramsChanged28 = !((changed28 & 3) == 2);
                int bit28 = changed28 & 1;
                Composer impl28 = (Composer) composer28;
                if (impl28.shouldExecute(paramsChanged28, bit28)) {
                    ComposeUtils4.SpacerDivider(null, impl28, 0);
                } else {
                    impl28.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composerDefault = (Composer) composer;
                int changedDefault = (Integer) changedFlags;
                boolean paramsChangedDefault = !((changedDefault & 3) == 2);
                int bitDefault = changedDefault & 1;
                Composer implDefault = (Composer) composerDefault;
                if (implDefault.shouldExecute(paramsChangedDefault, bitDefault)) {
                    ComposeUtils4.SpacerDivider(null, implDefault, 0);
                } else {
                    implDefault.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // The first argument is ignored.
    public ComposeLambdaSwitch(int unused, int id) {
        this.switchId = id;
    }
}
