/*
 * Reads one state or event field from a view model, chosen by an index fixed at construction. The
 * receiver and member metadata go to ReflectiveCallable. get() casts that receiver to the type the
 * index implies and returns the matching field, in some cases through the receiver's delegate. One
 * class thus serves as the getter for many view models.
 */
package unnamed;

public final class FieldAccessor extends ReflectiveCallable {

    /**
     * Values 0 to 28 select a specific field; any other value, negative included, takes the
     * default branch.
     */
    public final int current;

    @Override
    public Object get() {
        // The receiver's type must match the index: for example, index 2 with a receiver that is
        // not an AccountViewModel throws ClassCastException.
        switch(this.current) {
            case 0:
                return ((PasswordResetViewModel) this.receiver).uiState;
            case 1:
                return ((AccountLoginViewModel) this.receiver).state;
            case 2:
                return ((AccountViewModel) this.receiver).uiState;
            case 3:
                return ((AccountMigrationMailVerifyViewModel) this.receiver).uiState;
            case 4:
                return ((MigrationViewModel) this.receiver).uiState;
            case 5:
                return ((PreferencesViewModel) this.receiver).uiState;
            case 6:
                return ((AlbumItemViewModel) this.receiver).uiState;
            // Indexes 6 and 7 both cast to AlbumItemViewModel but read different fields: 6 reads
            // its own uiState and 7 reads its delegate's. The pairs 10 and 11, and 15 and 16,
            // follow the same pattern for their types.
            case 7:
                return ((AlbumItemViewModel) this.receiver).delegate.uiState;
            case 8:
                return ((DelegatingViewModel) this.receiver).delegate.uiState;
            case 9:
                return ((SessionViewModel3) this.receiver).updateEvents;
            case 10:
                return ((TextInputViewModel) this.receiver).messages;
            case 11:
                return ((TextInputViewModel) this.receiver).delegate.uiState;
            case 12:
                return ((InputViewModel) this.receiver).uiState;
            case 13:
                return ((RangeSearchViewModel) this.receiver).uiState;
            case 14:
                return ((ListViewModel) this.receiver).uiState;
            case 15:
                return ((MessageViewModel) this.receiver).uiState;
            case 16:
                return ((MessageViewModel) this.receiver).delegate.uiState;
            case 17:
                return ((BagGiftCatalogViewModel) this.receiver).uiState;
            case 18:
                return ((PhotoViewModel) this.receiver).uiState;
            case 19:
                return ((ChatMessageViewModel) this.receiver).uiState;
            case 20:
                return ((ScreenViewModel) this.receiver).uiState;
            case 21:
                return ((FeedViewModel) this.receiver).uiState;
            case 22:
                return ((DetailViewModel) this.receiver).uiState;
            case 23:
                return ((PagerViewModel) this.receiver).uiState;
            case 24:
                return ((TabViewModel) this.receiver).uiState;
            case 25:
                return ((AnnouncementOverlayManager) this.receiver).state;
            case 26:
                return ((DialogViewModel) this.receiver).uiState;
            case 27:
                return ((OfficialMessageViewModel) this.receiver).uiState;
            case 28:
                return ((PanelViewModel) this.receiver).uiState;
            // Reached for every index outside 0 to 28, so a wrong index shows up as a
            // ClassCastException unless the receiver happens to be a TagSearchViewModel.
            default:
                return ((TagSearchViewModel) this.receiver).eventFlow;
        }
    }

    /**
     * adjust is passed on to the superclass unchanged; index is kept as current for get().
     */
    public FieldAccessor(int adjust, int index, Class owner, Object receiver, String name, String descriptor) {
        super(receiver, owner, name, descriptor, adjust);
        this.current = index;
    }
}
