/*
 * Holds the arguments of one composable call so the Compose runtime can run that call again when
 * its scope recomposes. The kind field picks which composable invoke calls and how the generic
 * subject, modifier and handler fields are cast, so a constructor's field placement has to match
 * the layout that kind's case reads. Each case checks that the changed argument is a non-null
 * Integer and rebuilds changed flags with updateChangedFlags. Most cases build the flags from one
 * stored int with bit 0 set and pass the other int through unchanged. Kinds 5, 6 and 12 build them
 * from a bare 1 and pass both ints as plain arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.pk.data.serialize.GachaType;
import com.pk.model.AdData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Recomposition callback that calls one of several composables again with its captured arguments.
 */
public final class ComposeRecomposeLambda implements Function2 {
    // selects which composable is called again
    public final int kind;
    /**
     * Either the changed flags to rebuild, for kinds that use primaryInt | 1, or a plain value
     * passed as its own argument, depending on kind.
     */
    public final int primaryInt;
    /**
     * Mirror of primaryInt: kinds 9, 11 and 13 to 16 rebuild flags from it, and the remaining
     * kinds pass it through as an ordinary argument.
     */
    public final int secondaryInt;
    /**
     * Main data argument of the call, cast per kind; for kind 16 it holds the click callback, and
     * for kind 6 the collapsed content.
     */
    public final Object subject;
    /**
     * Usually a Modifier, but for kind 16 it carries the AdData and for kind 9 it is passed
     * through without a cast.
     */
    public final Object modifier;
    /**
     * Callback or content lambda for most kinds; for kind 5 it holds the GachaType.
     */
    public final Object handler;

    /**
     * Fixes kind 12; unusedFlags is accepted but not stored. Both ints later reach ExposureCard as
     * plain arguments.
     */
    public ComposeRecomposeLambda(int primaryInt, int secondaryInt, ItemList itemList, Function1 onSelect, Modifier modifier, int unusedFlags) {
        kind = 12;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
        this.subject = itemList;
        this.handler = onSelect;
        this.modifier = modifier;
    }

