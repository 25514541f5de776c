/*
 * Compose item content for a lazy list of voice messages. x receives the item scope, the index,
 * the Composer and the change flags, and renders messages[index] through
 * PlaybackUtils.voiceMessageItem. The two kinds run the same steps and differ only in the group
 * key and in the variant numbers given to the callback objects. Each pass first decides whether
 * the item may be skipped, then remembers four view-model callbacks, rebuilding one only when its
 * inputs change. It reads the playing flag and current source from the two holders at that moment.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceMessageItemContent implements tr5 {
    /**
     * 0 selects the first branch and any other value the second. The branches pass variants 0/1 or
     * 2/3 to VoiceItemAction, 8 or 9 to CallbackDispatcher2 and 0 or 1 to
     * ExclusiveUserClickHandler, and they use different group keys.
     */
    public final int kind;
    /**
     * Must hold a PlayerData at every index the list asks for. get throws
     * IndexOutOfBoundsException past the end, and other element types fail the cast.
     */
    public final List messages;
    public final HomeBannerHandler callbacks;
    public final VoiceListState state;
    public final StateHolder5 voiceSource;

    public VoiceMessageItemContent(List list, HomeBannerHandler homeViewModel, VoiceListState listState, StateHolder5 playbackSourceState, int i) {
        this.kind = i;
        this.messages = list;
        this.callbacks = homeViewModel;
        this.state = listState;
        this.voiceSource = playbackSourceState;
    }

    @Override
    public final Object x(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        StateHolder5 playbackSourceState = this.voiceSource;
        VoiceListState audioState = this.state;
        le9 modifierCompanion = le9.a;
        List messages = this.messages;
        HomeBannerHandler homeViewModel = this.callbacks;
        hc9 composerEmpty = Composer.Companion.getEmpty();
        switch (i) {
            case 0: {
                r58 item = (r58) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Builds the dirty mask from the caller's flags. When the caller left the item
                // bits (6) unset, 4 marks the item as changed and 2 as unchanged. The index bits
                // (0x30) get 32 or 16 the same way. Bits the caller already set are kept.
                if ((changed & 6) == 0) {
                    dirty = changed | (((Composer) composer).changed(item) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                // 146 is 0x92: item unchanged (2), index unchanged (16), bit 0x80 set and bit 1
                // clear; only then may shouldExecute skip. With changed = 0 and nothing changed,
                // dirty is 18 and 18 & 0x93 = 18, so the item still composes. With changed = 0x80,
                // dirty is 0x92 and skipping is allowed.
                boolean shouldCompose = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    PlayerData playerData = (PlayerData) messages.get(index);
                    // Must be matched by endReplaceGroup below. The skip path calls skipToGroupEnd
                    // instead and opens no group.
                    composerImpl.startReplaceGroup(-1144352688);
                    Modifier fillWidthModifier = gge.c(modifierCompanion, 1.0F);
                    String userId = playerData.user.id;
                    boolean tagChanged = composerImpl.changed(homeViewModel);
                    // The composer hands out remembered slots by position, so the four remember
                    // blocks must keep this order. A callback is rebuilt when homeViewModel
                    // changed or its slot is still empty.
                    Object tagCallback = composerImpl.rememberedValue();
                    if (tagChanged || tagCallback == composerEmpty) {
                        tagCallback = new VoiceItemAction(homeViewModel, 0);
                        composerImpl.updateRememberedValue(tagCallback);
                    }
                    Modifier itemModifier = ad9.E(fillWidthModifier, userId, (Function1) tagCallback);
                    boolean isPlaying = audioState.isPlaying;
                    String source = playbackSourceState.value;
                    boolean playChanged = composerImpl.changed(homeViewModel);
                    Object playCallback = composerImpl.rememberedValue();
                    if (playChanged || playCallback == composerEmpty) {
                        playCallback = new CallbackDispatcher2(1, this.callbacks, HomeBannerHandler.class, "onVoicePlayClick", "onVoicePlayClick(Ljava/lang/String;)V", 0, 8);
                        composerImpl.updateRememberedValue(playCallback);
                    }
                    uv7 playReference = (uv7) playCallback;
                    // The click handler also captures index and playerData, so a change to either
                    // rebuilds it. The index test asks the composer only when bit 0x40 is set or
                    // the 0x70 bits are all clear; otherwise index bits equal to 32 mean changed.
                    // For example, bits 32 give 0x20 ^ 0x30 = 16, which is not above 32, so the
                    // second test decides and yields true. The single | evaluates every check.
                    boolean clickChanged = composerImpl.changed(homeViewModel) | ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32) | composerImpl.changedInstance(playerData);
                    Object clickCallback = composerImpl.rememberedValue();
                    if (clickChanged || clickCallback == composerEmpty) {
                        clickCallback = new ExclusiveUserClickHandler(homeViewModel, index, playerData, 0);
                        composerImpl.updateRememberedValue(clickCallback);
                    }
                    Function1 onClick = (Function1) clickCallback;
                    Function1 onPlay = (Function1) playReference;
                    boolean extraChanged = composerImpl.changed(homeViewModel);
                    Object extraCallback = composerImpl.rememberedValue();
                    if (extraChanged || extraCallback == composerEmpty) {
                        extraCallback = new VoiceItemAction(homeViewModel, 1);
                        composerImpl.updateRememberedValue(extraCallback);
                    }
                    // isPlaying and source are passed as the values read during this pass, not as
                    // the holders themselves.
                    PlaybackUtils.voiceMessageItem(playerData, isPlaying, source, onClick, onPlay, (Function1) extraCallback, itemModifier, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                r58 item = (r58) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((Composer) composer).changed(item) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    PlayerData playerData = (PlayerData) messages.get(index);
                    composerImpl.startReplaceGroup(-1601932621);
                    Modifier fillWidthModifier = gge.c(modifierCompanion, 1.0F);
                    String userId = playerData.user.id;
                    boolean tagChanged = composerImpl.changed(homeViewModel);
                    Object tagCallback = composerImpl.rememberedValue();
                    if (tagChanged || tagCallback == composerEmpty) {
                        tagCallback = new VoiceItemAction(homeViewModel, 2);
                        composerImpl.updateRememberedValue(tagCallback);
                    }
                    Modifier itemModifier = ad9.E(fillWidthModifier, userId, (Function1) tagCallback);
                    boolean isPlaying = audioState.isPlaying;
                    String source = playbackSourceState.value;
                    boolean playChanged = composerImpl.changed(homeViewModel);
                    Object playCallback = composerImpl.rememberedValue();
                    if (playChanged || playCallback == composerEmpty) {
                        // 9 here, against 8 in case 0, is the only argument that differs between
                        // the two play callbacks.
                        playCallback = new CallbackDispatcher2(1, this.callbacks, HomeBannerHandler.class, "onVoicePlayClick", "onVoicePlayClick(Ljava/lang/String;)V", 0, 9);
                        composerImpl.updateRememberedValue(playCallback);
                    }
                    uv7 playReference = (uv7) playCallback;
                    boolean clickChanged = composerImpl.changed(homeViewModel) | ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32) | composerImpl.changedInstance(playerData);
                    Object clickCallback = composerImpl.rememberedValue();
                    if (clickChanged || clickCallback == composerEmpty) {
                        clickCallback = new ExclusiveUserClickHandler(homeViewModel, index, playerData, 1);
                        composerImpl.updateRememberedValue(clickCallback);
                    }
                    Function1 onClick = (Function1) clickCallback;
                    Function1 onPlay = (Function1) playReference;
                    boolean extraChanged = composerImpl.changed(homeViewModel);
                    Object extraCallback = composerImpl.rememberedValue();
                    if (extraChanged || extraCallback == composerEmpty) {
                        extraCallback = new VoiceItemAction(homeViewModel, 3);
                        composerImpl.updateRememberedValue(extraCallback);
                    }
                    PlaybackUtils.voiceMessageItem(playerData, isPlaying, source, onClick, onPlay, (Function1) extraCallback, itemModifier, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
