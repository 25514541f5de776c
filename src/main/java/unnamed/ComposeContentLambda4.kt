/*
 * Compose content lambda whose mode picks one of three bodies. Modes 0 and 1 draw a full-width
 * UserInfoSection for a visitor or a new follower, with avatar and chat callbacks bound to the
 * VisitorListViewModel in fb. Any other mode emits a layout node whose three content slots are
 * measured by a policy built from the default spatial motion spec. Every body first asks the
 * composer whether to run, and otherwise skips to the end of its group. Remembered values come
 * from positional slots, so each body must read them in the same order on every composition.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

/**
 * The three untyped fields mean different things per mode. For modes 0 and 1, fa is the list item,
 * fb the view model and fc the map passed to UserInfoSection; otherwise fa, fb and fc are the
 * content for the three slots.
 */
class ComposeContentLambda4(
    val fa: Any?,
    val fb: Any?,
    val fc: Any?,
    val mode: Int
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val base = BaseModifier
        val empty = Composer.Empty

        when (mode) {
            0 -> {
                val viewModel = fb as VisitorListViewModel
                val p = composer as Composer
                // The first argument is false only when the low two bits of changed equal 2 (for
                // example changed = 6 gives 6 and 3 = 2), which leaves the decision to the
                // composer; bit 0 is passed as the second flag.
                if (p.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val inviteType = InviteType.Visitor
                    val modifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                    val user = (fa as VisitorItem).user
                    val viewModelChanged = p.changed(viewModel)
                    // rememberedValue returns Composer.Empty on the first composition, so the
                    // method reference is built then and rebuilt only when changed reports a
                    // different view model instance; otherwise UserInfoSection gets the cached
                    // reference.
                    var onAvatarClick = p.rememberedValue()
                    if (viewModelChanged || onAvatarClick === empty) {
                        onAvatarClick = viewModel::onVisitorAvatarClick
                        p.updateRememberedValue(onAvatarClick)
                    }
                    // changed is called again because each call uses its own slot; dropping either
                    // call would shift the slots that the following remembered values are read
                    // from.
                    val viewModelChangedAgain = p.changed(viewModel)
                    var onChatClick = p.rememberedValue()
                    if (viewModelChangedAgain || onChatClick === empty) {
                        onChatClick = viewModel::onChatClick
                        p.updateRememberedValue(onChatClick)
                    }
                    UserInfoSection(
                        inviteType,
                        user,
                        fc as Map<*, *>,
                        onAvatarClick as Function1<String, Unit>,
                        onChatClick as Function1<String, Unit>,
                        modifier,
                        p,
                        196614
                    )
                } else {
                    p.skipToGroupEnd()
                }
            }
            // Same as mode 0, except that fa is a NewFollowerItem and the section is tagged
            // InviteType.NewFollower; the avatar callback is still onVisitorAvatarClick.
            1 -> {
                val viewModel = fb as VisitorListViewModel
                val p = composer as Composer
                if (p.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val inviteType = InviteType.NewFollower
                    val modifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                    val user = (fa as NewFollowerItem).user
                    val viewModelChanged = p.changed(viewModel)
                    var onAvatarClick = p.rememberedValue()
                    if (viewModelChanged || onAvatarClick === empty) {
                        onAvatarClick = viewModel::onVisitorAvatarClick
                        p.updateRememberedValue(onAvatarClick)
                    }
                    val viewModelChangedAgain = p.changed(viewModel)
                    var onChatClick = p.rememberedValue()
                    if (viewModelChangedAgain || onChatClick === empty) {
                        onChatClick = viewModel::onChatClick
                        p.updateRememberedValue(onChatClick)
                    }
                    UserInfoSection(
                        inviteType,
                        user,
                        fc as Map<*, *>,
                        onAvatarClick as Function1<String, Unit>,
                        onChatClick as Function1<String, Unit>,
                        modifier,
                        p,
                        196614
                    )
                } else {
                    p.skipToGroupEnd()
                }
            }
            else -> {
                val p = composer as Composer
                if (p.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The spec is resolved on each composition, but the holder has no key, so it
                    // is created once from the first resolved spec and then kept.
                    val spec = MotionSpecs.resolve(MotionSpecKey.DefaultSpatial, p)
                    var holder = p.rememberedValue()
                    if (holder === empty) {
                        holder = SpatialSpecHolder(spec)
                        p.updateRememberedValue(holder)
                    }
                    val specHolder = holder as SpatialSpecHolder
                    val modifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                    // The slots are fixed in this order: fa, fb, then a composable lambda that
                    // wraps fc together with the shared spec holder.
                    val contents = listOf<Function2<*, *, *>>(
                        fa as TrackedLambda,
                        fb as Function2<*, *, *>,
                        composableLambda(p, -1333331860, true, SlotContent(4, fc as TrackedLambda, specHolder))
                    )
                    // The policy and the adapter are remembered without keys, so both stay bound
                    // to the same spec holder across recompositions.
                    var policy = p.rememberedValue()
                    if (policy === empty) {
                        policy = SpecMeasurePolicy(specHolder)
                        p.updateRememberedValue(policy)
                    }
                    val measurePolicy = policy as MultiMeasurePolicy
                    val combined = CombinedContent(1, contents)
                    val content = TrackedLambda(combined, 1271844412, true)
                    var adapter = p.rememberedValue()
                    if (adapter === empty) {
                        adapter = MeasurePolicyAdapter(measurePolicy)
                        p.updateRememberedValue(adapter)
                    }
                    val layoutPolicy = adapter as LayoutPolicy

                    // Emit the layout node and apply its policy, locals, key hash and modifier
                    val keyHash = CompositeKeys.current(p)
                    val locals = p.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(p, modifier)
                    val factory = NodeOps.nodeFactory
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only the properties below are pushed to it.
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    NodeUpdater.set(p, layoutPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(p, locals, NodeOps.setResolvedLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written on insertion, or when it differs from the remembered
                    // one, so an unchanged hash causes no node update.
                    if (p.inserting || p.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, p, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(p, materialized, NodeOps.setModifier)
                    NodeContent.emit(0, content, p, true)
                } else {
                    p.skipToGroupEnd()
                }
            }
        }
    }
}
