/*
 * Command whose collect takes its first argument as an object array and adds each element, in
 * array order, to the expander.
 */
package unnamed;

public final class ArrayElementsAppender extends BaseCommand {
   public static final ArrayElementsAppender DEFAULT = new ArrayElementsAppender(0, 1, 1);

   @Override
   public final void collect(CommandContext $this$collect, ActionParams expander, ActionOwner scope, ActionHolder contentProvider, ListSource listItemBlock) {
      // A non-array argument fails this cast with ClassCastException, and an empty array adds
      // nothing.
      Object[] elements = (Object[])$this$collect.argument(0);
      int index = 0;

      for(int length = elements.length; index < length; ++index) {
         Object element = elements[index];
         expander.add(element);
      }
   }

   public ArrayElementsAppender(int first, int second, int third) {
      super(first, second, third);
   }
}
