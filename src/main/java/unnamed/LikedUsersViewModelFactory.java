package unnamed;

/**
 * Holds one ComponentProvider: the liked-users view model's assisted factory, which
 * DependencyModule hands to the liked-users screen's creation callback.
 */
public final class LikedUsersViewModelFactory implements LikedUsersViewModel.Factory {
    public final ComponentProvider provider;

    public LikedUsersViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public LikedUsersViewModel create(String feedId) {
        AppComponent component = provider.component;
        return new LikedUsersViewModel(feedId, (PostApi) component.feedApiProvider.get(), (UserRepository) component.userRepositoryProvider.get());
    }
}
