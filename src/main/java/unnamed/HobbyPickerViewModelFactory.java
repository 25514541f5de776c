package unnamed;

/**
 * Holds one ComponentProvider: the hobby picker's assisted factory, which DependencyModule hands to
 * HobbyPickerFragment's creation callback.
 */
public final class HobbyPickerViewModelFactory implements HobbyPickerViewModel.Factory {
    public final ComponentProvider provider;

    public HobbyPickerViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public HobbyPickerViewModel create(String hobbyIds) {
        AppComponent component = provider.component;
        return new HobbyPickerViewModel(hobbyIds, (HobbyRepository) component.hobbyRepositoryProvider.get(),
                (UserRepository) component.userRepositoryProvider.get(), (AppCoroutineDispatchers) component.dispatchersProvider.get());
    }
}
