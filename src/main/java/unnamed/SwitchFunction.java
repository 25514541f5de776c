/*
 * Provides stateless single-argument functions whose behaviour is chosen by kind: integer
 * negation, field extraction, regex quoting and wrapping, value scaling, constants, web view
 * teardown and object construction. Each case casts its input to the type it expects. Many cases,
 * including the default, return Unit no matter what input they receive.
 */
package unnamed;

import android.util.Log;

import com.pk.playone.dsbridge.DWebView;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class SwitchFunction implements Function1 {
   public final int kind;

   public SwitchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      Integer i;
      switch (this.kind) {
         case 0:
            i = (Integer)input;
            // Integer.MIN_VALUE negates to itself through overflow; any other value just flips
            // sign, so 5 gives -5.
            return Integer.valueOf(-((Number) i).intValue());
         case 1:
            i = (Integer)input;
            return Integer.valueOf(-((Number) i).intValue());
         case 2:
            i = (Integer)input;
            return Integer.valueOf(-((Number) i).intValue());
         case 3: {
            List info = (List) input;
            int page = (Integer) info.get(0);
            float offsetFraction = (Float) info.get(1);
            // The list must hold an Integer at index 0 and a Float at index 1; the whole list is
            // also captured by a CapturedFunction of kind 6.
            CapturedFunction itemFunction = new CapturedFunction(6, info);
            return new ou3(page, offsetFraction, itemFunction);
         }
         case 4: {
            rnb lazyColumnScope = (rnb) input;
            return Unit.INSTANCE;
         }
         case 5: {
            ChatMessage profile = (ChatMessage) input;
            return Unit.INSTANCE;
         }
         case 6: {
            DispatchOrderCardInfo msg = (DispatchOrderCardInfo) input;
            return Unit.INSTANCE;
         }
         case 7: {
            BidPlayer bidPlayer = (BidPlayer) input;
            return bidPlayer.userId;
         }
         case 8: {
            PackedOffset offset = (PackedOffset) input;
            return Unit.INSTANCE;
         }
         case 9: {
            ItemType type = (ItemType) input;
            return Boolean.TRUE;
         }
         case 10: {
            float value = (Float) input;
            // Halves the input, for example 3.0 gives 1.5.
            return value * 0.5F;
         }
         case 11: {
            DWebView webView = (DWebView) input;
            // Loading stops first and destroy() comes last, since a destroyed WebView must not
            // receive further calls; clearCache(true) also removes disk cache files.
            webView.stopLoading();
            webView.jsInterfaces.remove("");
            webView.clearCache(true);
            webView.destroy();
            return Unit.INSTANCE;
         }
         case 12: {
            ConfigBuilder2 keySet = (ConfigBuilder2) input;
            return Unit.INSTANCE;
         }
         case 13: {
            ResultHandler handler = (ResultHandler) input;
            ResultHandlers.accept(handler);
            return Unit.INSTANCE;
         }
         case 14: {
            Boolean shown = (Boolean) input;
            return Unit.INSTANCE;
         }
         case 15: {
            RequestSongMember member = (RequestSongMember) input;
            return member.id;
         }
         case 16: {
            rnb lazyRowScope = (rnb) input;
            return Unit.INSTANCE;
         }
         case 17: {
            t00 contentScope = (t00) input;
            // Enter and exit transitions are built from identical fxc.O arguments.
            yn4 enter = sn4.e(fxc.O(300, 0, null, 6), 2);
            ps4 exit = sn4.f(fxc.O(300, 0, null, 6), 2);
            return new dy2(enter, exit);
         }
         case 18: {
            Mention mention = (Mention) input;
            String literal = mention.name;
            // Quoting makes the name match literally; for example, "a.b" becomes "\Qa.b\E", so the
            // dot no longer matches any character.
            String quoted = Pattern.quote(literal);
            return quoted;
         }
         case 19: {
            MatchResult match = (MatchResult) input;
            // Builds a Mention back from the matched text, the reverse of the quoting in case 18.
            return new Mention(match.getValue());
         }
         case 20: {
            SimpleLikedUser user = (SimpleLikedUser) input;
            return user.nickname;
         }
         case 21: {
            SimpleLikedUser user = (SimpleLikedUser) input;
            return user.nickname;
         }
         case 22: {
            CounterHolder holder = (CounterHolder) input;
            // The holder argument is ignored; the box is built from the static
            // CounterHolder.counter, the same as in case 23.
            LongBox box = new LongBox(ColorUtils.pack(CounterHolder.counter));
            return box;
         }
         case 23: {
            CounterHolder holder = (CounterHolder) input;
            LongBox box = new LongBox(ColorUtils.pack(CounterHolder.counter));
            return box;
         }
         case 24: {
            r13 exception = (r13) input;
            // Logs the corruption with its exception and returns f5e.k in place of the unreadable
            // value.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
            return f5e.k;
         }
         case 25:
            // Returns 500 whatever the input is.
            return 500L;
         case 26: {
            rnb lazyColumnScope = (rnb) input;
            return Unit.INSTANCE;
         }
         case 27: {
            rnb lazyColumnScope = (rnb) input;
            return Unit.INSTANCE;
         }
         case 28: {
            FeedFactory feed = (FeedFactory) input;
            // Always asks the factory for the Following feed.
            return feed.create(FeedType.Following);
         }
         default: {
            String text = (String) input;
            return Unit.INSTANCE;
         }
      }
   }
}
