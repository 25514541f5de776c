/*
 * A ChangeEvent holding the index, prize and url of a lottery end.
 */
package unnamed

data class LotteryEnd(val index: Int, val prize: Int, val url: String) : ChangeEvent {
    override fun toString(): String = "End(index=$index, prize=$prize, url=$url)"
}
