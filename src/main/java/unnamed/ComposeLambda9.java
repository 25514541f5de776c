/*
 * Packs one of ten composable calls into a single Function2 that is invoked with a Composer and an
 * Integer of changed flags. The variant field, fixed by some constructors and passed in to others,
 * picks the switch case, and each case casts firstArg and secondArg to the types its target needs,
 * so a variant stored with the wrong object types fails with ClassCastException when invoked.
 * firstInt and secondInt serve, case by case, as plain arguments, as caller flags or as a trailing
 * int, and every case returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;

public final class ComposeLambda9 implements Function2 {
    /**
     * Selects the case in invoke; 0 to 8 have their own cases and any other value falls to the
     * ImageItemView case.
     */
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final int firstInt;
    public final int secondInt;

    /**
     * Fixes variant 6 and keeps both ints for the DialogTextContent built when invoked.
     */
    public ComposeLambda9(int i, int i2, Function0 function0, Function0 function02) {
        this.variant = 6;
        this.firstArg = function0;
        this.secondArg = function02;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                TextStyle textStyle = (TextStyle) this.firstArg;
                Modifier modifier2 = (Modifier) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes a fresh updateChangedFlags(1) and uses firstInt and secondInt as the
                // first two Toast arguments.
                ToastUtils.Toast(this.firstInt, this.secondInt, textStyle, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Function2 function2 = (Function2) this.firstArg;
                ComposableLambda roomContentLambda = (ComposableLambda) this.secondArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // firstInt holds caller flags, passed with the low bit set, and secondInt goes
                // through unchanged as the last argument; cases 2 and 8 use the same layout.
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ActivityNavigator.RoomContent(function2, roomContentLambda, composer2, spreadBits, this.secondInt);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier22 = (Modifier) this.secondArg;
                DisplayState displayState = (DisplayState) this.firstArg;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommonFunctions.DisplayStateView(modifier22, displayState, composer3, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 3:
                DecodedChatFrame decodedChatFrame = (DecodedChatFrame) this.firstArg;
                Modifier modifier23 = (Modifier) this.secondArg;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In cases 3, 5 and the default, firstInt is an ordinary argument and secondInt
                // supplies the flags.
                AppComposables.GreetingLine(decodedChatFrame, this.firstInt, modifier23, composer4, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 4:
                Double d = (Double) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the constant 7 for the flags; both ints are ordinary arguments.
                int spreadBits3 = RecomposeScopeImplKt.updateChangedFlags(7);
                UiHelpers.RevenueRow(this.firstInt, this.secondInt, d, function1, composer5, spreadBits3);
                return Unit.INSTANCE;
            case 5:
                List list = (List) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                DecorationComposeKt.renderLikedUsers(this.firstInt, list, function0, composer6, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
            case 6:
                Function0 function02 = (Function0) this.firstArg;
                Function0 function03 = (Function0) this.secondArg;
                Composer composer7 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer7;
                // shouldExecute is given whether the low two bits of the incoming flags differ
                // from 2, plus the lowest bit; when it returns false the group is closed with
                // skipToGroupEnd instead of emitting the dialog.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier dialogModifier = SizeModifiers.width(Modifier.Companion, 280.0f);
                    // The dialog is 280 wide, with firstArg passed after the confirm label and
                    // secondArg after the cancel label.
                    PaddingLayout.ConfirmDialog(StringResources_androidKt.stringResource(com.pk.playone.R.string.confirm, composerImpl, 0), function02, dialogModifier, StringResources_androidKt.stringResource(com.pk.playone.R.string.cancel, composerImpl, 0), function03, CrashReport.rememberStateHolder(318264700, new DialogTextContent(this.firstInt, this.secondInt), composerImpl), composerImpl, 196608);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Function3 composableLambda4 = (Function3) this.firstArg;
                Composer composer8 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl2 = (Composer) composer8;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The label comes from calling firstArg with secondArg. Equal ints make it 17
                    // sp and bold, otherwise 15 sp and normal: firstInt 2 with secondInt 2 gives
                    // bold, 2 with 3 does not.
                    TextComponents2.Text((String) composableLambda4.invoke(this.secondArg, composerImpl2, 0), null, 0L, null, PlaybackUtils.sp(this.firstInt == this.secondInt ? 17 : 15), null, this.firstInt == this.secondInt ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262062);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Modifier modifier24 = (Modifier) this.secondArg;
                ClipShape clipShape = (ClipShape) this.firstArg;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int spreadBits4 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ProgressComponents.ProgressBar(modifier24, clipShape, composer9, spreadBits4, this.secondInt);
                return Unit.INSTANCE;
            // Reached for variant 9 and for any value outside 0 to 8.
            default:
                ImageItem imageItem = (ImageItem) this.firstArg;
                Modifier modifier25 = (Modifier) this.secondArg;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                LocalConfigs.ImageItemView(imageItem, this.firstInt, modifier25, composer10, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Caller picks the variant; it fits the cases that cast secondArg to Modifier, which are 0, 2,
     * 3, 8 and the default.
     */
    public ComposeLambda9(Object obj, int i, Modifier modifier2, int i2, int i3) {
        this.variant = i3;
        this.firstArg = obj;
        this.firstInt = i;
        this.secondArg = modifier2;
        this.secondInt = i2;
    }

    /**
     * Same fields as the constructor above, with Modifier placed first. The caller-supplied
     * variant must still match the cast types.
     */
    public ComposeLambda9(Modifier modifier2, Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.secondArg = modifier2;
        this.firstArg = obj;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Fixes variant 5: i is the leading argument and i2 becomes the flags.
     */
    public ComposeLambda9(int i, List list, Function0 function0, int i2) {
        this.variant = 5;
        this.firstInt = i;
        this.firstArg = list;
        this.secondArg = function0;
        this.secondInt = i2;
    }

    /**
     * Fixes variant 7: the two ints are compared to choose the text style.
     */
    public ComposeLambda9(Function3 composableLambda4, Object obj, int i, int i2) {
        this.variant = 7;
        this.firstArg = composableLambda4;
        this.secondArg = obj;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Caller picks the variant from i4 with both objects untyped, so this form can build any case.
     */
    public ComposeLambda9(int i, int i2, Object obj, Object obj2, int i3, int i4) {
        this.variant = i4;
        this.firstInt = i;
        this.secondInt = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Fixes variant 1, with i as RoomContent's flags and i2 as its trailing int.
     */
    public ComposeLambda9(Function2 function2, ComposableLambda roomContentLambda, int i, int i2) {
        this.variant = 1;
        this.firstArg = function2;
        this.secondArg = roomContentLambda;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
