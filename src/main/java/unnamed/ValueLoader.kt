package unnamed

class ValueLoader(
    private val source: ValueSource?,
    private val client: CollectionCabinetApi
) {
    suspend fun loadValue(): Any? {
        val result = client.getUserCabinet()
        // Only the cabinet field of the response data is returned.
        return result.data.cabinet
    }

    suspend fun loadWithFlag(flag: Boolean) {
        client.switchUser(FlagWrapper(flag))
    }
}
