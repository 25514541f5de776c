/*
 * Serializes a playlist request as a two-element structure, a string name followed by a songs
 * list, both marked as required in the descriptor. Deserialization accepts elements in whatever
 * order the decoder reports them. It records which elements arrived in a bitmask, which is passed
 * to the request constructor together with the values.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class SavePlaylistRequestSerializer implements KSerializer {

    public static final SavePlaylistRequestSerializer INSTANCE = new SavePlaylistRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.SavePlaylistRequest", INSTANCE, 2);
      desc.addElement("playlist_name", false);
      desc.addElement("songs", false);
      descriptor = desc;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
      LazyValue[] values = SavePlaylistRequest.CHILD_SERIALIZERS;
      // Index 0 uses the plain string serializer, and the songs serializer is taken lazily from
      // slot 1 of the request class's table.
      return new ElementSerializer[]{StringSerializer.INSTANCE, (ElementSerializer) values[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      LazyValue[] values = SavePlaylistRequest.CHILD_SERIALIZERS;
      String s = null;
      boolean flag = true;
      List list = null;
      // Seen-mask with bit 1 for the name and bit 2 for the songs; for example, decoding only the
      // name leaves it at 1.
      int i = 0;
      while (flag) {
        // -1 is the decoder's signal that no elements remain.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            flag = false;
            break;
          case 0:
            s = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            i |= 1;
            break;
          case 1:
            // The previous list is passed as the old value in case the element appears more than
            // once.
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DecodingStrategy) values[1].getValue(), list);
            i |= 2;
            break;
          default:
            // Any index outside 0 and 1 throws before a request is built.
            UnknownFieldException.throwFor(index);
            return null;
        }
      }
      compositeDecoder.endStructure(serialDescriptor);
      return new SavePlaylistRequest(s, list, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
      SavePlaylistRequest request = (SavePlaylistRequest) obj;
      request.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      LazyValue[] values = SavePlaylistRequest.CHILD_SERIALIZERS;
      output.encodeStringElement(serialDescriptor, 0, request.playlistName);
      // Writes both elements in descriptor order, using the same lazy songs serializer as
      // decoding.
      output.encodeSerializableElement(serialDescriptor, 1, (ElementSerializer) values[1].getValue(), request.songs);
      output.endStructure(serialDescriptor);
    }
  }
