package unnamed

import kotlinx.serialization.KSerializer

@Serializable2
data class AdmiredUser(
    val userId: String?,
    val avatarUrl: String?
) {
    /**
     * Both fields are nullable, so the output may show null for either field.
     */
    override fun toString(): String = "NetworkAdmirationAdmiredUser(userId=$userId, avatarUrl=$avatarUrl)"

    companion object {
        fun serializer(): KSerializer<AdmiredUser> {
            return `AdmiredUser$$serializer`.INSTANCE
        }
    }
}
