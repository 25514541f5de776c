package unnamed;

public abstract class AppDefaults {

	public static final DefaultsValue defaults;

	static {
		// Reading this field initializes DefaultsDependencySource before the default is taken.
		DefaultsDependency dependency = DefaultsDependencySource.value;
		defaults = DefaultsSource.value;
	}
}
