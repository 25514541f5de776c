package unnamed

import com.pk.feature.login.api.model.BindingStatusData

/**
 * The account login screen's one-shot events.
 */
interface AuthEvent {
    /**
     * The account and password were accepted; [data] says where the sign-in code can be sent.
     */
    data class BindingStatusLoaded(val data: BindingStatusData) : AuthEvent
}
