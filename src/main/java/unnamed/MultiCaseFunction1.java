/*
 * Holds many one-argument callbacks in one class and picks one by kind on each invoke; each case
 * casts the argument to the type it expects. Some cases configure navigation animations, draw a
 * layer through a color-matrix paint, query a database, prune dated preference sets or test single
 * characters. Cases 4 and 6 build further instances of this class with kinds 5 and 7.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.webkit.WebView;

import com.pk.model.AdData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class MultiCaseFunction1 implements Function1 {
    public final int kind;

    /**
     * The KeyHelper argument is not used; this constructor always selects case 18.
     */
    public MultiCaseFunction1(KeyHelper keyHelper) {
        this.kind = 18;
    }

    public MultiCaseFunction1(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object $this$multiCase) {
        switch (this.kind) {
            // Cases 0–2 each set enter and popEnter to one animation and exit and popExit to
            // another.
            case 0: {
                AnimationBuilder anim = (AnimationBuilder) $this$multiCase;
                anim.enterAnim = com.pk.playone.R.anim.slide_in_from_right;
                anim.exitAnim = com.pk.playone.R.anim.slide_out_from_left;
                anim.popEnterAnim = com.pk.playone.R.anim.slide_in_from_right;
                anim.popExitAnim = com.pk.playone.R.anim.slide_out_from_left;
                return Unit.INSTANCE;
            }
            case 1: {
                AnimationBuilder anim2 = (AnimationBuilder) $this$multiCase;
                anim2.enterAnim = com.pk.playone.R.anim.slide_in_from_bottom;
                anim2.exitAnim = com.pk.playone.R.anim.slide_out_from_top;
                anim2.popEnterAnim = com.pk.playone.R.anim.slide_in_from_bottom;
                anim2.popExitAnim = com.pk.playone.R.anim.slide_out_from_top;
                return Unit.INSTANCE;
            }
            case 2: {
                AnimationBuilder anim3 = (AnimationBuilder) $this$multiCase;
                anim3.enterAnim = com.pk.playone.R.anim.fade_in;
                anim3.exitAnim = com.pk.playone.R.anim.fade_out;
                anim3.popEnterAnim = com.pk.playone.R.anim.fade_in;
                anim3.popExitAnim = com.pk.playone.R.anim.fade_out;
                return Unit.INSTANCE;
            }
            case 3: {
                return Boolean.FALSE;
            }
            // Cases 4 and 6 wrap the argument's observer around instances of this class with kinds
            // 5 and 7.
            case 4: {
                return ((DensityDelegate) $this$multiCase).createObserver(new MultiCaseFunction1(5));
            }
            case 5: {
                DrawScopeWrapper $this$withSaturation = (DrawScopeWrapper) $this$multiCase;
                // Builds an identity matrix, resets it, and uses it as the paint's color filter
                // for a rectangle covering the full draw size before the content is drawn.
                float[] cm = StateCollector.identityMatrix();
                StateCollector.resetMatrix(cm);
                DrawContext $this$withTransform$iv = $this$withSaturation.drawScope;
                DrawCanvas cCanvas$iv = $this$withTransform$iv.layer.obtainCanvas();
                FragmentResult cCompositingLayer$iv = AppHelpers.unpackRect(0L, $this$withTransform$iv.size());
                Paint cPaint$iv = BuiltinSerializers.newPaint();
                cPaint$iv.setColorFilter(new ColorMatrixFilter(cm));
                try {
                    cCanvas$iv.drawRect(cCompositingLayer$iv, cPaint$iv);
                    $this$withSaturation.drawContent2();
                } finally {
                    cCanvas$iv.release();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                return ((DensityDelegate) $this$multiCase).createObserver(new MultiCaseFunction1(7));
            }
            case 7: {
                DrawScopeWrapper $this$drawWithContent = (DrawScopeWrapper) $this$multiCase;
                float[] cm2 = StateCollector.identityMatrix();
                StateCollector.resetMatrix(cm2);
                DrawContext $this$withTransform$iv2 = $this$drawWithContent.drawScope;
                DrawCanvas cCanvas$iv2 = $this$withTransform$iv2.layer.obtainCanvas();
                FragmentResult cCompositingLayer$iv2 = AppHelpers.unpackRect(0L, $this$withTransform$iv2.size());
                Paint cPaint$iv2 = BuiltinSerializers.newPaint();
                cPaint$iv2.setColorFilter(new ColorMatrixFilter(cm2));
                try {
                    cCanvas$iv2.drawRect(cCompositingLayer$iv2, cPaint$iv2);
                    $this$drawWithContent.drawContent2();
                } finally {
                    cCanvas$iv2.release();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Cases 8, 10, 11, 12, 13 and 16 are identical: each boxes the span long derived
                // from CounterHolder.counter.
                return new LongBox(UnprocessedKeys.toSpanLong(CounterHolder.counter));
            }
            case 9: {
                WebView it = (WebView) $this$multiCase;
                // Loading is stopped before the WebView is destroyed.
                it.stopLoading();
                it.destroy();
                return Unit.INSTANCE;
            }
            case 10: {
                return new LongBox(UnprocessedKeys.toSpanLong(CounterHolder.counter));
            }
            case 11: {
                return new LongBox(UnprocessedKeys.toSpanLong(CounterHolder.counter));
            }
            case 12: {
                return new LongBox(UnprocessedKeys.toSpanLong(CounterHolder.counter));
            }
            case 13: {
                return new LongBox(UnprocessedKeys.toSpanLong(CounterHolder.counter));
            }
            case 14: {
                Object value = $this$multiCase;
                // Each registered listener receives the argument while the registry lock is held.
                synchronized (ListenerRegistry.lock) {
                    List listeners = ListenerRegistry.listeners;
                    int i = 0;
                    for (int size2 = listeners.size(); i < size2; i++) {
                        ((Function1) listeners.get(i)).invoke(value);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SqliteStatement query = ((Database) $this$multiCase).query("SELECT MAX(create_time) FROM group_messages");
                try {
                    // Returns the newest create_time as text, or null when there are no rows or
                    // the value is NULL; the statement is closed in every case.
                    String str = query.step() && !query.isNull(0) ? query.getText(0) : null;
                    return str;
                } finally {
                    query.close();
                }
            }
            case 16: {
                return new LongBox(UnprocessedKeys.toSpanLong(CounterHolder.counter));
            }
            case 17: {
                LazyBuilder lazyBuilder = (LazyBuilder) $this$multiCase;
                ArrayList items = ItemRegistry.items;
                int size = items.size();
                ItemAccessor itemAccessor = new ItemAccessor(items, 0);
                ItemAccessorWithIndex itemContent = new ItemAccessorWithIndex(0, items);
                // Builds the lazy list over the registry items with a count, no keys, an accessor
                // and composable item content.
                lazyBuilder.items(size, null, itemAccessor, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 18: {
                final MutablePreferenceMap edit = (MutablePreferenceMap) $this$multiCase;
                NamedString namedString = KeyHelper.dateKey;
                Map mutablePreferences = edit.toMap();
                Map preferences = edit.preferences;
                long count = 0;
                // Only Set-valued preferences are handled. A set that lacks today's formatted date
                // is removed, and a set that has it is cut down to just that date and counted. For
                // example, with two sets where only one holds today, the first becomes {today},
                // the second is removed, and dateKey becomes 1.
                for (Map.Entry entry : (Set<Map.Entry>) mutablePreferences.entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    NamedString key = (NamedString) entry.getKey();
                    Set value2 = (Set) entry.getValue();
                    // The date is formatted again for each entry from the current time.
                    String date = KeyHelper.formatDate(System.currentTimeMillis());
                    if (!value2.contains(date)) {
                        edit.checkMutable();
                        preferences.remove(key);
                        continue;
                    }
                    HashSet todaySet = new HashSet<>(1);
                    Objects.requireNonNull(date);
                    if (!todaySet.add(date)) {
                        ErrorHelpers.throwIllegalArgument(StringHelpers.prepend(date, "duplicate element: "));
                        return null;
                    }
                    edit.set(key, Collections.unmodifiableSet(todaySet));
                    count++;
                }
                // dateKey is removed when no set kept today's date; otherwise it stores how many
                // sets did.
                if (count == 0) {
                    edit.checkMutable();
                    preferences.remove(namedString);
                } else {
                    edit.set(namedString, count);
                }
                return null;
            }
            case 19: {
                return ((HobbyItem) $this$multiCase).detail.name;
            }
            case 20: {
                return ((AdData) $this$multiCase).id;
            }
            case 21: {
                ResultHandler it2 = (ResultHandler) $this$multiCase;
                ResultHandlers.dispatch(it2);
                return Unit.INSTANCE;
            }
            case 22: {
                // Returns the argument unchanged as an Integer.
                return (Integer) $this$multiCase;
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 24: {
                ((FilterTarget) $this$multiCase).setFilter(null);
                return Unit.INSTANCE;
            }
            case 25: {
                List list = (List) $this$multiCase;
                Object composePanel = ComposePanel.defaultState;
                Object snapshotObserver = ObserverSet.defaultObserver;
                // The list must hold two Integers at indices 0 and 1 and an Iterable at index 2,
                // whose elements are added to the panel's items.
                ObserverSet observerSet = new ObserverSet((Integer) list.get(0), (Integer) list.get(1));
                ComposePanel panel = new ComposePanel(observerSet);
                CollectionHelpers.addAll(panel.items, (Iterable) (List) list.get(2));
                return panel;
            }
            case 26: {
                Character it3 = (Character) $this$multiCase;
                it3.charValue();
                // Cases 26 and 27 are identical and test for '-'; case 28 accepts 'T' in either
                // case, and all remaining kinds test for ':'.
                return Boolean.valueOf(it3.charValue() == '-');
            }
            case 27: {
                Character it4 = (Character) $this$multiCase;
                it4.charValue();
                return Boolean.valueOf(it4.charValue() == '-');
            }
            case 28: {
                char it5 = ((Character) $this$multiCase).charValue();
                return Boolean.valueOf(it5 == 'T' || it5 == 't');
            }
            default: {
                Character it6 = (Character) $this$multiCase;
                it6.charValue();
                return Boolean.valueOf(it6.charValue() == ':');
            }
        }
    }
}
