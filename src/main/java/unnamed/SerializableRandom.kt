/*
 * Forwards each overridden method except g to mlc.b, and takes part in Java serialization only
 * through a replacement object.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

public class SerializableRandom: mlc(0), Serializable {
	/**
	 * Direct deserialization always throws, so a stream can rebuild this type only through the
	 * object that writeReplace supplies.
	 */
	private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

	/**
	 * Serialization writes klc.a in place of this instance.
	 */
	private fun writeReplace(): Any = klc.a

  	public override fun a(n: Int): Int = mlc.b.a(n)

  	public override fun b(): Int = mlc.b.b()

  	public override fun c(n: Int): Int = mlc.b.c(n)

  	public override fun d(first: Int, second: Int): Int = mlc.b.d(first, second)

  	public override fun e(): Long = mlc.b.e()

  	public override fun f(first: Long, second: Long): Long = mlc.b.f(first, second)

  	public override fun g(): Long = throw NullPointerException()
}
