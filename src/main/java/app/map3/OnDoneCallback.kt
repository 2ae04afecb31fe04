package app.map3

/** What runs once the rating the user gave has been sent. */
fun interface OnDoneCallback {
    operator fun invoke()
}
