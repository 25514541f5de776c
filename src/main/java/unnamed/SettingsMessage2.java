/*
 * Protobuf-lite message with name, flag, title and timestamp fields whose presence is tracked by
 * bits in bitField0. A static initializer creates and registers the default instance.
 * dynamicMethod answers numbered runtime requests with schema info, a new instance, a builder, the
 * default instance or a lazily created parser.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageLite {
   private static final SettingsMessage2 DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private int bitField0;
   private String nameValue;
   private boolean flagValue;
   private String titleValue;
   private long timestampValue;

   public SettingsMessage2() {
      this.nameValue = "";
      this.titleValue = "";
   }

   public final void setNameValue(String value) {
      // Presence bits are 1 name, 2 flag, 4 title and 8 timestamp; setting name and timestamp
      // gives bitField0 = 9.
      this.bitField0 |= 1;
      this.nameValue = value;
   }

   /**
    * Takes no argument and only ever sets the flag to true.
    */
   public final void setFlagValue() {
      this.bitField0 |= 2;
      this.flagValue = true;
   }

   public final void setTitleValue(String value) {
      this.bitField0 |= 4;
      this.titleValue = value;
   }

   public final void setTimestampValue(long value) {
      this.bitField0 |= 8;
      this.timestampValue = value;
   }

   static {
      SettingsMessage2 message = new SettingsMessage2();
      DEFAULT_INSTANCE = message;
      GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, message);
   }

   /**
    * Returns a new builder from the default instance, not the instance itself.
    */
   public static Builder getDefaultInstance() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      MessageParser parser;
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", ""};
            SettingsMessage2 instance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(instance,
                     "",
                  objects);
         case 3:
            return new SettingsMessage2();
         case 4:
            return new Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            parser = PARSER;
            // PARSER is volatile and read again under the class lock, so at most one parser is
            // created even under concurrent first calls.
            if (parser == null) {
               synchronized(SettingsMessage2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }
}
