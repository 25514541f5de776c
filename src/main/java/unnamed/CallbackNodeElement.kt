/*
 * Builds a CallbackNode for the lambda or points an existing node's callback at it; equality
 * requires the very same lambda instance.
 */
package unnamed

class CallbackNodeElement(val action: () -> Unit) : xe9() { override fun a(): ne9 = CallbackNode(action); override fun b(node: ne9) { (node as CallbackNode).callback = action }; override fun equals(other: Any?): Boolean { if (this === other) return true; return other is CallbackNodeElement && action === other.action }; override fun hashCode(): Int = action.hashCode() }
