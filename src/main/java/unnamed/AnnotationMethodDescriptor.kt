/*
 * Describes one annotation method as a value parameter. Its name comes from the reflected Method,
 * and it is optional exactly when that method declares a default. It counts as a value array only
 * when it is named "value" and returns an array.
 */
package unnamed

import java.lang.reflect.Method

public class AnnotationMethodDescriptor(
  private val owner: AnnotationDescriptor,
  private val method: Method,
  override val index: Int,
) : BaseParameterDescriptor() {
  override val kind: ParameterKind
    get() = ParameterKind.VALUE

  override val name: String
    get() = method.name

  override val declaringAnnotation: DeclarationOwner
    get() = owner

  override val isOptional: Boolean
    get() = hasDefaultValue

  override val isValueArray: Boolean
    get() = name == "value" && method.returnType.isArray

  override val hasDefaultValue: Boolean
    get() = method.defaultValue != null

  /**
   * Computed at most once per publication, then cached on this instance.
   */
  override val defaultValue: TypeProjection? by lazy(
    LazyThreadSafetyMode.PUBLICATION,
    SwitchCallable(1, this)
  )

  override val annotations: List<Nothing> get() = throw NullPointerException()
}
