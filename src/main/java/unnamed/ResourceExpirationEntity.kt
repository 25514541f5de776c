/*
 * Records a resource file's type with its creation and update times.
 */
package unnamed

data class ResourceExpirationEntity(
    val fileName: String,
    val resourceType: AssetType,
    val createdTime: Long,
    val updatedTime: Long
)
