/*
 * Converts CabinRebuild values to and from kotlinx.serialization as a structure with one element,
 * "data", which CabinRebuildDataSerializer handles. serialize always writes that element.
 * deserialize reads the elements the decoder reports until it returns -1, then passes a bitmask of
 * the fields it saw to the CabinRebuild constructor.
 */
package unnamed;

public final class BroadcastRebuildSerializer implements GeneratedSerializer {

   public static final BroadcastRebuildSerializer INSTANCE = new BroadcastRebuildSerializer();
   private static final SerialDescriptor descriptor;


   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{CabinRebuildDataSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean decoding = true;
      // Bit value 1 means "data" was read. If the input lacks it the mask stays 0, and checking
      // that is left to the constructor.
      int seenMask = 0;
      CabinRebuildData data = null;

      while(decoding) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               // Any index other than 0 or the end marker -1 goes to unknownIndex.
               SerializerErrors.unknownIndex(index);
               return null;
            }

            // The earlier value is passed back so the decoder can merge a repeated element.
            data = (CabinRebuildData)composite.decodeSerializableElement(desc, 0, CabinRebuildDataSerializer.INSTANCE, data);
            seenMask = 1;
         } else {
            decoding = false;
         }
      }

      composite.endStructure(desc);
      return new CabinRebuild(seenMask, data);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CabinRebuild rebuild = (CabinRebuild)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeSerializableElement(desc, 0, CabinRebuildDataSerializer.INSTANCE, rebuild.data);
      composite.endStructure(desc);
   }

   static {
      // The serial name and element count of 1 must match the single index handled in deserialize
      // and serialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("on/intimate_cabin/broadcast/rebuild", INSTANCE, 1);
      generated.addElement("data", false);
      generated.addAnnotation(new DescriptorAnnotation(0));
      descriptor = generated;
   }
}
