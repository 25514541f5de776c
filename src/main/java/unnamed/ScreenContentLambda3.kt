/*
 * Kinds 0 and 2 and the default case are composable bodies called with a Composer and change
 * flags, while kind 1 handles a voice-order click on MainActivity. Kind 0 emits a column layout
 * node around the content held in arg. Kind 2 draws a padded divider followed by a coin list. The
 * default case provides an altered text style to the composable in arg. Each composable branch
 * skips its group when the flags say nothing changed.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.playone.ui.main.MainActivity
import androidx.compose.foundation.layout.Arrangement

// Composable contents and an activity callback; [kind] selects which one runs.
class ScreenContentLambda3(val kind: Int, val arg: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val changed = (p2 as Number).toInt()
                val composer = p1 as Composer
                // The low two bits of changed hold the change state, and 2 means unchanged. For
                // example, changed = 6 gives 6 and 3 = 2, so the first argument is false and the
                // group may be skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = arg as ComposableContent
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangement.Top,
                        RememberComponents.start, composer,
                        0
                    )
                    val keyHash = CompositeKeys.currentHash(composer)
                    val locals = composer.currentCompositionLocalMap
                    val modifier = ModifierMaterializer.materialize(composer, Modifier)
                    val factory = UiNodeOps.factory
                    // The node group opens here. On first composition a new node is built from the
                    // factory; on recomposition the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are all written
                    // onto the node before its children are composed.
                    NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is reapplied only when inserting or when the remembered value
                    // differs, which avoids redundant node updates on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        SharedHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeOps.setModifier)
                    // The content runs with the column scope as receiver inside the open node, so
                    // whatever it emits becomes this node's children.
                    content.invoke(ColumnContentScope.instance, composer, 6)
                    // This must pair with startReusableNode above, or the composer's group
                    // structure becomes unbalanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // p1 is handed to launchTask as its first argument, and p2 becomes the tracked
                // order duration.
                val listener = p1 as String
                val orderDuration = (p2 as Number).toLong()
                val activity = arg as MainActivity
                activity.analyticsChannel.trackVoiceOrderClick(orderDuration = orderDuration)
                // The click is tracked first, then navigation is reset, and only then is the voice
                // room task launched with an empty entrySource.
                activity.mainViewModel.navigationChannel.post(NavigationReset.instance)
                activity.mainViewModel.launchTask(
                    listener,
                    CreateVoiceRoomType.VoiceRoomDispatch,
                    entrySource = ""
                )
                return Unit
            }
            2 -> {
                val changed = (p2 as Number).toInt()
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val color = AppColors.dividerColor
                    // The divider and the coin list each get their own padding modifier, built by
                    // the same call, and the divider is emitted before the list.
                    val modifier = Modifier
                    Dividers.horizontal(
                        1.0F,
                        54,
                        0,
                        color,
                        composer,
                        Paddings.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13)
                    )
                    // arg is cast to CoinListState here, so kind 2 must be created with that state
                    // as arg.
                    CoinsScreens.coinList(
                        arg as CoinListState,
                        Paddings.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val changed = (p2 as Number).toInt()
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The current theme text style is copied with changes and provided to the
                    // composable in arg, so text inside it picks up that style.
                    TextStyles.provide(
                        TextStyleCopy.copy(
                            CompositionLocals.current(ThemeLocals.textStyle, composer),
                            0L, 0L, null, null, 0L, null, null, 0L, null, null, 16744447
                        ),
                        arg as Function2<*, *, *>,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
