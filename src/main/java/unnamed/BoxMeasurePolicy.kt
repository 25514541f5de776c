/*
 * Measures a box-style layout's children and reports the layout size through uz8.n0. With no
 * children, the size comes straight from mw2.k and mw2.j of the constraints. With children, those
 * values are the starting size, and it grows to fit children measured with contentConstraints.
 * Children for which nb1 data has p set are measured after the others, against a size built from
 * the resulting width and height. Placement is handed to pb1 (one child) or tk (several children),
 * together with the measured placeables and the final width and height.
 */
package unnamed

data class BoxMeasurePolicy(
    val alignment: fo,

    /**
     * Whether the incoming min constraints should be passed to content.
     */
    val propagateMinConstraints: Boolean
) : sz8 {

    override fun b(scope: uz8, list: List<mz8>, constraints: Long): tz8 {
        if (list.isEmpty()) {
            return uz8.n0(scope, mw2.k(constraints), mw2.j(constraints), v81(3))
        }

        // Without propagation the min bits of the packed constraints are cleared
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints and 0x1fffffffcL.inv()
        }

        if (list.size == 1) {
            val measurable = list[0]
            val w = measurable.w()
            val nb = if (w is nb1) w else null
            val placeable: snb
            val width: Int
            val height: Int
            // A child without nb1 data, or with p unset, is measured with contentConstraints, and
            // the box grows to the larger of the constraint value and the child's a and b.
            if (nb == null || !nb.p) {
                placeable = measurable.r(contentConstraints)
                width = Integer.max(mw2.k(constraints), placeable.a)
                height = Integer.max(mw2.j(constraints), placeable.b)
            } else {
                width = mw2.k(constraints)
                height = mw2.j(constraints)
                val minWidth = mw2.k(constraints)
                val minHeight = mw2.j(constraints)
                // This check covers only the exact constraints built just below.
                if (!(minWidth >= 0 && minHeight >= 0)) {
                    dg7.a("width and height must be >= 0")
                }
                placeable = measurable.r(ow2.h(minWidth, minWidth, minHeight, minHeight))
            }
            return uz8.n0(scope, width, height, pb1(placeable, measurable, scope, width, height, this))
        }
        // Indexes match list, and flagged children's slots stay null until the second pass.
        val placeables = arrayOfNulls<snb>(list.size)
        // diff and diff2 start at the constraint values and only grow. They are handed to tk as
        // holders rather than as copied ints.
        val diff = uvc(0)
        diff.a = mw2.k(constraints)
        val diff2 = uvc(0)
        diff2.a = mw2.j(constraints)
        var hasMatchParentSizeConstraintFlags = false

        for (i in list.indices) {
            val measurable = list[i]
            val w = measurable.w()
            val nb = if (w is nb1) w else null
            if (nb?.p == true) {
                hasMatchParentSizeConstraintFlags = true
            } else {
                val placeable = measurable.r(contentConstraints)
                placeables[i] = placeable
                diff.a = maxOf(diff.a, placeable.a)
                diff2.a = maxOf(diff2.a, placeable.b)
            }
        }

        // Second pass: flagged children are sized from the unflagged ones. For example, with
        // constraint values of 0 and unflagged children of 100x40 and 60x80, the flagged children
        // get 100x80.
        if (hasMatchParentSizeConstraintFlags) {
            // An unbounded Integer.MAX_VALUE maximum turns into a minimum of 0, not an infinite
            // minimum.
            val minWidth = if (diff.a != Integer.MAX_VALUE) diff.a else 0
            val minHeight = if (diff2.a != Integer.MAX_VALUE) diff2.a else 0
            val matchParentSizeConstraint =
                ow2.a(minWidth, diff.a, minHeight, diff2.a)
            list.forEachIndexed { i, measurable ->
                val nb = measurable.w()
                val matchesParentSize = if (nb is nb1) {
                    nb.p
                } else false
                if (matchesParentSize) {
                    placeables[i] = measurable.r(matchParentSizeConstraint)
                }
            }
        }

        return uz8.n0(scope, diff.a, diff2.a, tk(placeables, list, scope, diff, diff2, this, 1))
    }
}
