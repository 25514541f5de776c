/*
 * Serializer for NetworkPlaylist with four elements in a fixed order: playlist_id, playlist_name,
 * songs and is_visible. The static descriptor names them and is shared by deserialize, serialize
 * and getDescriptor. childSerializers lists the element serializers in the same index order.
 * deserialize reads elements by index until the decoder reports the end, recording each element
 * seen in a bit mask passed to the NetworkPlaylist constructor. serialize writes all four elements
 * in index order.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;

import java.util.List;

public final class NetworkPlaylistSerializer implements GeneratedSerializer {
   public static final NetworkPlaylistSerializer INSTANCE = new NetworkPlaylistSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The 4 is the element count. Element indices follow the order of the addElement calls, so
      // they must match the index cases in deserialize and serialize.
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.request_song.NetworkPlaylist", INSTANCE, 4);
      descriptorBuilder.addElement("playlist_id", false);
      descriptorBuilder.addElement("playlist_name", false);
      descriptorBuilder.addElement("songs", false);
      descriptorBuilder.addElement("is_visible", false);
      descriptor = descriptorBuilder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = NetworkPlaylist.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Only playlist_id is non-nullable; the songs serializer is taken lazily from
      // NetworkPlaylist's own table at index 2.
      return new KSerializer[]{stringSerializer, BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable((KSerializer) childSerializers[2].getValue()), BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = NetworkPlaylistSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = NetworkPlaylist.$childSerializers;
      boolean reading = true;
      // Bit n is set when element n is read; e.g. input holding only playlist_id and songs gives 1
      // | 4 = 5.
      int seenMask = 0;
      String playlistId = null;
      String playlistName = null;
      List songs = null;
      Boolean isVisible = null;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure marker and ends the loop.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            playlistId = input.decodeStringElement(descriptor, 0);
            seenMask |= 1;
         } else if (index == 1) {
            // The current value is passed as the previous one, so a duplicate key simply replaces
            // it.
            playlistName = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, playlistName);
            seenMask |= 2;
         } else if (index == 2) {
            songs = (List) input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), songs);
            seenMask |= 4;
         } else if (index == 3) {
            isVisible = (Boolean) input.decodeNullableSerializableElement(descriptor, 3, NullableBooleanSerializer.INSTANCE, isVisible);
            seenMask |= 8;
         } else {
            // An index outside 0 to 3 goes to unknownField, and the method returns null without
            // ending the structure.
            SerializationErrors.unknownField(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // The seen mask travels with the values so the constructor can tell absent elements from
      // ones decoded as null.
      return new NetworkPlaylist(seenMask, playlistId, playlistName, songs, isVisible);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkPlaylist playlist = (NetworkPlaylist) value;
      SerialDescriptor descriptor = NetworkPlaylistSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = NetworkPlaylist.$childSerializers;
      output.encodeStringElement(descriptor, 0, playlist.playlistId);
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, playlist.playlistName);
      output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), playlist.songs);
      output.encodeNullableSerializableElement(descriptor, 3, NullableBooleanSerializer.INSTANCE, playlist.isVisible);
      output.endStructure(descriptor);
   }
}
