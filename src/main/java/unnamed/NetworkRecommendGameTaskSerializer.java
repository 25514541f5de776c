/*
 * Serializes and deserializes recommended game task records with kotlinx.serialization, using a
 * 16-element descriptor built once in the static initializer. childSerializers, deserialize and
 * serialize all address elements by the descriptor's index order, from current_count at 0 to
 * video_url at 15. id at index 3 is the one element handled as a plain long; every other element
 * goes through a nullable serializer. deserialize records which elements it read in a bitmask and
 * passes it to the task constructor.
 */
package unnamed;

import com.pk.data.serialize.NetworkRecommendGameStatus;
import com.pk.data.serialize.NetworkRecommendGameTag;
import com.pk.data.serialize.NullableDateTimeSerializer;

import java.time.LocalDateTime;

public final class NetworkRecommendGameTaskSerializer implements GeneratedSerializer {
   /**
    * Shared singleton, assigned before the descriptor is built because the descriptor takes the
    * serializer as an argument.
    */
   public static final NetworkRecommendGameTaskSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      NetworkRecommendGameTaskSerializer serializer = new NetworkRecommendGameTaskSerializer();
      INSTANCE = serializer;
      // The element count of 16 must match the addElement calls below, and their order defines the
      // indices used in every method.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkRecommendGameTask", serializer, 16);
      // The false flag is passed for every element, so none is declared optional in the
      // descriptor.
      pluginDescriptor.addElement("current_count", false);
      pluginDescriptor.addElement("description", false);
      pluginDescriptor.addElement("end_time", false);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("image", false);
      pluginDescriptor.addElement("name", false);
      pluginDescriptor.addElement("nonce", false);
      pluginDescriptor.addElement("purple_diamond", false);
      pluginDescriptor.addElement("start_time", false);
      pluginDescriptor.addElement("wait_until", false);
      pluginDescriptor.addElement("status", false);
      pluginDescriptor.addElement("tag", false);
      pluginDescriptor.addElement("total_count", false);
      pluginDescriptor.addElement("url_scheme", false);
      pluginDescriptor.addElement("google_play_link", false);
      pluginDescriptor.addElement("video_url", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer2[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer2 currentCount = BuiltinSerializers.nullable(intSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer2 description = BuiltinSerializers.nullable(stringSerializer);
      NullableDateTimeSerializer dateTimeSerializer = NullableDateTimeSerializer.INSTANCE;
      KSerializer2 endTime = BuiltinSerializers.nullable(dateTimeSerializer);
      KSerializer2 image = BuiltinSerializers.nullable(stringSerializer);
      KSerializer2 name = BuiltinSerializers.nullable(stringSerializer);
      KSerializer2 nonce = BuiltinSerializers.nullable(stringSerializer);
      KSerializer2 purpleDiamond = BuiltinSerializers.nullable(intSerializer);
      KSerializer2 startTime = BuiltinSerializers.nullable(dateTimeSerializer);
      KSerializer2 waitUntil = BuiltinSerializers.nullable(dateTimeSerializer);
      KSerializer2 status = BuiltinSerializers.nullable(RecommendGameStatusSerializer.INSTANCE);
      KSerializer2 tag = BuiltinSerializers.nullable(RecommendGameTagSerializer.INSTANCE);
      KSerializer2 totalCount = BuiltinSerializers.nullable(intSerializer);
      KSerializer2 urlScheme = BuiltinSerializers.nullable(stringSerializer);
      KSerializer2 googlePlayLink = BuiltinSerializers.nullable(stringSerializer);
      KSerializer2 videoUrl = BuiltinSerializers.nullable(stringSerializer);
      return new KSerializer2[]{currentCount, description, endTime, LongSerializer.INSTANCE, image, name, nonce, purpleDiamond, startTime, waitUntil, status, tag, totalCount, urlScheme, googlePlayLink, videoUrl};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Elements are read in whatever order the decoder reports, so each local starts as null or 0
      // and keeps that value for an element that never appears.
      SerialDescriptor descriptor = NetworkRecommendGameTaskSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      long id = 0L;
      NetworkRecommendGameStatus status = null;
      LocalDateTime waitUntil = null;
      LocalDateTime startTime = null;
      NetworkRecommendGameTag tag = null;
      String nonce = null;
      Integer purpleDiamond = null;
      // Bit i is set when element i is read: reading only id and name gives 8 | 32 = 40.
      int seenMask = 0;
      String googlePlayLink = null;
      String videoUrl = null;
      LocalDateTime endTime = null;
      Integer totalCount = null;
      String urlScheme = null;
      String image = null;
      String name = null;
      Integer currentCount = null;
      String description = null;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         // -1 is the decoder's signal that no elements remain.
         case -1:
            reading = false;
            break;
         case 0:
            // A repeated element overwrites the local, and its bit is set again without changing
            // the mask.
            currentCount = (Integer)input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, currentCount);
            seenMask |= 1;
            break;
         case 1:
            description = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
            seenMask |= 2;
            break;
         case 2:
            endTime = (LocalDateTime)input.decodeNullableSerializableElement(descriptor, 2, NullableDateTimeSerializer.INSTANCE, endTime);
            seenMask |= 4;
            break;
         case 3:
            // id is read as a primitive long, with no null handling.
            id = input.decodeLongElement(descriptor, 3);
            seenMask |= 8;
            break;
         case 4:
            image = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, image);
            seenMask |= 16;
            break;
         case 5:
            name = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, name);
            seenMask |= 32;
            break;
         case 6:
            nonce = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, nonce);
            seenMask |= 64;
            break;
         case 7:
            purpleDiamond = (Integer)input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, purpleDiamond);
            seenMask |= 128;
            break;
         case 8:
            startTime = (LocalDateTime)input.decodeNullableSerializableElement(descriptor, 8, NullableDateTimeSerializer.INSTANCE, startTime);
            seenMask |= 256;
            break;
         case 9:
            waitUntil = (LocalDateTime)input.decodeNullableSerializableElement(descriptor, 9, NullableDateTimeSerializer.INSTANCE, waitUntil);
            seenMask |= 512;
            break;
         case 10:
            status = (NetworkRecommendGameStatus)input.decodeNullableSerializableElement(descriptor, 10, RecommendGameStatusSerializer.INSTANCE, status);
            seenMask |= 1024;
            break;
         case 11:
            tag = (NetworkRecommendGameTag)input.decodeNullableSerializableElement(descriptor, 11, RecommendGameTagSerializer.INSTANCE, tag);
            seenMask |= 2048;
            break;
         case 12:
            totalCount = (Integer)input.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, totalCount);
            seenMask |= 4096;
            break;
         case 13:
            urlScheme = (String)input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, urlScheme);
            seenMask |= 8192;
            break;
         case 14:
            googlePlayLink = (String)input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, googlePlayLink);
            seenMask |= 16384;
            break;
         case 15:
            videoUrl = (String)input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, videoUrl);
            seenMask |= 0x8000;
            break;
         default:
            // An index outside 0 to 15 is reported, and the method returns null before
            // endStructure is reached.
            ErrorUtils.reportInvalidIndex(index);
            return null;
         }
      }

      // endStructure comes after the loop, so the decoder finishes the object before the task is
      // built.
      input.endStructure(descriptor);
      // Constructor arguments follow the descriptor order, with the seen mask first.
      return new NetworkRecommendGameTask(seenMask, currentCount, description, endTime, id, image, name, nonce, purpleDiamond, startTime, waitUntil, status, tag, totalCount, urlScheme, googlePlayLink, videoUrl);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Writes every element in index order, nulls included, without consulting any seen mask.
      NetworkRecommendGameTask task = (NetworkRecommendGameTask)value;
      SerialDescriptor descriptor = NetworkRecommendGameTaskSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 0, intSerializer, task.currentCount);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, task.description);
      NullableDateTimeSerializer dateTimeSerializer = NullableDateTimeSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 2, dateTimeSerializer, task.endTime);
      // id, the non-nullable element, is written with encodeLongElement.
      output.encodeLongElement(descriptor, 3, task.id);
      output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, task.image);
      output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, task.name);
      output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, task.nonce);
      output.encodeNullableSerializableElement(descriptor, 7, intSerializer, task.purpleDiamond);
      output.encodeNullableSerializableElement(descriptor, 8, dateTimeSerializer, task.startTime);
      output.encodeNullableSerializableElement(descriptor, 9, dateTimeSerializer, task.waitUntil);
      output.encodeNullableSerializableElement(descriptor, 10, RecommendGameStatusSerializer.INSTANCE, task.status);
      output.encodeNullableSerializableElement(descriptor, 11, RecommendGameTagSerializer.INSTANCE, task.tag);
      output.encodeNullableSerializableElement(descriptor, 12, intSerializer, task.totalCount);
      output.encodeNullableSerializableElement(descriptor, 13, stringSerializer, task.urlScheme);
      output.encodeNullableSerializableElement(descriptor, 14, stringSerializer, task.googlePlayLink);
      output.encodeNullableSerializableElement(descriptor, 15, stringSerializer, task.youtubeUrl);
      // endStructure closes the object opened by beginStructure and must follow the last element.
      output.endStructure(descriptor);
   }
}
