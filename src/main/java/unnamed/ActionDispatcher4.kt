/*
 * Routes each ResponseErrorType value to one handler. Most cases call a constructor-supplied
 * callback and pass along any group id or message they carry, while the end-leave and join-group
 * cases fire an ActionTrigger. The object itself is the suspending function that callers invoke.
 */
package unnamed

internal class ActionDispatcher4(
    private val onLinkClicked: (groupId: String) -> Unit,
    private val onBackClicked: () -> Unit,
    private val onCloseClicked: () -> Unit,
    private val onTextClicked: (text: String) -> Unit,
    private val onImageClicked: (url: String) -> Unit,
    private val onRetryClicked: () -> Unit,
    private val Endleave: ActionTrigger,
    private val Joingroup: ActionTrigger,
) : suspend (ResponseErrorType) -> Unit {

    override suspend operator fun invoke(action: ResponseErrorType) {
        when (action) {
            is NavigateToGroup -> onLinkClicked(action.groupId)
            BackClicked -> onBackClicked()
            CloseClicked -> onCloseClicked()
            is GroupPermissionDenied -> onTextClicked(action.message)
            is ServerResponseError32 -> onImageClicked(action.message)
            RetryClicked -> onRetryClicked()
            EndLeaveClicked -> Endleave.trigger()
            JoinGroupClicked -> Joingroup.trigger()
        }
    }
}
