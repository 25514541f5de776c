/*
 * Converts NetworkGiftWallSummaryData to and from its serial form by hand, using nine elements
 * whose positions in the descriptor serve as indices everywhere else. The descriptor fixes each
 * name and its order, and childSerializers gives one serializer per index in that same order.
 * deserialize reads elements in whatever order the decoder supplies until it reports the end, and
 * records in a bit mask which ones arrived. serialize writes the elements back in index order.
 * Reordering or adding an element means changing the descriptor, the when branches, the mask bits,
 * the encode calls and both list casts together.
 */
package unnamed

import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NetworkGiftWallSummaryDataSerializer : GeneratedSerializer<NetworkGiftWallSummaryData> {

    /**
     * addElement order gives each name its index from 0 to 8, and only
     * has_same_gift_count_as_others is marked optional, so that key alone is declared allowed to
     * be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGiftWallSummaryData", this, 9).apply {
        addElement("rank", isOptional = false)
        addElement("count", isOptional = false)
        addElement("new_gift_to_rank_up", isOptional = false)
        addElement("has_same_gift_count_as_others", isOptional = true)
        addElement("reporting_year", isOptional = false)
        addElement("is_yearly_summary_completed", isOptional = false)
        addElement("percentile_ranking", isOptional = false)
        addElement("first_sender_rank", isOptional = false)
        addElement("most_sender_rank", isOptional = false)
    }

    /**
     * Returns one serializer per element in descriptor index order, each wrapped as nullable so
     * null values are accepted; entries 7 and 8 come from the value of the data class's cached
     * serializers, cast unchecked to list serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val cached = NetworkGiftWallSummaryData.childSerializers
        val longSerializer = Long.serializer()
        val rankSerializer = longSerializer.nullable
        val countSerializer = longSerializer.nullable
        val rankUpSerializer = longSerializer.nullable
        val booleanSerializer = NullableBooleanSerializer
        return arrayOf(
            rankSerializer,
            countSerializer,
            rankUpSerializer,
            booleanSerializer.nullable,
            Int.serializer().nullable,
            booleanSerializer.nullable,
            Float.serializer().nullable,
            (cached[7].value as KSerializer<List<RankInfo>>).nullable,
            (cached[8].value as KSerializer<List<RankInfo>>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): NetworkGiftWallSummaryData {
        val serialDescriptor = descriptor
        // Opens the structure, which endStructure closes only after the loop has consumed every
        // element.
        val composite = decoder.beginStructure(serialDescriptor)
        val cached = NetworkGiftWallSummaryData.childSerializers
        var mostSenderRankList: List<RankInfo>? = null
        var reading = true
        var firstSenderRankList: List<RankInfo>? = null
        // Bit i is set once element i has been read
        var seenMask = 0
        var rank: Long? = null
        var giftCount: Long? = null
        var rankUpThreshold: Long? = null
        var hasSameGiftCountAsOthers: Boolean? = null
        var reportingYear: Int? = null
        var isYearlyRankingEnded: Boolean? = null
        var percentileRanking: Float? = null
        // Loops because the decoder may supply elements in any order and may skip absent ones;
        // each branch decodes into its local and sets its bit, so reading only rank and count
        // gives 1 or 2, which is 3.
        while (reading) {
            // An index of -1 means no elements remain and ends the loop, and any index above 8 is
            // rejected with UnknownFieldException.
            when (val index = composite.decodeElementIndex(serialDescriptor)) {
                -1 -> reading = false
                0 -> {
                    // Passes the plain Long serializer, because the nullable decode call itself
                    // handles a null in the input.
                    rank = composite.decodeNullableSerializableElement(serialDescriptor, 0, Long.serializer(), rank)
                    seenMask = seenMask or 1
                }
                1 -> {
                    giftCount = composite.decodeNullableSerializableElement(serialDescriptor, 1, Long.serializer(), giftCount)
                    seenMask = seenMask or 2
                }
                2 -> {
                    rankUpThreshold = composite.decodeNullableSerializableElement(serialDescriptor, 2, Long.serializer(), rankUpThreshold)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // Elements 3 and 5 both use NullableBooleanSerializer, matching the entries
                    // childSerializers reports at those indices.
                    hasSameGiftCountAsOthers = composite.decodeNullableSerializableElement(serialDescriptor, 3, NullableBooleanSerializer, hasSameGiftCountAsOthers)
                    seenMask = seenMask or 8
                }
                4 -> {
                    reportingYear = composite.decodeNullableSerializableElement(serialDescriptor, 4, Int.serializer(), reportingYear)
                    seenMask = seenMask or 16
                }
                5 -> {
                    isYearlyRankingEnded = composite.decodeNullableSerializableElement(serialDescriptor, 5, NullableBooleanSerializer, isYearlyRankingEnded)
                    seenMask = seenMask or 32
                }
                6 -> {
                    percentileRanking = composite.decodeNullableSerializableElement(serialDescriptor, 6, Float.serializer(), percentileRanking)
                    seenMask = seenMask or 64
                }
                7 -> {
                    // Uses the same cached entry as childSerializers and serialize for index 7, so
                    // the three stay in step.
                    firstSenderRankList = composite.decodeNullableSerializableElement(serialDescriptor, 7, cached[7].value as DeserializationStrategy<List<RankInfo>>, firstSenderRankList)
                    seenMask = seenMask or 128
                }
                8 -> {
                    mostSenderRankList = composite.decodeNullableSerializableElement(serialDescriptor, 8, cached[8].value as DeserializationStrategy<List<RankInfo>>, mostSenderRankList)
                    seenMask = seenMask or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(serialDescriptor)
        // Passes the mask as the first constructor argument, followed by the values in index
        // order, and any element never seen is left null.
        return NetworkGiftWallSummaryData(seenMask, rank, giftCount, rankUpThreshold, hasSameGiftCountAsOthers, reportingYear, isYearlyRankingEnded, percentileRanking, firstSenderRankList, mostSenderRankList)
    }

    /**
     * Writes every element in index order, nulls included, except element 3 when the check below
     * leaves it out.
     */
    override fun serialize(encoder: Encoder, value: NetworkGiftWallSummaryData) {
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        val cached = NetworkGiftWallSummaryData.childSerializers
        val longSerializer = Long.serializer()
        val rank = value.rank
        val hasSameGiftCountAsOthers = value.hasSameGiftCountAsOthers
        composite.encodeNullableSerializableElement(serialDescriptor, 0, longSerializer, rank)
        composite.encodeNullableSerializableElement(serialDescriptor, 1, longSerializer, value.giftCount)
        composite.encodeNullableSerializableElement(serialDescriptor, 2, longSerializer, value.rankUpThreshold)
        // Element 3 defaults to false and is only written when it differs or defaults are encoded
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || hasSameGiftCountAsOthers != false) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, NullableBooleanSerializer, hasSameGiftCountAsOthers)
        }

        composite.encodeNullableSerializableElement(serialDescriptor, 4, Int.serializer(), value.reportingYear)
        composite.encodeNullableSerializableElement(serialDescriptor, 5, NullableBooleanSerializer, value.isYearlyRankingEnded)
        composite.encodeNullableSerializableElement(serialDescriptor, 6, Float.serializer(), value.percentileRanking)
        // Elements 7 and 8 use the cached list serializers, cast to match the list value types.
        composite.encodeNullableSerializableElement(serialDescriptor, 7, cached[7].value as KSerializer<List<RankInfo>>, value.firstSenderRankList)
        composite.encodeNullableSerializableElement(serialDescriptor, 8, cached[8].value as KSerializer<List<RankInfo>>, value.mostSenderRankList)
        composite.endStructure(serialDescriptor)
    }
}
