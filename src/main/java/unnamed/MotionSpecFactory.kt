/*
 * Builds enter and exit transitions for animated content. Each factory method fills one slot of an
 * EnterExitTransitionStartState with a single kind of change (alpha fade, offset slide, size
 * change or scale), leaves the other slots null, and wraps the state in an EnterTransitionImpl or
 * an ExitTransitionImpl. The initializer builds the shared fields once, while the methods build
 * fresh springs from the same 0 and 400 arguments on each call. Several methods take a
 * defaultMask: bit value 1 replaces the given spec with a spring, and bit value 2 picks the
 * alignment edge, scale or offset function.
 */
package unnamed

object MotionSpecFactory {
    @JvmField
    val converter: ValueConverter

    @JvmField
    val defaultSpring: SpringAnimation

    @JvmField
    val offsetSpring: SpringAnimation

    @JvmField
    val sizeSpring: SpringAnimation

    /**
     * Runs once, on first use of the object, and assigns all four shared fields.
     */
    init {
        val forward = ConverterFunctions.forward
        val backward = ConverterFunctions.backward
        converter = ValueConverter(forward, backward)
        defaultSpring = MotionSpecs.spring(0.0f, 400.0f, null, 5)
        MotionSpecs.spring(0.0f, 400.0f, null, 5)
        offsetSpring = MotionSpecs.spring(0.0f, 400.0f, PackedOffset(4294967297L), 1)
        sizeSpring = MotionSpecs.spring(0.0f, 400.0f, PackedSize(4294967297L), 1)
    }

    @JvmStatic
    fun expandVertically(defaultMask: Int): EnterTransitionImpl {
        val bottomEdge = ArgumentDelegate.bottomEdge
        val topEdge = ArgumentDelegate.topEdge
        val spec = MotionSpecs.spring(0.0f, 400.0f, PackedSize(4294967297L), 1)
        val alignment = if ((defaultMask and 2) != 0) bottomEdge else topEdge
        return expandIn(
            if (alignment == topEdge) ArgumentDelegate.topCenter
            else if (alignment == bottomEdge) ArgumentDelegate.bottomCenter
            else ArgumentDelegate.center,
            spec,
            ResizeLambda(1, 4)
        )
    }

    @JvmStatic
    fun expandIn(alignment: Alignment, animationSpec: SpringAnimation, initialSize: Function1<*, *>): EnterTransitionImpl {
        return EnterTransitionImpl(
            EnterExitTransitionStartState(null, null, SizeChange(alignment, animationSpec, initialSize), null, null, 123)
        )
    }

    @JvmStatic
    fun defaultExpandIn(): EnterTransitionImpl {
        val spec = MotionSpecs.spring(0.0f, 400.0f, PackedSize(4294967297L), 1)
        return expandIn(ArgumentDelegate.defaultCorner, spec, TransitionLambdas.expandStartSize)
    }

    @JvmStatic
    fun expandHorizontally(): EnterTransitionImpl {
        val spec = MotionSpecs.spring(0.0f, 400.0f, PackedSize(4294967297L), 1)
        val edge = ArgumentDelegate.endEdge
        return expandIn(
            if (edge == ArgumentDelegate.startEdge) ArgumentDelegate.centerStart
            else if (edge == edge) ArgumentDelegate.centerEnd
            else ArgumentDelegate.center,
            spec,
            ResizeLambda(1, 5)
        )
    }

    @JvmStatic
    fun fadeIn(animationSpec: MotionSpec?, defaultMask: Int): EnterTransitionImpl {
        val spec: MotionSpec? = if ((defaultMask and 1) != 0) MotionSpecs.spring(0.0f, 400.0f, null, 5) else animationSpec
        return EnterTransitionImpl(EnterExitTransitionStartState(AlphaFade(spec), null, null, null, null, 126))
    }

    @JvmStatic
    fun fadeOut(animationSpec: ExitMotionSpec?, defaultMask: Int): ExitTransitionImpl {
        val spec: MotionSpec? = if ((defaultMask and 1) != 0) MotionSpecs.spring(0.0f, 400.0f, null, 5) else animationSpec
        return ExitTransitionImpl(EnterExitTransitionStartState(AlphaFade(spec), null, null, null, null, 126))
    }

