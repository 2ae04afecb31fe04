package mapscreen

import lt.torvabex.presentation.activity.main.MainActivity

/**
 * Sets the map screen up for [activity] once its view model is linked: the map helper turns to the
 * user's location when it can, else to the country's region ([force] also drops the progress
 * indicator and the last suggestion first).
 */
fun initMapScreen(activity: MainActivity, force: Boolean) {
    activity.mapHelper.enableLocation(force)
}
