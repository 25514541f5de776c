/*
 * Modifier node holding three brush fields; transform ignores both of its arguments and returns
 * the node itself.
 */
package unnamed;

public final class ChangeHandler extends ModifierNode implements Transformer {
    public ib5 brush;
    public OffsetBrush offsetBrush;
    public ib5 fallbackBrush;

    @Override
    public final Object transform(DensityInterface density, Object other) {
        return this;
    }
}
