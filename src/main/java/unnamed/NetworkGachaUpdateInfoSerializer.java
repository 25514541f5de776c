/*
 * Serializer for NetworkNewGachaUpdateInfo, a two-field record with a nullable has_gacha flag and
 * a nullable start_time. Deserialization loops over element indexes until the decoder signals the
 * end, recording the fields it saw in a bit mask that is passed to the constructor. Serialization
 * writes each field only when it is non-null or the format asks for defaults. One descriptor,
 * built in the static initializer, is shared by both directions.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;

import java.time.LocalDateTime;

public final class NetworkGachaUpdateInfoSerializer implements GeneratedSerializer {
	public static final NetworkGachaUpdateInfoSerializer INSTANCE = new NetworkGachaUpdateInfoSerializer();
	private static final SerialDescriptor descriptor;
	
	@Override
	public KSerializer[] childSerializers() {
		// Order matches the descriptor elements: index 0 boolean, index 1 date-time, both wrapped
		// to accept null.
		return new KSerializer[]{BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(DateTimeSerializer.INSTANCE)};
	}
	
	@Override
	public Object deserialize(ValueDecoder decoder) {
		SerialDescriptor descriptor = NetworkGachaUpdateInfoSerializer.descriptor;
		StructureDecoder structure = decoder.beginStructure(descriptor);
		// Bit 0 marks has_gacha as seen and bit 1 marks start_time; a payload with only start_time
		// gives mask 2, and one with both gives 3.
		int mask = 0;
		Boolean hasGacha = null;
		LocalDateTime startTime = null;
		boolean reading = true;
		while (reading) {
			int idx = structure.decodeElementIndex(descriptor);
			switch (idx) {
				// -1 is the decoder's end-of-structure marker, which ends the loop.
				case -1 -> reading = false;
				case 0 -> {
					hasGacha = (Boolean) structure.decodeNullableElement(descriptor, 0, NullableBooleanSerializer.INSTANCE, hasGacha);
					mask |= 1;
				}
				case 1 -> {
					startTime = (LocalDateTime) structure.decodeNullableElement(descriptor, 1, DateTimeSerializer.INSTANCE, startTime);
					mask |= 2;
				}
				default -> {
					// Any index other than 0 or 1 goes to throwUnknownField; the return after it
					// is reached only if that call returns.
					SerializationErrors.throwUnknownField(idx);
					return null;
				}
			}
		}
		
		structure.endStructure(descriptor);
		return new NetworkNewGachaUpdateInfo(mask, hasGacha, startTime);
	}
	
	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}
	
	@Override
	public void serialize(ValueEncoder encoder, Object value) {
		NetworkNewGachaUpdateInfo info = (NetworkNewGachaUpdateInfo) value;
		LocalDateTime startTime = info.startTime;
		Boolean hasGacha = info.hasGacha;
		SerialDescriptor descriptor = NetworkGachaUpdateInfoSerializer.descriptor;
		StructureEncoder structure = encoder.beginStructure(descriptor);
		// A null field is left out unless shouldEncodeDefaults says defaults must be written.
		if (structure.shouldEncodeDefaults(descriptor) || hasGacha != null) {
			structure.encodeNullableElement(descriptor, 0, NullableBooleanSerializer.INSTANCE, hasGacha);
		}
		
		if (structure.shouldEncodeDefaults(descriptor) || startTime != null) {
			structure.encodeNullableElement(descriptor, 1, DateTimeSerializer.INSTANCE, startTime);
		}
		
		structure.endStructure(descriptor);
	}
	
	static {
		PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.NetworkNewGachaUpdateInfo", (GeneratedSerializer) INSTANCE, 2);
		// The true flag marks each element optional, so input may leave it out.
		generated.addElement("has_gacha", true);
		generated.addElement("start_time", true);
		descriptor = (SerialDescriptor) generated;
	}
}
