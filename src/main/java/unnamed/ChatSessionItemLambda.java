/*
 * Draws one list row for a given index as a four-argument Compose content callback that receives
 * an item scope, the index, the Composer and a changed-flags int. The mode fixed at construction
 * picks the row kind: 0 renders a chat session, 1 a player, and any other value a guild member.
 * Each branch folds its own change checks into the flags and asks the Composer whether it may
 * skip. It then fetches the item from the provider and, when the item exists, remembers derived
 * values and click wrappers keyed on their inputs before calling the row composable. onClick and
 * onLongClick are shared by all three branches but wired differently in each.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.data.db.entity.ChatSessionEntity;
import com.pk.data.db.entity.DecorationMetaEntity;
import com.pk.data.db.entity.NicknameStyleEntity;
import com.pk.model.NicknameStyle;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatSessionItemLambda implements Function4 {
    /**
     * Read on every invoke: 0 and 1 have their own cases, and every other value falls to the guild
     * member branch.
     */
    public final int mode;
    /**
     * Supplies the item for each index in all three modes; a null result produces an empty group
     * instead of a row.
     */
    public final ItemProvider sessionProvider;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public ChatSessionItemLambda(ItemProvider sessionProvider, Function1 onClick, Function1 onLongClick, int mode) {
        this.mode = mode;
        this.sessionProvider = sessionProvider;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                AnimationSpecs2 itemScope = (AnimationSpecs2) obj;
                int intValue = ((Number) obj2).intValue();
                final Composer sessionComposer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // getClass() is called only so that a null scope throws NullPointerException at
                // once.
                itemScope.getClass();
                int i = intValue2;
                // Mask 6 holds the scope's change state. When the caller left it zero, the
                // Composer is asked and either 4 (changed) or 2 (same) is recorded in the local
                // copy i, leaving intValue2 itself untouched.
                if ((intValue2 & 6) == 0) {
                    i |= ((Composer) sessionComposer).changed(itemScope) ? 4 : 2;
                }
                // Mask 48 likewise records the index: 32 when it changed, 16 when it matches the
                // previous composition.
                if ((intValue2 & 48) == 0) {
                    if (((Composer) sessionComposer).changed(intValue)) {
                        i |= 32;
                    } else {
                        i |= 16;
                    }
                }
                // The first argument is false only when the masked flags equal 146, that is bits
                // 1, 4 and 7 set and bit 0 clear. For example, incoming 128 with an unchanged
                // scope and index gives 128|2|16 = 146, so skipping is allowed. A changed index
                // gives 128|2|32 = 162, and 162 & 147 = 130 forces the row to run.
                boolean shouldCompose = ((Composer) sessionComposer).shouldExecute((i & 147) != 146, i & 1);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // When skipping is allowed, skipToGroupEnd keeps the previous output for the whole
                // item.
                if (shouldCompose) {
                    Object item = this.sessionProvider.getItem(intValue);
                    // A missing item still opens and closes a group, under a different key from
                    // the filled row, so the group structure stays balanced either way.
                    if (item != null) {
                        ((Composer) sessionComposer).startReplaceGroup(-756900762);
                        // The cast is unconditional, so in mode 0 the provider must return
                        // ChatSessionEntity objects; modes 1 and other likewise expect
                        // PlayerUiModel and GuildMemberUiModel.
                        final ChatSessionEntity chatSessionEntity = (ChatSessionEntity) item;
                        final List decorationMetas = chatSessionEntity.decorationMetas;
                        final String updateTime = chatSessionEntity.updateTime;
                        ((Composer) sessionComposer).startReplaceGroup(-2079059025);
                        // The formatted time is recomputed only when updateTime changed since the
                        // last composition or the slot is still empty on first composition.
                        boolean timeChanged = ((Composer) sessionComposer).changed(updateTime);
                        final Function1 function1 = this.onClick;
                        Object cachedTime = ((Composer) sessionComposer).rememberedValue();
                        Object composerEmpty = Composer.Companion.getEmpty();
                        if (timeChanged || cachedTime == composerEmpty) {
                            // The zoned time is converted to local time only to compare its year
                            // with the current local year; formatting uses the zoned value.
                            ZonedDateTime zonedTime = DateUtils.parseZoned(updateTime);
                            LocalDateTime localTime = DateUtils.toLocalDateTime(zonedTime);
                            // Dates outside the current year include the year
                            cachedTime = LocalDateTime.now().getYear() != localTime.getYear() ? DateUtils.formatDate(zonedTime, false, 7) : DateUtils.formatShortDate(zonedTime, 7);
                            ((Composer) sessionComposer).updateRememberedValue(cachedTime);
                        }
                        final String str = (String) cachedTime;
                        // Remembered slots are read in call order. These
                        // rememberedValue/updateRememberedValue blocks must therefore keep their
                        // order and all run for a present item, or later blocks would read another
                        // block's cached value.
                        boolean metasChanged = ((Composer) sessionComposer).changed(decorationMetas);
                        Object cachedDecorations = ((Composer) sessionComposer).rememberedValue();
                        if (metasChanged || cachedDecorations == composerEmpty) {
                            Iterable metas = decorationMetas;
                            // Each decoration meta maps to one model, and the list is presized
                            // from the collection size with 10 as the fallback. The mapped list
                            // stays cached until the metas list reports a change.
                            List mapped = new ArrayList(CollectionUtils.collectionSizeOrDefault(metas, 10));
                            for (DecorationMetaEntity decorationMeta : (Iterable<DecorationMetaEntity>) metas) {
                                mapped.add(DecorationMapper.toModel(decorationMeta));
                            }
                            ((Composer) sessionComposer).updateRememberedValue(mapped);
                            cachedDecorations = mapped;
                        }
                        // A composable helper turns the decoration models into a map, and
                        // pickDecoration later picks at most one decoration from it for this row.
                        final Map decorations = ColorRenderer.rememberDecorations((List) cachedDecorations, (Composer) sessionComposer);
                        // The bitwise | runs both change checks on every pass so each records its
                        // argument. The click wrapper is rebuilt when either onClick or the entity
                        // changed.
                        boolean clickChanged = ((Composer) sessionComposer).changed(function1) | ((Composer) sessionComposer).changed(chatSessionEntity);
                        Object clickHandler = ((Composer) sessionComposer).rememberedValue();
                        if (clickChanged || clickHandler == composerEmpty) {
                            clickHandler = new BoundCallback(13, function1, chatSessionEntity);
                            ((Composer) sessionComposer).updateRememberedValue(clickHandler);
                        }
                        // The remembered wrapper makes the whole row clickable. Long presses do
                        // not go through it; onLongClick itself is handed to SessionRow.
                        Modifier itemModifier = StateCollector.clickable(modifierCompanion, false, null, (Function0) clickHandler, 31);
                        final String str2 = chatSessionEntity.senderName;
                        final NicknameStyleEntity nicknameStyleEntity = chatSessionEntity.nicknameStyle;
                        // A style model is built only when the entity carries a nickname style;
                        // otherwise the row gets null.
                        final NicknameStyle nicknameStyle = nicknameStyleEntity != null ? new NicknameStyle(nicknameStyleEntity.type, nicknameStyleEntity.primaryColor, nicknameStyleEntity.secondaryColor) : null;
                        final String str3 = chatSessionEntity.senderAvatar;
                        // When no decoration is picked, null is passed in place of its entry.
                        DecorationItemWithBitmap decoration = FlowLayout.pickDecoration(decorations);
                        final String str4 = chatSessionEntity.content;
                        // Official and GM senders share one staff flag.
                        final boolean isStaff = chatSessionEntity.isOfficial || chatSessionEntity.isGM;
                        final boolean isPotentialCustomer = chatSessionEntity.isPotentialCustomer;
                        // The unread count is cast to int for the row.
                        final int unreadCount = (int) chatSessionEntity.unreadCount;
                        final OnAirInfoUiModel onAirInfoUiModel = chatSessionEntity.onAirInfo;
                        final Function1 function12 = this.onLongClick;
                        RowLayout.SessionRow(str2, str3, decoration != null ? decoration.getEntry() : null, str4, isStaff, isPotentialCustomer, unreadCount, str, onAirInfoUiModel, function12, itemModifier, nicknameStyle, (Composer) sessionComposer, 0);
                        ((Composer) sessionComposer).endReplaceGroup();
                        ((Composer) sessionComposer).endReplaceGroup();
                    } else {
                        ((Composer) sessionComposer).startReplaceGroup(-756900763);
                        ((Composer) sessionComposer).endReplaceGroup();
                    }
                } else {
                    ((Composer) sessionComposer).skipToGroupEnd();
                }
                // Each branch returns Unit, whether it drew a row, drew an empty group or skipped.
                return Unit.INSTANCE;
            case 1:
                // Player rows use the same flag, skip and group steps as mode 0, but write the
                // results straight into intValue4.
                AnimationSpecs2 playerScope = (AnimationSpecs2) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                playerScope.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((Composer) composer).changed(playerScope) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((Composer) composer).changed(intValue3) ? 32 : 16;
                }
                boolean composePlayer = (intValue4 & 147) != 146;
                int playerFlag = intValue4 & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(composePlayer, playerFlag)) {
                    Object playerItem = this.sessionProvider.getItem(intValue3);
                    if (playerItem != null) {
                        composerImpl.startReplaceGroup(-756900762);
                        final PlayerUiModel playerUiModel = (PlayerUiModel) playerItem;
                        composerImpl.startReplaceGroup(-704429317);
                        // The padding modifier is built fresh on each composition, not remembered.
                        Modifier paddedModifier = BaseKeyValue.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 2.0f, 5);
                        UserProfile user = playerUiModel.user;
                        final boolean voicePlaying = playerUiModel.isVoicePlaying;
                        final Function1 function13 = this.onClick;
                        // The long-click wrapper depends on onLongClick and on the player model,
                        // which changedInstance compares by identity.
                        boolean callbackChanged = composerImpl.changed(this.onLongClick) | composerImpl.changedInstance(playerUiModel);
                        final Function1 function14 = this.onLongClick;
                        Object playerCallback = composerImpl.rememberedValue();
                        if (callbackChanged || playerCallback == Composer.Companion.getEmpty()) {
                            // Wraps onLongClick together with this player model; the wrapper is
                            // reused until one of the two changes.
                            playerCallback = new DispatchingFunction1(12, function14, playerUiModel);
                            composerImpl.updateRememberedValue(playerCallback);
                        }
                        // onClick reaches PlayerItem unchanged while long clicks go through the
                        // remembered wrapper; the playing state comes from the model's
                        // isVoicePlaying.
                        ToastUtils.PlayerItem(user, false, function13, (Function1) playerCallback, paddedModifier, voicePlaying, composerImpl, 24576);
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-756900763);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Guild member rows are reached for any mode other than 0 and 1 and repeat the
                // same flag and skip logic.
                AnimationSpecs2 memberScope = (AnimationSpecs2) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                memberScope.getClass();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((Composer) composer2).changed(memberScope) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= ((Composer) composer2).changed(intValue5) ? 32 : 16;
                }
                boolean composeMember = (intValue6 & 147) != 146;
                int memberFlag = intValue6 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(composeMember, memberFlag)) {
                    Object memberItem = this.sessionProvider.getItem(intValue5);
                    if (memberItem != null) {
                        composerImpl2.startReplaceGroup(-756900762);
                        final GuildMemberUiModel guildMemberUiModel = (GuildMemberUiModel) memberItem;
                        composerImpl2.startReplaceGroup(-712580930);
                        Modifier memberModifier = BaseKeyValue.paddingSymmetric(Modifier.Companion, 0.0f, 18.0f, 1);
                        // Each callback has its own remembered slot keyed on its listener and the
                        // member instance. The click slot is read before the long-click slot on
                        // every composition.
                        boolean clickChanged2 = composerImpl2.changed(this.onClick) | composerImpl2.changedInstance(guildMemberUiModel);
                        final Function1 function15 = this.onClick;
                        Object clickCallback = composerImpl2.rememberedValue();
                        if (clickChanged2 || clickCallback == Composer.Companion.getEmpty()) {
                            // The click and long-click wrappers hold the same member and differ
                            // only in the listener and the trailing int.
                            clickCallback = new MemberActionCallback(function15, guildMemberUiModel, 0);
                            composerImpl2.updateRememberedValue(clickCallback);
                        }
                        Function0 function0 = (Function0) clickCallback;
                        boolean longClickChanged = composerImpl2.changed(this.onLongClick) | composerImpl2.changedInstance(guildMemberUiModel);
                        final Function1 function16 = this.onLongClick;
                        Object longClickCallback = composerImpl2.rememberedValue();
                        if (longClickChanged || longClickCallback == Composer.Companion.getEmpty()) {
                            longClickCallback = new MemberActionCallback(function16, guildMemberUiModel, 1);
                            composerImpl2.updateRememberedValue(longClickCallback);
                        }
                        ToastUtils.GuildMemberItem(guildMemberUiModel, function0, (Function0) longClickCallback, memberModifier, composerImpl2, 3072);
                        // CardBackground with ColorValues.lineColor is emitted after every present
                        // member row, inside the same group.
                        ComposeScreens.CardBackground(0.0f, 0, 3, ColorValues.lineColor, composerImpl2, null);
                        composerImpl2.endReplaceGroup();
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-756900763);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
