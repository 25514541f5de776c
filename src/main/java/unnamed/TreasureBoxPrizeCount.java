/*
 * Prize count for a treasure box that follows entirely from its GachaType. The constructor maps
 * the type to a reward text key and a count, and equality, hashing and the text form use only the
 * type.
 */
package unnamed;

import com.pk.data.serialize.GachaType;

public final class TreasureBoxPrizeCount implements PrizeCount {
   public final String rewardKey;
   public final long count;
   public final GachaType type;

   public TreasureBoxPrizeCount(GachaType type) {
      this.type = type;
      // Both switches read the same generated ordinal mapping: mapped values 1, 2 and 3 choose the
      // 30, 90 and 199 diamond keys. An unmapped ordinal goes to noBranchMatched and then throw
      // null.
      int[] mapping = TreasureBoxWhenMappings.$SwitchMap$com$pk$data$serialize$GachaType;
      String key;
      switch (mapping[type.ordinal()]) {
         case 1:
            key = "treasure_box_reward_detail_diamond_word_30";
            break;
         case 2:
            key = "treasure_box_reward_detail_diamond_word_90";
            break;
         case 3:
            key = "treasure_box_reward_detail_diamond_word_199";
            break;
         case 4:
            key = "";
            break;
         default:
            WhenErrors.noBranchMatched();
            throw null;
      }

      this.rewardKey = key;
      // Types mapped to 1, 2 and 3 all get ColorValues.highlight as their count, and 4 gets
      // ColorDefaults.unspecified.
      long value;
      switch (mapping[type.ordinal()]) {
         case 1:
            value = ColorValues.highlight;
            break;
         case 2:
            value = ColorValues.highlight;
            break;
         case 3:
            value = ColorValues.highlight;
            break;
         case 4:
            {
               int stable = ColorDefaults.stable;
               value = ColorDefaults.unspecified;
               break;
            }
         default:
            WhenErrors.noBranchMatched();
            throw null;
      }

      this.count = value;
   }

   @Override
   public final long getCount() {
      return this.count;
   }

   /**
    * Two instances are equal when their types match, and keys and counts need no comparison
    * because both follow from the type.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TreasureBoxPrizeCount) {
            TreasureBoxPrizeCount prizeCount = (TreasureBoxPrizeCount)other;
            return this.type == prizeCount.type;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String getKey() {
      return this.rewardKey;
   }

   @Override
   public final int hashCode() {
      return this.type.hashCode();
   }

   @Override
   public final String toString() {
      return "TreasureBoxPrizeCount(type=" + this.type + ")";
   }
}
