package com.pk.data.network.response

import b30.h_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes ProductInfoData as JSON. The key order in options must match the branch indices
 * 0 to 3 in c.
 */
class ProductInfoDataJsonAdapter(moshi: e0_2) : s_2<ProductInfoData>() {

    private val options: w_2.a_2 = w_2.a_2.a("product_id", "product_name", "diamond_amount", "first_recharge_bonus")

    private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet<Annotation>(), "productId")
    /**
     * Looked up as the primitive long type, so a JSON null is treated as an error rather than
     * stored.
     */
    private val longAdapter: s_2<Long> = moshi.d(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "diamond")

    override fun c(reader: w_2): ProductInfoData? {
        var productId: String? = null
        var productIdIsAbsent = false
        var displayPrice: String? = null
        var displayPriceIsAbsent = false
        var diamond: Long? = null
        var diamondIsAbsent = false
        var firstChargeBonusInBlueDiamond: Long? = null
        var firstChargeBonusInBlueDiamondIsAbsent = false
        var missingProperties: Set<Any?> = emptySet()
        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                // A JSON null for product_id is recorded and marked absent, so the check after
                // endObject does not add it twice.
                0 -> stringAdapter.c(reader)?.let { productId = it } ?: run {
                    missingProperties = r_2.a("productId", "product_id", reader, missingProperties)
                    productIdIsAbsent = true
                }
                1 -> stringAdapter.c(reader)?.let { displayPrice = it } ?: run {
                    missingProperties = r_2.a("displayPrice", "product_name", reader, missingProperties)
                    displayPriceIsAbsent = true
                }
                2 -> longAdapter.c(reader)?.let { diamond = it } ?: run {
                    missingProperties = r_2.a("diamond", "diamond_amount", reader, missingProperties)
                    diamondIsAbsent = true
                }
                3 -> longAdapter.c(reader)?.let { firstChargeBonusInBlueDiamond = it } ?: run {
                    missingProperties = r_2.a("firstChargeBonusInBlueDiamond", "first_recharge_bonus", reader, missingProperties)
                    firstChargeBonusInBlueDiamondIsAbsent = true
                }
                -1 -> {
                    // Keys outside options have their name and value skipped, which keeps the
                    // reader on the next key.
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.j()
        // These checks catch fields whose key never appeared. An explicit null was already
        // recorded inside the loop.
        if (!productIdIsAbsent && productId == null) missingProperties = d8.a_2.a("productId", "product_id", reader, missingProperties)
        if (!displayPriceIsAbsent && displayPrice == null) missingProperties = d8.a_2.a("displayPrice", "product_name", reader, missingProperties)
        if (!diamondIsAbsent && diamond == null) missingProperties = d8.a_2.a("diamond", "diamond_amount", reader, missingProperties)
        if (!firstChargeBonusInBlueDiamondIsAbsent && firstChargeBonusInBlueDiamond == null) missingProperties = d8.a_2.a("firstChargeBonusInBlueDiamond", "first_recharge_bonus", reader, missingProperties)
        // Every missing or null field is reported together, one per line. Nothing is built unless
        // all four are present.
        if (missingProperties.isNotEmpty()) throw m_2(missingProperties.joinToString("\n"))
        // The non-null assertions hold because the check above throws when any field is still
        // null.
        val result = ProductInfoData(productId!!, displayPrice!!, diamond!!, firstChargeBonusInBlueDiamond!!)
        return result
    }

    override fun g(writer: b0_2, value: ProductInfoData?) {
        // Null values are rejected, so nullable use requires wrapping this adapter first.
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("product_id")
        stringAdapter.g(writer, value.productId)
        writer.u("product_name")
        stringAdapter.g(writer, value.displayPrice)
        writer.u("diamond_amount")
        longAdapter.g(writer, value.diamond)
        writer.u("first_recharge_bonus")
        longAdapter.g(writer, value.firstChargeBonusInBlueDiamond)
        writer.s()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductInfoData)"
    }
}
