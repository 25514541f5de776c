/*
 * Item content lambda for a Compose lazy list: each call gets the item scope, an index, the
 * Composer and change flags, and emits the row for items[index]. The kind field, set by whichever
 * public constructor was used, picks the renderer: kind 0 shows a BidPlayer order header, kind 1
 * shows comment-list entries chosen by runtime type. Shared fields change meaning with kind, so
 * what each field must hold depends on that choice. Every branch opens and closes replace groups
 * in matched pairs.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pk.playone.R

/**
 * The private constructor takes kind directly; the two typed constructors below fix kind to 0 or 1
 * together with matching field types.
 */
class OrderItemsComposable private constructor(
    val kind: Int,
    val items: List<Any>,
    val onAction: Any?,
    val titleArg: Any?,
    val subtitleArg: Any?,
    val payload: Any?,
    val onClickA: Any?,
    val onClickB: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Kind 0: titleArg is compared with each BidPlayer's userId, subtitleArg with its voiceUrl,
     * and payload supplies the timeout value; the three callbacks go straight to the order header.
     */
    constructor(
        items: List<Any>,
        titleArg: String,
        subtitleArg: String,
        payload: DispatchOrderCardInfo,
        onAction: Function1<Any?, Any?>,
        onClickA: Function1<Any?, Any?>,
        onClickB: Function1<Any?, Any?>,
    ) : this(0, items, onAction, titleArg, subtitleArg, payload, onClickA, onClickB)

    /**
     * Kind 1: titleArg and subtitleArg are the handlers of the loading row and the
     * more-new-comments row, and payload is the ClickCallback2 given to every comment; onAction
     * comes before payload in this parameter list.
     */
    constructor(
        items: List<Any>,
        titleArg: Function0<Unit>,
        subtitleArg: Function0<Unit>,
        onAction: Function1<Any?, Any?>,
        payload: ClickCallback2,
        onClickA: Function2<Any?, Any?, Any?>,
        onClickB: Function2<Any?, Any?, Any?>,
    ) : this(1, items, onAction, titleArg, subtitleArg, payload, onClickA, onClickB)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as AnimationSpecs2
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Compose change flags: bits for the scope and the index argument
        var dirty = changed
        // If the caller's flags hold nothing under mask 6, scope is checked against the Composer:
        // 4 if it changed, 2 if not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Same for index under mask 0x30: 32 if it changed, 16 if not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Worked case: changed = 0 with scope and index unchanged gives dirty = 18, and 18 and
        // 0x93 = 18, which is not 146, so the first argument is true; the lowest bit of dirty is
        // passed as the second.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            when (kind) {
                0 -> {
                    // Every entry of a kind 0 list must be a BidPlayer, or this cast throws
                    // ClassCastException.
                    val item = items[index] as BidPlayer
                    composer.startReplaceGroup(1413605197)
                    val isAuthor = (item.userId == titleArg)
                    val isPlaying =
                        item.voiceUrl.equals(subtitleArg)
                    // payload must be a DispatchOrderCardInfo here; its unit field becomes the
                    // header's timeout value.
                    val onTimeout = (payload as DispatchOrderCardInfo).unit
                    val modifier = AnimationSpecs2.buildTransitionModifier(scope, 7)
                    OrderDetailScreens.renderOrderHeader(
                        isAuthor,
                        item,
                        isPlaying,
                        onTimeout,
                        onAction as (Any?) -> Unit,
                        onClickA as (Any?) -> Unit,
                        onClickB as (Any?) -> Unit,
                        modifier,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    val item = items[index]
                    composer.startReplaceGroup(-50453455)
                    // The row is chosen by the runtime type of the item, each case wrapped in its
                    // own group inside the outer one opened above.
                    when (item) {
                        is CommentItemWithData -> {
                            composer.startReplaceGroup(-50386062)
                            val comment = item.comment
                            // A null comment draws nothing but still emits an empty group.
                            if (comment == null) {
                                composer.startReplaceGroup(-50386063)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-50386062)
                                // The callback is stored in the Composer slot on first composition
                                // and read back later, so the same TypeInspector.unitString object
                                // is passed every time.
                                var remembered = composer.rememberedValue()
                                if (remembered === Composer.Empty) {
                                    remembered = TypeInspector.unitString
                                    composer.updateRememberedValue(remembered)
                                }
                                // Top-level comments pass false for the boolean argument; child
                                // comments below pass true.
                                FlowUtils2.renderComment(
                                    comment,
                                    onAction,
                                    payload as ClickCallback2,
                                    onClickA as (Any?, Any?) -> Unit,
                                    remembered as (Any?) -> Unit,
                                    onClickB as (Any?, Any?) -> Unit,
                                    null,
                                    false,
                                    composer,
                                    24584,
                                    192,
                                )
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }

                        is CommentLoadingItem -> {
                            composer.startReplaceGroup(-49788599)
                            // titleArg must be a () -> Unit for this cast; item.isLoading sets the
                            // row's state.
                            DividerComponents.renderDivider(
                                0,
                                composer,
                                null,
                                titleArg as () -> Unit,
                                item.isLoading,
                            )
                            composer.endReplaceGroup()
                        }

                        is CommentEmptyItem -> {
                            composer.startReplaceGroup(-49475902)
                            // Full-width empty hint with 20 dp top and 12 dp bottom padding and
                            // the empty_comment_hint text.
                            ActivityNavigator.renderEmptyHint(
                                Modifier.fillMaxWidth(1.0f).padding(top = 20.0f.dp, bottom = 12.0f.dp),
                                2131231338,
                                DrawableModifier.stringResource(composer, R.string.empty_comment_hint),
                                0.0f,
                                null,
                                null,
                                null,
                                composer,
                                6,
                                120,
                            )
                            composer.endReplaceGroup()
                        }

                        is ChildComments -> {
                            composer.startReplaceGroup(-48970230)
                            // Each child comment reads its own remembered slot in loop order, so
                            // the number and order of comments decide which slot each call reads.
                            for (comment in item.comments) {
                                var remembered = composer.rememberedValue()
                                if (remembered === Composer.Empty) {
                                    remembered = TypeInspector.unitStringAlt
                                    composer.updateRememberedValue(remembered)
                                }
                                FlowUtils2.renderComment(
                                    comment,
                                    onAction,
                                    payload as ClickCallback2,
                                    onClickA as (Any?, Any?) -> Unit,
                                    remembered as (Any?) -> Unit,
                                    onClickB as (Any?, Any?) -> Unit,
                                    null,
                                    true,
                                    composer,
                                    12607496,
                                    64,
                                )
                            }
                            composer.endReplaceGroup()
                        }

                        is MoreNewComment -> {
                            composer.startReplaceGroup(-48267863)
                            // Mirrors the loading row but uses subtitleArg.
                            DividerComponents.renderDivider(
                                0,
                                composer,
                                null,
                                subtitleArg as () -> Unit,
                                item.isLoading,
                            )
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Any other item type closes an empty group and then throws
                            // NoWhenBranchMatchedException.
                            composer.startReplaceGroup(968203794)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    composer.endReplaceGroup()
                }
            }
        } else {
            // When the flags show no need to run, the Composer skips the rest of this group and
            // keeps its earlier output.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
