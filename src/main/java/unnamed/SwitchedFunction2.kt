/*
 * Runs one of five two-argument bodies chosen by kind, using arg1 and arg2 captured at
 * construction and param1 and param2 passed on each call. Kinds 0 and 3 call the lambda in arg1
 * with a holder and one element of the list in arg2. Kind 1 is an equality check. Kind 2 and the
 * default branch are composable bodies that honour Compose's skip flags.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

// Merged two-argument lambdas; [kind] selects which body runs.
class SwitchedFunction2(val kind: Int, val arg1: Any?, val arg2: Any?) :
  Function2<Any?, Any?, Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(param1: Any?, param2: Any?): Any =
    when (kind) {
      0 ->
        (arg1 as ComposeLambdaSwitch)(
          param1 as CounterHolder,
          (arg2 as List<Any?>).`get`((param2 as Number).toInt()),
        )

      // Returns true only when both params equal the captured args.
      1 -> param1 == arg1 && param2 == arg2
      2 -> {
        // The body runs unless the low two bits of flags equal 2 and the composer lets the group
        // be skipped; when the group is skipped, skipToGroupEnd is called instead.
        val flags = (param2 as Number).toInt()
        val settings = arg1 as ScrollbarSettings
        val onChange = arg2 as Function1<ScrollbarSettings, Unit>
        val composer = param1 as Composer
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
          val modifier = EmptyModifier
          // Only the top padding is given; the mask marks the rest as defaults.
          val dividerModifier = applyPadding(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)
          drawDivider(1.0f, 54, 0, Palette.divider, composer, dividerModifier)
          val rowModifier = applyPadding(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)
          val changed = composer.changed(onChange) or composer.changedInstance(settings)
          var onClick = composer.rememberedValue()
          // The click lambda is rebuilt only on first composition or when onChange or settings
          // changed, and is then remembered across recompositions.
          if (changed || onClick === Composer.Empty) {
            onClick = KindedFunction0(13, onChange, settings)
            composer.updateRememberedValue(onClick)
          }
          settingsItem(settings, onClick as Function0<Unit>, rowModifier, composer, 384)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      3 ->
        (arg1 as ComposableLambdaSwitch)(
          param1 as CounterHolder,
          (arg2 as List<Any?>).`get`((param2 as Number).toInt()),
        )

      else -> {
        // Uses the same skip rule as kind 2; arg2 must be a RoomContentState.
        val flags = (param2 as Number).toInt()
        val composer = param1 as Composer
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
          (arg1 as ComposableLambda).invoke(arg2 as RoomContentState, composer, 6)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
    }
}
