/*
 * Serializes a request carrying one int element named type, using a descriptor built once at class
 * load. deserialize loops over element indices until the decoder returns -1, records which
 * elements arrived in a bitmask, and passes mask and value to the InviteRequest constructor;
 * serialize writes the int at index 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ReplyCabinInviteRequestSerializer implements KSerializer {

	/**
	 * Declared before the static block so INSTANCE is already set when the descriptor is built
	 * from it.
	 */
	public static final ReplyCabinInviteRequestSerializer INSTANCE = new ReplyCabinInviteRequestSerializer();
	private static final SerialDescriptor descriptor;

	static {
		final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.ReplyCabinInviteRequest", INSTANCE, 1);
		// The second argument marks the element as not optional.
		generatedDescriptor.addElement("type", false);
		descriptor = generatedDescriptor;
	}

	public final KSerializer2[] getChildSerializers() {
		// The single entry lines up with element index 0 of the descriptor.
		return new KSerializer2[] {IntSerializer.INSTANCE};
	}

	public final Object deserialize(final ValueDecoder decoder) {
		final SerialDescriptor descriptor = ReplyCabinInviteRequestSerializer.descriptor;
		final CompositeDecoder composite = decoder.beginStructure(descriptor);
		boolean reading = true;
		int type = 0;
		// Bit 0 is set once type is read; if the input has no type element the mask stays 0 and
		// type stays 0.
		int seenMask = 0;

		while (reading) {
			final int index = composite.decodeElementIndex(descriptor);
			if (index != -1) {
				if (index == 0) {
					type = composite.decodeIntElement(descriptor, 0);
					seenMask |= 1;
				} else {
					// Any index other than 0 is handed to UnknownFieldException.throwForIndex.
					UnknownFieldException.throwForIndex(index);
					return null;
				}
			} else {
				reading = false;
			}
		}

		// Closed only after the loop has consumed every element.
		composite.endStructure(descriptor);
		return new InviteRequest(seenMask, type);
	}

	public final SerialDescriptor getDescriptor() {
		return ReplyCabinInviteRequestSerializer.descriptor;
	}

	public final void serialize(final Encoder encoder, final Object value) {
		final InviteRequest request = (InviteRequest)value;
		final SerialDescriptor descriptor = ReplyCabinInviteRequestSerializer.descriptor;
		final CompositeEncoder composite = encoder.beginStructure(descriptor);
		composite.encodeIntElement(descriptor, 0, request.type);
		composite.endStructure(descriptor);
	}
}
