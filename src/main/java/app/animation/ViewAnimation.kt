package app.animation

/** An animation of a [target] ([app.view.ViewWrapper]); MapAnimationListener, kind 4, redraws the target's parent. */
class ViewAnimation(val target: Any?)
