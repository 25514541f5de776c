/*
 * kotlinx serializer for a two-field upload limit: a double size limit at index 0 and an int time
 * limit at index 1. One instance and its descriptor are built once in the static initializer.
 * deserialize accepts the elements in whatever order the decoder reports them, and serialize
 * writes both in index order.
 */
package unnamed;

public final class NetworkFeedVideoUploadLimitSerializer implements GeneratedSerializer {
   public static final NetworkFeedVideoUploadLimitSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      NetworkFeedVideoUploadLimitSerializer instance = new NetworkFeedVideoUploadLimitSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkFeedVideoUploadLimit", instance, 2);
      // Both elements are added with optional set to false.
      generatedDescriptor.addElement("video_size_limit", false);
      generatedDescriptor.addElement("video_time_limit", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer2[] childSerializers() {
      return new KSerializer2[]{DoubleSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      double sizeLimit = 0.0D;
      boolean reading = true;
      int seenMask = 0;
      int timeLimit = 0;

      while(reading) {
         // Returns -1 once no elements remain; any index other than 0 or 1 goes to
         // throwUnknownField.
         int index = composite.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index == 1) {
                  timeLimit = composite.decodeIntElement(serialDescriptor, 1);
                  // seenMask records which fields arrived, bit 1 for size and bit 2 for time; with
                  // only time present the mask is 2 and sizeLimit stays 0.0 when passed to the
                  // constructor.
                  seenMask |= 2;
                  continue;
               }

               ErrorUtils.throwUnknownField(index);
               return null;
            }

            sizeLimit = composite.decodeDoubleElement(serialDescriptor, 0);
            seenMask |= 1;
            continue;
         }

         reading = false;
      }

      // Closes the structure only after the loop has consumed every element.
      composite.endStructure(serialDescriptor);
      return new NetworkFeedVideoUploadLimit(sizeLimit, seenMask, timeLimit);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      NetworkFeedVideoUploadLimit limit = (NetworkFeedVideoUploadLimit)value;
      SerialDescriptor serialDescriptor = descriptor;
      StructureEncoder output = encoder.beginStructure(serialDescriptor);
      output.encodeDoubleElement(serialDescriptor, 0, limit.videoSizeLimit);
      output.encodeIntElement(serialDescriptor, 1, limit.videoTimeLimit);
      output.endStructure(serialDescriptor);
   }
}
