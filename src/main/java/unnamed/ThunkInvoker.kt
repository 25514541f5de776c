/*
 * Packs many unrelated zero-argument actions into one Function0: each branch casts target to the
 * type it expects, does its work, and returns a value or Unit. Passing the wrong target type for a
 * kind throws ClassCastException at invoke time, not at construction. Some branches build new
 * objects such as paging sources, fetchers or state holders on every call, while others run side
 * effects such as invoking callbacks, tracking an event or cancelling a job.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf

import com.pk.feature.chat_group.red_envelope.reward.RedEnvelopeRewardDialog
import com.pk.feature.gacha.result_dialog.PrizeResultDialogFragment
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment
import com.pk.feature.order.order_center.review.ReviewFragment
import com.pk.feature.player_profile.relationship.RelationshipFragment
import com.pk.feature.quick_order.QuickOrderFragment
import com.pk.playone.ui.main.search.SearchFragment

import java.io.Closeable
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable

/**
 * Runs one of several small actions on [target]; [kind] selects which one.
 */
class ThunkInvoker(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {

    /**
     * Kind 4 ignores target entirely; every other kind reads it.
     */
    override fun invoke(): Any? {
        val target = target
        return when (kind) {
            0 -> {
                val viewModel = target as ChargeListViewModel
                val repo = viewModel.repo
                val chargeId = viewModel.chargeId
                // A new paging source is built on each invocation from the view model's current
                // repo api and chargeId.
                ChargePagingSource(repo.api, chargeId)
            }

            1 -> {
                val serializer = target as yyb
                // Builds a descriptor with the serial name kotlinx.serialization.Polymorphic from
                // the serializer, then wraps it together with serializer.a.
                val descriptor = yp8.q(
                    "kotlinx.serialization.Polymorphic",
                    wyb.e,
                    arrayOf<s2e>(),
                    bu8(27, serializer)
                )
                ly2(descriptor, serializer.a)
            }

            2 -> {
                val host = target as PageHost
                return PageFetcher(9, host)
            }

            3 -> {
                val dialog = target as PrizeResultDialogFragment
                val resultView = dialog.resultView
                // The result view callback is optional; v0 runs whether or not it was set.
                if (resultView != null) {
                    resultView.invoke()
                }
                dialog.v0()
                Unit
            }

            4 -> {
                // Returns a fresh random UUID string, a 36-character hyphenated value that differs
                // on each call.
                UUID.randomUUID().toString()
            }

            5 -> {
                val holder = target as hqb
                // True only when r() is 2 or 3; r() is called twice, once per comparison.
                if (holder.r() == 3 || holder.r() == 2) {
                    true
                } else {
                    false
                }
            }

            6 -> {
                val bubble = target as ProgressIndicatorState
                // Full progress maps to 1.0f and anything less maps to 0.3f, so a fraction of 0.99
                // still gives 0.3f.
                if (bubble.progress.fraction() >= 1.0f) {
                    1.0f
                } else {
                    0.3f
                }
            }

            7 -> {
                val fragment = target as QuickOrderFragment
                // When the lookup returns null, V is skipped and the branch still returns Unit;
                // kind 16 and the fallback branch behave the same way.
                val dialog = kd0.e0(fragment)
                if (dialog != null) {
                    dialog.V()
                }
                Unit
            }

            8 -> {
                val fragment = target as EventTracker
                fragment.track(TrackingEvent.ORDER_PLAYER_DIALOG_PHONE_BIND_CANCEL)
                Unit
            }

            9 -> {
                vjh.b(target as n8h)
                Unit
            }

            10 -> {
                val ref = target as wvc
                vjh.b(ref.a as Closeable)
                Unit
            }

            11 -> {
                val holder = target as vnc
                // The !! makes a null h throw NullPointerException before cancel is reached.
                val job = holder.h!!
                job.cancel()
                Unit
            }

            12 -> {
                val source = target as RoomDataSource
                return PageFetcher(10, source)
            }

            14 -> {
                val holder = target as ConfigHolder
                // Nothing is cached, so each call re-reads config.value.
                return holder.config.value.source.current().value
            }

            15 -> {
                val fragment = target as RegionCodeFragment
                return ChatRoomRelay(15, fragment)
            }

            16 -> {
                val fragment = target as RelationshipFragment
                val dialog = kd0.e0(fragment)
                if (dialog != null) {
                    dialog.V()
                }
                Unit
            }

            17 -> {
                val altSpec = target as Array<ListEntry>
                // Copies the array into a new snapshot list, so later edits to the returned
                // state's children leave the array untouched.
                val children = SnapshotStateList<ListEntry>()
                children.addAll(altSpec.toList())
                return EntryListState(children)
            }

            18 -> {
                val action = target as ClickAction
                action.onClick.invoke()
                Unit
            }

            19 -> {
                val loader = target as t7d
                val classLoader = loader.c_3
                val entryClass = loader.d
                val simpleClasses = ArrayList<Pair<Any?, Any?>>()
                val resources = classLoader.getResources("")
                val resourceList = Collections.list(resources)
                for (resUrl in resourceList) {
                    // Only file-protocol URLs from the root resource lookup are kept; other
                    // protocols yield null and are dropped.
                    val pair = if (resUrl.protocol == "file") {
                        val path = File(resUrl.toURI()).toString()
                        val uriKt = zo8.r(path)
                        Pair(entryClass, uriKt)
                    } else {
                        null
                    }
                    if (pair != null) {
                        simpleClasses.add(pair)
                    }
                }
                val resources1 = classLoader.getResources("META-INF/MANIFEST.MF")
                val resourceList1 = Collections.list(resources1)
                val jarClasses = ArrayList<Pair<Any?, Any?>>()
                for (resUrl in resourceList1) {
                    val urlStr = resUrl.toString()
                    val endIndex = urlStr.indexOf("!")
                    // For example, jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives file:/a/b.jar;
                    // URLs that lack the jar:file: prefix or a ! are dropped.
                    val pair = if (urlStr.startsWith("jar:file:") && endIndex != -1) {
                        // Strip the leading "jar:" and everything from "!" on to get the jar file's URI.
                        val path = File(URI.create(urlStr.substring(4, endIndex))).toString()
                        val uriKt = zo8.r(path)
                        val jarFile = um8.y(uriKt, entryClass, s7d(0))
                        Pair(jarFile, t7d.f)
                    } else {
                        null
                    }
                    if (pair != null) {
                        jarClasses.add(pair)
                    }
                }
                // File-URL pairs come first, followed by jar pairs, each group in the order the
                // class loader returned them.
                simpleClasses + jarClasses
            }

            20 -> {
                val fragment = target as ReviewFragment
                return ChatRoomRelay(16, fragment)
            }

            21 -> {
                // The callable's result is returned as is, and any exception it throws propagates
                // out of invoke.
                return (target as Callable<*>).call()
            }

            22 -> {
                (target as Runnable).run()
                Unit
            }

            23 -> {
                val scope = target as ValueProvider
                return scope.delegate.produce()
            }

            24 -> {
                val node = target as kmd
                val layoutNode = node.a
                val currentMeasured = node.d
                // When node.d is still null, the branch logs and returns null instead of
                // measuring.
                val measured = if (currentMeasured != null) {
                    layoutNode.R(node, currentMeasured)
                } else {
                    Logger3.i("Value should be initialized")
                    null
                }
                return measured
            }

            25 -> {
                val owner = target as StateSaverHolder
                val bundle = owner.stateSaver
                var restored: Bundle? = null
                if (bundle != null) {
                    val extra = bundleOf()
                    bundle.saveState(extra)
                    // An empty saved bundle counts as nothing saved, so null is returned both for
                    // a missing stateSaver and for a saver that wrote no entries.
                    if (!extra.isEmpty) {
                        restored = extra
                    }
                }
                return restored
            }

            26 -> {
                val data = target as pcg
                return cnd.c(data)
            }

            27 -> {
                val transition: wb8 = target as ind
                transition.C().a(zrc(0, transition))
                Unit
            }

            28 -> {
                val node = target as rpd
                val context = pa3.s(node, z7b.a)
                // B and C are set together: C is rebuilt from the four fields of the new context,
                // or cleared to null when context is null.
                node.B = context
                var effect: vv? = null
                if (context != null) {
                    effect = vv(
                        context.a,
                        context.b,
                        context.c,
                        context.d
                    )
                }
                node.C = effect
                Unit
            }

            else -> {
                // Any kind without its own branch, including 13 and anything above 28 or below 0,
                // lands here and needs a SearchFragment target.
                val fragment = target as SearchFragment
                val dialog = kd0.e0(fragment)
                if (dialog != null) {
                    dialog.V()
                }
                Unit
            }
        }
    }
}
