/*
 * Maps TextChangeKind ordinals to switch case numbers: Untransformed 1, Deletion 2, Insertion 3
 * and Replacement 4. Each store is guarded against NoSuchFieldError, so a missing constant leaves
 * its slot at 0, which matches no case.
 */
package unnamed;

public abstract class TextChangeKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$TextChangeKind;

   static {
      int[] kinds = new int[TextChangeKind.values().length];
      try {
         kinds[TextChangeKind.Untransformed.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         kinds[TextChangeKind.Deletion.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         kinds[TextChangeKind.Insertion.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         kinds[TextChangeKind.Replacement.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TextChangeKind = kinds;
   }
}
