/*
 * Serves as an in-code instance of the JsonDiscriminator annotation, with variant choosing the
 * discriminator name: 0 gives event, 1 gives vendor and any other value gives type. Every method
 * switches on variant, so the name, equality, hash and text of one instance always agree.
 */
package unnamed;

public final class JsonDiscriminatorAnnotation implements JsonDiscriminator {
    /**
     * Any value other than 0 and 1, such as 2 or -1, behaves as the type variant.
     */
    public final int variant;

    public JsonDiscriminatorAnnotation(int variant) {
        this.variant = variant;
    }

    @Override
    public final Class annotationType() {
        switch (this.variant) {
            case 0:
                return JsonDiscriminator.class;
            case 1:
                return JsonDiscriminator.class;
            default:
                return JsonDiscriminator.class;
        }
    }

    @Override
    public final String discriminator() {
        switch (this.variant) {
            case 0:
                return "event";
            case 1:
                return "vendor";
            default:
                return "type";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        switch (this.variant) {
            case 0:
                z = obj instanceof JsonDiscriminator;
                return (!z || !"event".equals(((JsonDiscriminator) obj).discriminator())) ? false : true;

            case 1:
                z = obj instanceof JsonDiscriminator;
                return (!z || !"vendor".equals(((JsonDiscriminator) obj).discriminator())) ? false : true;

            default:
                z = obj instanceof JsonDiscriminator;
                return (!z || !"type".equals(((JsonDiscriminator) obj).discriminator())) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                return 804681214;
            case 1:
                return -449928660;
            default:
                return 705071198;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=event)";
            case 1:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=vendor)";
            default:
                return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=type)";
        }
    }
}
