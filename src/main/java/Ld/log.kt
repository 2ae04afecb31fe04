package Ld

import app.ui.support.AppHelper
import lt.torvabex.data.local.model.LoggingProperties
import lt.torvabex.data.local.type.LogExceptionType

/** [AppHelper.logException] called on the exception (R8 kept it as an extension). */
fun Exception.log(data: LoggingProperties?, type: LogExceptionType?) = AppHelper.logException(this, data, type)
