/*
 * Kinds of callable member; isReal is false only for FAKE_OVERRIDE.
 */
package unnamed;

public enum CallableMemberKind {

    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED;

    public boolean isReal() {
        return this != FAKE_OVERRIDE;
    }

}
