/*
 * kotlinx.serialization serializer for NetworkSimpleUserInfo, whose three elements are nullable
 * strings named user_id, username and nickname. deserialize loops over the element indices from
 * the decoder until it reports the end, keeping each value and a mask of the indices seen.
 * serialize writes the three fields in index order. Both directions use the single descriptor
 * built in the static block.
 */
package unnamed;

public final class NetworkSimpleUserInfoSerializer implements GeneratedSerializer {
   public static final NetworkSimpleUserInfoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit 0 marks user_id, bit 1 username and bit 2 nickname. For example, input with only
      // username yields mask 2 and null for the other two fields.
      int seenMask = 0;
      Object userId = null;
      Object username = null;
      Object nickname = null;

      while (reading) {
         // The loop ends when the index is -1, the decoder's end marker.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Indices outside 0 to 2 go to throwUnknownField.
                     SerializerErrors.throwUnknownField(index);
                     return null;
                  }

                  nickname = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, nickname);
                  seenMask |= 4;
               } else {
                  username = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, username);
                  seenMask |= 2;
               }
            } else {
               // Index 0 maps to the element named user_id in the descriptor, so the serialized
               // name differs from the field name userId.
               userId = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, userId);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      return new NetworkSimpleUserInfo(seenMask, (String)userId, (String)username, (String)nickname);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkSimpleUserInfo info = (NetworkSimpleUserInfo)value;
      info.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // One string serializer instance serves all three elements.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(desc, 0, stringSerializer, info.userId);
      composite.encodeNullableSerializableElement(desc, 1, stringSerializer, info.username);
      composite.encodeNullableSerializableElement(desc, 2, stringSerializer, info.nickname);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   static {
      NetworkSimpleUserInfoSerializer instance = new NetworkSimpleUserInfoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSimpleUserInfo", instance, 3);
      // These names set the serialized keys and their index order. Renaming or reordering them
      // changes the serialized form and the indices used in deserialize and serialize.
      generated.addElement("user_id", false);
      generated.addElement("username", false);
      generated.addElement("nickname", false);
      descriptor = generated;
   }
}
