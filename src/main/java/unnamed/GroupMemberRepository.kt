package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class GroupMemberRepository(
    val api: ChatGroupApi,
    val dispatcher: CoroutineDispatcher,
)
