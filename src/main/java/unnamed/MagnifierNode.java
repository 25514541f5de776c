/*
 * A Compose modifier node that shows a platform Magnifier at a position derived from
 * centerProvider. onAttach starts read observation, creates updateChannel and launches a
 * coroutine, and draw signals that channel after drawing the content. updateMagnifier resolves the
 * density and computes the center, then creates the magnifier lazily through magnifierFactory and
 * either updates or dismisses it. notifySizeChanged reports new sizes in dp. onDetach dismisses
 * and drops the magnifier, so the next valid update builds a new one.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagnifierNode extends ModifierNode implements SessionObserver, DrawDelegate, SemanticsModifierNode, ScrollTarget {
    public float zoom;
    public boolean clipEnabled;
    public DensityInterface density;
    public final AnchorSource centerState;
    public MagnifierFactory magnifierFactory;
    public long sizePacked;
    public float cornerRadius;
    public DerivedValue sizeState;
    public float elevation;
    public long currentCenter;
    public boolean animated;
    public DurationFormat lastSize;
    public InsetsControllerHelper magnifier;
    public EventChannel updateChannel;
    public View sourceView;
    public Function1 centerProvider;
    public Function1 onSizeChanged;

    public MagnifierNode(Function1 centerProvider, Function1 onSizeChanged, MagnifierFactory magnifierFactory) {
        this.centerProvider = centerProvider;
        this.onSizeChanged = onSizeChanged;
        // zoom, cornerRadius and elevation start as NaN and are passed to magnifierFactory as they
        // are, NaN included.
        this.zoom = Float.NaN;
        this.clipEnabled = true;
        // two packed NaN floats mark an unspecified value
        this.sizePacked = 9205357640488583168L;
        this.cornerRadius = Float.NaN;
        this.elevation = Float.NaN;
        this.animated = true;
        this.magnifierFactory = magnifierFactory;
        // centerState starts as null and is written only by onSessionChanged.
        this.centerState = androidx.compose.runtime.e.d(null, CompanionConstantSecurity.STATE_POLICY);
        this.currentCenter = 9205357640488583168L;
    }

    @Override
    public final void draw(DrawScopeWrapper scope) {
        scope.drawContent2();
        // updateChannel is null until onAttach runs, so any draw before attachment skips the send.
        if (this.updateChannel != null) {
            this.updateChannel.send(Unit.INSTANCE);
        }
    }

    /**
     * The derived state is built on the first call and cached, so later calls only read its
     * current value; the packed result may be the unspecified pair, which updateMagnifier checks.
     */
    public final long getSize() {
        DerivedValue sizeState = this.sizeState;
        if (sizeState == null) {
            sizeState = DerivedStates.derivedStateOf(new SwitchableThunk(this, 2));
            this.sizeState = sizeState;
        }
        return ((PackedOffset) sizeState.getValue()).packed;
    }

    public final void recreateMagnifier() {
        // The old magnifier is dismissed before its replacement is created, and the view and
        // density are looked up from the node only the first time, then reused.
        InsetsControllerHelper magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.magnifier).dismiss();
        }
        View sourceView = this.sourceView;
        View view = this.sourceView = sourceView == null ? NodeViews.requireView(this) : sourceView;
        DensityInterface density = this.density;
        DensityInterface currentDensity = this.density = density == null ? NodeLookup.requireLayoutNode(this).density : density;
        this.magnifier = magnifierFactory.create(view, clipEnabled, sizePacked, cornerRadius, elevation, animated, currentDensity, zoom);
        notifySizeChanged();
    }

    public final void updateMagnifier() {
        DensityInterface density = this.density;
        if (density == null) {
            density = NodeLookup.requireLayoutNode(this).density;
            this.density = density;
        }
        long center = ((PackedOffset) centerProvider.invoke(density)).packed;
        // both offsets must be specified (not the packed NaN pair)
        if ((center & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & getSize()) != 9205357640488583168L) {
            currentCenter = PackedOffset.add(getSize(), center);
            // The magnifier is created here on the first valid center, or again after onDetach has
            // cleared it.
            if (this.magnifier == null) {
                recreateMagnifier();
            }
            InsetsControllerHelper magnifier = this.magnifier;
            if (magnifier != null) {
                magnifier.update(currentCenter, 9205357640488583168L, zoom);
            }
            notifySizeChanged();
            return;
        }
        // An unspecified center or size resets currentCenter and dismisses the magnifier but keeps
        // the object, so the next valid update reuses it through update.
        currentCenter = 9205357640488583168L;
        InsetsControllerHelper magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.magnifier).dismiss();
        }
    }

    @Override
    public final void onAttach() {
        this.observeReads();
        this.updateChannel = ChannelFactory.create$default(0, 7, null);
        ComposeUtils4.launchScopeDefault(this.coroutineScope(), null, CoroutineStartMode.UNDISPATCHED, new DispatchingSuspendLambda(this, null, 4), 1);
    }

    @Override
    public final void onDetach() {
        InsetsControllerHelper magnifier = this.magnifier;
        if (magnifier != null) {
            ((Magnifier) magnifier.magnifier).dismiss();
        }
        this.magnifier = null;
    }

    @Override
    public final void onSessionChanged(SessionViewModel session) {
        ((MutableValueState) this.centerState).setValue(session);
    }

    @Override
    public final void applySemantics(ResultHandler semanticsPropertyReceiver) {
        semanticsPropertyReceiver.handle(SemanticKeys.key, new SwitchableThunk(this, 1));
    }

    public final void notifySizeChanged() {
        InsetsControllerHelper magnifier = this.magnifier;
        if (magnifier != null) {
            DensityInterface density = this.density;
            // Reports only when the density is known and the magnifier's size differs from the
            // last one seen. lastSize is recorded even when no listener is set, so a listener
            // assigned later hears only later changes.
            if (density != null && !DurationFormat.isEqual(magnifier.getSize(), this.lastSize)) {
                Function1 onSizeChanged = this.onSizeChanged;
                if (onSizeChanged != null) {
                    // The pixel size is converted to an integer size and then to a dp size with
                    // the node's density.
                    long dpSize = density.toDpSize(UiHelpers.toIntSize(magnifier.getSize()));
                    onSizeChanged.invoke(new SizeValue(dpSize));
                }
                this.lastSize = new DurationFormat(magnifier.getSize());
            }
        }
    }

    @Override
    public final void observeReads() {
        ComposeSupport.observeReadsInSnapshot(this, new SwitchableThunk(this, 0));
    }
}