    /**
     * The changed argument is only checked to be a non-null Integer, and its value is not used.
     * The result is always Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Fields are copied into locals once; some cases still read this.primaryInt or
        // this.secondaryInt directly, which gives the same values because the fields are final.
        int secondary = this.secondaryInt;
        int primary = this.primaryInt;
        Object modifierValue = this.modifier;
        Object handlerValue = this.handler;
        Object subjectValue = this.subject;
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) modifierValue;
                    LayoutContent content = (LayoutContent) subjectValue;
                    ComposableLambda lambda = (ComposableLambda) handlerValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Example: primaryInt 6 gives updateChangedFlags(7), since 6 | 1 is 7, and
                    // secondaryInt goes through unchanged as the last argument.
                    OverlapLayouts.NoOverlappingBase(modifier, content, lambda, composer, RecomposeScopeImplKt.updateChangedFlags(primary | 1), this.secondaryInt);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UserImageSource source = (UserImageSource) subjectValue;
                    Modifier modifier = (Modifier) modifierValue;
                    ComposableLambda lambda = (ComposableLambda) handlerValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    UserImages.AnimatedUserImage(source, modifier, lambda, composer, RecomposeScopeImplKt.updateChangedFlags(primary | 1), this.secondaryInt);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Here modifier holds a Function0 rather than a Modifier, and handler a
                    // Function2; the constructor that takes a Function2 content writes this
                    // layout.
                    Function0 onLifecycleEvent = (Function0) modifierValue;
                    LifecycleState lifecycleState = (LifecycleState) subjectValue;
                    Function2 content = (Function2) handlerValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    LifecycleEffects.ObserveLifecycle(onLifecycleEvent, lifecycleState, content, composer, RecomposeScopeImplKt.updateChangedFlags(primary | 1), this.secondaryInt);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // text comes from handler and icon from subject, so this kind must be built
                    // with the two lambdas placed that way round.
                    ComposableLambda text = (ComposableLambda) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    ComposableLambda icon = (ComposableLambda) subjectValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    TextIcons.TextWithIcon(text, modifier, icon, composer, RecomposeScopeImplKt.updateChangedFlags(primary | 1), this.secondaryInt);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CrownedGiftInfo lastCrownedGiftInfo = (CrownedGiftInfo) subjectValue;
                    Function0 jumpsToCrownedGiftWall = (Function0) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CrownedGifts.CrownedGiftBanner(lastCrownedGiftInfo, jumpsToCrownedGiftWall, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(primary | 1), this.secondaryInt);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String label = (String) subjectValue;
                    GachaType type = (GachaType) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags come from a bare 1 rather than a stored int, so both ints are ordinary
                    // arguments: GachaLabel receives primaryInt after the label and secondaryInt
                    // after the type.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiComponents.GachaLabel(label, this.primaryInt, type, this.secondaryInt, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function0 collapsedContent = (Function0) subjectValue;
                    Modifier modifier = (Modifier) modifierValue;
                    Function0 expandedContent = (Function0) handlerValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // ExpandableGroup takes both ints first, then the collapsed content, the
                    // modifier and the expanded content, matching the fields the kind 6
                    // constructor fills.
                    ExpandableSections.ExpandableGroup(this.primaryInt, this.secondaryInt, collapsedContent, modifier, expandedContent, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    MuteDialogState dialogState = (MuteDialogState) subjectValue;
                    Modifier modifier = (Modifier) modifierValue;
                    EnableCallback onEnable = (EnableCallback) handlerValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppUtils2.MuteSettingDialog(dialogState, modifier, onEnable, composer, RecomposeScopeImplKt.updateChangedFlags(primary | 1), this.secondaryInt);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ShareController shareController = (ShareController) subjectValue;
                    Modifier modifier = (Modifier) modifierValue;
                    GameJsBridge gameJsBridge = (GameJsBridge) handlerValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    RowLayout.GameShareRow(shareController, modifier, gameJsBridge, composer, RecomposeScopeImplKt.updateChangedFlags(primary | 1), this.secondaryInt);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ChatSlot entry = (ChatSlot) subjectValue;
                    ComposableLambda onRemove = (ComposableLambda) handlerValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags are rebuilt from secondaryInt, and primaryInt goes as a plain argument
                    // right after the uncast modifier object.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondary | 1);
                    PaddingModifiers.ChatSlotItem(this.modifier, this.primaryInt, entry, onRemove, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ComposableLambda content = (ComposableLambda) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    ContentListState listState = (ContentListState) subjectValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeUtils2.ContentList(content, modifier, listState, composer, RecomposeScopeImplKt.updateChangedFlags(primary | 1), this.secondaryInt);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ArrayList items = (ArrayList) subjectValue;
                    Function0 favoriteClick = (Function0) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondary | 1);
                    // The argument order differs from the constructor's: primaryInt and the
                    // rebuilt flags come first, then composer, modifier, items and the favorite
                    // click callback. Example: secondaryInt 0 yields updateChangedFlags(1).
                    WorkStateCodec.ItemListSection(this.primaryInt, changed, composer, modifier, items, favoriteClick);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ItemList itemList = (ItemList) subjectValue;
                    Function1 onSelect = (Function1) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // itemList and onSelect are read from subject and handler, where the kind 12
                    // constructor stored them.
                    AppUtils.ExposureCard(this.primaryInt, this.secondaryInt, itemList, onSelect, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ImageItem imageItem = (ImageItem) subjectValue;
                    Function0 openLink = (Function0) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondary | 1);
                    // primaryInt is passed between the image item and the open-link callback.
                    ComposeImages.FeatureImage(imageItem, this.primaryInt, openLink, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    List items = (List) subjectValue;
                    Function1 onItemPositioned = (Function1) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondary | 1);
                    // The item list comes from subject and the positioning callback from handler;
                    // primaryInt sits between them as a plain argument.
                    IconComponents.StageItems(items, this.primaryInt, onItemPositioned, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    List seats = (List) subjectValue;
                    Function2 onSeatClick = (Function2) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondary | 1);
                    // Same shape as kind 14, but for a seat list with a Function2 click callback.
                    IconComponents.SeatIcons(seats, this.primaryInt, onSeatClick, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // For this kind the AdData sits in the modifier field and the click handler in
                    // subject; no Modifier is passed.
                    AdData adData = (AdData) modifierValue;
                    Function0 onClick = (Function0) subjectValue;
                    Function0 onClose = (Function0) handlerValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The preceding intValue call, like getClass in the other cases, throws on a
                    // null changed argument, and its result is discarded; flags then come from
                    // secondaryInt.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(secondary | 1);
                    // AdBanner receives no Modifier; primaryInt sits between the ad data and the
                    // two callbacks.
                    UiComponents.AdBanner(adData, this.primaryInt, onClick, onClose, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default branch for any kind not numbered above, including any kind value
                    // from the kind-taking constructors that matches no case.
                    MultipleSeatLayout seatLayout = (MultipleSeatLayout) subjectValue;
                    Function1 selectClick = (Function1) handlerValue;
                    Modifier modifier = (Modifier) modifierValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SqlCounter.SeatSelector(seatLayout, selectClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(primary | 1), this.secondaryInt);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind 6. The collapsed content goes to subject and the expanded content to handler,
     * where case 6 reads them; unusedFlags is dropped.
     */
    public ComposeRecomposeLambda(int primaryInt, int secondaryInt, int unusedFlags, Modifier modifier, Function0 collapsedContent, Function0 expandedContent) {
        kind = 6;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
        this.subject = collapsedContent;
        this.modifier = modifier;
        this.handler = expandedContent;
    }

