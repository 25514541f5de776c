/*
 * Immutable holder for four fields, with generated equality, hashing and copy.
 */
package unnamed

data class ClassData(
    val nameResolver: ReturnType,
    val classProto: ClassProto,
    val metadataVersion: BinaryVersion,
    val sourceElement: Visibilities,
)
