/*
 * Encodes a kotlinx.serialization object into an Android Bundle, one entry per property. For each
 * property the serializer calls encodeElement, which stores the name in key, and then one encode
 * call, which writes the value under that key. A nested object gets a child Bundle under the
 * parent's current key and is written by a fresh encoder. Values with special descriptors, such as
 * Parcelable, IBinder, SparseArray and primitive arrays, go to dedicated writers instead of being
 * walked field by field.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.SparseArray
import androidx.core.os.bundleOf
import java.io.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

class BundleEncoder(
    val bundle: Bundle,
    val config: BundleEncoderConfig
) : AbstractEncoder() {
    /**
     * Name of the element being written. It stays empty until encodeElement runs, which is how
     * beginStructure tells the root object from a nested one.
     */
    var key = ""

    override val serializersModule: SerializersModule
        get() = config.serializersModule

    /**
     * Every element is accepted. Its name becomes the key for the value call that follows. For
     * list descriptors the names are the indexes as text, so a generic list becomes a child Bundle
     * keyed "0", "1" and so on.
     */
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        key = descriptor.getElementName(index)
        return true
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        if (key == "") {
            // No key yet: the structure is written into this bundle
            return this
        }
        // Example: for Outer(a = 1, inner = Inner(b = "x")), the root writes a under "a" and then
        // sets key to "inner". A child Bundle is put under "inner", and the new encoder, whose key
        // starts empty, writes b into it.
        val structureBundle = bundleOf()
        bundle.putBundle(key, structureBundle)
        return BundleEncoder(structureBundle, config)
    }

    override fun encodeShort(value: Short) {
        // Short and Byte widen to Int, so the stored entry is an Int entry.
        bundle.putInt(key, value.toInt())
    }

    override fun encodeByte(value: Byte) {
        bundle.putInt(key, value.toInt())
    }

    override fun encodeFloat(value: Float) {
        bundle.putFloat(key, value)
    }

    override fun encodeDouble(value: Double) {
        bundle.putDouble(key, value)
    }

    override fun encodeChar(value: Char) {
        bundle.putChar(key, value)
    }

    override fun encodeLong(value: Long) {
        bundle.putLong(key, value)
    }

    override fun encodeInt(value: Int) {
        bundle.putInt(key, value)
    }

    override fun encodeBoolean(value: Boolean) {
        bundle.putBoolean(key, value)
    }

    override fun encodeString(value: String) {
        bundle.putString(key, value)
    }

    /**
     * Null is stored as a null String entry, whatever the property's declared type.
     */
    override fun encodeNull() {
        bundle.putString(key, null)
    }

    /**
     * Returning false lets generated serializers skip properties equal to their default, so those
     * keys are absent from the Bundle.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        return false
    }

    /**
     * Enums are stored by ordinal, so reordering the constants changes the stored value.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        bundle.putInt(key, index)
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        // Matching compares descriptors. Variant descriptors share a writer, and unmatched types
        // fall through to typed array puts, then to a field-by-field walk.
        when (serializer.descriptor) {
            SerialDescriptorConstants.charSequenceDescriptor -> CharSequenceSerializer.encode(this, value as CharSequence)
            SerialDescriptorConstants.parcelableDescriptor -> ParcelableSerializer.encode(this, value as Parcelable)
            SerialDescriptorConstants.serializableDescriptor -> SerializableSerializer.encode(
                this,
                value as Serializable
            )

            SerialDescriptorConstants.binderDescriptor -> BinderSerializer.encode(
                this,
                value as IBinder
            )

            SerialDescriptorConstants.parcelableArrayDescriptor, SerialDescriptorConstants.parcelableArrayVariantDescriptor -> ParcelableArraySerializer.encode(
                this, value as Array<out Parcelable>
            )

            SerialDescriptorConstants.parcelableListDescriptor, SerialDescriptorConstants.parcelableListVariantDescriptor -> ParcelableListSerializer.encode(
                this, value as List<Parcelable>
            )

            SerialDescriptorConstants.charSequenceArrayDescriptor, SerialDescriptorConstants.charSequenceArrayVariantDescriptor -> CharSequenceArraySerializer.encode(
                this, value as Array<out CharSequence>
            )

            SerialDescriptorConstants.serializableListDescriptor, SerialDescriptorConstants.serializableListVariantDescriptor -> SerializableListSerializer.encode(
                this, value as List<Serializable>
            )

            SerialDescriptorConstants.sparseArrayDescriptor, SerialDescriptorConstants.sparseArrayVariantDescriptor, SerialDescriptorConstants.sparseArraySecondVariantDescriptor -> SparseArraySerializer.encode(
                this, value as SparseArray<*>
            )

            else -> when (serializer.descriptor) {
                ListDescriptorConstants.intListDescriptor -> bundle.putIntegerArrayList(
                    key,
                    (value as List<Int>).toArrayList()
                )

                ListDescriptorConstants.stringListDescriptor -> bundle.putStringArrayList(
                    key,
                    (value as List<String>).toArrayList()
                )

                ListDescriptorConstants.booleanArrayDescriptor -> bundle.putBooleanArray(key, value as BooleanArray)
                ListDescriptorConstants.charArrayDescriptor -> bundle.putCharArray(key, value as CharArray)
                ListDescriptorConstants.doubleArrayDescriptor -> bundle.putDoubleArray(key, value as DoubleArray)
                ListDescriptorConstants.floatArrayDescriptor -> bundle.putFloatArray(key, value as FloatArray)
                ListDescriptorConstants.intArrayDescriptor -> bundle.putIntArray(key, value as IntArray)
                ListDescriptorConstants.longArrayDescriptor -> bundle.putLongArray(key, value as LongArray)
                ListDescriptorConstants.stringArrayDescriptor -> bundle.putStringArray(key, value as Array<out String>)
                else -> serializer.serialize(this, value)
            }
        }
    }
}
