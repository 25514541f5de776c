/*
 * kotlinx.serialization serializer for a two-element response with a nullable integer id and a
 * nullable invitation state, decoded into and encoded from RoomLinkEvent. INSTANCE and the
 * descriptor are created once in the static initializer. deserialize loops over element indices
 * until the decoder returns -1, recording in a bitmask which elements were read, and passes that
 * mask with the values to RoomLinkEvent's constructor.
 */
package unnamed;

import com.pk.data.serialize.NetworkPkInvitationState;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkPkInvitationResponseSerializer implements KSerializer {
  public static final NetworkPkInvitationResponseSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  static {
    NetworkPkInvitationResponseSerializer serializer=new NetworkPkInvitationResponseSerializer();
    INSTANCE=serializer;
    // The element order here fixes index 0 for id and index 1 for state, which deserialize and
    // serialize both use. The false argument marks neither element as optional.
    PluginGeneratedSerialDescriptor serialDescriptor=new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkPkInvitationResponse", serializer, 2);
    serialDescriptor.addElement("id", false);
    serialDescriptor.addElement("state", false);
    descriptor=serialDescriptor;
  }

  @Override
  public final KSerializer2[] childSerializers() {
    return new KSerializer2[]{BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(NetworkPkInvitationStateSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    SerialDescriptor descriptor=NetworkPkInvitationResponseSerializer.descriptor;
    CompositeDecoder composite=decoder.beginStructure(descriptor);
    boolean reading=true;
    // Bit 0 is set once id is read and bit 1 once state is read; for example, input with only
    // state gives mask 2.
    int mask=0;
    Integer id=null;
    NetworkPkInvitationState state=null;
    while (reading) {
      int index=composite.decodeElementIndex(descriptor);
      // The value -1 means no elements remain and ends the loop.
      if (index!=-1) {
        if (index==0) {
          // The value read so far is passed as the previous value, so a repeated id key replaces
          // or merges with it.
          id=(Integer)composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
          mask|=1;
        }
        else if (index==1) {
          state=(NetworkPkInvitationState)composite.decodeNullableSerializableElement(descriptor, 1, NetworkPkInvitationStateSerializer.INSTANCE, state);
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
    return new RoomLinkEvent(mask, id, state);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    RoomLinkEvent response=(RoomLinkEvent)value;
    SerialDescriptor descriptor=NetworkPkInvitationResponseSerializer.descriptor;
    CompositeEncoder composite=encoder.beginStructure(descriptor);
    // Both elements are written every time, nulls included, in descriptor order.
    composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, response.id);
    composite.encodeNullableSerializableElement(descriptor, 1, NetworkPkInvitationStateSerializer.INSTANCE, response.state);
    composite.endStructure(descriptor);
  }
}
