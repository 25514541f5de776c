/*
 * Holds one shared SlotFactory, created at class load from 0 and an IntOption of 12.
 */
package unnamed;

public abstract class DefaultPolicyHolder {
   public static final SlotFactory defaultPolicy;

   static {
      IntOption option = new IntOption(12);
      defaultPolicy = new SlotFactory(0, option);
   }
}