    @JvmStatic
    fun scaleIn(animationSpec: ScaleMotionSpec?, initialScale: Float, defaultMask: Int): EnterTransitionImpl {
        val spec: MotionSpec? = if ((defaultMask and 1) != 0) MotionSpecs.spring(0.0f, 400.0f, null, 5) else animationSpec
        val scale = if ((defaultMask and 2) != 0) 0.0f else initialScale
        val origin = TransformOrigins.center
        return EnterTransitionImpl(
            EnterExitTransitionStartState(null, null, null, ScaleChange(scale, origin, spec), null, 119)
        )
    }

    @JvmStatic
    fun scaleOut(defaultMask: Int): ExitTransitionImpl {
        val spec = MotionSpecs.spring(0.0f, 400.0f, null, 5)
        val targetScale = if ((defaultMask and 2) == 0) 0.7f else 0.0f
        val origin = TransformOrigins.center
        return ExitTransitionImpl(
            EnterExitTransitionStartState(null, null, null, ScaleChange(targetScale, origin, spec), null, 119)
        )
    }

    @JvmStatic
    fun shrinkOut(alignment: Alignment, animationSpec: SpringAnimation, targetSize: Function1<*, *>): ExitTransitionImpl {
        return ExitTransitionImpl(
            EnterExitTransitionStartState(null, null, SizeChange(alignment, animationSpec, targetSize), null, null, 123)
        )
    }

    @JvmStatic
    fun defaultShrinkOut(): ExitTransitionImpl {
        val spec = MotionSpecs.spring(0.0f, 400.0f, PackedSize(4294967297L), 1)
        return shrinkOut(ArgumentDelegate.defaultCorner, spec, TransitionLambdas.shrinkEndSize)
    }

    @JvmStatic
    fun shrinkHorizontally(): ExitTransitionImpl {
        val spec = MotionSpecs.spring(0.0f, 400.0f, PackedSize(4294967297L), 1)
        val edge = ArgumentDelegate.endEdge
        return shrinkOut(
            if (edge == ArgumentDelegate.startEdge) ArgumentDelegate.centerStart
            else if (edge == edge) ArgumentDelegate.centerEnd
            else ArgumentDelegate.center,
            spec,
            ResizeLambda(1, 7)
        )
    }

    @JvmStatic
    fun slideIn(animationSpec: MotionSpec, offset: Function1<*, *>): EnterTransitionImpl {
        val mapper = OffsetMapper(offset, 1)
        return EnterTransitionImpl(
            EnterExitTransitionStartState(null, OffsetSlide(animationSpec, mapper), null, null, null, 125)
        )
    }

    @JvmStatic
    fun springSlideIn(offset: Function1<*, *>): EnterTransitionImpl {
        return slideIn(MotionSpecs.spring(0.0f, 400.0f, PackedOffset(4294967297L), 1), offset)
    }

    @JvmStatic
    fun slideInWithDefaultOffset(offset: Function1<*, *>?, defaultMask: Int): EnterTransitionImpl {
        val spec = MotionSpecs.spring(0.0f, 400.0f, PackedOffset(4294967297L), 1)
        val offsetFunction = if ((defaultMask and 2) != 0) TransitionLambdas.slideInOffset else offset
        val mapper = OffsetMapper(offsetFunction, 2)
        return EnterTransitionImpl(
            EnterExitTransitionStartState(null, OffsetSlide(spec, mapper), null, null, null, 125)
        )
    }

    @JvmStatic
    fun slideOut(offset: Function1<*, *>): ExitTransitionImpl {
        val spec = MotionSpecs.spring(0.0f, 400.0f, PackedOffset(4294967297L), 1)
        val mapper = OffsetMapper(offset, 3)
        return ExitTransitionImpl(
            EnterExitTransitionStartState(null, OffsetSlide(spec, mapper), null, null, null, 125)
        )
    }

    @JvmStatic
    fun slideOutWithDefaultOffset(offset: Function1<*, *>?, defaultMask: Int): ExitTransitionImpl {
        val spec = MotionSpecs.spring(0.0f, 400.0f, PackedOffset(4294967297L), 1)
        val offsetFunction = if ((defaultMask and 2) != 0) TransitionLambdas.slideOutOffset else offset
        val mapper = OffsetMapper(offsetFunction, 4)
        return ExitTransitionImpl(
            EnterExitTransitionStartState(null, OffsetSlide(spec, mapper), null, null, null, 125)
        )
    }
}
