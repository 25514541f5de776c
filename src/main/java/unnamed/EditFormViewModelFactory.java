package unnamed;

/**
 * Holds one ComponentProvider: the edit form's assisted factory, which DependencyModule hands to
 * EditFormFragment's creation callback.
 */
public final class EditFormViewModelFactory implements EditFormViewModel.Factory {
    public final ComponentProvider provider;

    public EditFormViewModelFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public EditFormViewModel create(String originalContent) {
        return new EditFormViewModel(originalContent);
    }
}
