package unnamed;

// Product type identifiers ("inapp" vs "subs").
public enum BillingProductType {
    INAPP("inapp"),
    SUBS("subs");

    public final String type;

    BillingProductType(final String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
