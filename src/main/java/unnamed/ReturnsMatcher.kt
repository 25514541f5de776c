package unnamed

abstract class ReturnsMatcher(
    type: String,
    private val selector: BuiltInTypes.() -> TypeRef
) : Matcher {
    /**
     * Built once from the type name and returned unchanged by every description call.
     */
    private val description: String = "must return $type"

    // True when the item's return type equals the type picked from the module's built-ins.
    final override fun matches(item: MatcherItem): Boolean {
        // The built-ins come from the item's own module, so the comparison uses that module's
        // types.
        return item.returnType == selector(Descriptors.moduleOf(item).builtIns)
    }

    final override fun describeMismatch(item: MatcherItem): String {
        return MatcherDefaults.describe(this, item)
    }

    final override fun getDescription(): String {
        return description
    }
}
