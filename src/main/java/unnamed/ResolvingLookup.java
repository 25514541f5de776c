/*
 * Resolves a string to a SuspendAction3 in one of two ways chosen by mode: mode 0 treats source as
 * a ScreenViewModel and builds a result flow over its repository, and any other mode treats it as
 * a SettingsViewModel and wraps its dispatcher's lookup in a CacheWrapper.
 */
package unnamed;

public final class ResolvingLookup extends Refresher {
    public final int mode;
    public final ViewModelBase source;

    public ResolvingLookup(CoroutineScope coroutineScope, ViewModelBase viewModelBase, int i) {
        super(coroutineScope);
        this.mode = i;
        this.source = viewModelBase;
    }

    @Override
    public final SuspendAction3 resolve(String str) {
        // A source whose type does not match the mode fails with ClassCastException, and a null
        // str fails the getClass check in either branch.
        switch (this.mode) {
            case 0:
                str.getClass();
                InboxController repository = ((ScreenViewModel) this.source).repository;
                repository.getClass();
                LookupResult lookupSource = (LookupResult) repository.source;
                SwitchLambda2 block = new SwitchLambda2(24, repository, str);
                return new MicSeatViewModel(new SuspendTask(block, null, 3), lookupSource, null).resultFlow;
            default:
                str.getClass();
                return new CacheWrapper(((SettingsViewModel) this.source).dispatcher.lookup(str), 4);
        }
    }
}
