/*
 * Draws one item of a lazy list or grid per invoke call. The kind field picks one of fourteen
 * branches: 0 through 12 each have their own, and any other value uses the last one. Each branch
 * casts the four untyped fields to its own source, state and callbacks, then follows the same
 * path: merge the incoming change flags with the composer's comparison of scope and index, run or
 * skip, read the item by index, remember its click callbacks, and call a view function. Kind 3
 * goes through renderItem, which picks a chat message view by the item's subtype.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.network.response.OrderData
import com.pk.data.serialize.VoiceRoomInvitationStatus
import com.pk.feature.album.api.model.AlbumItem
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.model.MilestoneOwner
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Arrays
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Indexed item content shared by several lazy lists and grids; [kind] selects which list is rendered.
 */
class IndexedContentLambda(
    @JvmField val source: Any?,
    @JvmField val context: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : IndexedItemContent {

    /**
     * Takes kind first and forwards the arguments to the primary constructor in its order. Every
     * argument after kind lands in the field of the same name, but callback must be a Function1
     * here, while the primary constructor accepts any value.
     */
    constructor(kind: Int, source: Any?, context: Any?, extra: Any?, callback: Function1<*, *>) :
        this(source, context, extra, callback, kind)

    /**
     * Takes the source as a List and extra as an ItemContentRenderer, then forwards them to the
     * primary constructor. Passing callback second and context third puts each into its same-named
     * field. Branches that read source through PagedItems cannot use this constructor unless that
     * list is also a PagedItems.
     */
    constructor(source: List<*>, callback: Function1<*, *>, context: Any?, extra: ItemContentRenderer, kind: Int) :
        this(source, context, extra, callback, kind)

    /**
     * Renders one chat message for kind 3. It reads the item from the PagedItems source and the
     * handlers from context, then walks an if/else chain on the item's type. Each type's view is
     * wrapped in its own replace group and gets its remembered callbacks. It returns Unit so
     * invoke can return it directly.
     */
    private fun renderItem(scopeArg: Any?, indexArg: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val scope = scopeArg as ListItemScope
        val index = (indexArg as Number).toInt()
        val composerHandle = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // Every chat branch builds its handlers from this ChatActions object. Any other context
        // value for kind 3 fails with a ClassCastException here, before anything is composed.
        val actions = context as ChatActions
        var dirty: Int
        // Bits 1 and 2 of flags (mask 6) describe the scope argument. When the caller left them at
        // zero, the composer is asked and the result is recorded: 4 when scope differs from the
        // value stored last time, 2 when it is the same. Caller-supplied bits are kept as they
        // are, and the composer is not consulted for them.
        if ((flags and 6) == 0) {
            dirty = (if ((composerHandle as Composer).changed(scope)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        // Bits 4 and 5 (mask 0x30) do the same for index: 32 means the index changed and 16 means
        // it did not. They are only filled in when the caller passed neither bit.
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
        }
        // Masking with 0x93 keeps bits 0, 1, 4 and 7, and the body can be skipped only when
        // exactly 2, 16 and 128 remain. For example, flags 0 with scope and index unchanged gives
        // dirty 18, and 18 and 0x93 is 18, not 146, so the item still executes. Flags 146 keeps
        // dirty at 146, which matches, so shouldExecute may skip.
        val notSkippable = (dirty and 0x93) != 146
        val forceBit = dirty and 1
        val composer = composerHandle as Composer
        // shouldExecute combines the change verdict with bit 0 of dirty. When it returns false,
        // skipToGroupEnd reuses what was composed last time, so nothing in the body runs and no
        // remembered value is read.
        if (composer.shouldExecute(notSkippable, forceBit)) {
            // getItem may return null for a position whose data is not loaded yet. That path emits
            // an empty group instead of a view.
            val entry = (source as PagedItems).getItem(index)
            if (entry == null) {
                // The null and loaded paths use group keys that differ by one. When a position
                // switches between a missing and a loaded item, the composer therefore replaces
                // the content instead of matching stale remembered slots against the new branch.
                composer.startReplaceGroup(-756900763)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-756900762)
                val item = entry as ChatMessageItem
                // Wraps the whole chat-message body. It is closed together with the -756900762
                // group by the two endReplaceGroup calls at the bottom of this method.
                composer.startReplaceGroup(1825742808)
                // Only DecoratedMessageItem values carry decorations. Every other type renders
                // with the NoEntries map set in the else branch.
                val decorated = item is DecoratedMessageItem
                // rememberedValue returns this sentinel for a slot that has never been written.
                // Every remember block below compares against it by identity to detect the first
                // composition.
                val emptySlot = Composer.Empty
                val decorationMap: Map<*, *>
                if (decorated) {
                    composer.startReplaceGroup(1825119862)
                    val decoratedItem = item as DecoratedMessageItem
                    val extras = decoratedItem.message.extras
                    // changed compares the decorations list with the stored one by equality, so a
                    // new but equal list does not trigger a remap. The call must run on every
                    // composition to keep the slot order stable.
                    val decorationsChanged = composer.changed(extras?.decorations)
                    var remembered = composer.rememberedValue()
                    // The mapped list is rebuilt on the first composition or when the decorations
                    // differ. Otherwise the list stored last time is reused, and remembered
                    // already holds it from rememberedValue.
                    if (decorationsChanged || remembered === emptySlot) {
                        val currentExtras = decoratedItem.message.extras
                        val decorations: List<*>? = currentExtras?.decorations
                        // Null extras or null decorations fall back to NoItems. The loop then runs
                        // zero times and an empty list is remembered.
                        val iterable = (decorations ?: NoItems) as Iterable<*>
                        // The capacity hint comes from sizeOrDefault(iterable, 10). Each
                        // DecorationMetaEntity is converted by DecorationMapper.toModel in
                        // iteration order.
                        val mapped = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
                        remembered = mapped
                        for (entity in iterable as Iterable<DecorationMetaEntity>) {
                            mapped.add(DecorationMapper.toModel(entity))
                        }
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered list is handed to rememberDecorationMap together with the
                    // composer. The returned map is what the card, sticker, image and other
                    // branches below receive as decorationMap.
                    decorationMap = DecorationState.rememberDecorationMap(remembered as List<*>, composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1825425026)
                    composer.endReplaceGroup()
                    // Undecorated items still open and close an empty group. This keeps the group
                    // count the same on both paths before the type chain starts.
                    decorationMap = NoEntries
                }
                // PlaceholderItem and HiddenItem are compared with equality and the other types
                // with is-checks. The first match wins, so a type that inherits from two checked
                // types renders with whichever check comes first in this chain.
                if (item == PlaceholderItem) {
                    composer.startReplaceGroup(1825555598)
                    NoticeViews.Placeholder(null, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is TimeDividerItem) {
                    composer.startReplaceGroup(1825670763)
                    DividerViews.TimeDivider(item.label, null, composer, 0)
                    composer.endReplaceGroup()
                } else if (item == HiddenItem) {
                    composer.startReplaceGroup(1998559962)
                    composer.endReplaceGroup()
                } else if (item is CardMessageItem) {
                    composer.startReplaceGroup(1825932217)
                    val message = item.message
                    // The two changed results are combined with the non-short-circuit or, so both
                    // calls always run and each consumes its slot in the same order on every
                    // composition. With || the second slot would be skipped whenever the first
                    // changed, which shifts every later remembered value.
                    val changed = composer.changedInstance(item) or composer.changedInstance(actions)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptySlot) {
                        // The click lambda captures both the item and the actions. It is rebuilt
                        // whenever either instance changes, so a click never acts on an item that
                        // has since been replaced.
                        onClick = ItemClickLambda(17, item, actions)
                        composer.updateRememberedValue(onClick)
                    }
                    CardMessageViews.CardMessage(message, onClick as Function0<*>, null, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is ActionCardItem) {
                    composer.startReplaceGroup(1827467647)
                    val message = item.message
                    val payload = item.payload
                    // The action card needs two separate callbacks, each in its own slot read in a
                    // fixed order: primary first, secondary second. The trailing 0 and 1 passed to
                    // ActionCardCallback are the only thing that tells the two apart.
                    val primaryChanged = composer.changedInstance(actions) or composer.changedInstance(item)
                    var onPrimary = composer.rememberedValue()
                    if (primaryChanged || onPrimary === emptySlot) {
                        onPrimary = ActionCardCallback(actions, item, 0)
                        composer.updateRememberedValue(onPrimary)
                    }
                    val primaryAction = onPrimary as Function0<*>
                    // The second slot repeats the identity checks on actions and item. Both slots
                    // therefore refresh together, and the order of the two remember blocks must
                    // stay as written.
                    val actionsChanged = composer.changedInstance(actions)
                    val secondaryChanged = composer.changedInstance(item) or actionsChanged
                    var onSecondary = composer.rememberedValue()
                    if (secondaryChanged || onSecondary === emptySlot) {
                        onSecondary = ActionCardCallback(actions, item, 1)
                        composer.updateRememberedValue(onSecondary)
                    }
                    ActionCardViews.ActionCard(
                        message, payload, decorationMap, primaryAction, onSecondary as Function0<*>, null, composer, 0
                    )
                    composer.endReplaceGroup()
                } else if (item is SharedCardItem) {
                    composer.startReplaceGroup(1828077510)
                    val message = item.message
                    val payload = item.payload
                    // Same two-slot pattern as the action card, built with SharedCardCallback
                    // instead. Primary is remembered before secondary, and both are keyed on the
                    // actions and item instances.
                    val primaryChanged = composer.changedInstance(actions) or composer.changedInstance(item)
                    var onPrimary = composer.rememberedValue()
                    if (primaryChanged || onPrimary === emptySlot) {
                        onPrimary = SharedCardCallback(actions, item, 0)
                        composer.updateRememberedValue(onPrimary)
                    }
                    val primaryAction = onPrimary as Function0<*>
                    val actionsChanged = composer.changedInstance(actions)
                    val secondaryChanged = composer.changedInstance(item) or actionsChanged
                    var onSecondary = composer.rememberedValue()
                    if (secondaryChanged || onSecondary === emptySlot) {
                        onSecondary = SharedCardCallback(actions, item, 1)
                        composer.updateRememberedValue(onSecondary)
                    }
                    SharedCardViews.SharedCard(
                        message, payload, decorationMap, primaryAction, onSecondary as Function0<*>, null, composer, 0
                    )
                    composer.endReplaceGroup()
                } else if (item is IncomingTextItem) {
                    composer.startReplaceGroup(1828714374)
                    val message = item.message
                    // The avatar handler depends only on the actions instance, so it survives
                    // changes to the message. It is rebuilt only when a different ChatActions
                    // object arrives.
                    val avatarChanged = composer.changedInstance(actions)
                    var onAvatar = composer.rememberedValue()
                    if (avatarChanged || onAvatar === emptySlot) {
                        // A reference object bound to actions for its onUserAvatarClick method.
                        // The string gives the method's JVM signature, a String parameter with no
                        // return value, which matches the Function1 cast below.
                        val reference = ChatActionReference(
                            1, actions, ChatActions::class.java, "onUserAvatarClick",
                            "onUserAvatarClick(Ljava/lang/String;)V", 0, 19
                        )
                        composer.updateRememberedValue(reference)
                        onAvatar = reference
                    }
                    val avatarAction = onAvatar as Function1<*, *>
                    val contentChanged = composer.changedInstance(actions)
                    var content = composer.rememberedValue()
                    if (contentChanged || content === emptySlot) {
                        // The content lambda for the incoming text captures only actions and is
                        // remembered in its own slot after the avatar handler.
                        content = ItemContentLambda(1, actions)
                        composer.updateRememberedValue(content)
                    }
                    TextMessageViews.IncomingText(
                        message, avatarAction, decorationMap, content as ComposableCallback, null, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    // The chain continues in this nested else so the remaining types can share
                    // noticeText. noticeText is declared before any branch runs and is only
                    // assigned by the SystemNoticeItem branch.
                    val isLink = item is LinkMessageItem
                    var noticeText = ""
                    if (isLink) {
                        composer.startReplaceGroup(1829372907)
                        val message = (item as LinkMessageItem).message
                        val userId = message.userId
                        val avatarUrl = message.avatarUrl
                        val content = message.content
                        val extras = message.extras
                        // Missing extras or a missing subtitle or image URL become empty strings,
                        // so LinkMessage always receives non-null text.
                        val subtitleText = extras?.subtitle ?: ""
                        val imageText = extras?.imageUrl ?: ""
                        // This key uses changed on the message, an equality check, rather than
                        // identity. An equal copy of the message keeps the old click handler.
                        val changed = composer.changed(message) or composer.changedInstance(actions)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === emptySlot) {
                            onClick = MessageClickCallback(message, actions, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        LinkMessageViews.LinkMessage(
                            userId, avatarUrl, content, subtitleText, imageText, onClick as Function0<*>, null,
                            composer, 0
                        )
                        composer.endReplaceGroup()
                    } else if (item is StickerItem) {
                        composer.startReplaceGroup(1830230925)
                        StickerViews.Sticker(item, decorationMap, null, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is ShareItem) {
                        composer.startReplaceGroup(1830498982)
                        val message = item.message
                        // The share click lambda captures actions first and item second. It is
                        // rebuilt when either instance changes.
                        val actionsChanged = composer.changedInstance(actions)
                        val changed = composer.changedInstance(item) or actionsChanged
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === emptySlot) {
                            onClick = ItemClickLambda(28, actions, item)
                            composer.updateRememberedValue(onClick)
                        }
                        ActionCardViews.ShareCard(message, onClick as Function0<*>, null, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is RecalledItem) {
                        composer.startReplaceGroup(1831152586)
                        MessageViews.RecalledMessage(item.message, null, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is OutgoingImageItem) {
                        // Outgoing images get two bound references, onResend taking the message
                        // entity and onPreviewImageClick taking a String. Each is keyed only on
                        // actions and stored in its own slot in that order.
                        composer.startReplaceGroup(1831344073)
                        val message = item.message
                        val resendChanged = composer.changedInstance(actions)
                        var onResend = composer.rememberedValue()
                        if (resendChanged || onResend === emptySlot) {
                            val reference = ChatActionReference(
                                1, actions, ChatActions::class.java, "onResend",
                                "onResend(Lcom/pk/data/db/entity/MessageEntity;)V", 0, 4
                            )
                            composer.updateRememberedValue(reference)
                            onResend = reference
                        }
                        val resendAction = onResend as Function1<*, *>
                        val previewChanged = composer.changedInstance(actions)
                        var onPreview = composer.rememberedValue()
                        if (previewChanged || onPreview === emptySlot) {
                            val reference = ChatActionReference(
                                1, actions, ChatActions::class.java, "onPreviewImageClick",
                                "onPreviewImageClick(Ljava/lang/String;)V", 0, 5
                            )
                            composer.updateRememberedValue(reference)
                            onPreview = reference
                        }
                        OutgoingImageViews.OutgoingImage(
                            message, resendAction, onPreview as Function1<*, *>, null, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else if (item is IncomingImageItem) {
                        // Incoming images pair the avatar reference with a preview reference. Both
                        // are keyed only on actions, in the same avatar-then-preview slot order as
                        // the incoming text branch.
                        composer.startReplaceGroup(1831664024)
                        val message = item.message
                        val avatarChanged = composer.changedInstance(actions)
                        var onAvatar = composer.rememberedValue()
                        if (avatarChanged || onAvatar === emptySlot) {
                            val reference = ChatActionReference(
                                1, actions, ChatActions::class.java, "onUserAvatarClick",
                                "onUserAvatarClick(Ljava/lang/String;)V", 0, 6
                            )
                            composer.updateRememberedValue(reference)
                            onAvatar = reference
                        }
                        val avatarAction = onAvatar as Function1<*, *>
                        val previewChanged = composer.changedInstance(actions)
                        var onPreview = composer.rememberedValue()
                        if (previewChanged || onPreview === emptySlot) {
                            val reference = ChatActionReference(
                                1, actions, ChatActions::class.java, "onPreviewImageClick",
                                "onPreviewImageClick(Ljava/lang/String;)V", 0, 7
                            )
                            composer.updateRememberedValue(reference)
                            onPreview = reference
                        }
                        MessageViews.IncomingImage(
                            message, decorationMap, avatarAction, onPreview as Function1<*, *>, null, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else if (item is TipItem) {
                        composer.startReplaceGroup(1832066373)
                        TipViews.Tip(item.message, null, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is InteractiveItem) {
                        // Four InteractiveCallback instances differ only by the index 0 to 3. All
                        // are keyed on actions alone, and they must be remembered in this order
                        // because each rememberedValue call reads the next slot.
                        composer.startReplaceGroup(1832293696)
                        val message = item.message
                        val firstChanged = composer.changedInstance(actions)
                        var first = composer.rememberedValue()
                        if (firstChanged || first === emptySlot) {
                            first = InteractiveCallback(actions, 0)
                            composer.updateRememberedValue(first)
                        }
                        val firstAction = first as Function1<*, *>
                        val secondChanged = composer.changedInstance(actions)
                        var second = composer.rememberedValue()
                        if (secondChanged || second === emptySlot) {
                            second = InteractiveCallback(actions, 1)
                            composer.updateRememberedValue(second)
                        }
                        val secondAction = second as Function1<*, *>
                        val thirdChanged = composer.changedInstance(actions)
                        var third = composer.rememberedValue()
                        if (thirdChanged || third === emptySlot) {
                            third = InteractiveCallback(actions, 2)
                            composer.updateRememberedValue(third)
                        }
                        val thirdAction = third as Function1<*, *>
                        val fourthChanged = composer.changedInstance(actions)
                        var fourth = composer.rememberedValue()
                        if (fourthChanged || fourth === emptySlot) {
                            fourth = InteractiveCallback(actions, 3)
                            composer.updateRememberedValue(fourth)
                        }
                        ActionCardViews.InteractiveCard(
                            message, decorationMap, firstAction, secondAction, thirdAction,
                            fourth as Function1<*, *>, null, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else if (item is RewardItem) {
                        composer.startReplaceGroup(1833118358)
                        val message = item.message
                        val content = message.content
                        val avatarUrl = message.avatarUrl
                        val state = message.state
                        val extras = message.extras
                        // orZero turns a missing amount into zero. For example, extras of null
                        // gives an amount of 0, and Reward is still shown.
                        val amount = MessageRowViews.orZero(extras?.amount)
                        val actionsChanged = composer.changedInstance(actions)
                        val changed = composer.changedInstance(item) or actionsChanged
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === emptySlot) {
                            onClick = ItemClickLambda(18, actions, item)
                            composer.updateRememberedValue(onClick)
                        }
                        RewardViews.Reward(
                            content, avatarUrl, state, decorationMap, amount, onClick as Function0<*>, null, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Only the media branches use this object's own extra and callback fields.
                        // They are passed unchanged as the two Function1 handlers, so for kind 3
                        // both fields must hold functions when such items can appear.
                        val isOutgoingMedia = item is OutgoingMediaItem
                        val extraAction = this.extra
                        val callbackAction = this.callback
                        if (isOutgoingMedia) {
                            composer.startReplaceGroup(1833766847)
                            val message = (item as OutgoingMediaItem).message
                            val firstAction = callbackAction as Function1<*, *>
                            val secondAction = extraAction as Function1<*, *>
                            val resendChanged = composer.changedInstance(actions)
                            var onResend = composer.rememberedValue()
                            if (resendChanged || onResend === emptySlot) {
                                val reference = ChatActionReference(
                                    1, actions, ChatActions::class.java, "onResend",
                                    "onResend(Lcom/pk/data/db/entity/MessageEntity;)V", 0, 8
                                )
                                composer.updateRememberedValue(reference)
                                onResend = reference
                            }
                            MediaViews.OutgoingMedia(
                                message, firstAction, secondAction, onResend as Function1<*, *>, null, composer, 0
                            )
                            composer.endReplaceGroup()
                        } else if (item is IncomingMediaItem) {
                            // Incoming media receives callback, decorationMap, extra and the
                            // avatar reference, in that argument order. The extra and callback
                            // fields are passed in the opposite order to the outgoing branch.
                            composer.startReplaceGroup(1834185750)
                            val message = item.message
                            val avatarChanged = composer.changedInstance(actions)
                            var onAvatar = composer.rememberedValue()
                            if (avatarChanged || onAvatar === emptySlot) {
                                val reference = ChatActionReference(
                                    1, actions, ChatActions::class.java, "onUserAvatarClick",
                                    "onUserAvatarClick(Ljava/lang/String;)V", 0, 9
                                )
                                composer.updateRememberedValue(reference)
                                onAvatar = reference
                            }
                            IncomingMediaViews.IncomingMedia(
                                message, callbackAction as Function1<*, *>, decorationMap,
                                extraAction as Function1<*, *>, onAvatar as Function1<*, *>, null, composer, 0
                            )
                            composer.endReplaceGroup()
                        } else if (item is ProfileCardItem) {
                            composer.startReplaceGroup(1834657632)
                            val message = item.message
                            val userId = message.userId
                            val avatarUrl = message.avatarUrl
                            val content = message.content
                            val actionsChanged = composer.changedInstance(actions)
                            val changed = composer.changedInstance(item) or actionsChanged
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptySlot) {
                                onClick = ItemClickLambda(19, actions, item)
                                composer.updateRememberedValue(onClick)
                            }
                            // ProfileCard is called with two nulls and 0.0f after the click
                            // handler. Only the user, decoration, content and avatar data come
                            // from the message.
                            RewardViews.ProfileCard(
                                userId, decorationMap, content, avatarUrl, onClick as Function0<*>, null, null, 0.0f,
                                composer, 0
                            )
                            composer.endReplaceGroup()
                        } else if (item is OrderItem) {
                            composer.startReplaceGroup(1835178246)
                            val message = item.message
                            val actionsChanged = composer.changedInstance(actions)
                            var onDetail = composer.rememberedValue()
                            if (actionsChanged || onDetail === emptySlot) {
                                // The order detail reference is bound to onOrderDetailClick, whose
                                // signature takes a long. It is keyed only on actions.
                                val reference = ChatActionReference(
                                    1, actions, ChatActions::class.java, "onOrderDetailClick",
                                    "onOrderDetailClick(J)V", 0, 10
                                )
                                composer.updateRememberedValue(reference)
                                onDetail = reference
                            }
                            OrderViews.OrderMessage(message, onDetail as Function1<*, *>, null, composer, 0)
                            composer.endReplaceGroup()
                        } else if (item is NoticeCardItem) {
                            composer.startReplaceGroup(1835444226)
                            val message = item.message
                            // The notice card lambda captures item before actions, and its key
                            // checks the two instances in that same order.
                            val changed = composer.changedInstance(item) or composer.changedInstance(actions)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptySlot) {
                                onClick = ItemClickLambda(20, item, actions)
                                composer.updateRememberedValue(onClick)
                            }
                            NoticeCardViews.NoticeCard(message, onClick as Function0<*>, null, composer, 0)
                            composer.endReplaceGroup()
                        } else if (item is EmojiItem) {
                            composer.startReplaceGroup(1835917441)
                            MessageRowViews.EmojiMessage(item.message, decorationMap, null, composer, 0)
                            composer.endReplaceGroup()
                        } else if (item is InviteItem) {
                            composer.startReplaceGroup(1836204470)
                            val message = item.message
                            val userId = message.userId
                            val extras = message.extras
                            val avatarUrl = message.avatarUrl
                            val content = message.content
                            val subtitleText = extras?.subtitle ?: ""
                            // declined is true only when accepted is explicitly false. Null
                            // extras, or a null accepted value, leaves it false, so an unanswered
                            // invitation is not shown as declined.
                            val declined = extras?.accepted == false
                            val imageText = extras?.imageUrl ?: ""
                            // Keyed on message equality plus the actions instance.
                            // MessageClickCallback receives the message and actions with selector
                            // 0.
                            val changed = composer.changed(message) or composer.changedInstance(actions)
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptySlot) {
                                onClick = MessageClickCallback(message, actions, 0)
                                composer.updateRememberedValue(onClick)
                            }
                            InviteViews.InviteCard(
                                userId, avatarUrl, content, subtitleText, declined, imageText,
                                onClick as Function0<*>, null, composer, 0
                            )
                            composer.endReplaceGroup()
                        } else if (item is PostShareItem) {
                            composer.startReplaceGroup(1837276388)
                            val message = item.message
                            val actionsChanged = composer.changedInstance(actions)
                            val changed = composer.changedInstance(item) or actionsChanged
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptySlot) {
                                onClick = ItemClickLambda(21, actions, item)
                                composer.updateRememberedValue(onClick)
                            }
                            PostViews.PostShare(message, decorationMap, onClick as Function0<*>, null, composer, 0)
                            composer.endReplaceGroup()
                        } else if (item is OrderRequestItem) {
                            // Order requests take four handlers: an item-capturing click, a bound
                            // onDeclineOrder reference taking a long, and two ChatActionReference
                            // objects built from selectors 12 and 13. All four must stay in this
                            // slot order.
                            composer.startReplaceGroup(1837695446)
                            val message = item.message
                            val actionsChanged = composer.changedInstance(actions)
                            val changed = composer.changedInstance(item) or actionsChanged
                            var onClick = composer.rememberedValue()
                            if (changed || onClick === emptySlot) {
                                onClick = ItemClickLambda(22, actions, item)
                                composer.updateRememberedValue(onClick)
                            }
                            val clickAction = onClick as Function0<*>
                            val declineChanged = composer.changedInstance(actions)
                            var onDecline = composer.rememberedValue()
                            if (declineChanged || onDecline === emptySlot) {
                                val reference = ChatActionReference(
                                    1, actions, ChatActions::class.java, "onDeclineOrder", "onDeclineOrder(J)V", 0, 11
                                )
                                composer.updateRememberedValue(reference)
                                onDecline = reference
                            }
                            val declineAction = onDecline as Function1<*, *>
                            val thirdChanged = composer.changedInstance(actions)
                            var third = composer.rememberedValue()
                            if (thirdChanged || third === emptySlot) {
                                // This two-argument form of ChatActionReference takes a selector
                                // and the actions. Like the others, it is rebuilt only when the
                                // actions instance changes.
                                third = ChatActionReference(12, actions)
                                composer.updateRememberedValue(third)
                            }
                            val thirdAction = third as Function1<*, *>
                            val fourthChanged = composer.changedInstance(actions)
                            var fourth = composer.rememberedValue()
                            if (fourthChanged || fourth === emptySlot) {
                                fourth = ChatActionReference(13, actions)
                                composer.updateRememberedValue(fourth)
                            }
                            OrderRequestViews.OrderRequest(
                                message, decorationMap, clickAction, declineAction, thirdAction,
                                fourth as Function1<*, *>, null, composer, 0
                            )
                            composer.endReplaceGroup()
                        } else if (item is OrderStatusItem) {
                            composer.startReplaceGroup(1838278649)
                            val message = item.message
                            val actionsChanged = composer.changedInstance(actions)
                            var onAction = composer.rememberedValue()
                            if (actionsChanged || onAction === emptySlot) {
                                // Order status uses a single ChatActionReference with selector 14,
                                // keyed on actions, and also receives decorationMap.
                                onAction = ChatActionReference(14, actions)
                                composer.updateRememberedValue(onAction)
                            }
                            OrderStatusViews.OrderStatus(message, decorationMap, onAction as Function1<*, *>, null, composer, 0)
                            composer.endReplaceGroup()
                        } else if (item is BubbleItem) {
                            composer.startReplaceGroup(1838644449)
                            // The bubble gets padding insets of 16 and 12 and a size of 18. Its
                            // body is a composableLambda with a fixed key wrapping
                            // BubbleContentLambda variant 0, so the content keeps its identity
                            // across recompositions.
                            BubbleViews.Bubble(
                                item.message.userId, item.message.avatarUrl, null, Insets(16.0f, 12.0f, 16.0f, 12.0f), 18.0f,
                                composableLambda(composer, -660985451, true, BubbleContentLambda(item, actions, decorationMap, 0)),
                                composer, 224256, 4
                            )
                            composer.endReplaceGroup()
                        } else {
                            // The voice room types share baseModifier. Most of them widen it to
                            // full width with padding of 12 and 6 before passing it to their view.
                            val isCreateRoom = item is CreateVoiceRoomItem
                            val baseModifier = EmptyModifier
                            if (isCreateRoom) {
                                composer.startReplaceGroup(1839543604)
                                val modifier = PaddingModifiers.padding(SizeModifiers.fillWidth(baseModifier), 12.0f, 6.0f)
                                val action = VoiceRoomActionType.CREATE_VOICE_ROOM
                                val changed = composer.changedInstance(actions) or composer.changedInstance(item)
                                var onClick = composer.rememberedValue()
                                if (changed || onClick === emptySlot) {
                                    onClick = ItemClickLambda(23, actions, item as CreateVoiceRoomItem)
                                    composer.updateRememberedValue(onClick)
                                }
                                // Both the create and submit branches reuse VoiceRoomActionButton
                                // and differ only in the VoiceRoomActionType value and the click
                                // lambda selector.
                                MediaViews.VoiceRoomActionButton(action, onClick as Function0<*>, modifier, composer, 390)
                                composer.endReplaceGroup()
                            } else if (item is VoiceRoomInvitationItem) {
                                composer.startReplaceGroup(1840035946)
                                val modifier = PaddingModifiers.padding(SizeModifiers.fillWidth(baseModifier), 12.0f, 6.0f)
                                val extras = item.message.extras
                                // A missing room title becomes an empty string. The invitation
                                // status goes through getInvitationStatus, which receives null
                                // when there are no extras.
                                val roomTitle = extras?.roomTitle ?: ""
                                val avatarUrl = item.message.avatarUrl
                                val companion = VoiceRoomInvitationStatus.Companion
                                val currentExtras = item.message.extras
                                val invitationStatus = companion.getInvitationStatus(currentExtras?.invitationStatus)
                                val state = item.message.state
                                val actionsChanged = composer.changedInstance(actions)
                                val changed = composer.changedInstance(item) or actionsChanged
                                var onClick = composer.rememberedValue()
                                if (changed || onClick === emptySlot) {
                                    onClick = ItemClickLambda(24, actions, item)
                                    composer.updateRememberedValue(onClick)
                                }
                                VoiceRoomInvitationViews.Invitation(
                                    roomTitle, avatarUrl, invitationStatus, state, onClick as Function0<*>, modifier,
                                    composer, 196608
                                )
                                composer.endReplaceGroup()
                            } else if (item is SubmitVoiceRoomInvitationItem) {
                                composer.startReplaceGroup(1840882029)
                                val modifier = PaddingModifiers.padding(SizeModifiers.fillWidth(baseModifier), 12.0f, 6.0f)
                                val action = VoiceRoomActionType.SUBMIT_VOICE_ROOM_INVITATION
                                val changed = composer.changedInstance(actions) or composer.changedInstance(item)
                                var onClick = composer.rememberedValue()
                                if (changed || onClick === emptySlot) {
                                    onClick = ItemClickLambda(25, actions, item)
                                    composer.updateRememberedValue(onClick)
                                }
                                MediaViews.VoiceRoomActionButton(action, onClick as Function0<*>, modifier, composer, 390)
                                composer.endReplaceGroup()
                            } else if (item is VoiceRoomInvitationCardItem) {
                                composer.startReplaceGroup(1841602531)
                                val message = item.message
                                val modifier = PaddingModifiers.padding(SizeModifiers.fillWidth(baseModifier), 12.0f, 6.0f)
                                val extras = message.extras
                                val roomTitle = extras?.roomTitle ?: ""
                                val userId = message.userId
                                val roomCover = extras?.roomCover ?: ""
                                val avatarUrl = message.avatarUrl
                                val invitationStatus =
                                    VoiceRoomInvitationStatus.Companion.getInvitationStatus(extras?.invitationStatus)
                                // Each of the three invitation card callbacks is keyed on the
                                // actions instance and on message equality. MessageClickCallback
                                // selectors 1, 2 and 3 tell them apart, and the three slots must
                                // be read in this order.
                                val firstChanged = composer.changedInstance(actions) or composer.changed(message)
                                var first = composer.rememberedValue()
                                if (firstChanged || first === emptySlot) {
                                    first = MessageClickCallback(actions, message, 1)
                                    composer.updateRememberedValue(first)
                                }
                                val firstAction = first as Function0<*>
                                val secondChanged = composer.changedInstance(actions) or composer.changed(message)
                                var second = composer.rememberedValue()
                                if (secondChanged || second === emptySlot) {
                                    second = MessageClickCallback(actions, message, 2)
                                    composer.updateRememberedValue(second)
                                }
                                val secondAction = second as Function0<*>
                                val thirdChanged = composer.changedInstance(actions) or composer.changed(message)
                                var third = composer.rememberedValue()
                                if (thirdChanged || third === emptySlot) {
                                    third = MessageClickCallback(actions, message, 3)
                                    composer.updateRememberedValue(third)
                                }
                                InviteViews.VoiceRoomInviteCard(
                                    userId, roomTitle, roomCover, avatarUrl, invitationStatus, decorationMap, firstAction,
                                    secondAction, third as Function0<*>, modifier, composer, 805306368
                                )
                                composer.endReplaceGroup()
                            } else if (item is ReplyBubbleItem) {
                                composer.startReplaceGroup(1843230589)
                                // The reply bubble repeats the bubble layout with its own
                                // composableLambda key and BubbleContentLambda variant 1, so the
                                // two bubble kinds never share remembered content.
                                BubbleViews.Bubble(
                                    item.message.userId, item.message.avatarUrl, null,
                                    Insets(16.0f, 12.0f, 16.0f, 12.0f), 18.0f,
                                    composableLambda(composer, -1181472453, true, BubbleContentLambda(item, actions, decorationMap, 1)),
                                    composer, 224256, 4
                                )
                                composer.endReplaceGroup()
                            } else if (item is SystemNoticeItem) {
                                composer.startReplaceGroup(1844103797)
                                // With showRoomTitle set, the notice shows the room title, or
                                // keeps its empty initial text when the title is null. Otherwise
                                // it shows the message content, so a missing title gives an empty
                                // notice rather than falling back to the content.
                                if (item.showRoomTitle) {
                                    val roomTitle = item.message.extras?.roomTitle
                                    if (roomTitle != null) {
                                        noticeText = roomTitle
                                    }
                                } else {
                                    noticeText = item.message.content
                                }
                                NoticeViews.NoticeText(noticeText, null, composer, 0)
                                composer.endReplaceGroup()
                            } else if (item is PlainTextItem) {
                                composer.startReplaceGroup(1844501992)
                                PlainTextViews.PlainText(item.message.content, null, composer, 0)
                                composer.endReplaceGroup()
                            } else if (item is ScheduleItem) {
                                composer.startReplaceGroup(1844692549)
                                val userId = item.message.userId
                                val avatarUrl = item.message.avatarUrl
                                // A missing count becomes zero. The start, end and expire times
                                // stay nullable and are passed to Schedule as they are.
                                val count = MessageRowViews.orZero(item.message.extras?.count)
                                val startTime: LocalDateTime? = item.message.extras?.startTime
                                val endTime: LocalDateTime? = item.message.extras?.endTime
                                val expireTime: LocalDateTime? = item.message.extras?.expireTime
                                val actionsChanged = composer.changedInstance(actions)
                                val changed = composer.changedInstance(item) or actionsChanged
                                var onClick = composer.rememberedValue()
                                if (changed || onClick === emptySlot) {
                                    onClick = ItemClickLambda(26, actions, item)
                                    composer.updateRememberedValue(onClick)
                                }
                                ScheduleViews.Schedule(
                                    userId, avatarUrl, count, startTime, endTime, expireTime, onClick as Function0<*>,
                                    null, composer, 0
                                )
                                composer.endReplaceGroup()
                            } else {
                                // VoiceRoomItem is the last accepted type. Any other
                                // ChatMessageItem subtype reaching this point closes an empty
                                // group and throws UnmatchedBranchException, so a new subtype
                                // needs its own branch above.
                                if (item !is VoiceRoomItem) {
                                    composer.startReplaceGroup(1998571250)
                                    composer.endReplaceGroup()
                                    throw UnmatchedBranchException()
                                }
                                composer.startReplaceGroup(1845563959)
                                // The owner and visitor cards each get a nested group under the
                                // shared 1845563959 group. That outer group is closed once after
                                // either path.
                                if (item.isOwner) {
                                    composer.startReplaceGroup(1845579986)
                                    val roomTitle = item.message.extras?.roomTitle ?: ""
                                    val avatarUrl = item.message.avatarUrl
                                    val count = MessageRowViews.orZero(item.message.extras?.count)
                                    val amount = MessageRowViews.orZero(item.message.extras?.amount)
                                    val actionsChanged = composer.changedInstance(actions)
                                    var onClick = composer.rememberedValue()
                                    if (actionsChanged || onClick === emptySlot) {
                                        // The owner card click is a ChatCallback with selector 20,
                                        // keyed only on actions. The card also receives the count
                                        // and amount, with missing values turned into zero.
                                        onClick = ChatCallback(20, actions)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    val clickAction = onClick as Function0<*>
                                    VoiceRoomViews.VoiceRoomOwnerCard(
                                        count, amount, 196608, composer,
                                        PaddingModifiers.padding(SizeModifiers.fillWidth(baseModifier), 12.0f, 6.0f),
                                        roomTitle, avatarUrl, clickAction
                                    )
                                    composer.endReplaceGroup()
                                } else {
                                    composer.startReplaceGroup(1846347856)
                                    val content = item.message.content
                                    val userId = item.message.userId
                                    val avatarUrl = item.message.avatarUrl
                                    val count = MessageRowViews.orZero(item.message.extras?.count)
                                    val openChanged = composer.changedInstance(actions)
                                    var onOpen = composer.rememberedValue()
                                    if (openChanged || onOpen === emptySlot) {
                                        // The visitor card needs three handlers: open
                                        // (ChatCallback 21), join (keyed on actions and item) and
                                        // a value callback (ChatValueCallback 5). They are
                                        // remembered in that order, which differs from the
                                        // argument order of VoiceRoomCard.
                                        onOpen = ChatCallback(21, actions)
                                        composer.updateRememberedValue(onOpen)
                                    }
                                    val modifier =
                                        PaddingModifiers.paddingDefault(SizeModifiers.fillWidth(baseModifier), 0.0f, 6.0f, 1)
                                    val joinChanged = composer.changedInstance(actions) or composer.changedInstance(item)
                                    var onJoin = composer.rememberedValue()
                                    if (joinChanged || onJoin === emptySlot) {
                                        onJoin = ItemClickLambda(27, actions, item)
                                        composer.updateRememberedValue(onJoin)
                                    }
                                    val joinAction = onJoin as Function0<*>
                                    val openAction = onOpen as Function0<*>
                                    val actionsChanged = composer.changedInstance(actions)
                                    val valueChanged = composer.changedInstance(item) or actionsChanged
                                    var onValue = composer.rememberedValue()
                                    if (valueChanged || onValue === emptySlot) {
                                        onValue = ChatValueCallback(5, actions, item)
                                        composer.updateRememberedValue(onValue)
                                    }
                                    VoiceRoomViews.VoiceRoomCard(
                                        content, userId, avatarUrl, count, decorationMap, joinAction, openAction,
                                        onValue as Function1<*, *>, modifier, composer, 100663296
                                    )
                                    composer.endReplaceGroup()
                                }
                                composer.endReplaceGroup()
                            }
                        }
                    }
                }
                // These two calls close the 1825742808 body group and the -756900762 loaded-item
                // group. Every branch above must have closed its own group first.
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
        } else {
            // Skipping keeps the previously composed item in place without touching any remembered
            // slots.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind, with each branch casting the four fields to its own types. A field of
     * the wrong type for the chosen kind fails with a ClassCastException on first composition.
     * Every branch returns Unit.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, flagsArg: Any?): Any {
        // Shared by several branches: baseModifier is the empty starting modifier, and emptySlot
        // is the unwritten-slot sentinel used by every remember block.
        val baseModifier = EmptyModifier
        val emptySlot = Composer.Empty
        return when (kind) {
            // Kind 0 renders an album grid cell from a List source, with context as the cell
            // style, extra as the cell size and callback as the item click handler.
            0 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val onItemClick = callback as Function1<*, *>
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    // An index past the end of the list throws. The grid must be given a count
                    // that matches the source size.
                    val item = (source as List<*>)[index] as AlbumItem
                    composer.startReplaceGroup(-160434896)
                    val cellStyle = context as CellStyle
                    val cellSize = extra as CellSize
                    val itemChanged = composer.changed(onItemClick) or composer.changedInstance(item)
                    // This checks whether the index changed, using the dirty bits when they are
                    // known and asking the composer otherwise. Bits of 16 give 16 xor 48 = 32,
                    // which is not above 32, and 16 is not 32, so the index counts as unchanged.
                    // Bits of 32 count as changed. Bits of 0 give 48, so composer.changed(index)
                    // decides.
                    val changed = (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) ||
                        (dirty and 0x30) == 32) or itemChanged
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptySlot) {
                        // The click lambda captures the handler, the item and its index, so it is
                        // rebuilt when the item moves to another position even if the item itself
                        // is the same instance.
                        onClick = AlbumItemClickLambda(onItemClick, item, index, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    AlbumViews.AlbumCell(item, cellStyle, cellSize, onClick as Function0<*>, composer, 0, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1 renders carousel pages. context is the CarouselState, callback is the state
            // holding the page list, and extra is the PageRenderer.
            1 -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val carouselState = context as CarouselState
                val pagesState = callback as MutableValue
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val entry = (source as List<*>)[index]
                    // Keeps bits 1 to 6 of dirty, the scope and index verdicts. They are forwarded
                    // to renderPage below.
                    val itemFlags = dirty and 0x7e
                    val page = entry as CarouselPage
                    composer.startReplaceGroup(1705569747)
                    // The measure policy stacks children from the top with start alignment. The
                    // node below is emitted directly with this policy instead of through a layout
                    // function.
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ModifierMaterializer.materialize(composer, baseModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    // When the composer is inserting, a new layout node is created from the
                    // factory. Otherwise the existing node is reused, and the setters below update
                    // only values that differ.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash, reuse hook and modifier are applied in
                    // this order, and the page content is emitted after them inside the same node.
                    NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
                    NodeUpdater.set(composer, keyHash, UiNodeOps.setKeyHash)
                    NodeUpdater.reconcile(composer, UiNodeOps.onReuse)
                    NodeUpdater.set(composer, modifier, UiNodeOps.setModifier)
                    (extra as PageRenderer).renderPage(index, page.content, composer, (itemFlags shr 3) and 0xe)
                    composer.endNode()
                    // On the last page, rotate the pages so the list continues from the current start page.
                    if (index == ListUtils.lastIndex(pagesState.value as List<*>)) {
                        composer.startReplaceGroup(1705674495)
                        val pages = pagesState.value as List<Any?>
                        // The derived start state has no keys. It is built once for this slot and
                        // keeps reading the CarouselState instance it was first given.
                        var startState = composer.rememberedValue()
                        if (startState === emptySlot) {
                            startState = StateFactory.derived(StateCalculation(5, carouselState))
                            composer.updateRememberedValue(startState)
                        }
                        val start = startState as DerivedValue
                        // subList requires the start to lie between 0 and the list size, or it
                        // throws. For example, pages A, B, C, D with start 1 give tail B, C, D and
                        // head A.
                        val tail = pages.subList((start.value as Number).toInt(), pages.size)
                        val head = pages.subList(0, (start.value as Number).toInt())
                        val effectKey = Unit
                        // The effect object is remembered again only when a different
                        // CarouselState arrives. It is passed to runEffect with Unit as its key.
                        val stateChanged = composer.changed(carouselState)
                        var effect = composer.rememberedValue()
                        if (stateChanged || effect === emptySlot) {
                            effect = CarouselEffect(0, null, carouselState)
                            composer.updateRememberedValue(effect)
                        }
                        SharedCardViews.runEffect(composer, effectKey, effect as Function2<*, *, *>)
                        // Writes the rotated list back into the shared page state. Continuing the
                        // example, the next read of the state returns B, C, D, A.
                        pagesState.value = tail + head
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1706392362)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 2 renders badge group cards. context is the BadgeScreenState, callback handles
            // group clicks, and extra is the state updated by tier selection.
            2 -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val onGroupClick = callback as Function1<*, *>
                val badgeState = context as BadgeScreenState
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val group = (source as List<*>)[index] as BadgeGroup
                    composer.startReplaceGroup(-1567013649)
                    val badgesByGroup = badgeState.badgesByGroup
                    val groupId = group.id
                    // The badge list is looked up again only when the map or the group id changes.
                    // A group with no entry gets NoItems, so the card always receives a list.
                    val badgesChanged = composer.changed(badgesByGroup) or composer.changed(groupId)
                    var badges = composer.rememberedValue()
                    if (badgesChanged || badges === emptySlot) {
                        val found = badgeState.badgesByGroup[groupId] as List<*>?
                        badges = found ?: NoItems
                        composer.updateRememberedValue(badges)
                    }
                    val badgeList = badges as List<*>
                    val id = group.id
                    // A group without a status is shown as Unlisted.
                    val status = group.status ?: ListingStatus.Unlisted
                    val name = group.name
                    val level = group.level
                    // The three tiers are listed as silver, gold and bronze in that order, each
                    // carrying its own low and high bounds from the group.
                    val tiers = arrayOfNulls<BadgeTier>(3)
                    val silverTier = group.silverTier
                    tiers[0] = BadgeTier(Medal.Silver, silverTier.low, silverTier.high)
                    val goldTier = group.goldTier
                    tiers[1] = BadgeTier(Medal.Gold, goldTier.low, goldTier.high)
                    val bronzeTier = group.bronzeTier
                    tiers[2] = BadgeTier(Medal.Bronze, bronzeTier.low, bronzeTier.high)
                    val tierList = ListUtils.listOfItems(tiers)
                    val selectedId = badgeState.selectedId
                    // A group is selected only when a selection exists and its id equals this
                    // group's id. A null selectedId leaves every card unselected.
                    val selected = selectedId != null && groupId == selectedId
                    val clickChanged = composer.changed(onGroupClick) or composer.changedInstance(group)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === emptySlot) {
                        onClick = ItemClickLambda(9, onGroupClick, group)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    var onTierSelect = composer.rememberedValue()
                    // This callback has no keys, so it is built on the first composition of the
                    // slot and keeps the extra state object it captured then.
                    if (onTierSelect === emptySlot) {
                        onTierSelect = BadgeSelectCallback(extra as MutableValue, 0)
                        composer.updateRememberedValue(onTierSelect)
                    }
                    BadgeViews.BadgeGroupCard(
                        id, status, name, level, tierList, badgeList, selected, clickAction,
                        onTierSelect as Function1<*, *>, null, composer, 100663296
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 3 is the chat message list and runs in renderItem, which needs a PagedItems
            // source and a ChatActions context.
            3 -> renderItem(scopeArg, indexArg, composerArg, flagsArg)
            // Kind 4 renders record rows from a PagedItems source. Unloaded positions produce an
            // empty group with the same keys as the chat list.
            4 -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val entry = (source as PagedItems).getItem(index)
                    if (entry == null) {
                        composer.startReplaceGroup(-756900763)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-756900762)
                        val record = entry as RecordEntry
                        composer.startReplaceGroup(113927763)
                        // The row modifier passes 16 and 0 to paddingDefault. RecordRow also
                        // receives the current selection's id and the two handlers from callback
                        // and extra.
                        val modifier = PaddingModifiers.paddingDefault(baseModifier, 16.0f, 0.0f, 2)
                        NoticeCardViews.RecordRow(
                            record, (context as CurrentSelection).selectedId, callback as Function1<*, *>,
                            extra as Function1<*, *>, modifier, composer, 24576
                        )
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 5 renders category rows in a grid. The row takes the full width and is
            // clickable, and callback receives the clicked category.
            5 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val onSelect = callback as Function1<*, *>
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val category = (source as List<*>)[index] as Category
                    composer.startReplaceGroup(-1129739430)
                    val modifier = SizeModifiers.fillWidthFraction(baseModifier, 1.0f)
                    val changed = composer.changed(onSelect) or composer.changedInstance(category)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptySlot) {
                        onClick = ItemCallback(16, onSelect, category)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered click lambda captures the select handler and the category. It
                    // is rebuilt when either changes and then attached through clickable.
                    val clickModifier = ClickModifiers.clickable(modifier, onClick as Function0<*>, false, 7)
                    val screenState = context as CategoryScreenState
                    val title = screenState.title
                    val subtitle = screenState.subtitle
                    val selected = screenState.selected
                    // The row is highlighted only when the screen has a selected category and its
                    // id matches this one. The trailing composableLambda wraps ItemContentLambda 3
                    // for the category.
                    CategoryViews.CategoryRow(
                        title, subtitle, clickModifier, selected != null && selected.id == category.id, category.label,
                        extra as Function1<*, *>,
                        composableLambda(composer, -260074417, true, ItemContentLambda(3, category)),
                        composer, 1572864, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6 renders entry rows. callback opens an entry, and context and extra are the
            // two-argument primary and secondary handlers.
            6 -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val onSecondary = extra as Function2<*, *, *>
                val onPrimary = context as Function2<*, *, *>
                val onOpen = callback as Function1<*, *>
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val entry = (source as List<*>)[index] as ListEntry
                    composer.startReplaceGroup(-2035652659)
                    val title = entry.title
                    val description = entry.description
                    val detail = entry.detail
                    // A missing detail becomes an empty string for EntryRow.
                    val detailText = detail ?: ""
                    // All three callbacks key on the entry by equality and on their handler. An
                    // equal copy of the entry keeps the existing lambdas.
                    val openChanged = composer.changed(onOpen) or composer.changed(entry)
                    var openCallback = composer.rememberedValue()
                    if (openChanged || openCallback === emptySlot) {
                        openCallback = ItemCallback(20, onOpen, entry)
                        composer.updateRememberedValue(openCallback)
                    }
                    val openAction = openCallback as Function0<*>
                    val primaryChanged = composer.changed(onPrimary) or composer.changed(entry)
                    var primaryCallback = composer.rememberedValue()
                    if (primaryChanged || primaryCallback === emptySlot) {
                        primaryCallback = EntryCallback(onPrimary, entry, 0)
                        composer.updateRememberedValue(primaryCallback)
                    }
                    val primaryAction = primaryCallback as Function0<*>
                    val secondaryChanged = composer.changed(onSecondary) or composer.changed(entry)
                    var secondaryCallback = composer.rememberedValue()
                    if (secondaryChanged || secondaryCallback === emptySlot) {
                        secondaryCallback = EntryCallback(onSecondary, entry, 1)
                        composer.updateRememberedValue(secondaryCallback)
                    }
                    EntryViews.EntryRow(
                        title, description, detailText, openAction, primaryAction, secondaryCallback as Function0<*>,
                        null, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7 renders numbered circles in a grid. context lists taken numbers, extra lists
            // disabled ones, and callback receives the clicked number.
            7 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val onNumberClick = callback as Function1<*, *>
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val number = ((source as List<*>)[index] as Number).toInt()
                    composer.startReplaceGroup(-393130455)
                    // A number can be in both lists. Taken is checked first everywhere below, so
                    // it wins over disabled.
                    val taken = (context as List<Any?>).contains(number)
                    val disabled = (extra as List<Any?>).contains(number)
                    val shape = Shapes.circle
                    // Taken numbers get a primary border and fill. Disabled numbers get a grey
                    // border and fill. The rest get a primary border on a transparent fill, all
                    // clipped to a circle of size 50.
                    val modifier = BackgroundModifiers.background(
                        BorderModifiers.border(
                            SizeModifiers.size(ClipModifiers.clip(baseModifier, shape), 50.0f), 1.0f,
                            if (taken) Palette.primary else if (disabled) Palette.grey else Palette.primary, shape
                        ),
                        if (taken) Palette.primary else if (disabled) Palette.grey else BaseColors.transparent,
                        MessageViews.backgroundShape
                    )
                    // Only disabled numbers ignore taps. A taken number that is not disabled still
                    // calls the handler.
                    val clickEnabled = !disabled
                    val changed = composer.changed(onNumberClick) or composer.changed(number)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptySlot) {
                        onClick = NumberClickCallback(number, 1, onNumberClick)
                        composer.updateRememberedValue(onClick)
                    }
                    // The tap lambda is keyed on the handler and the number by equality, and it is
                    // applied after the border and background.
                    val clickModifier = TapModifiers.onTap(modifier, onClick as Function0<*>, clickEnabled, 6)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, clickModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
                    NodeUpdater.set(composer, keyHash, UiNodeOps.setKeyHash)
                    NodeUpdater.reconcile(composer, UiNodeOps.onReuse)
                    NodeUpdater.set(composer, materialized, UiNodeOps.setModifier)
                    val labelModifier = BoxScopeHolder.instance.align(baseModifier, Alignment.Center)
                    // The label pads the number to three digits: 7 becomes 007 and 42 becomes 042,
                    // while 1234 keeps all four digits. The text is white when taken, light grey
                    // when disabled, and primary otherwise.
                    TextViews.Label(
                        String.format("%03d", *Arrays.copyOf(arrayOf<Any?>(number), 1)), labelModifier,
                        if (taken) Palette.white else if (disabled) Palette.lightGrey else Palette.primary, null,
                        NoticeCardViews.toSp(18), null, FontWeights.bold, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 8 renders milestone cards from a PagedItems source. context says whose
            // milestones these are, and extra is the state updated on click.
            8 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val entry = (source as PagedItems).getItem(index)
                    if (entry == null) {
                        composer.startReplaceGroup(-1947517402)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1947517401)
                        val milestone = entry as Milestone
                        composer.startReplaceGroup(-542163706)
                        // isSelf is true only for the Self owner variant. Every other
                        // MilestoneOwner value renders the card as someone else's.
                        val isSelf = (context as MilestoneOwner) is MilestoneOwner.Self
                        // The click lambda is keyed only on the milestone instance, so it keeps
                        // the extra state object it captured when the milestone was first shown.
                        val changed = composer.changedInstance(milestone)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === emptySlot) {
                            onClick = MilestoneClickCallback(6, milestone, extra as MutableValue)
                            composer.updateRememberedValue(onClick)
                        }
                        MilestoneViews.MilestoneCard(
                            milestone, isSelf, onClick as Function0<*>, callback as Function1<*, *>, null, composer, 0
                        )
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 9 renders order history cards with the second flag true. Kind 10 below differs
            // only in that flag and in its context type.
            9 -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val order = (source as List<*>)[index] as OrderData
                    composer.startReplaceGroup(1555597390)
                    val today: LocalDate = (context as OrderHistoryState).today
                    val serveTime: LocalDateTime? = order.serveTime
                    // The third argument is true when the order's serve date equals today. A null
                    // serveTime compares a date with null and gives false.
                    OrderCardViews.OrderCard(
                        order, true, today == serveTime?.toLocalDate(), callback as Function1<*, *>,
                        extra as Function1<*, *>, null, composer, 48
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 10 renders the order list with the second OrderCard argument set to false and
            // today taken from an OrderListState.
            10 -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val order = (source as List<*>)[index] as OrderData
                    composer.startReplaceGroup(1819630609)
                    val today: LocalDate = (context as OrderListState).today
                    val serveTime: LocalDateTime? = order.serveTime
                    OrderCardViews.OrderCard(
                        order, false, today == serveTime?.toLocalDate(), callback as Function1<*, *>,
                        extra as Function1<*, *>, null, composer, 48
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 11 renders sort options in a grid. callback selects an option and extra is the
            // secondary handler.
            11 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val onSecondary = extra as Function1<*, *>
                val onSelect = callback as Function1<*, *>
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val option = (source as List<*>)[index] as SortOption
                    composer.startReplaceGroup(1097411660)
                    val title = option.title
                    val description = option.description
                    // An option is marked selected when its id equals the current selection's id.
                    val selected = option.id == (context as CurrentSelection).selectedId
                    val selectChanged = composer.changed(onSelect) or composer.changedInstance(option)
                    var selectCallback = composer.rememberedValue()
                    if (selectChanged || selectCallback === emptySlot) {
                        // The two OptionCallback instances differ only by the trailing 0 and 1.
                        // Each is keyed on its own handler and on the option instance, and they
                        // are remembered select first.
                        selectCallback = OptionCallback(onSelect, option, 0)
                        composer.updateRememberedValue(selectCallback)
                    }
                    val selectAction = selectCallback as Function0<*>
                    val secondaryChanged = composer.changed(onSecondary) or composer.changedInstance(option)
                    var secondaryCallback = composer.rememberedValue()
                    if (secondaryChanged || secondaryCallback === emptySlot) {
                        secondaryCallback = OptionCallback(onSecondary, option, 1)
                        composer.updateRememberedValue(secondaryCallback)
                    }
                    OptionViews.OptionRow(
                        title, description, selected, selectAction, secondaryCallback as Function0<*>, null, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 12 renders voice rooms from a PagedItems source through the PageRenderer held
            // in context. extra is the current room or null.
            12 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val onRoomClick = callback as Function1<*, *>
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val entry = (source as PagedItems).getItem(index)
                    if (entry == null) {
                        composer.startReplaceGroup(-1947517402)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1947517401)
                        val room = entry as VoiceRoom
                        composer.startReplaceGroup(1964121613)
                        val renderer = context as PageRenderer
                        val roomId = room.id
                        // The room is current when its id equals the current room's id. With a
                        // null extra this is false unless the room's own id is null.
                        val currentRoom = extra as VoiceRoom?
                        val isCurrent: Boolean = roomId == currentRoom?.id
                        val changed = composer.changed(onRoomClick) or composer.changedInstance(room)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === emptySlot) {
                            // The click lambda captures the handler and the room and is rebuilt
                            // when either changes. renderRoom receives it together with
                            // EmptyModifier and a flags value of 6.
                            onClick = VoiceRoomClickCallback(onRoomClick, room, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        val clickAction = onClick as Function0<*>
                        val renderFlags: Int? = 6
                        renderer.renderRoom(EmptyModifier, room, isCurrent, clickAction, composer, renderFlags)
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any kind above 12 renders slot rows from a PagedItems source, using context as
                // the SlotConfig and callback and extra as the primary and secondary handlers.
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerHandle = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val onSecondary = extra as Function1<*, *>
                val onPrimary = callback as Function1<*, *>
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = flags or (if ((composerHandle as Composer).changed(scope)) 4 else 2)
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if ((composerHandle as Composer).changed(index)) 32 else 16)
                }
                val notSkippable = (dirty and 0x93) != 146
                val forceBit = dirty and 1
                val composer = composerHandle as Composer
                if (composer.shouldExecute(notSkippable, forceBit)) {
                    val entry = (source as PagedItems).getItem(index)
                    if (entry == null) {
                        composer.startReplaceGroup(-756900763)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-756900762)
                        val slot = entry as Slot
                        composer.startReplaceGroup(2060412382)
                        val config = context as SlotConfig
                        // Each handler lambda is keyed on its handler and the slot instance. The
                        // primary slot is read before the secondary one, and SlotCallback's
                        // trailing 0 and 1 tell them apart.
                        val primaryChanged = composer.changed(onPrimary) or composer.changedInstance(slot)
                        var primaryCallback = composer.rememberedValue()
                        if (primaryChanged || primaryCallback === emptySlot) {
                            primaryCallback = SlotCallback(onPrimary, slot, 0)
                            composer.updateRememberedValue(primaryCallback)
                        }
                        val primaryAction = primaryCallback as Function0<*>
                        val secondaryChanged = composer.changed(onSecondary) or composer.changedInstance(slot)
                        var secondaryCallback = composer.rememberedValue()
                        if (secondaryChanged || secondaryCallback === emptySlot) {
                            secondaryCallback = SlotCallback(onSecondary, slot, 1)
                            composer.updateRememberedValue(secondaryCallback)
                        }
                        // SlotRow receives the config, the slot and both remembered lambdas, with
                        // 64 as its flags argument.
                        MessageRowViews.SlotRow(
                            config, slot, primaryAction, secondaryCallback as Function0<*>, null, composer, 64
                        )
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
