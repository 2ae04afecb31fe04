// Stands in for Material's clear-text end icon delegate (ClearTextEndIconDelegate), which is package-private
// in Material: an end icon that fades in and out (MapAnimationListener, kind 1, sets its alpha).
package app.widget

import android.view.View

class FadingIconDelegate(iconView: View) : IconDelegate(iconView)
