/*
 * Handles each AccountBindingEvent as a coroutine body: create stores the event in a fresh
 * instance, invoke runs it once, and invokeSuspend branches on the event's subtype. A message
 * event shows a confirm dialog with that text. A bind-success event shows the bind_success string
 * with an AccountBindingAction callback. A setup-account event calls V() on the fragment manager
 * when one is found, then opens email verification with the event's account and password. Any
 * other subtype is treated as unreachable.
 */
package unnamed

import com.pk.feature.login.account_binding.AccountBindingFragment
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.playone.R
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class AccountBindingEventCollector(
    private val fragment: AccountBindingFragment,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<AccountBindingEvent, Continuation<Unit>, Any?> {

    /**
     * Set only by create; invokeSuspend casts it back to AccountBindingEvent, so it must be
     * assigned before invokeSuspend runs.
     */
    private var event: Any? = null

    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> {
        val collector = AccountBindingEventCollector(fragment, completion)
        collector.event = value
        return collector
    }

    override fun invoke(p1: AccountBindingEvent, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AccountBindingEventCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val a = event as AccountBindingEvent
        ResultChecks.throwOnFailure(result)
        if (a is ShowMessageEvent) {
            // When G() returns null, no dialog is shown and the event is dropped.
            val ko = fragment.G()
            if (ko != null) {
                ConfirmDialogs.show(ko, a.message, null)
            }
        } else if (a is BindSuccessEvent) {
            val ko = fragment.G()
            if (ko != null) {
                val s = fragment.getString(R.string.bind_success)
                ConfirmDialogs.show(ko, s, AccountBindingAction(fragment, 1))
            }
        } else {
            if (a !is SetupAccountEvent) {
                Unreachable.noWhenBranchMatched()
                return null
            }
            val d1 = FragmentUtils.findFragmentManager(fragment)
            d1?.V()
            // Throws if the lateinit navigator has not been initialized
            fragment.loginNavigator
            val d2 = fragment.K()
            // Container id read from the fragment's first delegated property; the Number cast
            // fails if the delegate yields another type.
            val intValue = (fragment.containerIdDelegate.getValue(fragment, AccountBindingFragment.delegatedProperties[0]) as Number).toInt()
            val account = EmailVerificationType.SetupAccount(a.account, a.password)
            EmailVerificationNavigator.open(d2, intValue, account)
        }
        return Unit
    }
}
