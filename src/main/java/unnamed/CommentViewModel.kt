package unnamed

import androidx.lifecycle.ViewModel

/**
 * Binding 23's view model, as ComponentProvider builds it (the auth state, the component's
 * ListWrapper, the app-context scope, a fresh ChatRepository). The lambdas that reach into it
 * (ActionRunner2 16, ChatRoomLambda 27, DispatchingFunction0 16, GroupMessageCoroutine) are still
 * out of the build with the comment state they update, so it holds only what it is handed.
 */
class CommentViewModel(
    private val authStateHolder: AuthStateHolder,
    private val listWrapper: ListWrapper,
    private val coroutineProvider: ActionScope,
    private val actionScope: ChatRepository,
) : ViewModel()
