/*
 * A mutable holder of a font size, weight and family name. toStyle copies these field by field
 * into a new x51.
 */
package unnamed;

public final class FontSpec {
   
    public int size;
    public int weight;
    public String family;

    public FontSpec(int size, int weight, String family) {
        this.size = size;
        this.weight = weight;
        this.family = family;
    }

    public x51 toStyle() {
        x51 result = new x51();
        result.a = this.size;
        result.b = this.weight;
        result.c = this.family;
        return result;
    }

    /**
     * Takes the same three values in reverse order. i and l are not stored.
     */
    public FontSpec(String family, int weight, int size, int i, long l) {
        this.family = family;
        this.weight = weight;
        this.size = size;
    }

    public FontSpec() {}
}
