/*
 * Protocol buffer message with optional int fields major (field 1) and minor (field 2) and an enum
 * field visibility (field 3). Their presence is tracked by bits 1, 2 and 4 in bitField0. The
 * parsing constructor reads tags until the end of input and keeps unknown fields and unknown enum
 * numbers as raw bytes, which writeTo emits again at the end. getSerializedSize and isInitialized
 * memoize their results, and new builders start from the same defaults as DEFAULT_INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class VersionRequirementProto extends GeneratedMessageLite {
   public static final MessageParser PARSER = new MessageParser(20);
   public static final VersionRequirementProto DEFAULT_INSTANCE;
   public int bitField0;
   public int major;
   public int minor;
   /**
    * -1 means not yet computed, 1 means initialized and 0 means not initialized.
    */
   public byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize first runs.
    */
   public int memoizedSerializedSize;
   public final ByteString unknownFields;
   public Visibility visibility;

   static {
      VersionRequirementProto defaultInstance = new VersionRequirementProto();
      DEFAULT_INSTANCE = defaultInstance;
      // Defaults are major -1, minor 0 and visibility PACKAGE. The no-arg constructor does not set
      // major or visibility itself.
      defaultInstance.major = -1;
      defaultInstance.minor = 0;
      defaultInstance.visibility = Visibility.PACKAGE;
   }

   public VersionRequirementProto(CodedInputStream input) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.major = -1;
      boolean done = false;
      this.minor = 0;
      this.visibility = Visibility.PACKAGE;
      ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
      // Unknown fields are written into this buffer and become unknownFields once parsing ends,
      // even when parsing fails.
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
      try {
         while (!done) {
            int tag = input.readTag();
            // Tag 0 means the end of input.
            if (tag == 0) {
               done = true;
            } else if (tag == 8) {
               this.bitField0 |= 1;
               this.major = input.readInt32();
            } else if (tag == 16) {
               this.bitField0 |= 2;
               this.minor = input.readInt32();
            } else if (tag == 24) {
               int number = input.readInt32();
               Visibility value = Visibility.valueOf(number);
               if (value == null) {
                  // Unknown enum numbers are kept as unknown fields.
                  unknownFieldsCodedOutput.writeRawVarint32(tag);
                  unknownFieldsCodedOutput.writeRawVarint32(number);
               } else {
                  this.bitField0 |= 4;
                  this.visibility = value;
               }
            } else if (!input.skipField(tag, unknownFieldsCodedOutput)) {
               done = true;
            }
         }
      } catch (Exception e) {
         // Parse errors get this partly filled message attached. Plain IOExceptions are first
         // wrapped in an InvalidProtocolBufferException.
         if (e instanceof InvalidProtocolBufferException) {
            InvalidProtocolBufferException invalid = (InvalidProtocolBufferException)e;
            invalid.unfinishedMessage = this;
            throw sneakyThrow(invalid);
         }

         if (e instanceof IOException) {
            InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage());
            invalid.unfinishedMessage = this;
            throw sneakyThrow(invalid);
         }

         throw sneakyThrow(e);
      } finally {
         try {
            unknownFieldsCodedOutput.flush();
         } catch (Exception e) {
            // Flush failures are ignored; anything else still propagates.
            if (!(e instanceof IOException)) {
               throw sneakyThrow(e);
            }
         } finally {
            // This is set in a finally block, so unknownFields is assigned whether parsing
            // succeeded or threw.
            this.unknownFields = unknownFieldsOutput.toByteString();
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if ((this.bitField0 & 2) == 2) {
         this.memoizedIsInitialized = 1;
         return true;
      } else {
         this.memoizedIsInitialized = 0;
         return false;
      }
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int bits = this.bitField0;
         if ((bits & 1) == 1) {
            // Sums the tag-and-value size of each present field plus the raw unknown bytes. For
            // example, with only major = 1, the size is 1 tag byte + 1 value byte = 2.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.major);
         } else {
            size = 0;
         }

         int withMinor = size;
         if ((bits & 2) == 2) {
            withMinor = size + CodedOutputStream.computeInt32Size(2, this.minor);
         }

         size = withMinor;
         if ((bits & 4) == 4) {
            size = withMinor + CodedOutputStream.computeEnumSize(3, this.visibility.getNumber());
         }

         size += this.unknownFields.size();
         // Later calls return this cached value without recomputing it.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final MessageLiteBuilder newBuilderForType() {
      VersionRequirementProtoBuilder builder = new VersionRequirementProtoBuilder();
      // Builder defaults mirror DEFAULT_INSTANCE: major -1 and visibility PACKAGE.
      builder.major = -1;
      builder.visibility = Visibility.PACKAGE;
      return builder;
   }

   @Override
   public final MessageLiteBuilder toBuilder() {
      VersionRequirementProtoBuilder builder = new VersionRequirementProtoBuilder();
      builder.major = -1;
      builder.visibility = Visibility.PACKAGE;
      // Starts from the defaults, then merges this message in.
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputStream output) {
      // Computes and caches the size before any bytes are written.
      this.getSerializedSize();
      int bits = this.bitField0;
      if ((bits & 1) == 1) {
         // Only present fields are written, in field-number order, followed by the unknown bytes.
         output.writeInt32(1, this.major);
      }

      if ((bits & 2) == 2) {
         output.writeInt32(2, this.minor);
      }

      if ((bits & 4) == 4) {
         output.writeEnum(3, this.visibility.getNumber());
      }

      output.writeRawBytes(this.unknownFields);
   }

   public VersionRequirementProto() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
   }

   /**
    * Only unknownFields is copied from the builder here.
    */
   public VersionRequirementProto(VersionRequirementProtoBuilder builder) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
