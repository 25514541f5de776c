package unnamed

/**
 * Every field is nullable, so missing keys decode.
 */
@Serializable2
data class NetworkNoblePrivilege(
    val name: String?,
    val requiredNobleLevel: Int?,
    val description: String?,
    val image: String?,
    val notSupportedImage: String?,
    val previewImage: String?,
)
