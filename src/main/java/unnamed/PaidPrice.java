/*
 * Price value whose equality and hash rest on the float price alone.
 */
package unnamed;

public final class PaidPrice implements PriceSpec {
	public final float price;
	
public PaidPrice(float price) {
this.price = price;
}
        @Override
        public final boolean equals(Object obj) {
if (this == obj) {
return true;
}
if (!(obj instanceof PaidPrice)) {
return false;
}
// Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which keeps equals
// consistent with Float.hashCode.
if (Float.compare(this.price, ((PaidPrice) obj).price) != 0) {
return false;
}
return true;
}
	
@Override
public final int hashCode() {
return Float.hashCode(this.price);
}
	
@Override
public final String toString() {
return "Paid(price=" + this.price + ")";
}

}
