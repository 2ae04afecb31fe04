package app.background.tasks

import request.RequestBuilder

/** The dependencies the screens reach through their activity (BaseActivity.dependencies). */
class ActivityDependencies(val translationHelper: RequestBuilder)
