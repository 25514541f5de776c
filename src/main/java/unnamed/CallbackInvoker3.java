/*
 * Wraps a three-argument callback together with a feed, a flag and a text so the call can be run
 * later as a no-argument function. On invoke it passes the feed's id, the flag and the text to the
 * callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker3 implements Function0 {
    public final int kind;
    public final boolean flag;
    public final String text;
    public final Function3 callback;
    public final FeedData feed;

    public CallbackInvoker3(Function3 callback, FeedData feed, boolean flag, String text, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.feed = feed;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Every kind value, including ones outside 0 to 3, makes the same call with the same
        // arguments, so kind does not change the outcome.
        switch(this.kind) {
            case 0: {
                this.callback.invoke(this.feed.id, this.flag, this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.feed.id, this.flag, this.text);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.feed.id, this.flag, this.text);
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke(this.feed.id, this.flag, this.text);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.feed.id, this.flag, this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
