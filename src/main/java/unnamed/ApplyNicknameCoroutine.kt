package unnamed

import kotlinx.coroutines.flow.update

class ApplyNicknameCoroutine(
    private val owner: GuardianViewModel
) {
    /**
     * If addUser throws, isLoading is never reset and stays true.
     */
    suspend fun invokeSuspend() {
        val state = owner.state
        state.update { it.copy(isLoading = true) }
        val remote = owner.repositoryHolder.remoteDataSource
        val roomId = owner.args.roomId
        remote.addUser(roomId)
        state.update { it.copy(isLoading = false) }
    }
}
