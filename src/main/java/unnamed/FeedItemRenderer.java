/*
 * Compose item-content lambda for a feed list. Each invoke receives an item scope, a FeedData, the
 * Composer and change flags, then renders one item through ColorPalette.feedItem. The kind chosen
 * at construction selects one of three near-identical branches. Kind 0 pairs a keyless
 * ActionHandler2 with clickMoreAction, while the others pair a followUser reference with
 * clickMoreAction and use their own wrapper classes. The callbacks are bound references on the
 * captured FlowPresenter, held in the composer's remembered slots. The leading action, trailing
 * action and modifier pass straight through.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once. Per-item state lives only in the Composer's slots, never in
 * this object.
 */
public final class FeedItemRenderer implements Function4 {
    /**
     * Receiver of every bound method reference built in invoke. A change in its identity, as
     * judged by changedInstance, makes the keyed remember blocks rebuild their references.
     */
    public final FlowPresenter presenter;
    /**
     * Passed unchanged as the modifier argument of feedItem.
     */
    public final FeedModifier modifier;
    /**
     * Becomes the first member of each FeedList built in invoke.
     */
    public final Function1 onLeadingAction;
    /**
     * Passed to feedItem directly as its third argument, right after the FeedList.
     */
    public final Function1 onTrailingAction;
    /**
     * Values 0 and 1 each have their own branch. Any other value takes the default branch.
     */
    public final int kind;

