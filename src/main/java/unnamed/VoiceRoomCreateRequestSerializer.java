/*
 * Writes and reads a voice room create request as eleven keyed elements. The static descriptor
 * fixes their order, with indexes 0 to 10 in key order. The serialize, deserialize and b methods
 * all use those same indexes, so a change to one must be made to all three. Elements 0 to 5 are
 * read and written with plain calls or fixed serializers, and elements 6 to 10 go through the
 * separate t and R calls with wrapped serializers.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.VoiceRoomMode;
import com.pk.data.serialize.VoiceRoomModeSerializer;

public final class VoiceRoomCreateRequestSerializer implements c76 {
   private static final s2e descriptor;
   public static final VoiceRoomCreateRequestSerializer INSTANCE;

   static {
      VoiceRoomCreateRequestSerializer instance = new VoiceRoomCreateRequestSerializer();
      INSTANCE = instance;
      // The final argument is the element count and must match the eleven k calls below.
      wxb generated = new wxb("com.pk.data.network.request.VoiceRoomCreateRequest", instance, 11);
      generated.k("title", false);
      generated.k("topic", false);
      generated.k("announce", false);
      generated.k("mode", false);
      generated.k("is_host_open", false);
      generated.k("cover", false);
      generated.k("wall_paper", false);
      generated.k("is_private", false);
      generated.k("password", false);
      generated.k("is_protector_seat_open", false);
      generated.k("is_noble_seat_open", false);
      descriptor = generated;
   }

   @Override
   public sw7[] b() {
      i1f stringSerializer = i1f.a;
      sw7 nullableWallPaper = cs1.L(stringSerializer);
      NullableBooleanSerializer booleanSerializer = NullableBooleanSerializer.INSTANCE;
      sw7 nullablePrivate = cs1.L(booleanSerializer);
      sw7 nullablePassword = cs1.L(stringSerializer);
      sw7 nullableProtectorSeat = cs1.L(booleanSerializer);
      sw7 nullableNobleSeat = cs1.L(booleanSerializer);
      sw7[] serializers = new sw7[]{stringSerializer, stringSerializer, stringSerializer, VoiceRoomModeSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, nullableWallPaper, nullablePrivate, nullablePassword, nullableProtectorSeat, nullableNobleSeat};
      return serializers;
   }

   @Override
   public Object deserialize(ck3 decoder) {
      s2e descriptor = VoiceRoomCreateRequestSerializer.descriptor;
      wr2 input = decoder.b(descriptor);
      Boolean nobleSeatOpen = null;
      Boolean protectorSeatOpen = null;
      // Elements that never appear keep these starting values, null or false, when the request is
      // built.
      boolean decoding = true;
      String password = null;
      // Each element read sets the bit 1 shifted left by its index, so title sets 1, cover sets 32
      // and the noble seat sets 1024. A request with every element gives 2047. A repeated index
      // overwrites the value and sets the same bit again.
      int mask = 0;
      String title = null;
      String topic = null;
      String announce = null;
      VoiceRoomMode mode = null;
      boolean hostOpen = false;
      String cover = null;
      String wallPaper = null;
      Boolean isPrivate = null;

      while (decoding) {
         int index = input.g(descriptor);
         switch (index) {
            // -1 ends the loop. Only after it does input.n run below.
            case -1 :
               decoding = false;
               break;
            case 0 :
               title = input.k(descriptor, 0);
               mask |= 1;
               break;
            case 1 :
               topic = input.k(descriptor, 1);
               mask |= 2;
               break;
            case 2 :
               announce = input.k(descriptor, 2);
               mask |= 4;
               break;
            case 3 :
               // The previous value is passed in along with the serializer, unlike the plain k
               // reads of string elements.
               mode = (VoiceRoomMode) input.o(descriptor, 3, VoiceRoomModeSerializer.INSTANCE, mode);
               mask |= 8;
               break;
            case 4 :
               hostOpen = (Boolean) input.o(descriptor, 4, BooleanSerializer.INSTANCE, hostOpen);
               mask |= 16;
               break;
            case 5 :
               cover = input.k(descriptor, 5);
               mask |= 32;
               break;
            case 6 :
               wallPaper = (String) input.t(descriptor, 6, i1f.a, wallPaper);
               mask |= 64;
               break;
            case 7 :
               isPrivate = (Boolean) input.t(descriptor, 7, NullableBooleanSerializer.INSTANCE, isPrivate);
               mask |= 128;
               break;
            case 8 :
               password = (String) input.t(descriptor, 8, i1f.a, password);
               mask |= 256;
               break;
            case 9 :
               protectorSeatOpen = (Boolean) input.t(descriptor, 9, NullableBooleanSerializer.INSTANCE, protectorSeatOpen);
               mask |= 512;
               break;
            case 10 :
               nobleSeatOpen = (Boolean) input.t(descriptor, 10, NullableBooleanSerializer.INSTANCE, nobleSeatOpen);
               mask |= 1024;
               break;
            default :
               // Unknown element index
               zld.c(index);
               return null;
         }
      }

      input.n(descriptor);
      return new VoiceRoomCreateRequest(mask, title, topic, announce, mode, hostOpen, cover, wallPaper, isPrivate, password, protectorSeatOpen, nobleSeatOpen);
   }

   @Override
   public s2e getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(km4 encoder, Object value) {
      VoiceRoomCreateRequest request = (VoiceRoomCreateRequest) value;
      s2e descriptor = VoiceRoomCreateRequestSerializer.descriptor;
      l5i output = encoder.b(descriptor);
      // Elements are written in index order, and every element is written even when its value is
      // null. Request field names differ from the keys, for example roomMode goes under "mode",
      // customBg under "wall_paper" and isGuardianSeatEnabled under "is_protector_seat_open".
      output.T(descriptor, 0, request.title);
      output.T(descriptor, 1, request.topic);
      output.T(descriptor, 2, request.announce);
      output.S(descriptor, 3, VoiceRoomModeSerializer.INSTANCE, request.roomMode);
      output.S(descriptor, 4, BooleanSerializer.INSTANCE, request.isHostTagEnabled);
      output.T(descriptor, 5, request.cover);
      i1f stringSerializer = i1f.a;
      output.R(descriptor, 6, stringSerializer, request.customBg);
      NullableBooleanSerializer booleanSerializer = NullableBooleanSerializer.INSTANCE;
      output.R(descriptor, 7, booleanSerializer, request.isPrivate);
      output.R(descriptor, 8, stringSerializer, request.password);
      output.R(descriptor, 9, booleanSerializer, request.isGuardianSeatEnabled);
      output.R(descriptor, 10, booleanSerializer, request.isNobleSeatEnabled);
      output.U(descriptor);
   }
}
