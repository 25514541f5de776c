/*
 * Ties a key to its own Value store together with a reference count and a disposable flag,
 * starting at 0 and false; nothing in this class changes them.
 */
package unnamed

public class Entry(public val key: Any?) {

    public val store: Value = Value()

    public var refCount: Int = 0

    public var isDisposable: Boolean = false

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Entry) {
            return false
        }
        if (this.key != other.key) {
            // store is compared by reference and each Entry creates its own Value, so two distinct
            // Entry objects are never equal, whatever their keys.
            return false
        } else if (this.store !== other.store) {
            return false
        } else if (this.refCount != other.refCount) {
            return false
        } else if (this.isDisposable != other.isDisposable) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = if (this.key != null) this.key.hashCode() else 0
        result = result * 31 + this.store.hashCode()
        result = result * 31 + refCount
        // The hash includes the mutable refCount and isDisposable, so it changes whenever either
        // of them is updated.
        result = result * 31 + isDisposable.hashCode()
        return result
    }

    public override fun toString(): String {
        return "Entry(key=${key}, store=${store}, refCount=${refCount}, isDisposable=${isDisposable})"
    }
}
