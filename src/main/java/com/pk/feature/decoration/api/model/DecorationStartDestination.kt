package com.pk.feature.decoration.api.model

/** The page the decoration screen opens at (the one page any opener names: the user's own decorations). */
enum class DecorationStartDestination { MyDecoration }
