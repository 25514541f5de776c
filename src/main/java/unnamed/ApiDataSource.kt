/*
 * Wraps a game service in suspend calls that send a create-game event and fetch phase, records and
 * gifts, converting each payload to an app model. The phase fetch rethrows failures through
 * getOrThrow, while the record and gift fetches turn failures into null or an empty list.
 */
package unnamed

class ApiDataSource(
    private val service: ApiService3
) {

    suspend fun sendEvent(name: String, timestamp: Long) {
        // The name goes into the date field and the timestamp into dateStamp, and whatever
        // createGame returns is discarded.
        service.createGame(
            CreateGameRequest(
                dateStamp = timestamp,
                date = name
            )
        )
    }

    /** 获取游戏阶段 (转换成 PhaseState) */
    suspend fun fetchUser(name: String): PhaseState? {
        val dto = service.getGamePhase(name).getOrThrow().data
        return AppHelpers.toPhaseState(dto)
    }

    /** 获取单条记录 (转换成 Record) */
    suspend fun fetchItem(id: String): SpinWheelGameRecord? {
        val dto = service.getGameRecord(id).getOrNull()?.data
        return dto?.let { SpinWheelMapper.toRecord(it) }
    }

    /** 获取全部记录 (转换成 Records list) */
    suspend fun fetchItems(): List<SpinWheelGameRecord> {
        val list = service.getGameRecordList().getOrNull()?.data ?: return emptyList()
        return list.mapNotNull { SpinWheelMapper.toRecord(it) }
    }

    /** 获取礼物列表 (转换成 SpinWheelGift, 跳过字段不完整的项) */
    suspend fun fetchRecords(): List<SpinWheelGift> {
        val list = service.getGameGiftList().getOrNull()?.data ?: return emptyList()
        return list.mapNotNull { dto ->
            if (dto.id != null && dto.name != null && dto.imageUrl != null && dto.price != null) {
                SpinWheelGift(dto.id, dto.name, dto.price, dto.imageUrl)
            } else null
        }
    }
}
