/*
 * Creates a fresh object on every create call, with type choosing the class: 0, 1 and 2 each map
 * to one class, and any other value yields FallbackProduct.
 */
package unnamed;

public final class ProviderFactory extends ProviderBase {

    public ProviderFactory(int type) {
        super(1);
        this.type = type;
    }

    public final int type;

    @Override
    public final Object create() {
        switch (type) {
            case 0:
                return new PrimaryProduct();
            case 1:
                return new LongCounter();
            case 2:
                return new SecondaryProduct();
            default:
                return new FallbackProduct();
        }
    }
}
