/*
 * Abstract base that uses one untyped state field for many unrelated jobs: timeline navigation,
 * per-index measurement caching, JSON stream decoding, not-null-checked annotation and type
 * holders, view visibility checks and session shutdown. The constructor decides what state holds,
 * and each method casts it to the type it needs. A method therefore works only on an instance
 * built with the matching constructor or integer code. Subclasses supply the current index, repeat
 * mode, timeline and other hooks, and several interface methods throw unless overridden.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StateHolderBase implements eoc, Annotated, hh3, StreamDecoder, rbi {
    /**
     * Its runtime type depends on the constructor. For example, code 6 stores the kj9 that
     * measureItem uses, and the default code stores the kkf that isCurrentWindowDynamic uses. A
     * method that casts to a different type fails with ClassCastException.
     */
    public Object state;

    public StateHolderBase(int i) {
        // Only codes 4, 5, 6, 8, 9, 10 and 13 have their own branch. Every other value, including
        // negatives, stores a new kkf.
        switch (i) {
            case 4:
                this.state = new tr3(18);
                return;
            case 5:
                {
                    DepositRepository repository = new DepositRepository(27);
                    this.state = repository;
                    return;
                }
            case 6:
                {
                    kj9 emptyCache = ri7.a;
                    this.state = new kj9();
                    return;
                }
            case 8:
                this.state = new Bundle();
                return;
            case 9:
                this.state = h9e.b(0, 6, null);
                return;
            case 10:
                this.state = new Object();
                return;
            case 13:
                this.state = androidx.compose.runtime.e.e(Boolean.FALSE);
                return;
            default:
                this.state = new kkf();
                return;
        }
    }

    /**
     * Builds and throws the error for a null in the receiver-value checks. Code 1 reports getType
     * returning null and code 2 reports getOriginal, both as IllegalStateException. Any other code
     * reports a null receiverType constructor argument as IllegalArgumentException. The method
     * never returns normally.
     */
    public static void throwNotNullFailure(int i) {
        String format;
        Object[] objArr;
        if (i != 1) {
            if (i != 2) {
                objArr = new Object[3];
                objArr[0] = "receiverType";
            } else {
                objArr = new Object[2];
                objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            }
        } else {
            objArr = new Object[2];
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (i == 1) {
            objArr[1] = "getType";
        } else if (i != 2) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[1] = "getOriginal";
        }
        // Only the argument message fills a third format slot, which is why that branch builds a
        // three-element array.
        if (i == 1 || i == 2) {
            format = String.format("@NotNull method %s.%s must not return null", objArr);
        } else {
            objArr[2] = "<init>";
            format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        }
        throw (i == 1 || i == 2) ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    /**
     * Same pattern for annotations. Code 1 means getAnnotations returned null and throws
     * IllegalStateException; any other code means a null constructor argument and throws
     * IllegalArgumentException.
     */
    public static void throwNullAnnotationsFailure(int i) {
        String format;
        Object[] objArr;
        if (i != 1) {
            objArr = new Object[3];
            objArr[0] = "annotations";
        } else {
            objArr = new Object[2];
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i == 1) {
            objArr[1] = "getAnnotations";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i == 1) {
            format = String.format("@NotNull method %s.%s must not return null", objArr);
        } else {
            objArr[2] = "<init>";
            format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        }
        throw (i == 1 ? new IllegalStateException(format) : new IllegalArgumentException(format));
    }

    /**
     * Checks the kj9 cache for the index. On a miss, it asks the provider for the items at that
     * index, calls r(spec) on each in order, stores the result list and returns it. State must be
     * a kj9, as with constructor code 6.
     */
    public List measureItem(v78 provider, int index, long spec) {
        // Results are cached per index.
        kj9 cache = (kj9) this.state;
        List cached = (List) cache.b(index);
        // The cache key is the index alone, so a hit returns results measured with whichever spec
        // was used first. A cached empty list also counts as a hit.
        if (cached != null) {
            return cached;
        }
        List items = provider.a(index);
        int size = items.size();
        ArrayList results = new ArrayList(size);
        for (int position = 0; position < size; position++) {
            results.add(((mz8) items.get(position)).r(spec));
        }
        cache.i(index, results);
        return results;
    }

    @Override
    public f8i E() {
        // Always throws NullPointerException, as do N, j0, k0 and x. A subclass that needs one of
        // these must override it.
        throw null;
    }

    /**
     * Reports whether the timeline has a window after the current one. Repeat mode 1 is mapped to
     * 0 before the lookup, and a result of -1 from e means there is none.
     */
    public boolean hasNextWindow() {
        Timeline timeline = getTimeline();
        // An empty timeline returns false without reading the index or repeat mode.
        if (timeline.isEmpty()) {
            return false;
        }
        int currentMediaItemIndex = getCurrentMediaItemIndex();
        int repeatMode = getRepeatMode();
        if (repeatMode == 1) {
            repeatMode = 0;
        }
        // The subclass hook runs after the index and mode are read and before the timeline lookup.
        prepareWindowLookup();
        return timeline.e(currentMediaItemIndex, repeatMode, false) != -1;
    }

    /**
     * Mirror of hasNextWindow that asks k for the previous window. It uses the same empty-timeline
     * shortcut and the same mapping of mode 1 to 0.
     */
    public boolean hasPreviousWindow() {
        Timeline timeline = getTimeline();
        if (timeline.isEmpty()) {
            return false;
        }
        int currentMediaItemIndex = getCurrentMediaItemIndex();
        int repeatMode = getRepeatMode();
        if (repeatMode == 1) {
            repeatMode = 0;
        }
        prepareWindowLookup();
        return timeline.k(currentMediaItemIndex, repeatMode, false) != -1;
    }

    /**
     * Reads the current window into the kkf held in state, passing 0 as the last argument, and
     * returns its g flag. An empty timeline returns false.
     */
    public boolean isCurrentWindowDynamic() {
        Timeline timeline = getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentMediaItemIndex(), (kkf) this.state, 0L).g;
    }

    /**
     * Compares the visibility of the view at tqe.c.I with the recorded tqe.a; a null view counts
     * as null visibility. It returns false only when the two differ and one of them is VISIBLE.
     * For example, a null view against a recorded VISIBLE gives false, while two non-VISIBLE
     * values give true.
     */
    public boolean hasVisibilityChanged() {
        tqe tqeVar = (tqe) this.state;
        View view = tqeVar.c.I;
        ViewVisibility current;
        if (view != null) {
            ViewVisibility.Companion.getClass();
            current = ViewVisibilityMapper.fromView(view);
        } else {
            current = null;
        }
        ViewVisibility viewVisibility = tqeVar.a;
        if (current != viewVisibility) {
            ViewVisibility viewVisibility2 = ViewVisibility.VISIBLE;
            if (current == viewVisibility2 || viewVisibility == viewVisibility2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public AnnouncementEditorCompanion N() {
        throw null;
    }

    /**
     * Logs the exception at error level under the tag AbstractAndroidBackend. The data argument is
     * not used.
     */
    public void logInternalError(RuntimeException runtimeException, oli data) {
        Log.e("AbstractAndroidBackend", "Internal logging error", runtimeException);
    }

    /**
     * Takes component g from the jai in state, passes it to jai.h, then calls U0 on it.
     */
    public void closeSession() {
        dai component = ((jai) this.state).g;
        jai.h(component);
        component.U0();
    }

    @Override
    public Object decode(InputStream inputStream) throws IOException {
        // Decodes the stream with the repository's decoder, wraps the output in a JSONObject and
        // hands it to parseJson. JSONException becomes IOException, so callers handle one checked
        // exception. State must be the DepositRepository from code 5.
        DepositRepository depositRepository = (DepositRepository) this.state;
        try {
            return parseJson(new JSONObject(((MeasurementFlag) depositRepository.decoder).decode(inputStream)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    @Override
    public Annotations getAnnotations() {
        Annotations annotations = (Annotations) this.state;
        // The helper never returns, so the throw after it is never reached.
        if (annotations == null) {
            throwNullAnnotationsFailure(1);
            throw null;
        }
        return annotations;
    }

    @Override
    public KotlinType getType() {
        KotlinType type = (KotlinType) this.state;
        if (type == null) {
            throwNotNullFailure(1);
            throw null;
        }
        return type;
    }

    @Override
    public dai j0() {
        throw null;
    }

    @Override
    public Context k0() {
        throw null;
    }

    /**
     * Calls the abstract create with state cast to tr3, which constructor code 4 provides.
     */
    @Override
    public kh3 create() {
        return create((tr3) this.state);
    }

    /**
     * Emits Unit once on the EventChannel2 held in state.
     */
    public void notifyCompletion() {
        ((EventChannel2) this.state).emit(Unit.INSTANCE);
    }

    @Override
    public j0f x() {
        throw null;
    }

    public String getTag() {
        return null;
    }

    /**
     * Stores any object. The caller must pass whatever type the methods it will use later cast
     * state to.
     */
    public StateHolderBase(Object obj) {
        this.state = obj;
    }

    /**
     * Rejects a null jai at construction, before closeSession ever runs.
     */
    public StateHolderBase(jai jaiVar) {
        Checks.checkNotNull(jaiVar);
        this.state = jaiVar;
    }

    /**
     * Null annotations fail at once with IllegalArgumentException through code 0.
     */
    public StateHolderBase(Annotations annotations) {
        if (annotations == null) {
            throwNullAnnotationsFailure(0);
            throw null;
        }
        this.state = annotations;
    }

    /**
     * A null type fails at once with IllegalArgumentException through code 0.
     */
    public StateHolderBase(KotlinType type) {
        if (type == null) {
            throwNotNullFailure(0);
            throw null;
        }
        this.state = type;
    }

    /**
     * Calling getClass() throws NullPointerException for a null tqe.
     */
    public StateHolderBase(tqe tqeVar) {
        tqeVar.getClass();
        this.state = tqeVar;
    }

    public abstract int getCurrentMediaItemIndex();

    public abstract Object getCurrentValue();

    public abstract Timeline getTimeline();

    public abstract int getRepeatMode();

    public abstract void prepareWindowLookup();

    public abstract Object createValue();

    public abstract Object parseJson(JSONObject json) throws JSONException;

    public abstract Function1 createCallback(Mailbox mailbox);

    public abstract void handle(fv1 input);

    public abstract void setValue(Object value);

    public abstract void apply(upf update);

    public abstract void reset();

    public abstract boolean isLoggable(Level level);

    public abstract void log(oli data);

    public abstract void attach(tra target);

    public abstract void bindMailbox(Mailbox mailbox);

    public abstract void start();

    public abstract n77 create(tr3 config);

    public abstract void stop();

    public abstract w78 createWindow(int i, int i2, int i3, long j);

    /**
     * Leaves state null, so getAnnotations and getType would throw on an instance built this way.
     */
    public StateHolderBase() {}
}
