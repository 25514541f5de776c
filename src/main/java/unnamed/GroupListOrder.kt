package unnamed

/**
 * The order of a chat group list, sent as the list calls' "order" query.
 */
enum class GroupListOrder {
    CreatedAt,
    MemberSize,
}
