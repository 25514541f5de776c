/*
 * Serializer for NetworkPkStats with five elements in a fixed index order: pk count, win rate, win
 * count, lose count and draw count. The static block builds the one descriptor that getDescriptor,
 * deserialize and serialize all share. deserialize reads elements in whatever order the decoder
 * reports them and collects a bitmask of the ones seen. serialize always writes them in index
 * order.
 */
package unnamed;

public final class NetworkPkStatsSerializer implements c76 {
   public static final NetworkPkStatsSerializer INSTANCE = new NetworkPkStatsSerializer();
   private static final s2e descriptor;

   public NetworkPkStatsSerializer() {
   }

   @Override
   public final sw7[] b() {
      yi7 intSerializer = yi7.a;
      return new sw7[]{intSerializer, hf5.a, intSerializer, intSerializer, intSerializer};
   }

   @Override
   public final Object deserialize(ck3 decoder) {
      s2e descriptor = NetworkPkStatsSerializer.descriptor;
      wr2 composite = decoder.b(descriptor);
      int pkCount = 0;
      boolean _flag = true;
      int _idx = 0;

      int winCount = 0;
      int loseCount = 0;
      int drawCount = 0;
      float winRate = 0.0F;

      // composite.g yields the next element index, with -1 ending the loop. Each index 0–4 fills
      // its local and sets bit 1 << index. For example, input with only pk_count and draw_count
      // yields _idx = 1 | 16 = 17, and the other counts stay 0.
      while (_flag) {
         int type = composite.g(descriptor);
         if (type != -1) {
            if (type != 0) {
               if (type != 1) {
                  if (type != 2) {
                     if (type != 3) {
                        if (type != 4) {
                           // An index outside 0–4 goes to zld.c, and deserialize returns null if
                           // that call comes back.
                           zld.c(type);
                           return null;
                        }

                        drawCount = composite.r(descriptor, 4);
                        _idx |= 16;
                     } else {
                        loseCount = composite.r(descriptor, 3);
                        _idx |= 8;
                     }
                  } else {
                     winCount = composite.r(descriptor, 2);
                     _idx |= 4;
                  }
               } else {
                  winRate = composite.f(descriptor, 1);
                  _idx |= 2;
               }
            } else {
               pkCount = composite.r(descriptor, 0);
               _idx |= 1;
            }
         } else {
            _flag = false;
         }
      }

      // The structure is closed only after the loop has consumed every element, before the object
      // is built.
      composite.n(descriptor);
      // Constructor arguments follow element order, with the seen-mask first.
      return new NetworkPkStats(_idx, pkCount, winRate, winCount, loseCount, drawCount);
   }

   @Override
   public final s2e getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(km4 encoder, Object obj) {
      NetworkPkStats value = (NetworkPkStats)obj;
      s2e serialDesc = descriptor;
      l5i output = encoder.b(serialDesc);
      output.P(0, value.pkCount, serialDesc);
      float winRate = value.winRate;
      // Element 1 is written in two calls, N with its index and then j with the float, whereas
      // each int element uses a single P call.
      output.N(serialDesc, 1);
      output.j(winRate);
      output.P(2, value.winCount, serialDesc);
      output.P(3, value.loseCount, serialDesc);
      output.P(4, value.drawCount, serialDesc);
      output.U(serialDesc);
   }

   static {
      // The order of the k calls fixes indexes 0–4 for both deserialize and serialize, so
      // reordering them would shift every element.
      wxb generated = new wxb("com.pk.data.network.response.NetworkPkStats", INSTANCE, 5);
      generated.k("pk_count", false);
      generated.k("win_rate", false);
      generated.k("win_count", false);
      generated.k("lose_count", false);
      generated.k("draw_count", false);
      descriptor = generated;
   }
}
