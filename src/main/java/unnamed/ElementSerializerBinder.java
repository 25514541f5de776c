/*
 * Modifier node that supplies parent data for a row or column child. It reuses incoming
 * RowColumnParentData or creates one, then sets its cross-axis alignment from the owner field.
 */
package unnamed;

public final class ElementSerializerBinder extends ModifierNode implements Transformer {
    public ColorTokenHolder owner;

    @Override
    public final Object transform(DensityInterface densityInterface, Object obj) {
        // Any input that is not RowColumnParentData, including null, is replaced with a fresh
        // instance.
        RowColumnParentData rowColumnParentData = obj instanceof RowColumnParentData ? (RowColumnParentData) obj : null;
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        // This overwrites any alignment an earlier modifier set on the same parent data.
        rowColumnParentData.crossAxisAlignment = new HorizontalCrossAxisAlignment(this.owner);
        return rowColumnParentData;
    }
}
