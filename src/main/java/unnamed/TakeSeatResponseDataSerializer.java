/*
 * kotlinx.serialization serializer for a seat-take payload with an integer position and a seat
 * info object, both using non-nullable element serializers. deserialize reads elements in whatever
 * order the decoder reports them until it gets -1. It tracks presence in a bitmask and passes the
 * mask with the values to TakeSeatResponseData's constructor. serialize always writes pos, then
 * seat, in descriptor order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class TakeSeatResponseDataSerializer implements KSerializer {
  public static final TakeSeatResponseDataSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  static {
    TakeSeatResponseDataSerializer serializer=new TakeSeatResponseDataSerializer();
    INSTANCE=serializer;
    PluginGeneratedSerialDescriptor serialDescriptor=new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.TakeSeatResponseData", serializer, 2);
    // Registration order fixes index 0 for pos and index 1 for seat; the false argument marks
    // neither as optional.
    serialDescriptor.addElement("pos", false);
    serialDescriptor.addElement("seat", false);
    descriptor=serialDescriptor;
  }

  @Override
  public final KSerializer2[] childSerializers() {
    // These non-nullable child serializers match the decodeIntElement and
    // decodeSerializableElement calls below.
    return new KSerializer2[]{IntSerializer.INSTANCE, SimpleRoomSeatInfoSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    SerialDescriptor descriptor=TakeSeatResponseDataSerializer.descriptor;
    CompositeDecoder composite=decoder.beginStructure(descriptor);
    boolean reading=true;
    int mask=0;
    // pos defaults to 0 and seat to null when absent. Because the mask records presence, a missing
    // pos is told apart from an explicit 0; for example, only seat present gives mask 2.
    int pos=0;
    SimpleRoomSeatInfo seat=null;
    while (reading) {
      int index=composite.decodeElementIndex(descriptor);
      if (index!=-1) {
        if (index==0) {
          pos=composite.decodeIntElement(descriptor, 0);
          mask|=1;
        }
        else if (index==1) {
          // The seat read so far is passed as the previous value, so a repeated seat key replaces
          // or merges with it.
          seat=(SimpleRoomSeatInfo)composite.decodeSerializableElement(descriptor, 1, SimpleRoomSeatInfoSerializer.INSTANCE, seat);
          mask|=2;
        }
        else {
          // Any index other than 0 or 1 goes to throwUnknownField; the null return is reached only
          // if that call returns.
          SerializerErrors.throwUnknownField(index);
          return null;
        }

      }

      else {reading=false;}

    }

    composite.endStructure(descriptor);
    return new TakeSeatResponseData(mask, pos, seat);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    TakeSeatResponseData response=(TakeSeatResponseData)value;
    SerialDescriptor descriptor=TakeSeatResponseDataSerializer.descriptor;
    CompositeEncoder composite=encoder.beginStructure(descriptor);
    // encodeIntElement takes descriptor, index, then value, like the other element calls.
    composite.encodeIntElement(descriptor, 0, response.pos);
    // Seat is written after pos with the same non-null serializer used for decoding.
    composite.encodeSerializableElement(descriptor, 1, SimpleRoomSeatInfoSerializer.INSTANCE, response.seat);
    composite.endStructure(descriptor);
  }
}
