/*
 * Final subclass that only passes its PersistedModel on to AbstractMessageBuilder.
 */
package unnamed;

public final class ViewModelBase extends AbstractMessageBuilder {

    public ViewModelBase(PersistedModel persistedModel) {
        super(persistedModel);
    }
}
