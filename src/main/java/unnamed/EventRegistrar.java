/*
 * Runnable whose behavior is fixed by the constructor that built it. The owner-only form does
 * nothing when run. The form that also takes a config value registers one callback object for each
 * of sixteen SDK features with SubscriptionManager.
 */
package unnamed;

public final class EventRegistrar implements Runnable {
	
	/**
	 * Selects the run branch: 0 from the owner-only constructor, 1 from the constructor taking a
	 * config value; any nonzero value takes the registering branch.
	 */
	public final int type;
	public final SdkInitializer owner;
	
	public EventRegistrar(SdkInitializer owner) {
		super();
		this.type = 0;
		this.owner = owner;
	}
	
	public EventRegistrar(SdkInitializer owner, ConfigValue configValue) {
		super();
		this.type = 1;
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		int idx = this.type;
		switch (idx) {
			case 0 -> {
				// this variant has no work of its own
			}
			default -> {
				// registers a callback for each SDK feature
				SubscriptionManager.registerListener(new IndexedCallback(28), SdkFeature.AAM);
				// Selector numbers are distinct within each callback class across these calls:
				// FeatureEnableCallback uses 0 through 13 and IndexedCallback uses 28 and 29.
				SubscriptionManager.registerListener(new FeatureEnableCallback(11), SdkFeature.RestrictiveDataFiltering);
				SubscriptionManager.registerListener(new FeatureEnableCallback(12), SdkFeature.PrivacyProtection);
				SubscriptionManager.registerListener(new FeatureEnableCallback(13), SdkFeature.EventDeactivation);
				SubscriptionManager.registerListener(new IndexedCallback(29), SdkFeature.BannedParamFiltering);
				// Selectors 0 to 10 follow the order of the remaining registrations, since 11 to
				// 13 went to the three features above.
				SubscriptionManager.registerListener(new FeatureEnableCallback(0), SdkFeature.IapLogging);
				SubscriptionManager.registerListener(new FeatureEnableCallback(1), SdkFeature.StdParamEnforcement);
				SubscriptionManager.registerListener(new FeatureEnableCallback(2), SdkFeature.ProtectedMode);
				SubscriptionManager.registerListener(new FeatureEnableCallback(3), SdkFeature.MACARuleMatching);
				SubscriptionManager.registerListener(new FeatureEnableCallback(4), SdkFeature.BlocklistEvents);
				SubscriptionManager.registerListener(new FeatureEnableCallback(5), SdkFeature.FilterRedactedEvents);
				SubscriptionManager.registerListener(new FeatureEnableCallback(6), SdkFeature.FilterSensitiveParams);
				SubscriptionManager.registerListener(new FeatureEnableCallback(7), SdkFeature.CloudBridge);
				SubscriptionManager.registerListener(new FeatureEnableCallback(8), SdkFeature.GPSARATriggers);
				SubscriptionManager.registerListener(new FeatureEnableCallback(9), SdkFeature.GPSPACAProcessing);
				SubscriptionManager.registerListener(new FeatureEnableCallback(10), SdkFeature.GPSTopicsObservation);
			}
		}
	}
}
