package dividers

import androidx.compose.runtime.Composable
import theme.LocalAppColors

/** The sheets' rule between sections, in the theme's divider colour (core.ui.components.AppDivider). */
@Composable
fun AppDivider() = core.ui.components.AppDivider(LocalAppColors.current.divider)
