package app.effects

import theme.AppColors

/** The accent colour as the compiled search bar reads it: the packed Color value. */
internal fun AppColors.accent(): Long = accent.value.toLong()
