/*
 * Converts a raw value into a typed object, choosing the conversion by the typeIndex fixed at
 * construction, so each instance acts as one single-purpose function. Indexes 0 to 6 and 8 unwrap
 * ApiResult.data with a cast. Most others build small wrappers from Ints, Floats or lists,
 * restoring nested parts through the Adapters pairs. Any index outside 0 to 28 decodes a packed
 * size. The casts are not checked against the input, so a value of the wrong shape throws.
 */
package unnamed

class PayloadDecoder(val typeIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (typeIndex) {
        0 -> (value as ApiResult).data as GachaBattleTimeInfo
        1 -> (value as ApiResult).data as NetworkSpinWheelGamePhaseData
        2 -> (value as ApiResult).data as RoomRankEvent
        3 -> (value as ApiResult).data as NetworkSpinWheelGameBetData
        4 -> (value as ApiResult).data as NetworkGachaUpdateInfo
        5 -> (value as ApiResult).data as RoomSignalEvent
        6 -> (value as ApiResult).data as RoomLinkEvent
        7 -> (value as ErrorBody).content()
        8 -> (value as ApiResult).data as PayloadBody8
        9 -> BundleSaver(value as Map<*, *>)
        // Both branches wrap the list's first serializer and differ only in the second argument, 0
        // or 1.
        10 -> ListSerializerWrapper((value as List<*>).first() as KSerializer2, 0)
        11 -> ListSerializerWrapper((value as List<*>).first() as KSerializer2, 1)
        12 -> value
        // Each of the four slots is null or false when absent, otherwise restored through
        // Adapters.tax; for example, [x, false, null, y] yields entries only in the first and last
        // positions.
        13 -> (value as List<*>).let { list ->
            StyleQuadruple(
                (list[0]?.takeIf { it != false }?.let(Adapters.tax.second) as TaxCacheConfig?),
                (list[1]?.takeIf { it != false }?.let(Adapters.tax.second) as TaxCacheConfig?),
                (list[2]?.takeIf { it != false }?.let(Adapters.tax.second) as TaxCacheConfig?),
                (list[3]?.takeIf { it != false }?.let(Adapters.tax.second) as TaxCacheConfig?)
            )
        }
        // The list stores the String at index 0 and the optional range list at index 1, while i30
        // receives them in the reverse order.
        14 -> (value as List<*>).let { list ->
            i30(
                list[1].takeIf { it != false }?.let(Adapters.rangeList.second) as List<*>?,
                list[0] as String
            )
        }
        15 -> Ttl(value as Int)
        16 -> (value as List<*>).let { tgf((it[0] as Number).toFloat(), (it[1] as Number).toFloat()) }
        17 -> (value as List<*>).let { list ->
            PackedRange(
                (Adapters.packedSize.first(list[0]!!) as PackedSizeValue).packed,
                (Adapters.packedSize.first(list[1]!!) as PackedSizeValue).packed
            )
        }
        18 -> FontWeightValues(value as Int)
        19 -> i01(value as Float)
        20 -> (value as List<*>).let {
            val start = it[0] as Int
            val end = it[1] as Int
            val packed = xt8.d(start, end)
            eif(packed)
        }

        21 -> (value as List<*>).let {
            // false stands for the unspecified color, anything else is an ARGB int
            val color = when (val raw = it[0]) {
                null -> null
                false -> zk2(zk2.k)
                else -> zk2(ColorSpec.decode(raw as Int))
            }
            // Passes on the a field of the chosen zk2, the offset restored through
            // Adapters.packedOffset from slot 1, and the Float from slot 2.
            Shadow2(
                color!!.a,
                (Adapters.packedOffset.first(it[1]!!) as PackedOffset).packed,
                it[2] as Float
            )
        }
        22 -> IntValue(value as Int)
        23 -> (value as List<*>).let { UrlLinkAnnotation(it[0] as String, (it[1].takeIf { item -> item != false }?.let(Adapters.styleQuadruple.second)) as StyleQuadruple?, null) }
        24 -> ItemIndex(value as Int)
        25 -> CountValue(value as Int)
        // Each element is restored through Adapters.range, keeping the list order.
        26 -> (value as List<*>).map { (it.takeIf { item -> item != false }?.let(Adapters.range.second)) as ItemRange }
        27 -> IndexTag(value as Int)
        28 -> IndexTag2(value as Int)
        else -> if (value == false) PackedSizeValue(PackedSizeValue.ZERO) else (value as List<*>).let {
            val amount = it[0] as Float
            val unitPacked = (Adapters.unit.first(it[1]!!) as wif).a
            PackedSizeValue(TextUnitSerializer.scaleBy(unitPacked, amount))
        }
    }
}
