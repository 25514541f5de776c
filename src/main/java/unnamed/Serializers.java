/*
 * Returns the single shared serializer instance for SuggestedAction.AnimationStatus; every call
 * returns the same object.
 */
package unnamed;

public final class Serializers {
    public final sw7 serializer() {
        return SuggestedAction$AnimationStatus$$serializer.INSTANCE;
    }
}
