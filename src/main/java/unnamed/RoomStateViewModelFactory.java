package unnamed;

import com.pk.model.RelationshipType;

/**
 * Holds one ComponentProvider: the relationship list's assisted factory, which DependencyModule
 * hands to RelationshipFragment's creation callback.
 */
public final class RoomStateViewModelFactory implements RoomStateViewModel.Factory {
    public final ComponentProvider provider;

    public RoomStateViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public RoomStateViewModel create(RelationshipType relationshipType) {
        return new RoomStateViewModel(relationshipType, (RelationshipApi) provider.component.relationshipApiProvider.get());
    }
}
