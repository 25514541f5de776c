package unnamed

import kotlinx.serialization.KSerializer

@Serializable2
data class BagGiftCatalogCardData(
    val userInfo: NetworkBagGiftCatalogUserInfo?,
    val bagGiftList: List<Any>?
) {
    override fun toString(): String =
        "NetworkBagGiftCatalogCardData(userInfo=$userInfo, bagGiftList=$bagGiftList)"

    companion object {
        /**
         * One entry per property in order; userInfo needs none, bagGiftList's serializer is built
         * lazily, possibly more than once across threads.
         */
        @JvmField
        val serializers = arrayOf(
            null,
            LazyKt2.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactoryArgs(1))
        )

        fun serializer(): KSerializer<BagGiftCatalogCardData> = `BagGiftCatalogCardData$$serializer`.INSTANCE
    }
}
