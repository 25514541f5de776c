/*
 * Holds one of several values behind a single object whose kind, fixed at construction, decides
 * which methods apply. Kind 0 keeps whatever ContentInfoBuilders.create returns and is driven
 * through the ContentInfo.Builder setters until build wraps the result as a kind 1 instance. Kind
 * 1 keeps a ContentInfo read by the getters, kind 3 keeps a value made from Boolean.FALSE, and
 * other kinds keep a log session id. captureScroll does not touch info; it offers the top-ranked
 * scroll capture candidate to a consumer.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;

public final class ClipContentInfo implements ContentInfoBuilder, ContentInfoSource
{
    public final int kind;
    /**
     * Getters cast this to ContentInfo, while the setters and build cast it to
     * ContentInfo.Builder, so each method works only when info holds that type.
     */
    public Object info;

    public ClipContentInfo(ClipData clip, int source) {
        this.kind = 0;
        this.info = ContentInfoBuilders.create(clip, source);
    }

    public ClipContentInfo(ContentInfo wrapped) {
        this.kind = 1;
        // Throws NullPointerException on a null argument before anything is stored.
        wrapped.getClass();
        this.info = wrapped;
    }

    public ClipContentInfo(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.info = androidx.compose.runtime.e.e(Boolean.FALSE);
                break;
            default:
                this.info = Logger4.noSessionId();
                break;
        }
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.info).getClip();
    }

    @Override
    public final void setLinkUri2(Uri uri) {
        ((ContentInfo.Builder) this.info).setLinkUri(uri);
    }

    @Override
    public final ContentInfoHolder build() {
        // Builds the platform ContentInfo and wraps it as a kind 1 instance, so the getters can
        // read it.
        return new ContentInfoHolder(new ClipContentInfo(((ContentInfo.Builder) this.info).build()));
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.info).getSource();
    }

    @Override
    public final void setFlags2(int flags) {
        ((ContentInfo.Builder) this.info).setFlags(flags);
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.info).getFlags();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.info;
    }

    public final void captureScroll(InputHandler coordinateTransformer, SourceLike semanticsScreenNode, CoroutineContext cancellationSignal, Consumer consumer) {
        Object obj;
        // Every candidate reported while visiting the root's children goes in through the holder's
        // add method; the holder starts with a 16-slot array.
        CallbackHolder callbackHolder = new CallbackHolder(0, new ScrollCaptureCandidate[16]);
        NodeTraversal.visitChildren(semanticsScreenNode.root(), 0, new MethodReference(1, callbackHolder, CallbackHolder.class, "add", "add(Ljava/lang/Object;)Z", 8, 9));
        // Only the filled prefix items[0..size) is sorted, ascending by primaryKey, with ties
        // broken by secondaryKey.
        Arrays.sort(callbackHolder.items, 0, callbackHolder.size, Comparisons.compareBy(CandidateSelectors.primaryKey, CandidateSelectors.secondaryKey));
        // the last candidate after sorting is the one offered for capture
        int i = callbackHolder.size;
        if (i == 0) {
            obj = null;
        } else {
            obj = callbackHolder.items[i - 1];
        }
        ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) obj;
        // With no candidate the consumer is never called.
        if (scrollCaptureCandidate == null) {
            return;
        }
        RectInt rectInt = scrollCaptureCandidate.viewportBoundsInWindow;
        Job2 jobJ = ComposeLayoutApplier.scopeOf(cancellationSignal);
        ScrollCaptureCallback scrollCaptureCallback = new ScrollCaptureCallback(scrollCaptureCandidate.node, rectInt, jobJ, this, coordinateTransformer);
        SessionViewModel sessionViewModel = scrollCaptureCandidate.coordinates;
        // The target rect is the candidate's bounds relative to its root, converted to an integer
        // rect and then to an Android Rect; setScrollBounds below uses the viewport bounds
        // instead.
        errorResult bounds = BuiltinSerializers.rootOf(sessionViewModel).boundsOf(sessionViewModel, true);
        long original = rectInt.topLeft();
        Rect rect = ViewModelResolver.toAndroidRect(AppUtils3.toIntRect(bounds));
        // topLeft packs x in the high 32 bits and y in the low 32, so 0x0000000A00000014 gives
        // Point(10, 20).
        int i2 = (int) (original >> 32);
        int i3 = (int) (original & 4294967295L);
        Point point = new Point(i2, i3);
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(coordinateTransformer, rect, point, scrollCaptureCallback);
        scrollCaptureTarget.setScrollBounds(ViewModelResolver.toAndroidRect(rectInt));
        consumer.accept(scrollCaptureTarget);
    }

    public final void setSessionId(LogSessionId logSessionId) {
        // The state check passes only while info still equals the no-session value, so a real id
        // can be set just once.
        UnitChecks.checkState(((LogSessionId) this.info).equals(Logger4.noSessionId()));
        this.info = logSessionId;
    }

    @Override
    public final void setExtras(Bundle extras) {
        ((ContentInfo.Builder) this.info).setExtras(extras);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo) this.info) + "}";
            default:
                return super.toString();
        }
    }
}
