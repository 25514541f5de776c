/*
 * Serves one stored block as a composable lambda in several call shapes, one per invoke or apply
 * overload. Each overload unboxes the Composer and the changed mask and passes them to a render
 * method. That method opens a restart group under key, records the current scope through
 * trackScope, ORs in a bit for whether this instance changed, calls block cast to the matching
 * function type, then closes the group. If a scope comes back, it registers a callback that holds
 * the same arguments. Every render method shares lastScope and pendingScopes, which are written
 * only when tracked is true.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.pk.feature.voice_room.api.model.VoiceRoom
import androidx.compose.runtime.internal.ComposableLambdaKt

/**
 * block must implement the function interface of whichever overload is called; otherwise the cast
 * in that render method throws ClassCastException.
 */
class RoomContentLambda(var block: Any?, val key: Int, val tracked: Boolean) :
    Function2<Any?, Any?, Any?>, ComposableLambda4, ComposableLambda5, FiveArgFunction, SixArgFunction, ComposableLambda6, SevenArgFunction, ComposableLambda7, ComposableLambda8, ComposableLambda9, ComposableLambda10, ComposableLambda11, ComposableLambda12, ComposableLambda13, ComposableLambda14, ComposableLambda15, ComposableLambda16, ComposableLambda17, ComposableLambda18 {

    /**
     * Replaced only when the current value is null, no longer matches, is the same scope or has
     * the same filter as the new one.
     */
    var lastScope: DispatchNode? = null
    /**
     * Collects scopes that arrive while lastScope is still live under a different filter. The list
     * is created on the first such scope, and null entries are reused.
     */
    var pendingScopes: ArrayList<DispatchNode?>? = null

    /**
     * p2 must be a VoiceRoom, p5 the Composer and p6 a Number holding the changed mask, or the
     * casts throw.
     */
    override fun apply(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? {
        val composer = p5 as Composer
        val intValue = (p6 as Number).toInt()
        // The first argument is not forwarded; renderRoom passes ModifierCompanion in its place
        return renderRoom(p2 as VoiceRoom, p3, p4, composer, intValue)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return renderTriple(p1, p2, p3, p4 as Composer, (p5 as Number).toInt())
    }

    /**
     * The bit goes into slot 4 because block gets four values before the composer. Each render
     * method uses the slot equal to that count: 0 in renderContent, 1 in renderSection, 5 in
     * renderFlagged.
     */
    fun renderRoom(room: VoiceRoom, arg1: Any?, arg2: Any?, composer: Composer, changed: Int): Any? {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        // 2 marks this lambda as changed, 1 as unchanged
        val bits = if (composerImpl.changed(this)) ComposableLambdaKt.bitsForSlot(2, 4) else ComposableLambdaKt.bitsForSlot(1, 4)
        val statusBarItem = block as SixArgFunction
        val flags = bits or changed
        val result = statusBarItem.apply(ModifierCompanion, room, arg1, arg2, composerImpl, flags)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // As in every render method, the callback gets the caller's changed value, not flags.
            scope.updateScope(RecomposeCallback(this, room, arg1, arg2, changed))
        }
        return result
    }

    fun renderSection(arg: Any?, composer: Composer, changed: Int): Any? {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        val bits = if (composerImpl.changed(this)) ComposableLambdaKt.bitsForSlot(2, 1) else ComposableLambdaKt.bitsForSlot(1, 1)
        val function = block as ComposableLambda4
        val flags = bits or changed
        val result = function.invoke(arg, composerImpl, flags)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DispatchLambda7(this, arg, changed, 12))
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return renderSection(p1, p2 as Composer, (p3 as Number).toInt())
    }

    /**
     * The only path that takes flag as a real Boolean. The seven-argument invoke forwards to it
     * without any cast.
     */
    fun renderFlagged(arg1: Any?, flag: Boolean, arg2: Any?, arg3: Any?, arg4: Any?, composer: Composer, changed: Int): Any? {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        val bits = if (composerImpl.changed(this)) ComposableLambdaKt.bitsForSlot(2, 5) else ComposableLambdaKt.bitsForSlot(1, 5)
        val function = block as SevenArgFunction
        val flags = bits or changed
        val result = function.invoke(arg1, flag, arg2, arg3, arg4, composerImpl, flags)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FlaggedCallback(this, arg1, flag, arg2, arg3, arg4, changed))
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return renderContent(p1 as Composer, (p2 as Number).toInt())
    }

    fun renderContent(composer: Composer, changed: Int): Any? {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        val flags = changed or (if (composerImpl.changed(this)) ComposableLambdaKt.bitsForSlot(2, 0) else ComposableLambdaKt.bitsForSlot(1, 0))
        val result = (block as Function2<Any?, Any?, Any?>).invoke(composerImpl, flags)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Here no separate callback class is used. A function reference to this instance's
            // invoke(Composer, Int) is registered, so recomposition comes back through the
            // two-argument overload.
            scope.updateScope(EventHandler2(2, this, RoomContentLambda::class.java, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 10))
        }
        return result
    }

    fun renderItem(arg1: Any?, arg2: Any?, composer: Composer, changed: Int): Any? {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        val bits = if (composerImpl.changed(this)) ComposableLambdaKt.bitsForSlot(2, 2) else ComposableLambdaKt.bitsForSlot(1, 2)
        val function = block as ComposableLambda5
        val flags = bits or changed
        val result = function.invoke(arg1, arg2, composerImpl, flags)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ItemCallback(this, arg1, arg2, changed, 9))
        }
        return result
    }

    fun renderTriple(arg1: Any?, arg2: Any?, arg3: Any?, composer: Composer, changed: Int): Any? {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(key)
        trackScope(composerImpl)
        val bits = if (composerImpl.changed(this)) ComposableLambdaKt.bitsForSlot(2, 3) else ComposableLambdaKt.bitsForSlot(1, 3)
        val function = block as FiveArgFunction
        val flags = bits or changed
        val result = function.invoke(arg1, arg2, arg3, composerImpl, flags)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RecomposeCallback(this, arg1, arg2, arg3, changed, 4))
        }
        return result
    }

    // Marks the composer's current scope as used and keeps it for later invalidation,
    // reusing the slot of a stale entry where possible.
    fun trackScope(composer: Composer) {
        // Nothing is recorded when tracked is false or the composer has no current scope.
        if (tracked) {
            val scope = (composer as Composer).recomposeScope
            if (scope != null) {
                scope.flags = scope.flags or 1
                val last = this.lastScope
                // Only when lastScope is live, is a different scope and has a different filter
                // does the new scope go to pendingScopes. In every other case it replaces
                // lastScope.
                if (last != null && last.matches() && last !== scope && last.filter != scope.filter) {
                    val scopes = this.pendingScopes
                    if (scopes == null) {
                        // The first conflicting scope creates the list. In this branch lastScope
                        // is left as it was.
                        this.pendingScopes = arrayListOf<DispatchNode?>(scope)
                        return
                    }
                    val size = scopes.size
                    var candidate: DispatchNode?
                    for (i in 0 until size) {
                        candidate = scopes[i]
                        // Example: with pendingScopes [B], where B still matches and has a filter
                        // different from C's, C passes over B and is appended, giving [B, C]. If B
                        // had stopped matching, C would take index 0 instead.
                        if (candidate == null || !candidate.matches() || candidate === scope || candidate.filter == scope.filter) {
                            scopes[i] = scope
                            return
                        }
                    }
                    candidate = scope
                    scopes.add(candidate)
                    return
                }
                this.lastScope = scope
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return renderItem(p1, p2, p3 as Composer, (p4 as Number).toInt())
    }

    override fun invoke(p1: Any?, p2: Boolean, p3: Any?, p4: Any?, p5: Any?, p6: Composer, p7: Int): Any? {
        return renderFlagged(p1, p2, p3, p4, p5, p6, p7)
    }
}
