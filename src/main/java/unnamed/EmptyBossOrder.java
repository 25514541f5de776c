/*
 * Immutable UI state that carries one publish model. Equality, hash and text form all come from
 * data alone.
 */
package unnamed;

import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel;

public final class EmptyBossOrder implements BossOrderUiState {
   public final DispatchOrderPublishUiModel data;

   public EmptyBossOrder(DispatchOrderPublishUiModel data) {
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference is equal. Otherwise only another EmptyBossOrder with equal data is
      // equal, and a null data here would throw.
      if (this != other) {
         label33: {
            if (other instanceof EmptyBossOrder) {
               EmptyBossOrder that = (EmptyBossOrder)other;
               if (this.data.equals(that.data)) {
                  break label33;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EmptyBossOrder(data=");
      builder.append(this.data);
      builder.append(")");
      return builder.toString();
   }
}
