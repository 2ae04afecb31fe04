package app.view

import android.view.View

/** A view that an animation targets ([app.animation.ViewAnimation]); its parent is redrawn on each frame. */
class ViewWrapper(val view: View)
