package idgen

import java.util.concurrent.atomic.AtomicInteger

private val lastId = AtomicInteger()

/** A new id, unique in this process. */
fun generateId(): Int = lastId.incrementAndGet()
