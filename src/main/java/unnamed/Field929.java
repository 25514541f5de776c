/*
 * Arithmetic modulo the prime 929, where multiplication and inversion use power and logarithm
 * tables built once in the constructor and shared through INSTANCE.
 */
package unnamed;

public final class Field929 {

    public static final Field929 INSTANCE = new Field929();

    public final TrackerFactory zero;
    public final TrackerFactory one;

    public final int[] expTable;
    public final int[] logTable;

    public Field929() {
        this.expTable = new int[929];
        this.logTable = new int[929];
        // Powers of the generator 3 modulo 929 and their discrete logarithms
        int n = 1;
        for (int i = 0; i < 929; i++) {
            this.expTable[i] = n;
            n = (n * 3) % 929;
        }
        // Stops before 928 because expTable[928] is 1 again, and writing it would replace
        // logTable[1]; zero has no logarithm, so logTable[0] stays unused.
        for (int j = 0; j < 928; j++) {
            this.logTable[this.expTable[j]] = j;
        }
        this.zero = new TrackerFactory(this, new int[]{0});
        this.one = new TrackerFactory(this, new int[]{1});
    }

    public final int add(int i, int i2) {
        return (i + i2) % 929;
    }

    public final int inverse(int i) {
        if (i == 0) {
            throw new ArithmeticException();
        }
        // For example, inverse(1) reads expTable[928 - 0], which is 1.
        return expTable[928 - logTable[i]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % 928];
    }
}
