/*
 * Command that forwards an action to the ComposeScreens object in context slot 0, shifting the
 * params by the Incrementer value in slot 1.
 */
package unnamed;

public final class StreamConsumerCodec extends BaseCommand {
   public static final StreamConsumerCodec DEFAULT = new StreamConsumerCodec(0, 2, 1);

   public StreamConsumerCodec(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void decode(CommandContext context, ActionParams params, ActionOwner owner, ActionHolder holder, ListSource source) {
      // A missing Incrementer counts as offset 0 and leaves params unwrapped; a value of 3 wraps
      // them in OffsetActionParams with offset 3, and a null source stays null.
      Incrementer incrementer = (Incrementer)context.getObject(1);
      int offset;
      if (incrementer != null) {
         offset = incrementer.value;
      } else {
         offset = 0;
      }

      ((ComposeScreens)context.getObject(0)).onEvent(offset > 0 ? new OffsetActionParams(params, offset) : params, owner, holder, source != null ? new AppDatabase(source, false, owner, 5) : null);
   }
}
