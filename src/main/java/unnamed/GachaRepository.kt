package unnamed

import com.pk.data.network.request.BuyGachaRequest
import com.pk.data.network.request.OpenGachaTreasureBoxRequest
import com.pk.feature.gacha.api.gacha.model.GachaPrize
import com.pk.feature.gacha.api.gacha.model.GachaPrizeMapper
import com.pk.feature.gacha.model.Gacha

/**
 * The gacha screen's repository, built per view model on [GachaApi] (GachaBannerHandler named it
 * DepositRepository, another class than the built DepositRepository).
 */
internal class GachaRepository(val api: GachaApi) {

    /** The room's gachas, each with its accumulation towards the treasure box. */
    suspend fun fetchGachaList(): List<Gacha> =
        api.fetchGacha().getOrThrow().data.map { gacha ->
            val accumulation = api.fetchGachaByPrice(gacha.price).getOrNull()?.data?.gachaAccumulation ?: 0
            Gacha.NormalGacha(
                id = gacha.id,
                gachaType = gacha.gachaType,
                price = gacha.price,
                gachaPrizeList = ArrayList(gacha.gachaPrizeList.map { it.asGift() }),
                treasureBoxThreshold = gacha.treasureBoxThreshold,
                gachaAccumulation = accumulation,
                treasureBoxId = gacha.treasureBoxId,
                gachaTreasurePrizeList = gacha.gachaTreasurePrizeList.map { it.asGift() },
            )
        }

    private fun com.pk.data.network.response.GachaPrize.asGift(): GachaPrize =
        GachaPrize.Gift(name = name, image = "", count = count ?: 0, price = price)

    /**
     * Buys [count] draws of [gacha] in room [roomId]; a refused buy throws the API's error. The
     * answer is the prize drawn, null when the mapper drops it (a decoration without duration).
     */
    suspend fun buyGacha(roomId: String, gacha: Gacha, count: Int): GachaPrize? {
        val response = api.buyGacha(BuyGachaRequest(roomId, gacha.id, count))
        return GachaPrizeMapper.toGachaPrize(response.data)
    }

    /** Opens the treasure box [treasureBoxId] in room [roomId]; the answer is the prize in it. */
    suspend fun openTreasureBox(roomId: String, treasureBoxId: Int): GachaPrize? {
        val response = api.openTreasureBox(OpenGachaTreasureBoxRequest(roomId, treasureBoxId))
        return GachaPrizeMapper.toGachaPrize(response.data)
    }
}
