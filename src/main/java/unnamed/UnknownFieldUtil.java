/*
 * Collects protobuf fields that a message does not recognise. getUnknownFields swaps the EMPTY
 * placeholder for a new writable set. mergeFieldFrom reads one field according to the low three
 * wire-type bits of the current tag and stores it under a tag rebuilt from the field number and
 * wire type, recursing into groups.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldUtil {
   public static UnknownFields getUnknownFields(Object message) {
      ProtoMessage protoMessage = (ProtoMessage)message;
      UnknownFields unknownFields = protoMessage.unknownFields;
      UnknownFields result = unknownFields;
      // Replaces the EMPTY instance with a new mutable set of capacity 8 and stores it on the
      // message, so callers never write into EMPTY itself.
      if (unknownFields == UnknownFields.EMPTY) {
         result = new UnknownFields(0, new int[8], new Object[8], true);
         protoMessage.unknownFields = result;
      }

      return result;
   }

   public static boolean mergeFieldFrom(int depth, CommandContext reader, Object fields) throws IOException {
      int tag = reader.tag;
      CodedInput input = (CodedInput)reader.input;
      // For example, tag 26 (binary 11010) is field 3 with wire type 2, a length-delimited value.
      int fieldNumber = tag >>> 3;
      switch (tag & 7) {
         case 0:
            reader.requireWireType(0);
            ((UnknownFields)fields).storeField(fieldNumber << 3, input.readVarint64());
            return true;
         case 1:
            reader.requireWireType(1);
            ((UnknownFields)fields).storeField(fieldNumber << 3 | 1, input.readFixed64());
            return true;
         case 2:
            ProtoBytes bytes = reader.readBytes();
            ((UnknownFields)fields).storeField(fieldNumber << 3 | 2, bytes);
            return true;
         case 3:
            // Reads nested fields into a new set until a nested call meets an end-group tag or
            // getFieldNumber returns Integer.MAX_VALUE. It then requires the end-group tag for
            // this same field number; a depth of 100 or more throws instead.
            UnknownFields group = new UnknownFields(0, new int[8], new Object[8], true);
            int startTag = fieldNumber << 3;
            int endTag = startTag | 4;
            int nextDepth = depth + 1;
            if (nextDepth < 100) {
               while(true) {
                  if (reader.getFieldNumber() == Integer.MAX_VALUE) {
                     break;
                  }

                  if (!mergeFieldFrom(nextDepth, reader, group)) {
                     break;
                  }
               }

               if (endTag != reader.tag) {
                  throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
               }

               // Freezes the nested set before it is stored in the parent.
               if (group.isMutable) {
                  group.isMutable = false;
               }

               ((UnknownFields)fields).storeField(startTag | 3, group);
               return true;
            }

            throw new InvalidProtoException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
         case 4:
            // End-group tag: returning false tells the enclosing group loop to stop.
            return false;
         case 5:
            reader.requireWireType(5);
            int value = input.readFixed32();
            ((UnknownFields)fields).storeField(5 | fieldNumber << 3, value);
            return true;
         default:
            throw InvalidProtoException.invalidWireType();
      }
   }
}
