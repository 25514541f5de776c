package com.pk.data.network.response

import b30.h_2

import e7.r_2

import e80.m_2

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes NetworkVTuberDecoratePricingPackage; all three JSON keys are required and none
 * may be null.
 */
class NetworkVTuberDecoratePricingPackageJsonAdapter(
    moshi: e0_2,
) : s_2<NetworkVTuberDecoratePricingPackage>() {

    /**
     * Key order here fixes the indexes matched in c: 0 is package_id, 1 is use_day, 2 is price.
     */
    private val options: w_2.a_2 = w_2.a_2.a("package_id", "use_day", "price")

    private val stringAdapter: s_2<String> =
        moshi.d(String::class.java, emptySet(), "packageId")

    private val intAdapter: s_2<Int> =
        moshi.d(Int::class.java, emptySet(), "daysToExpiry")

    private val doubleAdapter: s_2<Double> =
        moshi.d(Double::class.java, emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkVTuberDecoratePricingPackage)"

    override fun c(reader: w_2): NetworkVTuberDecoratePricingPackage {
        reader.c()
        var packageId: String? = null
        var daysToExpiry: Int? = null
        var price: Double? = null
        // These flags mark a key that was present but null, so the end-of-object check does not
        // report it a second time as absent.
        var _set_packageId = false
        var _set_daysToExpiry = false
        var _set_price = false
        var _missingKeys: Set<String> = emptySet()
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unknown keys have their name and value skipped, so extra fields from the
                    // server are tolerated.
                    reader.R()
                    reader.S()
                }

                0 -> {
                    val _value = stringAdapter.c(reader)
                    if (_value == null) {
                        // A null value is recorded, not thrown at once, so every bad key in the
                        // object is reported together.
                        _missingKeys = r_2.a("packageId", "package_id", reader, _missingKeys)
                        _set_packageId = true
                    } else {
                        packageId = _value
                    }
                }

                1 -> {
                    val _value = intAdapter.c(reader)
                    if (_value == null) {
                        _missingKeys = r_2.a("daysToExpiry", "use_day", reader, _missingKeys)
                        _set_daysToExpiry = true
                    } else {
                        daysToExpiry = _value
                    }
                }

                2 -> {
                    val _value = doubleAdapter.c(reader)
                    if (_value == null) {
                        _missingKeys = r_2.a("price", "price", reader, _missingKeys)
                        _set_price = true
                    } else {
                        price = _value
                    }
                }
            }
        }
        // The object must be closed before the checks below, which then see the reader positioned
        // after it.
        reader.j()
        run {
            var _missingKeys2 = _missingKeys
            // A key counts as absent only when it never appeared; a key that appeared as null was
            // already recorded above.
            if (!_set_packageId && packageId == null) {
                _missingKeys2 = d8.a_2.a("packageId", "package_id", reader, _missingKeys2)
            }
            if (!_set_daysToExpiry && daysToExpiry == null) {
                _missingKeys2 = d8.a_2.a("daysToExpiry", "use_day", reader, _missingKeys2)
            }
            if (!_set_price && price == null) {
                _missingKeys2 = d8.a_2.a("price", "price", reader, _missingKeys2)
            }
            if (_missingKeys2.isNotEmpty()) {
                // All problems go into one exception, one per line; for example a missing use_day
                // and a null price give two lines.
                throw m_2(_missingKeys2.joinToString(separator = "\n"))
            }
        }
        // The casts cannot fail here, since any null field would have led to the throw above.
        val _result = NetworkVTuberDecoratePricingPackage(
            packageId = packageId as String,
            daysToExpiry = daysToExpiry as Int,
            price = price as Double,
        )
        return _result
    }

    override fun g(writer: b0_2, value: NetworkVTuberDecoratePricingPackage?) {
        if (value == null) {
            // This adapter does not write null; a nullable value needs the null-safe wrapper.
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and with the same names that c reads, so output can
        // be read back.
        writer.g()
        writer.u("package_id")
        stringAdapter.g(writer, value.packageId)
        writer.u("use_day")
        intAdapter.g(writer, value.daysToExpiry)
        writer.u("price")
        doubleAdapter.g(writer, value.price)
        writer.s()
    }
}
