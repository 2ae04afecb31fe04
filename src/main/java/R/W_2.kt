@file:JvmName("RowMeasurePolicyAlias")

package R

/** Obfuscated type of the measure policy that [U_2] returns for a row. */
typealias W_2 = androidx.compose.ui.layout.MeasurePolicy
