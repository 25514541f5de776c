/*
 * Converts NetworkUserSkillData to and from a 14-element structure through Kotlin serialization's
 * encoder and decoder. The static descriptor defines the element names and their indices 0 to 13.
 * childSerializers, deserialize and serialize must all use those same indices in the same order.
 * Decoding records which elements arrived in a bit mask that goes to the data class constructor
 * together with the values. Encoding writes every element in index order, and parent_id is the
 * only one that can be left out.
 */
package unnamed;

import com.pk.data.network.response.NetworkLevelData;
import com.pk.data.network.response.NetworkSimpleSkillData;
import com.pk.data.network.response.NetworkUserSkillData;
import com.pk.data.serialize.BooleanSerializer;

import java.util.List;

public final class NetworkUserSkillDataSerializer implements GeneratedSerializer {
   public static final NetworkUserSkillDataSerializer INSTANCE = new NetworkUserSkillDataSerializer();
   /**
    * Built once in the static initializer. Only parent_id is registered as optional (true), and
    * all other elements are marked required.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The last argument is the element count and must equal the number of addElement calls
      // below, 14.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkUserSkillData", INSTANCE, 14);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("parent_id", true);
      serialDescriptor.addElement("thumb", false);
      serialDescriptor.addElement("trial", false);
      serialDescriptor.addElement("diamond", false);
      serialDescriptor.addElement("order_count", false);
      serialDescriptor.addElement("review_count", false);
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("score", false);
      serialDescriptor.addElement("voice", false);
      serialDescriptor.addElement("voice_len", false);
      serialDescriptor.addElement("description", false);
      serialDescriptor.addElement("level", false);
      serialDescriptor.addElement("skill", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 7 of the data class's lazy serializer array supplies the serializer for the label
      // list. It is resolved here with getValue and wrapped as nullable.
      Lazy[] serializers = NetworkUserSkillData.serializers;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer nullableParentId = BuiltinSerializers.getNullable(intSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullableThumb = BuiltinSerializers.getNullable(stringSerializer);
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      KSerializer nullableReviewCount = BuiltinSerializers.getNullable(longSerializer);
      KSerializer nullableLabel = BuiltinSerializers.getNullable((KSerializer) serializers[7].getValue());
      KSerializer nullableDescription = BuiltinSerializers.getNullable(stringSerializer);
      KSerializer nullableLevel = BuiltinSerializers.getNullable(NetworkLevelDataSerializer.INSTANCE);
      // Array position equals element index, e.g. position 6 is a nullable Long and position 13 is
      // skill as a non-null object. Reordering would put this array out of step with the
      // descriptor.
      return new KSerializer[]{
         intSerializer, nullableParentId, nullableThumb, BooleanSerializer.INSTANCE, longSerializer, longSerializer, nullableReviewCount, nullableLabel, FloatSerializer.INSTANCE, stringSerializer, intSerializer, nullableDescription, nullableLevel, NetworkSimpleSkillDataSerializer.INSTANCE
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = NetworkUserSkillDataSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = NetworkUserSkillData.serializers;
      // Elements that never arrive keep these defaults, 0, false or null, and are handed to the
      // constructor as they are, along with the mask.
      long diamond = 0L;
      long orderCount = 0L;
      float score = 0.0F;
      NetworkSimpleSkillData skill = null;
      NetworkLevelData level = null;
      boolean decoding = true;
      Long commentCount = null;
      List label = null;
      String description = null;
      // Presence mask where element index i sets bit 1 << i, e.g. id, thumb and skill arriving
      // give 1 | 4 | 8192 = 8197.
      int seen = 0;
      int id = 0;
      // Local names differ from the keys: parentSkillId is parent_id, imageUrl is thumb,
      // commentCount is element 6, voiceUrl is voice and voiceDuration is voice_len.
      Integer parentSkillId = null;
      String imageUrl = null;
      boolean trial = false;
      String voiceUrl = null;
      int voiceDuration = 0;

      // Elements are read in whatever order the decoder reports them, so the loop switches on the
      // returned index instead of reading fields one after another.
      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            // -1 means no elements remain and ends the loop.
            case -1:
               decoding = false;
               break;
            case 0:
               id = composite.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // Nullable elements pass the current value as the previous one, so a key that
               // repeats is decoded with the earlier value available.
               parentSkillId = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, parentSkillId);
               seen |= 2;
               break;
            case 2:
               imageUrl = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, imageUrl);
               seen |= 4;
               break;
            case 3:
               trial = (Boolean) composite.decodeSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, trial);
               seen |= 8;
               break;
            case 4:
               diamond = composite.decodeLongElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               orderCount = composite.decodeLongElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               commentCount = (Long) composite.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, commentCount);
               seen |= 64;
               break;
            case 7:
               // Uses the same lazy slot 7 as childSerializers, so both paths agree on the label
               // format.
               label = (List) composite.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy) serializers[7].getValue(), label);
               seen |= 128;
               break;
            case 8:
               score = composite.decodeFloatElement(descriptor, 8);
               seen |= 256;
               break;
            case 9:
               voiceUrl = composite.decodeStringElement(descriptor, 9);
               seen |= 512;
               break;
            case 10:
               voiceDuration = composite.decodeIntElement(descriptor, 10);
               seen |= 1024;
               break;
            case 11:
               description = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, description);
               seen |= 2048;
               break;
            case 12:
               level = (NetworkLevelData) composite.decodeNullableSerializableElement(descriptor, 12, NetworkLevelDataSerializer.INSTANCE, level);
               seen |= 4096;
               break;
            case 13:
               skill = (NetworkSimpleSkillData) composite.decodeSerializableElement(descriptor, 13, NetworkSimpleSkillDataSerializer.INSTANCE, skill);
               seen |= 8192;
               break;
            // Any other index is a key outside the descriptor. It is reported through
            // throwUnknownField and no object is built.
            default:
               ErrorUtils.throwUnknownField(index);
               return null;
         }
      }

      // Reached only after the loop exits on -1, never after an unknown index.
      composite.endStructure(descriptor);
      // Constructor arguments follow element index order, with the presence mask first.
      return new NetworkUserSkillData(seen, id, parentSkillId, imageUrl, trial, diamond, orderCount, commentCount, label, score, voiceUrl, voiceDuration, description, level, skill);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NetworkUserSkillData data = (NetworkUserSkillData) value;
      SerialDescriptor descriptor = NetworkUserSkillDataSerializer.descriptor;
      // Every element except parent_id is written without a condition, nulls included, in index
      // order 0 to 13.
      StructureEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] serializers = NetworkUserSkillData.serializers;
      int id = data.id;
      Integer parentSkillId = data.parentSkillId;
      composite.encodeIntAt(0, id, descriptor);
      // parent_id is optional: written only when set or when defaults are encoded
      if (composite.shouldEncodeDefaults(descriptor) || parentSkillId != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, parentSkillId);
      }
      // One StringSerializer reference serves both thumb (2) and description (11).
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, data.imageUrl);
      composite.encodeSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, data.trial);
      composite.encodeLongElement(descriptor, 4, data.diamond);
      composite.encodeLongElement(descriptor, 5, data.orderCount);
      composite.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, data.commentCount);
      composite.encodeNullableSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), data.label);
      float score = data.score;
      // Score at index 8 is emitted as beginElement for the index followed by encodeFloat for the
      // value, and the two calls together take the place of a single element call.
      composite.beginElement(descriptor, 8);
      composite.encodeFloat(score);
      composite.encodeStringElement(descriptor, 9, data.voiceUrl);
      composite.encodeIntAt(10, data.voiceDuration, descriptor);
      composite.encodeNullableSerializableElement(descriptor, 11, stringSerializer, data.description);
      composite.encodeNullableSerializableElement(descriptor, 12, NetworkLevelDataSerializer.INSTANCE, data.level);
      composite.encodeSerializableElement(descriptor, 13, NetworkSimpleSkillDataSerializer.INSTANCE, data.skill);
      composite.endStructure(descriptor);
   }
}
