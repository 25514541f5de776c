/*
 * Routes a paged fetch to one of several source types by integer case id. It casts the target to
 * the type that case needs and passes the source id and the request's page size. A target that
 * does not match its case fails the cast with a ClassCastException.
 */
package unnamed

suspend fun dispatchSuspend(caseId: Int, target: PagingSource2, sourceId: Int, request: KeyProvider): Any? {
    val pageSize = request.pageSize
    return when (caseId) {
        0 -> (target as CouponLoader).fetchOrder(sourceId, pageSize)
        1 -> (target as SkillPagingSource).fetchGridItems(sourceId, pageSize)
        2 -> (target as SkillPagingSource).fetchListItems(sourceId, pageSize)
        3 -> {
            val tagSource = target as TagPagingSource
            tagSource.fetchTagged(sourceId, pageSize, tagSource.tag)
        }
        4 -> (target as MemberPagingSource).fetchWithTimeout(sourceId, pageSize)
        5 -> (target as PageFetcher).fetchRooms(sourceId, pageSize)
        6 -> (target as FetchPlayersPagingSource).fetchPlayers(sourceId, pageSize)
        7 -> (target as TagPagingSource).fetchTagPage(sourceId, pageSize)
        8 -> (target as MemberPagingSource).fetchMembers(sourceId, pageSize)
        9 -> (target as SuspendOwnerB).fetchItems(sourceId, pageSize)
        10 -> (target as GroupMemberPagingSource).fetchMemberPage(sourceId, pageSize)
        else -> (target as SuspendOwnerB).fetchGroups(sourceId, pageSize)
    }
}
