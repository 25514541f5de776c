/*
 * Final subclass of NamedOrdinal that only passes a name and an integer to its superclass.
 */
package unnamed;

public final class NamedEnumValue extends NamedOrdinal {
    public NamedEnumValue(String str, int i) {
        super(str, i);
    }
}
