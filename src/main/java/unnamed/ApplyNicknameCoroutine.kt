/*
 * Sets the owner's isLoading flag, asks its remote data source to add the user for the room id in
 * the owner's args, then clears the flag.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ApplyNicknameCoroutine(
    private val owner: GuardianViewModel
) {
    /**
     * isLoading is reset whether addUser completes or throws.
     */
    suspend fun invokeSuspend() {
        val state = owner.state
        state.update { it.copy(isLoading = true) }
        val remote = owner.repositoryHolder.remoteDataSource
        val roomId = owner.args.roomId
        try {
            // Any exception from addUser still reaches the caller once the finally block has run.
            remote.addUser(roomId)
        } finally {
            state.update { it.copy(isLoading = false) }
        }
    }
}
