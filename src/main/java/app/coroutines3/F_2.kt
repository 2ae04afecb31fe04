package app.coroutines3

import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The decompiled construction of a merged class whose kind 19 is ConstraintLayout-compose's references holder
 * of [scope] (ConstrainedLayoutReferences, what createRefs() makes and keeps on the scope).
 */
fun F_2(@Suppress("UNUSED_PARAMETER") kind: Int, scope: ConstraintLayoutScope): ConstraintLayoutScope.ConstrainedLayoutReferences =
    scope.createRefs()
