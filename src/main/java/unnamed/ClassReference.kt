/*
 * Pairs a qualified class id with a class identifier and renders them as a slash-separated path.
 * The companion touches QualifiedName.ROOT and QualifiedNames when the class loads.
 */
package unnamed

data class ClassReference(
    val classId: QualifiedName,
    val name: ClassIdentifier
) {
    /**
     * Example: a classId hash of 1 and a name hash of 2 give 528 * 961 + 2 = 507410.
     */
    override fun hashCode(): Int = (classId.hashCode() + 527) * 961 + name.hashCode()

    override fun toString(): String = classId.fullName.text.replace('.', '/') + "/" + name

    companion object {
        init {
            // Evaluated only for its class-initialization side effects
            val identifier = ClassIdentifiers.SPECIAL
            QualifiedName.ROOT
            QualifiedNames.ofIdentifier(identifier)
        }
    }
}