    public FeedItemRenderer(Function1 onLeadingAction, FlowPresenter presenter, Function1 onTrailingAction, FeedModifier modifier, int kind) {
        this.kind = kind;
        this.onLeadingAction = onLeadingAction;
        this.presenter = presenter;
        this.onTrailingAction = onTrailingAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        AnimationSpecs2 children = (AnimationSpecs2) obj;
        FeedData feedData = (FeedData) obj2;
        Composer composer = (Composer) obj3;
        // Caller's change flags. Values 16, 32 and 64 describe feedData, and values 1 and 128 take
        // part in the skip test below.
        int intValue = ((Integer) obj4).intValue();
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // remember block below compares against it by identity.
        Object composerEmpty = Composer.Companion.getEmpty();
        // Each kind builds the same set of remembered presenter references, recreated when the presenter changes
        switch (kind) {
            // The only branch whose FeedList holds a remembered ActionHandler2 instead of a
            // followUser reference.
            case 0: {
                // Scope and item are only null-checked with getClass, which throws
                // NullPointerException on null. The scope is not used otherwise.
                children.getClass();
                feedData.getClass();
                // When both 16 and 32 are clear, the caller left feedData's state unknown, so it
                // is computed here. Otherwise the caller's answer is kept.
                if ((intValue & 48) == 0) {
                    // Value 64 picks the comparison: clear uses changed (equality), set uses
                    // changedInstance (identity). A change ORs in 32 and no change ORs in 16, so
                    // an incoming 0 with an equal FeedData becomes 16.
                    intValue |= ((intValue & 64) == 0 ? ((Composer) composer).changed(feedData) : ((Composer) composer).changedInstance(feedData)) ? 32 : 16;
                }
                Composer composerImpl = (Composer) composer;
                // 145 is 128+16+1, so the first argument is false only when 128 and 16 are set and
                // 1 is clear. For example, 144 yields false, while 160 or 145 yields true. When
                // shouldExecute returns false, the else branch skips the group.
                if (composerImpl.shouldExecute((intValue & 145) != 144, intValue & 1)) {
                    // Remember slots are read positionally, one per rememberedValue call. The
                    // order of these blocks must therefore stay identical on every composition, or
                    // values land in the wrong slots.
                    Object actionHandler2 = composerImpl.rememberedValue();
                    // This block has no key, so the handler is created on the first composition
                    // only and is kept even if the presenter changes.
                    if (actionHandler2 == composerEmpty) {
                        actionHandler2 = new ActionHandler2(29);
                        composerImpl.updateRememberedValue(actionHandler2);
                    }
                    Function1 actionHandler22 = (Function1) actionHandler2;
                    FlowPresenter flowPresenter = this.presenter;
                    // Compares the presenter by identity with what was recorded here last time. A
                    // true result or an empty slot makes the block build a fresh reference and
                    // store it.
                    boolean i = composerImpl.changedInstance(flowPresenter);
                    Object actionFunction = composerImpl.rememberedValue();
                    if (i || actionFunction == composerEmpty) {
                        // The leading 1 matches clickMoreAction's parameter count and the
                        // Function1 it is cast to. The same pairing holds below: 3 for
                        // viewFeedDetail, likeFeed and commentFeed, 2 for viewUserSkill, 4 for
                        // likeFeedComment.
                        actionFunction = new ActionFunction(1, flowPresenter, FlowPresenter.class, "clickMoreAction", "clickMoreAction(Lcom/pk/feature/feed/api/model/FeedData;)V", 0, 14);
                        composerImpl.updateRememberedValue(actionFunction);
                    }
                    // The stored object must implement both KFunctionRef and Function1, or the
                    // casts throw ClassCastException.
                    Function1 function1 = (Function1) (KFunctionRef) actionFunction;
                    // Built fresh on every execution rather than remembered. It bundles the
                    // leading action, the keyless handler and the clickMoreAction reference.
                    FeedList feedList = new FeedList(this.onLeadingAction, actionHandler22, function1);
                    boolean i2 = composerImpl.changedInstance(flowPresenter);
                    Object envelopeActionHandler = composerImpl.rememberedValue();
                    if (i2 || envelopeActionHandler == composerEmpty) {
                        envelopeActionHandler = new EnvelopeActionHandler(3, flowPresenter, FlowPresenter.class, "viewFeedDetail", "viewFeedDetail(Ljava/lang/String;ZLjava/lang/String;)V", 0, 2);
                        composerImpl.updateRememberedValue(envelopeActionHandler);
                    }
                    Function3 composableLambda4 = (Function3) (KFunctionRef) envelopeActionHandler;
                    boolean i3 = composerImpl.changedInstance(flowPresenter);
                    Object dispatchLambda6 = composerImpl.rememberedValue();
                    if (i3 || dispatchLambda6 == composerEmpty) {
                        dispatchLambda6 = new DispatchLambda6(2, flowPresenter, FlowPresenter.class, "viewUserSkill", "viewUserSkill(Ljava/lang/String;I)V", 0, 4);
                        composerImpl.updateRememberedValue(dispatchLambda6);
                    }
                    Function2 function2 = (Function2) (KFunctionRef) dispatchLambda6;
                    boolean i4 = composerImpl.changedInstance(flowPresenter);
                    Object envelopeActionHandler2 = composerImpl.rememberedValue();
                    if (i4 || envelopeActionHandler2 == composerEmpty) {
                        envelopeActionHandler2 = new EnvelopeActionHandler(3, flowPresenter, FlowPresenter.class, "likeFeed", "likeFeed(Ljava/lang/String;ZI)V", 0, 3);
                        composerImpl.updateRememberedValue(envelopeActionHandler2);
                    }
                    Function3 composableLambda42 = (Function3) (KFunctionRef) envelopeActionHandler2;
                    boolean i5 = composerImpl.changedInstance(flowPresenter);
                    Object functionRefComment = composerImpl.rememberedValue();
                    if (i5 || functionRefComment == composerEmpty) {
                        functionRefComment = new FunctionRefComment(4, flowPresenter, FlowPresenter.class, "likeFeedComment", "likeFeedComment(Ljava/lang/String;Ljava/lang/String;ZI)V", 0, 0);
                        composerImpl.updateRememberedValue(functionRefComment);
                    }
                    Function4 composableLambda5 = (Function4) (KFunctionRef) functionRefComment;
                    boolean i6 = composerImpl.changedInstance(flowPresenter);
                    Object envelopeActionHandler3 = composerImpl.rememberedValue();
                    if (i6 || envelopeActionHandler3 == composerEmpty) {
                        envelopeActionHandler3 = new EnvelopeActionHandler(3, flowPresenter, FlowPresenter.class, "commentFeed", "commentFeed(Ljava/lang/String;ZLjava/lang/String;)V", 0, 4);
                        composerImpl.updateRememberedValue(envelopeActionHandler3);
                    }
                    Function3 composableLambda43 = (Function3) (KFunctionRef) envelopeActionHandler3;
                    boolean i7 = composerImpl.changedInstance(flowPresenter);
                    Object lambda = composerImpl.rememberedValue();
                    if (i7 || lambda == composerEmpty) {
                        lambda = new ActionFunction(1, flowPresenter, FlowPresenter.class, "viewLikedUsers", "viewLikedUsers(Ljava/lang/String;)V", 0, 15);
                        composerImpl.updateRememberedValue(lambda);
                    }
                    // Positions are fixed: item, FeedList, trailing action, then the detail,
                    // skill, like, comment-like, comment and liked-users references, a null, the
                    // modifier, the composer and the flags. The flag expression shifts feedData's
                    // 16/32/64 group down to 2/4/8 and adds 8. For example, 32 gives (32>>3)&14 =
                    // 4 and then 4|8 = 12, while 16 gives 10.
                    ColorPalette.feedItem(feedData, feedList, this.onTrailingAction, composableLambda4, function2, composableLambda42, composableLambda5, composableLambda43, (Function1) (KFunctionRef) lambda, null, this.modifier, composerImpl, ((intValue >> 3) & 14) | 8);
                } else {
                    // Taken when shouldExecute declines. feedItem is not called and no remember
                    // slot is rewritten on this pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, except that FeedList's second member is a followUser reference
            // keyed on the presenter. Its references are built with FunctionRefFollow,
            // EnvelopeActionHandler, DispatchLambda6 and FunctionRefComment, each with its own
            // trailing number.
            case 1: {
                children.getClass();
                feedData.getClass();
                if ((intValue & 48) == 0) {
                    intValue |= ((intValue & 64) == 0 ? ((Composer) composer).changed(feedData) : ((Composer) composer).changedInstance(feedData)) ? 32 : 16;
                }
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute((intValue & 145) != 144, intValue & 1)) {
                    FlowPresenter flowPresenter2 = this.presenter;
                    boolean i8 = composerImpl2.changedInstance(flowPresenter2);
                    Object functionRefFollow = composerImpl2.rememberedValue();
                    if (i8 || functionRefFollow == composerEmpty) {
                        // followUser takes one String, hence arity 1. This keyed reference takes
                        // the place of kind 0's keyless ActionHandler2.
                        functionRefFollow = new FunctionRefFollow(1, flowPresenter2, FlowPresenter.class, "followUser", "followUser(Ljava/lang/String;)V", 0, 20);
                        composerImpl2.updateRememberedValue(functionRefFollow);
                    }
                    Function1 function12 = (Function1) (KFunctionRef) functionRefFollow;
                    boolean i9 = composerImpl2.changedInstance(flowPresenter2);
                    Object functionRefFollow2 = composerImpl2.rememberedValue();
                    if (i9 || functionRefFollow2 == composerEmpty) {
                        functionRefFollow2 = new FunctionRefFollow(1, flowPresenter2, FlowPresenter.class, "clickMoreAction", "clickMoreAction(Lcom/pk/feature/feed/api/model/FeedData;)V", 0, 21);
                        composerImpl2.updateRememberedValue(functionRefFollow2);
                    }
                    Function1 function13 = (Function1) (KFunctionRef) functionRefFollow2;
                    // Built fresh each time like kind 0's, but with followUser as its second
                    // member.
                    FeedList feedList2 = new FeedList(this.onLeadingAction, function12, function13);
                    boolean i10 = composerImpl2.changedInstance(flowPresenter2);
                    Object envelopeActionHandler4 = composerImpl2.rememberedValue();
                    if (i10 || envelopeActionHandler4 == composerEmpty) {
                        envelopeActionHandler4 = new EnvelopeActionHandler(3, flowPresenter2, FlowPresenter.class, "viewFeedDetail", "viewFeedDetail(Ljava/lang/String;ZLjava/lang/String;)V", 0, 5);
                        composerImpl2.updateRememberedValue(envelopeActionHandler4);
                    }
                    Function3 composableLambda44 = (Function3) (KFunctionRef) envelopeActionHandler4;
                    boolean i11 = composerImpl2.changedInstance(flowPresenter2);
                    Object dispatchLambda62 = composerImpl2.rememberedValue();
                    if (i11 || dispatchLambda62 == composerEmpty) {
                        dispatchLambda62 = new DispatchLambda6(2, flowPresenter2, FlowPresenter.class, "viewUserSkill", "viewUserSkill(Ljava/lang/String;I)V", 0, 11);
                        composerImpl2.updateRememberedValue(dispatchLambda62);
                    }
                    Function2 function22 = (Function2) (KFunctionRef) dispatchLambda62;
                    boolean i12 = composerImpl2.changedInstance(flowPresenter2);
                    Object envelopeActionHandler5 = composerImpl2.rememberedValue();
                    if (i12 || envelopeActionHandler5 == composerEmpty) {
                        envelopeActionHandler5 = new EnvelopeActionHandler(3, flowPresenter2, FlowPresenter.class, "likeFeed", "likeFeed(Ljava/lang/String;ZI)V", 0, 6);
                        composerImpl2.updateRememberedValue(envelopeActionHandler5);
                    }
                    Function3 composableLambda45 = (Function3) (KFunctionRef) envelopeActionHandler5;
                    boolean i13 = composerImpl2.changedInstance(flowPresenter2);
                    Object functionRefComment2 = composerImpl2.rememberedValue();
                    if (i13 || functionRefComment2 == composerEmpty) {
                        functionRefComment2 = new FunctionRefComment(4, flowPresenter2, FlowPresenter.class, "likeFeedComment", "likeFeedComment(Ljava/lang/String;Ljava/lang/String;ZI)V", 0, 1);
                        composerImpl2.updateRememberedValue(functionRefComment2);
                    }
                    Function4 composableLambda52 = (Function4) (KFunctionRef) functionRefComment2;
                    boolean i14 = composerImpl2.changedInstance(flowPresenter2);
                    Object envelopeActionHandler6 = composerImpl2.rememberedValue();
                    if (i14 || envelopeActionHandler6 == composerEmpty) {
                        envelopeActionHandler6 = new EnvelopeActionHandler(3, flowPresenter2, FlowPresenter.class, "commentFeed", "commentFeed(Ljava/lang/String;ZLjava/lang/String;)V", 0, 7);
                        composerImpl2.updateRememberedValue(envelopeActionHandler6);
                    }
                    Function3 composableLambda46 = (Function3) (KFunctionRef) envelopeActionHandler6;
                    boolean i15 = composerImpl2.changedInstance(flowPresenter2);
                    Object lambda2 = composerImpl2.rememberedValue();
                    if (i15 || lambda2 == composerEmpty) {
                        // The viewLikedUsers reference here uses FunctionRefFollow, where kind 0
                        // used ActionFunction.
                        lambda2 = new FunctionRefFollow(1, flowPresenter2, FlowPresenter.class, "viewLikedUsers", "viewLikedUsers(Ljava/lang/String;)V", 0, 22);
                        composerImpl2.updateRememberedValue(lambda2);
                    }
                    // Same argument order and flag derivation as kind 0's call.
                    ColorPalette.feedItem(feedData, feedList2, this.onTrailingAction, composableLambda44, function22, composableLambda45, composableLambda52, composableLambda46, (Function1) (KFunctionRef) lambda2, null, this.modifier, composerImpl2, ((intValue >> 3) & 14) | 8);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0 or 1. It mirrors kind 1 step for step, but builds
            // the Function1 references with UiEventHandler instead of FunctionRefFollow.
            default: {
                children.getClass();
                feedData.getClass();
                if ((intValue & 48) == 0) {
                    intValue |= ((intValue & 64) == 0 ? ((Composer) composer).changed(feedData) : ((Composer) composer).changedInstance(feedData)) ? 32 : 16;
                }
                Composer composerImpl3 = (Composer) composer;
                if (composerImpl3.shouldExecute((intValue & 145) != 144, intValue & 1)) {
                    FlowPresenter flowPresenter3 = this.presenter;
                    // All eight blocks in this branch are keyed on the presenter, so a new
                    // presenter instance rebuilds every one of them in a single pass.
                    boolean i16 = composerImpl3.changedInstance(flowPresenter3);
                    Object uiEventHandler = composerImpl3.rememberedValue();
                    if (i16 || uiEventHandler == composerEmpty) {
                        uiEventHandler = new UiEventHandler(1, flowPresenter3, FlowPresenter.class, "followUser", "followUser(Ljava/lang/String;)V", 0, 6);
                        composerImpl3.updateRememberedValue(uiEventHandler);
                    }
                    Function1 function14 = (Function1) (KFunctionRef) uiEventHandler;
                    boolean i17 = composerImpl3.changedInstance(flowPresenter3);
                    Object uiEventHandler2 = composerImpl3.rememberedValue();
                    if (i17 || uiEventHandler2 == composerEmpty) {
                        uiEventHandler2 = new UiEventHandler(1, flowPresenter3, FlowPresenter.class, "clickMoreAction", "clickMoreAction(Lcom/pk/feature/feed/api/model/FeedData;)V", 0, 7);
                        composerImpl3.updateRememberedValue(uiEventHandler2);
                    }
                    Function1 function15 = (Function1) (KFunctionRef) uiEventHandler2;
                    // The second and third members are the followUser and clickMoreAction
                    // references, in that order.
                    FeedList feedList3 = new FeedList(this.onLeadingAction, function14, function15);
                    boolean i18 = composerImpl3.changedInstance(flowPresenter3);
                    Object envelopeActionHandler7 = composerImpl3.rememberedValue();
                    if (i18 || envelopeActionHandler7 == composerEmpty) {
                        envelopeActionHandler7 = new EnvelopeActionHandler(3, flowPresenter3, FlowPresenter.class, "viewFeedDetail", "viewFeedDetail(Ljava/lang/String;ZLjava/lang/String;)V", 0, 12);
                        composerImpl3.updateRememberedValue(envelopeActionHandler7);
                    }
                    Function3 composableLambda47 = (Function3) (KFunctionRef) envelopeActionHandler7;
                    boolean i19 = composerImpl3.changedInstance(flowPresenter3);
                    Object dispatchLambda63 = composerImpl3.rememberedValue();
                    if (i19 || dispatchLambda63 == composerEmpty) {
                        dispatchLambda63 = new DispatchLambda6(2, flowPresenter3, FlowPresenter.class, "viewUserSkill", "viewUserSkill(Ljava/lang/String;I)V", 0, 14);
                        composerImpl3.updateRememberedValue(dispatchLambda63);
                    }
                    Function2 function23 = (Function2) (KFunctionRef) dispatchLambda63;
                    boolean i20 = composerImpl3.changedInstance(flowPresenter3);
                    Object envelopeActionHandler9 = composerImpl3.rememberedValue();
                    if (i20 || envelopeActionHandler9 == composerEmpty) {
                        envelopeActionHandler9 = new EnvelopeActionHandler(3, flowPresenter3, FlowPresenter.class, "likeFeed", "likeFeed(Ljava/lang/String;ZI)V", 0, 13);
                        composerImpl3.updateRememberedValue(envelopeActionHandler9);
                    }
                    Function3 composableLambda49 = (Function3) (KFunctionRef) envelopeActionHandler9;
                    boolean i21 = composerImpl3.changedInstance(flowPresenter3);
                    Object functionRefComment3 = composerImpl3.rememberedValue();
                    if (i21 || functionRefComment3 == composerEmpty) {
                        functionRefComment3 = new FunctionRefComment(4, flowPresenter3, FlowPresenter.class, "likeFeedComment", "likeFeedComment(Ljava/lang/String;Ljava/lang/String;ZI)V", 0, 3);
                        composerImpl3.updateRememberedValue(functionRefComment3);
                    }
                    Function4 composableLambda54 = (Function4) (KFunctionRef) functionRefComment3;
                    boolean i22 = composerImpl3.changedInstance(flowPresenter3);
                    Object envelopeActionHandler8 = composerImpl3.rememberedValue();
                    if (i22 || envelopeActionHandler8 == composerEmpty) {
                        envelopeActionHandler8 = new EnvelopeActionHandler(3, flowPresenter3, FlowPresenter.class, "commentFeed", "commentFeed(Ljava/lang/String;ZLjava/lang/String;)V", 0, 14);
                        composerImpl3.updateRememberedValue(envelopeActionHandler8);
                    }
                    Function3 composableLambda48 = (Function3) (KFunctionRef) envelopeActionHandler8;
                    boolean i23 = composerImpl3.changedInstance(flowPresenter3);
                    Object uiEventHandler4 = composerImpl3.rememberedValue();
                    if (i23 || uiEventHandler4 == composerEmpty) {
                        uiEventHandler4 = new UiEventHandler(1, flowPresenter3, FlowPresenter.class, "viewLikedUsers", "viewLikedUsers(Ljava/lang/String;)V", 0, 8);
                        composerImpl3.updateRememberedValue(uiEventHandler4);
                    }
                    // The viewLikedUsers reference is cast at the call site instead of in a local.
                    // Flags are derived as in the other branches.
                    ColorPalette.feedItem(feedData, feedList3, this.onTrailingAction, composableLambda47, function23, composableLambda49, composableLambda54, composableLambda48, (Function1) (KFunctionRef) uiEventHandler4, null, this.modifier, composerImpl3, ((intValue >> 3) & 14) | 8);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
