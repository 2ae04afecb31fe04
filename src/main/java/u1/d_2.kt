package u1

import androidx.constraintlayout.core.SolverVariable

/** ConstraintLayout's solver variable. */
typealias d_2 = SolverVariable

/** The variable's id, the key a goal row orders its variables by. */
val SolverVariable.e: Int get() = id
