package unnamed;

import android.content.SharedPreferences;

/**
 * Holds one ComponentProvider: the room gacha view model's assisted factory, which DependencyModule
 * hands to the gacha screen's creation callback.
 */
public final class GachaViewModelFactory implements GachaViewModel.Factory {
    public final ComponentProvider provider;

    public GachaViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public GachaViewModel create(String roomId) {
        AppComponent component = provider.component;
        GachaRepository repository = new GachaRepository((GachaApi) component.gachaApiProvider.get());
        return new GachaViewModel(roomId, repository, (SharedPreferences) component.sharedPreferencesProvider.get(), (CountdownStateHolder) component.countdownStateHolderProvider.get());
    }
}
