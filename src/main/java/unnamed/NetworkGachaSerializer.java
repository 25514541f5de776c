/*
 * Converts NetworkGacha to and from kotlinx.serialization's structured form with eight elements:
 * four required ones (id, color_id, price, reward) and four nullable ones. A single INSTANCE and
 * descriptor are built statically. deserialize loops over the element indices the decoder yields,
 * storing each value and setting its bit in a mask that the NetworkGacha constructor receives.
 * serialize writes all eight elements in index order. The list serializers for slots 3 and 7 come
 * lazily from NetworkGacha.serializers.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;
import com.pk.data.serialize.GachaType;
import com.pk.data.serialize.GachaTypeSerializer;

import java.time.LocalDateTime;
import java.util.List;

public final class NetworkGachaSerializer implements GeneratedSerializer {
   public static final NetworkGachaSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      NetworkGachaSerializer instance = new NetworkGachaSerializer();
      INSTANCE = instance;
      // These names are the wire keys, and their order defines indices 0 to 7 for every method
      // below, so reordering them changes both decoding and encoding.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGacha", instance, 8);
      elements.addElement("id", false);
      // color_id is the wire name of the type property, which is read and written with
      // GachaTypeSerializer.
      elements.addElement("color_id", false);
      elements.addElement("price", false);
      elements.addElement("reward", false);
      elements.addElement("end_time", false);
      elements.addElement("treasure_box_threshold", false);
      elements.addElement("treasure_box_id", false);
      elements.addElement("treasure_box_reward", false);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyValue[] serializers = NetworkGacha.serializers;
      KSerializer intSerializer = IntSerializer.INSTANCE;
      // The array order must match the descriptor indices; the last four entries are nullable
      // wrappers that pair with the nullable decode and encode calls.
      KSerializer[] result = new KSerializer[]{intSerializer, GachaTypeSerializer.INSTANCE, intSerializer, (KSerializer)serializers[3].getValue(), BuiltinSerializers.getNullable(DateTimeSerializer.INSTANCE), BuiltinSerializers.getNullable(intSerializer), BuiltinSerializers.getNullable(intSerializer), BuiltinSerializers.getNullable((KSerializer)serializers[7].getValue())};
      return result;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
      LazyValue[] serializers = NetworkGacha.serializers;
      // Reading index i sets bit 1<<i; e.g. a payload holding only id, color_id, price and reward
      // ends with mask 15 (1+2+4+8).
      int mask = 0;
      int id = 0;
      GachaType type = null;
      int price = 0;
      List reward = null;
      LocalDateTime endTime = null;
      // Nullable elements start as null, so an absent key leaves the value null and its mask bit
      // clear.
      Integer treasureBoxThreshold = null;
      Integer treasureBoxId = null;
      List treasureBoxReward = null;
      Boolean hasNext = true;
      while(hasNext) {
         int index = decoder2.decodeElementIndex(descriptor);
         switch(index) {
         // An index of -1 is the decoder's end-of-structure signal, and it ends the loop.
         case -1:
            hasNext = false;
            break;
         case 0:
            id = decoder2.decodeIntElement(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            type = (GachaType)decoder2.decodeSerializableElement(descriptor, 1, GachaTypeSerializer.INSTANCE, type);
            mask |= 2;
            break;
         case 2:
            price = decoder2.decodeIntElement(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            reward = (List)decoder2.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)serializers[3].getValue(), reward);
            mask |= 8;
            break;
         case 4:
            // decodeNullableSerializableElement accepts an explicit null here, unlike the calls
            // for the required elements above.
            endTime = (LocalDateTime)decoder2.decodeNullableSerializableElement(descriptor, 4, DateTimeSerializer.INSTANCE, endTime);
            mask |= 16;
            break;
         case 5:
            treasureBoxThreshold = (Integer)decoder2.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, treasureBoxThreshold);
            mask |= 32;
            break;
         case 6:
            treasureBoxId = (Integer)decoder2.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, treasureBoxId);
            mask |= 64;
            break;
         case 7:
            treasureBoxReward = (List)decoder2.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)serializers[7].getValue(), treasureBoxReward);
            mask |= 128;
            break;
         // An index above 7 goes to reportUnknownField, and null is returned before endStructure
         // is reached.
         default:
            SerializationErrors.reportUnknownField(index);
            return null;
         }
      }

      // endStructure runs after the loop, so the decoder closes the structure before the object is
      // built.
      decoder2.endStructure(descriptor);
      return new NetworkGacha(mask, id, type, price, reward, endTime, treasureBoxThreshold, treasureBoxId, treasureBoxReward);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkGacha gacha = (NetworkGacha)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      LazyValue[] serializers = NetworkGacha.serializers;
      // Every element, nulls included, is written on each call; this method has no
      // shouldEncodeElementDefault check.
      output.encodeIntElement(descriptor, 0, gacha.id);
      output.encodeSerializableElement(descriptor, 1, GachaTypeSerializer.INSTANCE, gacha.type);
      output.encodeIntElement(descriptor, 2, gacha.price);
      output.encodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), gacha.reward);
      output.encodeNullableSerializableElement(descriptor, 4, DateTimeSerializer.INSTANCE, gacha.endTime);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 5, intSerializer, gacha.treasureBoxThreshold);
      output.encodeNullableSerializableElement(descriptor, 6, intSerializer, gacha.treasureBoxId);
      output.encodeNullableSerializableElement(descriptor, 7, (KSerializer)serializers[7].getValue(), gacha.treasureBoxReward);
      output.endStructure(descriptor);
   }
}
