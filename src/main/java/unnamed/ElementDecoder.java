/*
 * Reads the elements of one structure one at a time. Callers ask for the next index, decode it by
 * type, and finish with endStructure.
 */
package unnamed;

public abstract interface ElementDecoder {
	boolean decodeBooleanElement(SerialDescriptor descriptor, int index);
	byte decodeByteElement(InlineDescriptor descriptor, int index);
	char decodeCharElement(InlineDescriptor descriptor, int index);
	double decodeDoubleElement(SerialDescriptor descriptor, int index);
	/**
	 * As NotifSettingsSerializer2 uses it, a return of -1 means no elements remain.
	 */
	int decodeElementIndex(SerialDescriptor descriptor);
	float decodeFloatElement(SerialDescriptor descriptor, int index);
	int decodeIntElement(SerialDescriptor descriptor, int index);
	long decodeLongElement(SerialDescriptor descriptor, int index);
	/**
	 * previous carries the value already decoded for this index, or null if there is none.
	 */
	Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DecodingStrategy strategy, Object previous);
	Object decodeSerializableElement(SerialDescriptor descriptor, int index, DecodingStrategy strategy, Object previous);
	short decodeShortElement(InlineDescriptor descriptor, int index);
	String decodeStringElement(SerialDescriptor descriptor, int index);
	void endStructure(SerialDescriptor descriptor);
	ValueDecoder decodeInlineElement(InlineDescriptor descriptor, int index);
	SerializersModule getModule();
}
