/*
 * Maps MessageGroup ordinals to switch labels: Chat to 1, User to 2, and any other constant to 0.
 */
package unnamed;

public abstract class MessageGroupSwitchMap {
   // enum ordinal to switch case label
   public static final int[] $SwitchMap$unnamed$MessageGroup;

   static {
      int[] mapping = new int[MessageGroup.values().length];
      // Each guard lets class initialization finish when a constant is missing at run time; that
      // slot stays 0.
      try {
         mapping[MessageGroup.Chat.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[MessageGroup.User.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$MessageGroup = mapping;
   }
}
