/*
 * A suspend function object whose invoke ignores the given LaunchScope and publishes exactly one
 * effect for userId to viewModel.effects, chosen by variant; when the sign-in check fails it
 * publishes the sign-in prompt instead and returns.
 */
package unnamed

/**
 * 按 [variant] 向 [viewModel] 发送与 [userId] 相关的事件；变体 1、2 需已登录，否则发送登录提示事件。
 */
class SeatUpdateCoroutine(
    val viewModel: MemberActionViewModel,
    val userId: String,
    val variant: Int,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        when (variant) {
            0 -> {
                val effects = viewModel.effects
                effects.publish(ShowUserEffect(userId))
            }
            1 -> {
                val signedIn = viewModel.state.value.account is SignedInAccount
                val effects = viewModel.effects
                if (!signedIn) {
                    effects.publish(SignInRequiredEffect)
                    return
                }
                effects.publish(FollowUserEffect(userId))
            }
            else -> {
                // Any variant other than 0 and 1 reaches this branch, not only 2, so it also gets
                // the sign-in check and the message effect.
                val signedIn = viewModel.state.value.account is SignedInAccount
                val effects = viewModel.effects
                if (!signedIn) {
                    effects.publish(SignInRequiredEffect)
                    return
                }
                effects.publish(MessageUserEffect(userId))
            }
        }
    }
}
