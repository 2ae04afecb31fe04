package app.ui.spacing

import app.ui.compose.Gaps

/** The gap between sections ([app.ui.compose.Gap]) called the compiled way: modifier, divider, spacing, last, large. */
val SectionSpacer = Gaps::spacer