    /**
     * Fixes kind 11 and keeps the items list in subject; the ints arrive with primaryInt first and
     * secondaryInt last.
     */
    public ComposeRecomposeLambda(int primaryInt, ArrayList items, Function0 favoriteClick, Modifier modifier, int secondaryInt) {
        kind = 11;
        this.primaryInt = primaryInt;
        this.subject = items;
        this.handler = favoriteClick;
        this.modifier = modifier;
        this.secondaryInt = secondaryInt;
    }

    /**
     * Stores a ComposableLambda in handler and the other value in subject, the layout that kinds
     * 0, 1, 3 and 10 read; the caller supplies kind.
     */
    public ComposeRecomposeLambda(ComposableLambda lambda, Modifier modifier, Object previousState, int first, int second, int kind) {
        this.kind = kind;
        handler = lambda;
        this.modifier = modifier;
        subject = previousState;
        primaryInt = first;
        secondaryInt = second;
    }

    /**
     * Puts an int between value and callback, storing subject, handler and Modifier in the layout
     * that kinds 13 to 15 read.
     */
    public ComposeRecomposeLambda(Object value, int first, Object callback, Modifier modifier, int second, int kind) {
        this.kind = kind;
        subject = value;
        primaryInt = first;
        handler = callback;
        this.modifier = modifier;
        secondaryInt = second;
    }

    /**
     * Writes its first argument into the modifier field, the layout kinds 9 and 16 read, where
     * that field holds something other than a Modifier. Its flags argument becomes secondaryInt,
     * which those kinds turn into changed flags.
     */
    public ComposeRecomposeLambda(Object first, int number, Object second, Object callback, int flags, int kind) {
        this.kind = kind;
        modifier = first;
        primaryInt = number;
        subject = second;
        handler = callback;
        secondaryInt = flags;
    }

    /**
     * Stores value in subject, callback in handler and modifier in modifier, the layout kinds 4,
     * 7, 8 and the default branch read; the two ints go to primaryInt and secondaryInt in order.
     */
    public ComposeRecomposeLambda(Object value, Object callback, Modifier modifier, int first, int second, int kind) {
        this.kind = kind;
        subject = value;
        handler = callback;
        this.modifier = modifier;
        primaryInt = first;
        secondaryInt = second;
    }

    /**
     * Takes the Modifier before the callback but fills the same fields as the previous
     * constructor.
     */
    public ComposeRecomposeLambda(Object value, Modifier modifier, Object callback, int first, int second, int kind) {
        this.kind = kind;
        subject = value;
        this.modifier = modifier;
        handler = callback;
        primaryInt = first;
        secondaryInt = second;
    }

    /**
     * Stores a Function2 content in handler and the first argument in modifier, the layout case 2
     * reads with a Function0 in place of a Modifier.
     */
    public ComposeRecomposeLambda(Object first, Object second, Function2 content, int number, int flags, int kind) {
        this.kind = kind;
        modifier = first;
        subject = second;
        handler = content;
        primaryInt = number;
        secondaryInt = flags;
    }

    /**
     * Fixes kind 5; the GachaType is kept in handler and unusedFlags is dropped.
     */
    public ComposeRecomposeLambda(String label, int primaryInt, GachaType type, int secondaryInt, Modifier modifier, int unusedFlags) {
        kind = 5;
        this.subject = label;
        this.primaryInt = primaryInt;
        this.handler = type;
        this.secondaryInt = secondaryInt;
        this.modifier = modifier;
    }
}
