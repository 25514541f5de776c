package unnamed;

/**
 * The players list's assisted factory, which DependencyModule hands to PlayersFragment's creation
 * callback (PlayersFragmentHandler case 0); the callback builds PlayersViewModel from the
 * component's providers itself.
 */
public final class PlayersViewModelFactory {
    public final ComponentProvider viewModelComponent;

    public PlayersViewModelFactory(ComponentProvider viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
