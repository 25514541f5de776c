package unnamed

/**
 * The order center's tabs: a user's orders, and for players their cases too.
 */
enum class OrderCenterTab {
    ORDER,
    CASE
}
