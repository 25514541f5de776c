/*
 * Writes and reads NetworkCrownedTopContributor as a two-element structure: a nullable avatar
 * string at index 0 and a nullable decorate list at index 1. The descriptor is built once in the
 * static block. The list's serializer comes lazily from slot 1 of the class's shared
 * childSerializers array, so reading and writing use the same one.
 */
package unnamed;

import java.util.List;

public final class CrownedTopContributorSerializer implements StructSerializer {
   public static final CrownedTopContributorSerializer INSTANCE = new CrownedTopContributorSerializer();
   private static final SerialLayout descriptor;

   static {
      // The order of the elements here fixes the indices that deserialize and serialize use, so
      // avatar must stay at 0 and decorate at 1.
      GeneratedLayout serialDescriptor = new GeneratedLayout("com.pk.data.network.response.NetworkCrownedTopContributor", INSTANCE, 2);
      serialDescriptor.addElement("avatar", false);
      serialDescriptor.addElement("decorate", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      LazyValue[] childSerializers = NetworkCrownedTopContributor.childSerializers;
      return new ValueSerializer[]{CommonExtensions.nullable(StringCodec.INSTANCE), CommonExtensions.nullable((ValueSerializer)childSerializers[1].getValue())};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialLayout descriptor = CrownedTopContributorSerializer.descriptor;
      StructureDecoder input = decoder.beginStructure(descriptor);
      LazyValue[] childSerializers = NetworkCrownedTopContributor.childSerializers;
      boolean $continue = true;
      // Bit mask of the elements read, with 1 for avatar and 2 for decorate; if the input has only
      // decorate it ends as 2, and it goes to the constructor along with the values.
      int seen = 0;
      String avatar = null;
      List decorate = null;

      while($continue) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // An index of -1 means the decoder has no more elements, which ends the loop.
            case -1:
               $continue = false;
               break;
            case 0:
               avatar = (String)input.decodeSerializableElement(descriptor, 0, StringCodec.INSTANCE, avatar);
               seen |= 1;
               break;
            case 1:
               decorate = (List)input.decodeSerializableElement(descriptor, 1, (DecodingStrategy)childSerializers[1].getValue(), decorate);
               seen |= 2;
               break;
            default:
               // Any other index stops decoding; if unknownField returns, null is returned and
               // endStructure is not called.
               SerialErrors.unknownField(index);
               return null;
         }
      }

      input.endStructure(descriptor);
      return new NetworkCrownedTopContributor(avatar, decorate, seen);
   }

   @Override
   public final SerialLayout getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      NetworkCrownedTopContributor contributor = (NetworkCrownedTopContributor)value;
      SerialLayout descriptor = CrownedTopContributorSerializer.descriptor;
      StructureEncoder output = encoder.beginStructure(descriptor);
      LazyValue[] childSerializers = NetworkCrownedTopContributor.childSerializers;
      // Both elements are always written in index order, whether or not they are null.
      output.encodeNullableElement(descriptor, 0, StringCodec.INSTANCE, contributor.avatar);
      output.encodeNullableElement(descriptor, 1, (ValueSerializer)childSerializers[1].getValue(), contributor.decorate);
      output.endStructure(descriptor);
   }
}
