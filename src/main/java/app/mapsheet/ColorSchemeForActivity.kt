package app.mapsheet

import android.app.Activity
import theme.AppTheme

/**
 * The colour scheme the map's bottom sheet is drawn in for [activity] (written from its callers):
 * the app has one scheme per build, so every activity gets MapSheetSettings.defaultColorScheme().
 */
@Suppress("UNUSED_PARAMETER")
fun colorSchemeForActivity(activity: Activity?): AppTheme = MapSheetSettings.defaultColorScheme()
