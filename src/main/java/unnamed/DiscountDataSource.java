package unnamed;

public interface DiscountDataSource extends ComposeModifier2 {
}
