/*
 * Serializes an Android Bundle as a saved-state value and works only with BundleEncoder and
 * BundleDecoder, whose bundle and key say where the value is stored. Decoding returns either the
 * nested bundle under the key or the coder's whole bundle. Any other encoder or decoder ends in
 * throwWithMessage.
 */
package unnamed

import android.os.Bundle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BundleSavedStateSerializer : KSerializer<Bundle> {
  /**
   * This serial name is the one reported in the unsupported-coder messages.
   */
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("androidx.savedstate.SavedState")

  override fun deserialize(decoder: Decoder): Bundle {
    if (decoder is BundleDecoder) {
      val bundle = decoder.bundle
      // An empty key means the whole bundle is the value.
      if (decoder.key == "") {
        return bundle
      }
      return getNestedBundle(bundle, decoder.key)
    }
    throwWithMessage(unsupportedDecoderMessage(descriptor.serialName, decoder))
  }

  override fun serialize(encoder: Encoder, value: Bundle) {
    if (encoder is BundleEncoder) {
      val bundle = encoder.bundle
      if (encoder.key == "") {
        // With an empty key, the value's entries are merged straight into the encoder's bundle,
        // replacing any entries with the same names, instead of being nested.
        bundle.putAll(value)
      } else {
        bundle.putBundle(encoder.key, value)
      }
    } else {
      throwWithMessage(unsupportedEncoderMessage(descriptor.serialName, encoder))
    }
  }
}
