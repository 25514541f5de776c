/*
 * Converts RoomModeRequest values to and from kotlinx.serialization's structured form under a
 * thirteen-element descriptor. A shared INSTANCE and the descriptor are built once, statically.
 * deserialize gathers elements in any order into locals and a seen-bit mask, then passes them all
 * to the RoomModeRequest constructor. serialize writes the elements in index order. wall_paper and
 * status are the only elements declared optional, and serialize can leave them out when they hold
 * default-like values.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.VoiceRoomMode;
import com.pk.data.serialize.VoiceRoomModeSerializer;

public final class VoiceRoomSettingsRequestSerializer implements GeneratedSerializer {
   public static final VoiceRoomSettingsRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      VoiceRoomSettingsRequestSerializer instance = new VoiceRoomSettingsRequestSerializer();
      INSTANCE = instance;
      // These thirteen names, in this order, define indices 0 to 12, which childSerializers,
      // deserialize and serialize share.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.VoiceRoomSettingsRequest", instance, 13);
      elements.addElement("roomId", false);
      elements.addElement("title", false);
      elements.addElement("topic", false);
      elements.addElement("announce", false);
      elements.addElement("mode", false);
      elements.addElement("is_host_open", false);
      // true marks wall_paper as optional, so it may be missing from input and omitted from
      // output.
      elements.addElement("wall_paper", true);
      elements.addElement("cover", false);
      // status is the other optional element; when it is missing from input, its mask bit 256
      // stays clear.
      elements.addElement("status", true);
      elements.addElement("is_private", false);
      elements.addElement("password", false);
      elements.addElement("is_protector_seat_open", false);
      elements.addElement("is_noble_seat_open", false);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Each nullable wrapper built here pairs with a decodeNullableSerializableElement call at
      // the same index below.
      KSerializer nullableWallPaper = BuiltinSerializers.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableCover = BuiltinSerializers.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableIsPrivate = BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE);
      KSerializer nullablePassword = BuiltinSerializers.getNullable(StringSerializer.INSTANCE);
      KSerializer nullableProtectorSeat = BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE);
      KSerializer nullableNobleSeat = BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE);
      // The slot order must equal the descriptor order; e.g. slot 4 holds the mode serializer
      // because mode is element 4.
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, VoiceRoomModeSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableWallPaper, nullableCover, BooleanSerializer.INSTANCE, nullableIsPrivate, nullablePassword, nullableProtectorSeat, nullableNobleSeat};
      return serializers;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
      // Reading element i sets bit 1<<i across 13 bits, so a payload containing every element
      // produces mask 8191.
      int mask = 0;
      String roomId = null;
      String title = null;
      String topic = null;
      String announce = null;
      VoiceRoomMode mode = null;
      // Non-null booleans start as false and nullable fields as null; for absent elements these
      // values are passed on with their mask bits clear.
      boolean isHostOpen = false;
      String wallPaper = null;
      String cover = null;
      boolean status = false;
      Boolean isPrivate = null;
      String password = null;
      Boolean isProtectorSeatOpen = null;
      Boolean isNobleSeatOpen = null;
      Boolean hasNext = true;
      while(hasNext) {
         int index = decoder2.decodeElementIndex(descriptor);
         switch(index) {
         // An index of -1 marks the end of the structure and stops the loop.
         case -1:
            hasNext = false;
            break;
         case 0:
            roomId = decoder2.decodeStringElement(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            title = decoder2.decodeStringElement(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            topic = decoder2.decodeStringElement(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            announce = decoder2.decodeStringElement(descriptor, 3);
            mask |= 8;
            break;
         case 4:
            mode = (VoiceRoomMode)decoder2.decodeSerializableElement(descriptor, 4, VoiceRoomModeSerializer.INSTANCE, mode);
            mask |= 16;
            break;
         case 5:
            // The decoded Boolean is unboxed into the primitive, and the old value is boxed when
            // passed in.
            isHostOpen = (Boolean)decoder2.decodeSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, isHostOpen);
            mask |= 32;
            break;
         case 6:
            wallPaper = (String)decoder2.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, wallPaper);
            mask |= 64;
            break;
         case 7:
            cover = (String)decoder2.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, cover);
            mask |= 128;
            break;
         case 8:
            status = (Boolean)decoder2.decodeSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, status);
            mask |= 256;
            break;
         case 9:
            // is_private, password and both seat flags accept an explicit null, which keeps null
            // distinct from false.
            isPrivate = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 9, NullableBooleanSerializer.INSTANCE, isPrivate);
            mask |= 512;
            break;
         case 10:
            password = (String)decoder2.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, password);
            mask |= 1024;
            break;
         case 11:
            isProtectorSeatOpen = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 11, NullableBooleanSerializer.INSTANCE, isProtectorSeatOpen);
            mask |= 2048;
            break;
         case 12:
            isNobleSeatOpen = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 12, NullableBooleanSerializer.INSTANCE, isNobleSeatOpen);
            mask |= 4096;
            break;
         // Indices above 12 go to reportUnknownField, and null is returned without reaching
         // endStructure.
         default:
            SerializationErrors.reportUnknownField(index);
            return null;
         }
      }

      // This runs only after the -1 index, so the decoder sees the structure close before the
      // object is built.
      decoder2.endStructure(descriptor);
      return new RoomModeRequest(mask, roomId, title, topic, announce, mode, isHostOpen, wallPaper, cover, status, isPrivate, password, isProtectorSeatOpen, isNobleSeatOpen);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RoomModeRequest request = (RoomModeRequest)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, request.roomId);
      output.encodeStringElement(descriptor, 1, request.title);
      output.encodeStringElement(descriptor, 2, request.topic);
      output.encodeStringElement(descriptor, 3, request.announce);
      output.encodeSerializableElement(descriptor, 4, VoiceRoomModeSerializer.INSTANCE, request.mode);
      output.encodeSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, request.isHostOpen);
      // wall_paper is written when the encoder asks for defaults or the value is non-null; with
      // defaults off, a null wall_paper is left out entirely.
      if (output.shouldEncodeElementDefault(descriptor, 6) || request.wallPaper != null) {
         output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, request.wallPaper);
      }

      // cover is nullable but not optional, so a null cover is still written explicitly.
      output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, request.cover);
      // status is skipped only when it is false and the encoder omits defaults; e.g. a status of
      // true is always written.
      if (output.shouldEncodeElementDefault(descriptor, 8) || request.status) {
         output.encodeSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, request.status);
      }

      // The remaining nullable elements are always written, null values included.
      output.encodeNullableSerializableElement(descriptor, 9, NullableBooleanSerializer.INSTANCE, request.isPrivate);
      output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, request.password);
      output.encodeNullableSerializableElement(descriptor, 11, NullableBooleanSerializer.INSTANCE, request.isProtectorSeatOpen);
      output.encodeNullableSerializableElement(descriptor, 12, NullableBooleanSerializer.INSTANCE, request.isNobleSeatOpen);
      output.endStructure(descriptor);
   }
}
