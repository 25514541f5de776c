/*
 * Protobuf builder for count, kind, label and timestamp. Each setter and clearer calls
 * ensureMutable, then delegates to a static ProtoMessage helper on the wrapped instance.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder3 {
   public ProtoBuilder(GeneratedMessageLite2 message) {
      super(message);
   }

   public final void clearCount() {
      // Called before every change; no setter writes to the instance without it.
      this.ensureMutable();
      ProtoMessage.clearCount((ProtoMessage)this.instance);
   }

   public final void clearLabel() {
      this.ensureMutable();
      ProtoMessage.clearLabel((ProtoMessage)this.instance);
   }

   public final void setCount(int value) {
      this.ensureMutable();
      ProtoMessage.setCount((ProtoMessage)this.instance, value);
   }

   public final void setKind(int value) {
      this.ensureMutable();
      ProtoMessage.setKind((ProtoMessage)this.instance, value);
   }

   public final void setLabel(String value) {
      this.ensureMutable();
      ProtoMessage.setLabel((ProtoMessage)this.instance, value);
   }

   public final void setTimestamp(long value) {
      this.ensureMutable();
      ProtoMessage.setTimestamp((ProtoMessage)this.instance, value);
   }
}
