// Stands in for Material's text field end icon delegate (EndIconDelegate), which is package-private in
// Material and cannot be reached from here: it holds the end icon's view.
package app.widget

import android.view.View

abstract class IconDelegate(val iconView: View)
