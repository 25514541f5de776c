/*
 * Encodes and decodes SendRoomGiftRequest as a five-element kotlinx.serialization structure.
 * deserialize reads elements in whatever order the decoder reports them and records each one
 * present in a bitmask. serialize writes all five in index order. The descriptor, childSerializers
 * and both methods must keep the same index for each element.
 */
package unnamed;

import java.util.List;

public final class SendRoomGiftRequestSerializer implements GeneratedSerializer {
	public static final SendRoomGiftRequestSerializer INSTANCE = new SendRoomGiftRequestSerializer();
	private static final SerialDescriptor descriptor;

	@Override
	public Object deserialize(ValueDecoder decoder) {
		SerialDescriptor desc = SendRoomGiftRequestSerializer.descriptor;
		CompositeDecoder decIn = decoder.beginStructure(desc);
		LazyValue[] serializers = SendRoomGiftRequest.serializers;
		// Bit i marks element i as decoded; if only gift_id and amount arrive, bitMask is 6 and
		// amount keeps what was read.
		int bitMask = 0;
		int amount = 0;
		List userList = null;
		String giftId = null;
		String roomId = null;
		String broadcastContent = null;
		boolean running = true;
		while (running) {
			int index = decIn.decodeElementIndex(desc);
			switch (index) {
				case -1:
					running = false;
					break;
				case 0:
					// user_list is non-null and uses the lazily resolved list serializer at index
					// 0.
					userList = (List) decIn.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), userList);
					bitMask |= 1;
					break;
				case 1:
					giftId = decIn.decodeStringElement(desc, 1);
					bitMask |= 2;
					break;
				case 2:
					// amount is read as a primitive int, so it stays 0 unless element 2 is
					// present.
					amount = decIn.decodeIntElement(desc, 2);
					bitMask |= 4;
					break;
				case 3:
					roomId = decIn.decodeStringElement(desc, 3);
					bitMask |= 8;
					break;
				case 4:
					broadcastContent = (String) decIn.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, broadcastContent);
					bitMask |= 16;
					break;
				default:
					// Any index above 4 is reported as an unknown field.
					SerializerErrors.throwUnknownField(index);
					return null;
			}
		}
		decIn.endStructure(desc);
		// The constructor takes amount before giftId and userList last, so its argument order
		// differs from the element order.
		return new SendRoomGiftRequest(bitMask, amount, giftId, roomId, broadcastContent, userList);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		SendRoomGiftRequest target = (SendRoomGiftRequest) value;
		SerialDescriptor serialDesc = descriptor;
		CompositeEncoder encOut = encoder.beginStructure(serialDesc);
		LazyValue[] serializers = SendRoomGiftRequest.serializers;
		encOut.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), target.userList);
		encOut.encodeStringElement(serialDesc, 1, target.giftId);
		// This encoder call takes the index first and the descriptor last, the reverse of the
		// other element calls.
		encOut.encodeIntElementAt(2, target.amount, serialDesc);
		encOut.encodeStringElement(serialDesc, 3, target.roomId);
		encOut.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, target.broadcastContent);
		encOut.endStructure(serialDesc);
	}

	@Override
	public KSerializer[] childSerializers() {
		LazyValue[] serializers = SendRoomGiftRequest.serializers;
		KSerializer[] serializerArray = new KSerializer[5];
		serializerArray[0] = (KSerializer) serializers[0].getValue();
		serializerArray[1] = StringSerializer.INSTANCE;
		serializerArray[2] = IntSerializer.INSTANCE;
		serializerArray[3] = StringSerializer.INSTANCE;
		// Only broadcast_content is nullable, matching its nullable decode and encode.
		serializerArray[4] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
		return serializerArray;
	}

	static {
		PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.SendRoomGiftRequest", INSTANCE, 5);
		// Each element is added with isOptional false, in index order, under its snake_case wire
		// name.
		serialDesc.addElement("user_list", false);
		serialDesc.addElement("gift_id", false);
		serialDesc.addElement("amount", false);
		serialDesc.addElement("room_id", false);
		serialDesc.addElement("broadcast_content", false);
		descriptor = serialDesc;
	}
}
