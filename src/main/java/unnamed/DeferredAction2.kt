/*
 * A no-argument callback that picks one of nine actions by tag and casts payload and extra to the
 * types that action needs. Tags 0 to 7 do one of these: launch a coroutine block, forward a value
 * to a callback, open a web page from a fragment, attach a view model to a web dialog's script
 * interface, or hide the keyboard and start refreshing. Any other tag enqueues or updates the
 * unique periodic work named RefreshTokenWorker. A tag paired with payloads of the wrong type
 * fails with ClassCastException when invoked.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import com.pk.feature.my_profile.wallet.WalletFragment
import com.pk.feature.my_profile.withdraw.WithdrawFragment
import com.pk.feature.web.WebDialog
import com.pk.feature.web.js.DefaultJsInterface
import kotlinx.coroutines.CoroutineScope

/**
 * The tag decides how payload and extra are read. Neither has a fixed type, and each branch casts
 * them just before use.
 */
class DeferredAction2(val tag: Int, val payload: Any?, val extra: Any?) : () -> Unit {
    override fun invoke() {
        val payloadObj = payload
        val extraObj = extra
        val n = tag
        if (n == 0) {
            // The observer set goes into a LaunchBlock built with tag 2, which is started in the
            // given scope through RetryUtils.
            RetryUtils.launchWithDefaultContext(payloadObj as CoroutineScope, LaunchBlock(2, null, extraObj as ObserverSet))
            return
        }
        if (n == 1) {
            (payloadObj as (SeatState) -> Unit).invoke(extraObj as SeatState)
            return
        }
        if (n == 2) {
            val fragment = payloadObj as WalletFragment
            val anchor = extraObj as AnchorSource<LoadingUiState>
            val activity = fragment.activity
            // A detached fragment has no activity, and then no page is opened. Tag 5 uses
            // requireActivity instead, which throws in that case.
            if (activity != null) {
                val navigator = fragment.webNavigator
                // The URL is read from the anchor's value when this runs, not when the action was
                // built.
                val url = (anchor.getValue() as LoadingUiState).url
                navigator.openWebPage(activity, url)
            }
            return
        }
        if (n == 3) {
            val callback = payloadObj as (FeatureAction) -> Unit
            val action = extraObj as FeatureAction
            callback.invoke(action)
            return
        }
        if (n == 4) {
            val dialog = payloadObj as WebDialog
            val vm = extraObj as WebViewModel
            val jsInterface: DefaultJsInterface = dialog.jsInterface
            // The web dialog's script interface is pointed at the given view model.
            jsInterface.attachViewModel(vm)
            return
        }
        if (n == 5) {
            val fragment = payloadObj as WithdrawFragment
            val anchor = extraObj as AnchorSource<WithdrawState>
            val navigator = fragment.webNavigator
            val activity = fragment.requireActivity()
            val url = (anchor.getValue() as WithdrawState).url
            navigator.openWebPage(activity, url)
            return
        }
        if (n == 6) {
            val fragment = payloadObj as WithdrawFragment
            val viewModel = extraObj as GameLobbyViewModel
            // The keyboard is hidden first, then the view model is set to refreshing.
            fragment.hideKeyboard()
            viewModel.setRefreshing(true)
            return
        }
        if (n == 7) {
            val result = payloadObj as PendingAction
            // The callback is taken from the anchor at invocation, so whichever callback it holds
            // then receives the result.
            val callback = (extraObj as AnchorSource<(PendingAction) -> Unit>).getValue()
            callback.invoke(result)
            return
        }
        // Enqueues the unique "RefreshTokenWorker" periodic work, or updates the existing one in place.
        val workManagerImpl = payloadObj as WorkManagerImpl
        val token = extraObj as PeriodicWorkRequest
        val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
        // Every stored id and state under the name is fetched. Zero entries lead to a fresh
        // enqueue, one entry is updated or replaced, and more than one is treated as a chain.
        val workSpecs = workSpecDao.getWorkSpecIdAndStatesForName("RefreshTokenWorker")
        if (workSpecs.size <= 1) {
            val workQueryImpl = workSpecs.firstOrNull()
            if (workQueryImpl == null) {
                val list = listOf(token)
                // With no existing work, the request is enqueued as a new unique continuation with
                // KEEP policy.
                ContinuationEnqueuer.enqueue(WorkContinuationImpl(workManagerImpl, "RefreshTokenWorker", ExistingWorkPolicy.KEEP, list, 0))
            } else {
                val id = workQueryImpl.id
                val spec = workSpecDao.getWorkSpec(id)
                if (spec != null) {
                    val isPeriodic = spec.isPeriodic
                    if (isPeriodic) {
                        // A cancelled periodic entry is not updated. Its row is deleted and the
                        // request is enqueued anew under the same name.
                        if (workQueryImpl.state == WorkInfoState.CANCELLED) {
                            workSpecDao.delete(id)
                            val list = listOf(token)
                            ContinuationEnqueuer.enqueue(WorkContinuationImpl(workManagerImpl, "RefreshTokenWorker", ExistingWorkPolicy.KEEP, list, 0))
                        } else {
                            // The new spec takes the existing work's id, so the update replaces
                            // that row rather than adding a second one.
                            val newSpec = token.workSpec.copy(id = workQueryImpl.id)
                            val preferences = workManagerImpl.processor
                            val workDatabase: WorkDatabase = workManagerImpl.workDatabase
                            val configuration = workManagerImpl.configuration
                            val schedulers = workManagerImpl.schedulers
                            val source = token.tags
                            // These labels are used only to build the type-mismatch message below.
                            val uuidStr = "OneTime"
                            val idVal = newSpec.id
                            val spec = workDatabase.workSpecDao().getWorkSpec(idVal)
                            if (spec != null) {
                                // If the stored work has already finished, nothing is updated or
                                // rescheduled.
                                if (!spec.state.isFinished) {
                                    // xor is true only when exactly one spec is periodic. For
                                    // example, a stored periodic spec and a one-time request give
                                    // "Can't update Periodic Worker to OneTime Worker".
                                    if (spec.isPeriodic xor newSpec.isPeriodic) {
                                        val typeStr = "Periodic"
                                        val oldType = if (spec.isPeriodic) typeStr else uuidStr
                                        val newType = if (newSpec.isPeriodic) typeStr else uuidStr
                                        throw UnsupportedOperationException("Can't update " + oldType + " Worker to " + newType + " Worker. Update operation must preserve worker's type.")
                                    }
                                    val schedulersCollection: List<Scheduler> = schedulers
                                    val activeLock = preferences.lock
                                    // Under the processor's lock, this checks whether a worker
                                    // with this id is running right now.
                                    val active = synchronized(activeLock) {
                                        preferences.lookupWorker(idVal) != null
                                    }
                                    // Work that is not running right now is unscheduled before the spec is replaced.
                                    if (!active) {
                                        for (scheduler in schedulersCollection) {
                                            scheduler.cancel(idVal)
                                        }
                                    }
                                    // The spec replacement runs in one database transaction. The
                                    // task is told whether the work is active.
                                    val enqueued = UpdateWorkSpecTask(workDatabase, spec, newSpec, schedulersCollection, idVal, source, active)
                                    workDatabase.runInTransaction(IndexedRunnable(22, enqueued))
                                    // Only work that was unscheduled above is passed back to the
                                    // schedulers after the update.
                                    if (!active) {
                                        SchedulerUtils.schedule(configuration, workDatabase, schedulersCollection)
                                    }
                                }
                            } else {
                                // This is reached when the spec found by the earlier lookup of the
                                // same id is gone by the second lookup.
                                ArgumentFailures.illegalArgument("Worker with " + idVal + " doesn't exist")
                            }
                        }
                    } else {
                        // The single entry under this name is one-time work, which can't be turned
                        // into the periodic request.
                        UpdateFailures.unsupported("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                    }
                } else {
                    // The name lookup returned an id whose spec row can't be loaded.
                    Failures.illegalState("WorkSpec with " + id + ", that matches a name \"RefreshTokenWorker\", wasn't found")
                }
            }
        } else {
            // More than one entry under the name counts as a chain, and UPDATE is refused for
            // chains.
            UpdateFailures.unsupported("Can't apply UPDATE policy to the chains of work.")
        }
    }
}
