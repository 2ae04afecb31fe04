@file:JvmName("ColumnMeasurePolicyAlias")

package R

/** Obfuscated type of the measure policy that [u_2] returns for a column. */
typealias w_2 = androidx.compose.ui.layout.MeasurePolicy
