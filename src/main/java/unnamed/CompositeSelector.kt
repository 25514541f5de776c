/*
 * Each Selector operation branches on kind. Kind 1 delegates lazily to its child selectors in list
 * order. Kind 0 hands matches and findFirst to FlowUtils2 defaults and serves its own entry list.
 * Kind 2 has no entries and matches by equality with its FqName.
 */
package unnamed

/**
 * Selector backed by a plain entry list (kind 0), a list of other selectors (kind 1)
 * or a single [FqName] (kind 2).
 */
class CompositeSelector : Selector {
    val kind: Int
    val value: Any?

    constructor(kind: Int, value: List<*>?) {
        this.kind = kind
        when (kind) {
            // Kind 1 needs a list: a null value throws NullPointerException at construction. Other
            // kinds keep null as given.
            1 -> this.value = value!!
            else -> this.value = value
        }
    }

    override fun matches(zn: FqName): Boolean {
        return when (kind) {
            0 -> FlowUtils2.defaultMatches(this, zn)
            1 -> (value as List<Selector>).asSequence().any { it.matches(zn) }
            else -> FlowUtils2.defaultMatches(this, zn)
        }
    }

    override fun findFirst(zn: FqName): SelectorEntry? {
        return when (kind) {
            0 -> FlowUtils2.defaultFindFirst(this, zn)
            // Children are queried in order, and querying stops at the first non-null result.
            1 -> (value as List<Selector>).asSequence()
                .mapNotNull { it.findFirst(zn) }
                .firstOrNull()

            else -> if (zn == value) MatchedEntry else null
        }
    }

    override val isEmpty: Boolean
        get() = when (kind) {
            0 -> (value as List<*>).isEmpty()
            // all is true for an empty list, so a kind 1 selector with no children reports itself
            // empty.
            1 -> (value as List<Selector>).all { it.isEmpty }
            else -> false
        }

    override fun iterator(): Iterator<SelectorEntry> {
        return when (kind) {
            0 -> (value as List<SelectorEntry>).iterator()
            // Yields every child's entries in list order, reading each child only when iteration
            // reaches it.
            1 -> (value as List<Selector>).asSequence().flatMap { it.asSequence() }.iterator()
            else -> emptyList<SelectorEntry>().iterator()
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> value.toString()
            else -> super.toString()
        }
    }

    constructor(value: FqName) {
        kind = 2
        this.value = value
    }
}
