/*
 * Stores the arguments of one composable call in seven shared Object slots plus an int, then
 * replays that call when a Composer and an Integer are passed to invoke. The kind set by each
 * constructor fixes how the slots were filled and which branch of invoke reads them, so each
 * constructor's slot layout must match the casts in its case. Kinds 0, 1, 8, 9 and 13 have their
 * own constructors, and the two constructors that take a kind argument serve all the other kinds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Recompose callback shared by several composables; kind selects which one is re-invoked.
public final class RecomposeLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Kind 13, and any value without its own case, goes to the
     * default branch.
     */
    public final int kind;
    /**
     * The slot names do not fix what the slots hold. Depending on kind, a slot may hold data, a
     * callback, a Modifier or a LocalDateTime, and invoke casts each one back to the type its
     * target composable expects.
     */
    public final Object primary, secondary, tertiary, callbackB, callbackC, callbackD, callbackI;
    /**
     * For most kinds this holds the changed bits from the original call. For kind 9 it holds the
     * int that DateTimeRow takes as its third parameter instead.
     */
    public final int changedFlags;

    /**
     * Kind 8: the sheet data and state go into primary and secondary, the four callbacks keep
     * their own slots, and the Modifier goes into tertiary, which is where case 8 reads it.
     */
    public RecomposeLambda(SheetData sheet, SheetState sheetState, Function0 callbackB, Function0 callbackC, Function0 callbackD, Function0 callbackI, Modifier mod, int changedFlags) {
        this.kind = 8;
        this.primary = sheet; this.secondary = sheetState;
        this.callbackB = callbackB; this.callbackC = callbackC; this.callbackD = callbackD; this.callbackI = callbackI; this.tertiary = mod; this.changedFlags = changedFlags;
    }

    /**
     * Kind 0: the three data values fill primary, secondary and tertiary in order, and the four
     * Function0 callbacks go into their own slots.
     */
    public RecomposeLambda(ItemData item, NicknameHolder holder, EventData event, Function0 callbackB, Function0 callbackC, Function0 callbackD, Function0 callbackI, int changedFlags) {
        this.kind = 0;
        this.primary = item; this.secondary = holder; this.tertiary = event;
        this.callbackB = callbackB; this.callbackC = callbackC; this.callbackD = callbackD; this.callbackI = callbackI; this.changedFlags = changedFlags;
    }

    /**
     * Layout for targets that take one data value, five Function0 callbacks and a Modifier, as
     * cases 5 and 11 read it. The fifth callback goes into secondary and the Modifier into
     * tertiary, and the caller supplies the kind.
     */
    public RecomposeLambda(Object instances, Function0 callbackB, Function0 callbackC, Function0 callbackD, Function0 callbackI, Function0 extraCallback, Modifier mod, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = instances; this.callbackB = callbackB; this.callbackC = callbackC;
        this.callbackD = callbackD; this.callbackI = callbackI; this.secondary = extraCallback; this.tertiary = mod; this.changedFlags = changedFlags;
    }

    /**
     * Kind 9: the three times go into tertiary, callbackC and callbackD, onClick goes into
     * callbackB and the Modifier into callbackI. flags is kept in changedFlags, and unusedFlags is
     * not stored.
     */
    public RecomposeLambda(String firstText, String secondText, int flags, LocalDateTime firstTime, LocalDateTime secondTime, LocalDateTime thirdTime, Function0 onClick, Modifier mod, int unusedFlags) {
        this.kind = 9;
        this.primary = firstText; this.secondary = secondText; this.changedFlags = flags;
        this.tertiary = firstTime; this.callbackC = secondTime; this.callbackD = thirdTime; this.callbackB = onClick; this.callbackI = mod;
    }

    /**
     * Kind 1: the two Function1 callbacks take secondary and tertiary, and the Modifier takes
     * callbackI.
     */
    public RecomposeLambda(FeedPublishUiState state, Function0 callbackB, Function1 secondaryCallback, Function0 callbackC, Function1 tertiaryCallback, Function0 callbackD, Modifier mod, int flags) {
        this.kind = 1;
        this.primary = state; this.callbackB = callbackB; this.secondary = secondaryCallback;
        this.callbackC = callbackC; this.tertiary = tertiaryCallback; this.callbackD = callbackD; this.callbackI = mod; this.changedFlags = flags;
    }

    /**
     * Positional layout for kinds 2, 3, 4, 6, 7, 10 and 12. The seven arguments fill primary,
     * secondary, tertiary, callbackB, callbackC, callbackD and callbackI in that order, which is
     * the order those cases pass them on.
     */
    public RecomposeLambda(Object instances, Object scanResult, Object result, Object listener, Object callback, Object label, Object visibility, int flags, int kind) {
        this.kind = kind;
        this.primary = instances; this.secondary = scanResult; this.tertiary = result;
        this.callbackB = listener; this.callbackC = callback; this.callbackD = label; this.callbackI = visibility; this.changedFlags = flags;
    }

    /**
     * Kind 13: holder and retryCount are stored swapped, holder in secondary and retryCount in
     * primary. The default branch of invoke swaps them back.
     */
    public RecomposeLambda(NicknameHolder holder, String retryCount, StatusData currentStatus, Function0 editAccount, Function0 onCancel, Function1 viewProfile, Modifier message, int changedFlags) {
        this.kind = 13;
        this.secondary = holder; this.primary = retryCount; this.tertiary = currentStatus;
        this.callbackB = editAccount; this.callbackC = onCancel; this.callbackD = viewProfile; this.callbackI = message; this.changedFlags = changedFlags;
    }

    /**
     * argA must be the Composer and argB a boxed Integer. Every branch returns Unit.INSTANCE once
     * the composable call returns.
     */
    @Override
    public final Object invoke(Object argA, Object argB) {
        switch (this.kind) {
            case 0: {
                // Casting argB checks that it is an Integer; a non-Integer throws
                // ClassCastException and null throws NullPointerException. Its value is never
                // used. The stored flags get their lowest bit set before updateChangedFlags, so 6
                // becomes 7 and 7 stays 7.
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                ActivityNavigator.ItemEventContent((ItemData) this.primary, (NicknameHolder) this.secondary, (EventData) this.tertiary,
                        (Function0) this.callbackB, (Function0) this.callbackC,
                        (Function0) this.callbackD, (Function0) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                FeedPublishScreen.FeedPublishContent((FeedPublishUiState) this.primary, (Function0) this.callbackB, (Function1) this.secondary, (Function0) this.callbackC, (Function1) this.tertiary, (Function0) this.callbackD, (Modifier) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // This is the same check on argB as in the other branches, done through intValue
                // instead of getClass.
                int k = this.changedFlags;
                ((Integer) argB).intValue();
                // Here primary must hold a List and secondary a LayoutHost, as placed by the
                // positional constructor.
                MainScreen.MainContent((List) this.primary, (LayoutHost) this.secondary, (MainUiState) this.tertiary,
                        (Function0) this.callbackB, (Function0) this.callbackC,
                        (Function0) this.callbackD, (Function0) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                DelayedEmitter.DelayedContent((DelayedData) this.primary, (ContentState) this.secondary, (ContentCallbacks) this.tertiary,
                        (Function0) this.callbackB, (Function0) this.callbackC,
                        (Modifier) this.callbackD, (LayoutSpec) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                CompositeEncoder.SelectionContent((SelectionData) this.primary, (List) this.secondary, (Function1) this.tertiary,
                        (Function0) this.callbackB, (Function0) this.callbackC,
                        (LayoutSpec) this.callbackD, (Modifier) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                // The fifth Function0 comes from secondary and the Modifier from tertiary, which
                // is the layout of the kind-taking constructor that stores five callbacks.
                DividerComponents.DividerPanel((PanelData) this.primary, (Function0) this.callbackB,
                        (Function0) this.callbackC, (Function0) this.callbackD,
                        (Function0) this.callbackI, (Function0) this.secondary, (Modifier) this.tertiary,
                        (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                PlaceholderComponents.PlaceholderInput((InputData) this.primary, (String) this.secondary,
                        (Function1) this.tertiary, (Function0) this.callbackB, (Function1) this.callbackC,
                        (Function1) this.callbackD, (Modifier) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                AppHelpers.AnimatedNavContent((NavData) this.primary, (NavState) this.secondary,
                        (Modifier) this.tertiary, (NavTransition) this.callbackB, (Function1) this.callbackC,
                        (Function1) this.callbackD, (Function2) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                SheetScreen.SheetContent((SheetData) this.primary, (SheetState) this.secondary, (Function0) this.callbackB,
                        (Function0) this.callbackC, (Function0) this.callbackD,
                        (Function0) this.callbackI, (Modifier) this.tertiary, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            // Kind 9 does not treat changedFlags as changed bits. It passes changedFlags as
            // DateTimeRow's third argument and sends updateChangedFlags(1) as the changed bits.
            case 9: {
                ((Integer) argB).getClass();
                int k = RecomposeScopeImplKt.updateChangedFlags(1);
                // The arguments go back in constructor order: tertiary, callbackC and callbackD
                // give the three times, and callbackB gives the click callback.
                DateTimeComposables.DateTimeRow((String) this.primary, (String) this.secondary,
                        this.changedFlags, (LocalDateTime) this.tertiary, (LocalDateTime) this.callbackC,
                        (LocalDateTime) this.callbackD, (Function0) this.callbackB, (Modifier) this.callbackI,
                        (Composer) argA, k);
                return Unit.INSTANCE;
            }
            case 10: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                ModifierAspectRatio.AspectRatioContent((GalleryData) this.primary, (ContentState) this.secondary, (List) this.tertiary,
                        (Function0) this.callbackB, (Function0) this.callbackC,
                        (Function1) this.callbackD, (Modifier) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                // Same layout as case 5: secondary holds the fifth Function0 and tertiary the
                // Modifier.
                ActivityNavigator.ActionListContent((ActionData) this.primary, (Function0) this.callbackB, (Function0) this.callbackC,
                        (Function0) this.callbackD, (Function0) this.callbackI, (Function0) this.secondary,
                        (Modifier) this.tertiary, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                SteamSkillScreenKt.SkillStrategyContent((SteamSkillStrategy) this.primary, (StrategyState) this.secondary,
                        (Function1) this.tertiary, (Function0) this.callbackB, (Function0) this.callbackC,
                        (Function0) this.callbackD, (Modifier) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
            // Reached by kind 13 and by any kind number that has no case of its own.
            default: {
                int k = this.changedFlags;
                ((Integer) argB).getClass();
                // secondary is passed before primary here, which undoes the swap made by the kind
                // 13 constructor.
                NicknameScreen.NicknameContent((NicknameHolder) this.secondary, (String) this.primary, (StatusData) this.tertiary,
                        (Function0) this.callbackB, (Function0) this.callbackC, (Function1) this.callbackD,
                        (Modifier) this.callbackI, (Composer) argA, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
