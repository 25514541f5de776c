/*
 * Reads one JSON element from owner's lexer by peeking at the next token code and handing off to
 * the matching owner reader. Only the readObject path can suspend, and label records that so a
 * resume returns its result.
 */
package unnamed

import kotlin.Unit

class JsonNullableReader(
    @JvmField val owner: JsonElementReader,
    completion: Continuation3?
) : AnnotatedSerializerBase(3, completion), ClickCallback2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RecursiveScope
        val cont = p3 as Continuation3
        // Each invoke builds a fresh reader with label 0 and the given scope, leaving this
        // instance untouched.
        val reader = JsonNullableReader(owner, cont)
        reader.sink = scope
        return reader.invokeSuspend(Unit)
    }

    @JvmField var sink: RecursiveScope? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        val lexer = owner.lexer as JsonLexer
        val scope = sink
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val l = this.label
        // Label 1 means readObject suspended earlier, so a resume only checks the result and
        // returns it; other nonzero labels are rejected.
        if (l != 0) {
            if (l != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            when (lexer.peekNextToken().toInt()) {
                1 -> return owner.readPrimitive(true)
                0 -> return owner.readPrimitive(false)
                6 -> {
                    // sink is cleared and label is set before the call, so a suspension leaves the
                    // reader ready to resume.
                    this.sink = null
                    this.label = 1
                    result = owner.readObject(scope, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                8 -> return owner.readArray()
                else -> {
                    JsonLexer.fail(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
                    throw NullPointerException()
                }
            }
        }
        return result
    }
}
