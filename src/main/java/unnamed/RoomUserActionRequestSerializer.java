/*
 * Reads and writes RoomUserActionRequest as a structure with one string element, user_id, at index
 * 0.
 */
package unnamed;

public final class RoomUserActionRequestSerializer implements GeneratedSerializer {
   public static final RoomUserActionRequestSerializer INSTANCE = new RoomUserActionRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.request.RoomUserActionRequest", INSTANCE, 1);
      // false marks user_id as required in the descriptor.
      serialDescriptor.addElement("user_id", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RoomUserActionRequestSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      int seen = 0;
      // Stays null, with seen at 0, if the input has no user_id; both values go to the constructor
      // unchanged.
      String userId = null;

      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 ends the loop, and index 0 is the only known element, setting presence bit 1. Any
         // other index is reported as an unknown field and nothing is built.
         if (index != -1) {
            if (index == 0) {
               userId = composite.decodeStringElement(descriptor, 0);
               seen = 1;
               continue;
            }
            ErrorUtils.throwUnknownField(index);
            return null;
         }
         decoding = false;
      }

      composite.endStructure(descriptor);
      return new RoomUserActionRequest(seen, userId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RoomUserActionRequest request = (RoomUserActionRequest) value;
      SerialDescriptor descriptor = RoomUserActionRequestSerializer.descriptor;
      StructureEncoder composite = encoder.beginStructure(descriptor);
      // user_id is written every time, since it has no optional handling.
      composite.encodeStringElement(descriptor, 0, request.getUserId());
      composite.endStructure(descriptor);
   }
}
