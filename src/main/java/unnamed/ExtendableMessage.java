/*
 * Holds a message's extension values in a FieldSet and answers read, size and initialization
 * queries over it. parseExtension decodes one tagged field. It looks the field number up for this
 * message's containing type and checks the wire type. It then either skips the field into the
 * unknown-field set or stores the decoded value. The FieldSet has two parts, an entry list and
 * overflow entries, and every whole-set walk visits both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtendableMessage extends AbstractMessageBase {
   /**
    * Extension values keyed by ExtensionDescriptor; the builder constructor keeps the builder's
    * own set object rather than a copy.
    */
   public final FieldSet fields;

   public ExtendableMessage() {
      this.fields = new FieldSet();
   }

   public ExtendableMessage(MessageBuilderBase2 builder) {
      // The builder's set is made immutable and its mutable flag cleared before this message takes
      // the same set.
      builder.extensions.makeImmutable();
      builder.extensionsMutable = false;
      this.fields = builder.extensions;
   }

   public final boolean isInitialized() {
      FieldMap map = this.fields.fieldMap;

      // List entries are checked first, then overflow entries; the first uninitialized entry gives
      // false, and an empty set gives true.
      for(int i = 0; i < map.entryList.size(); ++i) {
         if (!FieldSet.isEntryInitialized((Map.Entry)map.entryList.get(i))) {
            return false;
         }
      }

      Iterator iterator = map.overflowEntries().iterator();

      Map.Entry entry;
      do {
         if (!iterator.hasNext()) {
            return true;
         }

         entry = (Map.Entry)iterator.next();
      } while(FieldSet.isEntryInitialized(entry));

      return false;
   }

   public final int getSerializedSize() {
      int size = 0;
      FieldMap map = this.fields.fieldMap;

      for(int i = 0; i < map.entryList.size(); ++i) {
         Map.Entry entry = (Map.Entry)map.entryList.get(i);
         // The total is the sum of computeFieldSize over both parts, so a message with no
         // extensions reports 0.
         size += FieldSet.computeFieldSize((ExtensionDescriptor)entry.getKey(), entry.getValue());
      }

      Iterator iterator = map.overflowEntries().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         size += FieldSet.computeFieldSize((ExtensionDescriptor)entry.getKey(), entry.getValue());
      }

      return size;
   }

   public final Object getExtensionField(Extension extension) {
      this.verifyExtensionContainingType(extension);
      ExtensionDescriptor descriptor = extension.descriptor;
      Object value = this.fields.fieldMap.get(descriptor);
      // With no stored value the extension's default comes back, not null.
      if (value == null) {
         return extension.defaultValue;
      } else if (descriptor.repeated) {
         // Repeated enum values are converted one by one into a new list; other repeated lists are
         // returned as stored, without fromStoredValue.
         if (descriptor.type.getJavaType() == JavaType.ENUM) {
            ArrayList converted = new ArrayList();
            Iterator iterator = ((List)value).iterator();

            while(iterator.hasNext()) {
               Object element = iterator.next();
               converted.add(extension.fromStoredValue(element));
            }

            return converted;
         } else {
            return value;
         }
      } else {
         return extension.fromStoredValue(value);
      }
   }

   public final boolean hasExtensionField(Extension extension) {
      this.verifyExtensionContainingType(extension);
      ExtensionDescriptor descriptor = extension.descriptor;
      FieldSet set = this.fields;
      // Presence means a non-null stored value; a repeated extension is reported to
      // ErrorLogger.fail and gives false if that call returns.
      if (!descriptor.repeated) {
         return set.fieldMap.get(descriptor) != null;
      } else {
         ErrorLogger.fail("hasField() can only be called on non-repeated fields.");
         return false;
      }
   }

   public final void clearExtensions() {
      this.fields.makeImmutable();
   }

   public final boolean parseExtension(CodedInput input, ExtensionRegistry unknownFields, ItemRegistry registry, int tag) {
      AbstractSurfaceHandler containingType = this.getContainingType();
      // The low three tag bits are the wire type and the rest the field number; tag 18 is field 2
      // with wire type 2.
      int wireType = tag & 7;
      Extension extension = (Extension)registry.extensionsByNumber.get(new ExtensionKey(tag >>> 3, containingType));
      int unknown;
      boolean packed;
      if (extension != null) {
         ExtensionDescriptor descriptor = extension.descriptor;
         FieldType fieldType = descriptor.type;
         FieldSet defaultSet = FieldSet.DEFAULT_INSTANCE;
         if (wireType == fieldType.getWireType()) {
            packed = false;
            unknown = 0;
         } else if (descriptor.repeated && descriptor.type.isPackable() && wireType == 2) {
            packed = true;
            unknown = 0;
         } else {
            packed = false;
            unknown = 1;
         }
      } else {
         unknown = 1;
         packed = false;
      }

      if (unknown != 0) {
         // Unregistered numbers and mismatched wire types are skipped into unknownFields, and the
         // skip result is returned.
         return input.skipField(tag, unknownFields);
      } else {
         ExtensionDescriptor descriptor;
         if (packed) {
            // The varint block length becomes a read limit so the loop stops at the block end;
            // popLimit then restores the outer limit.
            int limit = input.pushLimit(input.readRawVarint32());
            descriptor = extension.descriptor;
            if (descriptor.type == FieldType.ENUM) {
               while(input.getBytesUntilLimit() > 0) {
                  input.readRawVarint32();
                  throw null;
               }
            } else {
               while(input.getBytesUntilLimit() > 0) {
                  this.fields.addRepeatedField(descriptor, FieldSet.readPrimitiveField(input, descriptor.type));
               }
            }

            input.popLimit(limit);
            return true;
         } else {
            descriptor = extension.descriptor;
            FieldType fieldType = descriptor.type;
            boolean repeated = descriptor.repeated;
            FieldType valueType = descriptor.type;
            Object value;
            switch(fieldType.getJavaType()) {
               case ENUM:
                  input.readRawVarint32();
                  throw null;
               case MESSAGE:
                  MessageBuilderBase builder = null;
                  if (!repeated) {
                     // A singular message already present is merged into, using the builder from
                     // the existing value's getEnd().
                     AbstractSurfaceHandler existing = (AbstractSurfaceHandler)this.fields.fieldMap.get(descriptor);
                     if (existing != null) {
                        builder = existing.getEnd();
                     }
                  }

                  if (builder == null) {
                     builder = extension.messageDefaultInstance.newBuilderForType();
                  }

                  if (valueType == FieldType.GROUP) {
                     int number = descriptor.number;
                     input.checkRecursionLimit();
                     ++input.recursionDepth;
                     builder.mergeFrom(input, registry);
                     // A group must close with the end-group tag for its own number, number << 3 |
                     // 4; field 5 must end with tag 44.
                     input.checkLastTagWas(number << 3 | 4);
                     --input.recursionDepth;
                  } else {
                     int length = input.readRawVarint32();
                     input.checkRecursionLimit();
                     int oldLimit = input.pushLimit(length);
                     ++input.recursionDepth;
                     builder.mergeFrom(input, registry);
                     // A length-delimited message must end exactly at its limit with no pending
                     // end-group tag.
                     input.checkLastTagWas(0);
                     --input.recursionDepth;
                     input.popLimit(oldLimit);
                  }

                  value = builder.build();
                  break;
               default:
                  value = FieldSet.readPrimitiveField(input, valueType);
                  break;
            }

            // Values pass through toStoredValue; repeated extensions append, and singular ones
            // replace any earlier value.
            if (repeated) {
               this.fields.addRepeatedField(descriptor, extension.toStoredValue(value));
            } else {
               this.fields.setField(descriptor, extension.toStoredValue(value));
            }

            return true;
         }
      }
   }

   public final void verifyExtensionContainingType(Extension extension) {
      // Containing types are compared by identity.
      if (extension.containingType != this.getContainingType()) {
         ErrorLogger.fail("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

   }
}
