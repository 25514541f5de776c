/*
 * Holds one static rg7 that is built once, at class load, under the name Phenotype.API.
 */
package unnamed;

public abstract class kci {

    public static final rg7 a;

    static {
        v1e clientKey = new v1e();
        eph builder = new eph(9);
        a = new rg7("Phenotype.API", builder, clientKey);
    }
}
