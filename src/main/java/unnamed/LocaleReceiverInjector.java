package unnamed;

/**
 * What LocaleChangedBroadcastReceiver casts the application's component to before it takes its
 * bindings; AppComponent implements it.
 */
public interface LocaleReceiverInjector {
}
