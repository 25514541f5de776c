/*
 * Converts CreateAlbumItemRequest to and from kotlinx.serialization as three elements:
 * album_level, content_type and key. The first two use their enum serializers and key is a plain
 * string. deserialize accepts the elements in any order and records each one in a bitmask passed
 * to the constructor. serialize writes all three in index order.
 */
package unnamed;

import com.pk.data.serialize.AlbumItemType;
import com.pk.data.serialize.AlbumLevel;

public final class CreateAlbumItemRequestSerializer implements GeneratedSerializer {

   public static final CreateAlbumItemRequestSerializer INSTANCE = new CreateAlbumItemRequestSerializer();
   private static final SerialDescriptor descriptor;


   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the element indices 0, 1 and 2 declared in the static block.
      return new KSerializer[]{AlbumLevelSerializer.INSTANCE, AlbumItemTypeSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean decoding = true;
      // Bits 1, 2 and 4 stand for level, type and key. Example: input with only album_level and
      // key gives 1|4 = 5.
      int seenMask = 0;
      AlbumLevel level = null;
      AlbumItemType type = null;
      String key = null;

      while(decoding) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            // Index 0 is level, index 1 is type and index 2 is key. Any other index except -1
            // reaches unknownIndex.
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     SerializerErrors.unknownIndex(index);
                     return null;
                  }

                  // A repeated key element overwrites the earlier one, while the enum elements are
                  // handed the previous value.
                  key = composite.decodeStringElement(desc, 2);
                  seenMask |= 4;
               } else {
                  type = (AlbumItemType)composite.decodeSerializableElement(desc, 1, AlbumItemTypeSerializer.INSTANCE, type);
                  seenMask |= 2;
               }
            } else {
               level = (AlbumLevel)composite.decodeSerializableElement(desc, 0, AlbumLevelSerializer.INSTANCE, level);
               seenMask |= 1;
            }
         } else {
            decoding = false;
         }
      }

      composite.endStructure(desc);
      // endStructure runs before construction, so the decoder can finish the structure before the
      // result object is built.
      return new CreateAlbumItemRequest(seenMask, level, type, key);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CreateAlbumItemRequest request = (CreateAlbumItemRequest)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Element indices must match the descriptor order, or the names would be paired with the
      // wrong values.
      composite.encodeSerializableElement(desc, 0, AlbumLevelSerializer.INSTANCE, request.albumLevel);
      composite.encodeSerializableElement(desc, 1, AlbumItemTypeSerializer.INSTANCE, request.contentType);
      composite.encodeStringElement(desc, 2, request.key);
      composite.endStructure(desc);
   }

   static {
      // Each element is added with optional set to false, so all three are declared required.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.CreateAlbumItemRequest", INSTANCE, 3);
      generated.addElement("album_level", false);
      generated.addElement("content_type", false);
      generated.addElement("key", false);
      descriptor = generated;
   }
}
