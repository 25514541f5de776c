/*
 * Maps MemberRole ordinals to case numbers 1 to 3 at class load. A role missing at run time keeps
 * slot 0 because NoSuchFieldError is caught.
 */
package unnamed;

public abstract class MemberRoleOrdinalMap {
   public static final int[] $SwitchMap$unnamed$MemberRole;

   static {
      int[] ordinals = new int[MemberRole.values().length];
      try {
         ordinals[MemberRole.OWNER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[MemberRole.MANAGER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[MemberRole.NORMAL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$MemberRole = ordinals;
   }
}
