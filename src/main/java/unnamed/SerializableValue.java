/*
 * Marker interface whose Companion constant is the shared ValueHolderCompanion instance.
 */
package unnamed;

@SerializableClass
public interface SerializableValue extends SerializableType {
    ValueHolderCompanion Companion = ValueHolderCompanion.INSTANCE;
}
