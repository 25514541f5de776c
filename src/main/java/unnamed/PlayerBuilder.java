/*
 * Collects the component suppliers and default settings for building a player, all assigned once
 * in the constructor. Only the track selector, load control and bandwidth meter suppliers and the
 * buildCalled flag are non-final. The looper is the calling thread's or the main one, and the
 * timeouts and speed-control bounds are fixed numbers.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/** Holds the component suppliers and default settings used to build a player. */
public final class PlayerBuilder {

	/**
	 * Creates a builder with the given context and the default component suppliers.
	 */
	public PlayerBuilder(Context context, ChatStateHolder chatStateHolder) {
		// Each supplier gets an int code beside its context or holder; the same
		// ContextComponentSupplier class is used with codes 3, 5 and 7 for three different fields.
		ProviderSupplier renderersFactorySupplier = new ProviderSupplier(6, chatStateHolder);
		ContextComponentSupplier mediaSourceFactorySupplier = new ContextComponentSupplier(context, 3);
		ContextComponentSupplier trackSelectorSupplier = new ContextComponentSupplier(context, 5);
		LoadControlSupplier loadControlSupplier = new LoadControlSupplier(3);
		ContextComponentSupplier bandwidthMeterSupplier = new ContextComponentSupplier(context, 7);
		this.context = context;
		this.renderersFactory = renderersFactorySupplier;
		this.mediaSourceFactory = mediaSourceFactorySupplier;
		this.trackSelector = trackSelectorSupplier;
		this.loadControl = loadControlSupplier;
		this.bandwidthMeter = bandwidthMeterSupplier;

		// The analytics supplier receives this builder itself, which at this point already has its
		// context and first five suppliers set.
		this.analyticsCollector = new ProviderSupplier(7, this);
		int sdkInt = RequestIds.SDK_INT;
		// Fall back to the main looper when the calling thread has none.
		Looper currentLooper = Looper.myLooper();
		this.looper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
		clock = DefaultClock.INSTANCE;
		priority = 1;
		this.useLazyPreparation = true;
		this.seekParameters = SeekParameters.DEFAULT;
		// The update-interval bounds, 20 and 500, go through RequestIds.toMillis before reaching
		// the speed control, whose first argument is 0.
		long minUpdateInterval = RequestIds.toMillis(20L);
		long maxUpdateInterval = RequestIds.toMillis(500L);
		livePlaybackSpeedControl = new LivePlaybackSpeedControl(0, minUpdateInterval, maxUpdateInterval);
		this.trackSelectionParameters = TypeSupport.TYPE_1;
		// releaseTimeoutMs is 500 and detachSurfaceTimeoutMs is 2000, stored as given without
		// conversion.
		this.releaseTimeoutMs = 500L;
		this.detachSurfaceTimeoutMs = 2000L;
	}

	public final Context context;

	public final ProviderSupplier renderersFactory;
	public final ContextComponentSupplier mediaSourceFactory;
	public ValueSupplier trackSelector;
	public ValueSupplier loadControl;
	public ValueSupplier bandwidthMeter;
	public final ValueSupplier analyticsCollector;
	public final Looper looper;
	public final int priority;
	public final DefaultClock clock;
	public final boolean useLazyPreparation;
	public final SeekParameters seekParameters;
	public final LivePlaybackSpeedControl livePlaybackSpeedControl;
	public final long releaseTimeoutMs;
	public final long detachSurfaceTimeoutMs;
	public final TypeSupport trackSelectionParameters;
	/**
	 * buildCalled starts false, and nothing here sets it.
	 */
	public boolean buildCalled;
}
