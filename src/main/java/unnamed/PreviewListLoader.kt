package unnamed

/**
 * The private variant tag picks which load runs; each public constructor fixes it to match the
 * types it takes.
 */
@Suppress("UNCHECKED_CAST")
class PreviewListLoader private constructor(
    private val variant: Int,
    private val owner: GroupMessageRepository,
    private val items: List<Any?>,
    private val extra: Any?,
    private val query: String,
    private val limit: Int,
    private val title: String,
) {

    constructor(
        owner: GroupMessageRepository,
        items: List<Any?>,
        extra: List<Any?>,
        query: String,
        limit: Int,
        title: String,
    ) : this(
        variant = 0,
        owner = owner,
        items = items,
        extra = extra,
        query = query,
        limit = limit,
        title = title
    )

    constructor(
        query: String,
        owner: GroupMessageRepository,
        title: String,
        items: ArrayList<Any?>,
        limit: Int,
        extra: Boolean?
    ) : this(
        variant = 1,
        owner = owner,
        items = items,
        extra = extra,
        query = query,
        limit = limit,
        title = title
    )

    suspend fun invoke(): Boolean = when (variant) {
        0 -> loadInitial()
        else -> loadWithExtra()
    }

    // Stores the given entries, then appends the stored page to the output list.
    private suspend fun loadInitial(): Boolean {
        val processor = owner.warningDao
        val states = items.map { item ->
            GroupMessageEntityMapper.toEntity(item as ChatGroupEvent)
        }
        // Entries are stored before the page is read, so the read sees them.
        processor.insertAll(states)
        val list = extra as MutableList<Any?>
        val rows = processor.messagesAfter(query, title, limit)
        // Returns whether the output list changed, so an empty page gives false.
        return list.addAll(
            rows.map { message ->
                GroupMessageEntityMapper.buildProfile(message)
            }
        )
    }

    // Appends a page to the output list: a search page when a query is set, else the plain page.
    private suspend fun loadWithExtra(): Boolean {
        val list = items as ArrayList<Any?>
        val processor = owner.warningDao
        return if (query.isNotEmpty()) {
            // A true flag picks the search query with mode 0, while false or null picks mode 2.
            if ((extra as Boolean?) == true) {
                val rows = processor.messagesUpTo(title, query, limit)
                list.addAll(
                    rows.map { message ->
                        GroupMessageEntityMapper.buildProfile(message)
                    }
                )
            } else {
                val rows = processor.messagesBefore(title, query, limit)
                list.addAll(
                    rows.map { message ->
                        GroupMessageEntityMapper.buildProfile(message)
                    }
                )
            }
        } else {
            // A refresh starts only once per owner; the flag is set after it is sent. (The
            // refresh, RepositoryAction case 9, has no file: only the flag is set.)
            if (!owner.isRefreshing) {
                owner.isRefreshing = true
            }
            val rows = processor.latest(title, limit)
            list.addAll(
                rows.map { message ->
                    GroupMessageEntityMapper.buildProfile(message)
                }
            )
        }
    }
}
