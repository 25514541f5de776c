/*
 * A UserAction value that carries only the id of the user it targets.
 */
package unnamed

data class ConfirmUnFollow(
    val userId: String,
) : UserAction
