/*
 * A serializer that writes NetworkChatRoomMessageModeType as its int value under a primitive int
 * descriptor, and reads it back by searching the entries for that value.
 */
package unnamed;

import com.pk.data.serialize.NetworkChatRoomMessageModeType;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NetworkChatRoomMessageModeTypeSerializer implements KSerializer2 {

	public static final NetworkChatRoomMessageModeTypeSerializer INSTANCE = new NetworkChatRoomMessageModeTypeSerializer();
	public static final PrimitiveDescriptor descriptor = ColorRenderer.primitiveDescriptor("NetworkChatRoomMessageModeType", IntPrimitiveKind.INSTANCE);

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(ValueEncoder p0, Object p1) {
		NetworkChatRoomMessageModeType typedValue = (NetworkChatRoomMessageModeType) p1;
		// Calling getClass makes a null value fail with NullPointerException before anything is
		// encoded.
		typedValue.getClass();
		p0.encodeInt(typedValue.getValue());
	}

	@Override
	public Object deserialize(ValueDecoder p0) {
		int rawValue = p0.decodeInt();
		NetworkChatRoomMessageModeType matchedType = null;
		// The search stops at the first entry whose value matches, so if two entries share a value
		// the earlier one wins.
		for (Object mode : NetworkChatRoomMessageModeType.getEntries()) {
			NetworkChatRoomMessageModeType current = (NetworkChatRoomMessageModeType) mode;
			if (current.getValue() == rawValue) {
				matchedType = current;
				break;
			}
		}
		// An unmatched number does not throw; it falls back to the entry that CollectionsKt.I
		// picks from the entries list.
		if (matchedType == null) {
			matchedType = (NetworkChatRoomMessageModeType) CollectionsKt.I(NetworkChatRoomMessageModeType.getEntries());
		}
		return matchedType;
	}
}
