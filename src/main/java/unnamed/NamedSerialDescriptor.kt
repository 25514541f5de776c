/*
 * Wraps a SerialDescriptor under its own serial name: each overridden member except serialName
 * forwards straight to delegate, so only the name differs from the wrapped descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class NamedSerialDescriptor(
  override val serialName: String,
  val delegate: SerialDescriptor
) : SerialDescriptor {
  override val kind: SerialKind
    get() = delegate.kind

  override val isNullable: Boolean
    get() = delegate.isNullable

  override fun getElementIndex(serialName: String): Int {
    return delegate.getElementIndex(serialName)
  }

  override val elementsCount: Int
    get() = delegate.elementsCount

  override fun getElementName(index: Int): String {
    return delegate.getElementName(index)
  }

  override fun getElementAnnotations(index: Int): List<Annotation> {
    return delegate.getElementAnnotations(index)
  }

  override val annotations: List<Annotation>
    get() = delegate.annotations

  override fun getElementDescriptor(index: Int): SerialDescriptor {
    return delegate.getElementDescriptor(index)
  }

  override val isInline: Boolean
    get() = delegate.isInline

  override fun isElementOptional(index: Int): Boolean {
    return delegate.isElementOptional(index)
  }

  /**
   * Two wrappers match only when both the name and the delegate are equal; a bare delegate never
   * equals its wrapper, since other must be a NamedSerialDescriptor.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NamedSerialDescriptor) return false
    return serialName == other.serialName && delegate == other.delegate
  }

  /**
   * Hashes the same two fields that equals compares, with the multiplier 31, so equal wrappers
   * hash alike.
   */
  override fun hashCode(): Int {
    var result = serialName.hashCode()
    result = 31 * result + delegate.hashCode()
    return result
  }

  override fun toString(): String {
    return AppUtil.formatSignature(this)
  }

}
