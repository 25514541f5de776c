/*
 * Immutable snapshot of a text field selection handle: visibility, packed position, line height,
 * text direction and whether the handles have crossed. Equality, hashing and text output all cover
 * those five fields, with position handled through PackedOffset and HashCombiner helpers.
 */
package unnamed;

public final class TextFieldHandleState {

   /**
    * Shared default: hidden, zero line height, left-to-right and not crossed, with a fixed packed
    * position value.
    */
   public static final TextFieldHandleState DEFAULT = new TextFieldHandleState(false, 9205357640488583168L, 0.0F, TextDirection.Ltr, false);

   public final boolean visible;
   /**
    * Holds the position packed into one long, so it is compared and printed through PackedOffset
    * helpers rather than as a plain number.
    */
   public final long position;
   public final float lineHeight;
   public final TextDirection direction;
   public final boolean handlesCrossed;

   public TextFieldHandleState(boolean visible, long position, float lineHeight, TextDirection direction, boolean handlesCrossed) {
        this.visible = visible;
        this.position = position;
        this.lineHeight = lineHeight;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextFieldHandleState) {
            TextFieldHandleState that = (TextFieldHandleState) other;
            // lineHeight uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
            // direction is compared by reference.
            if (this.visible == that.visible && PackedOffset.isSame(this.position, that.position) && Float.compare(this.lineHeight, that.lineHeight) == 0 && this.direction == that.direction && this.handlesCrossed == that.handlesCrossed) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a multiplier of 31, in declaration order, with handlesCrossed
      // added last without a further multiply.
      int hash = Boolean.hashCode(this.visible) * 31;
      hash = HashCombiner.hashLong(this.position, hash, 31);
      hash = HashCombiner.hashFloat(this.lineHeight, hash, 31);
      hash = (this.direction.hashCode() + hash) * 31;
      return Boolean.hashCode(this.handlesCrossed) + hash;
   }

   @Override
   public final String toString() {
      // The position is printed in the form PackedOffset.describe gives, not as the raw long.
      return HashCombiner.appendBooleanField(new StringBuilder("TextFieldHandleState(visible=").append(this.visible).append(", position=").append(PackedOffset.describe(this.position)).append(", lineHeight=").append(this.lineHeight).append(", direction=").append(this.direction).append(", handlesCrossed="), this.handlesCrossed, ')');
   }
}
