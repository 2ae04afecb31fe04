package Ld

import lt.torvabex.data.local.model.LoggingProperties
import lt.torvabex.data.local.type.LogExceptionType

/** [logging.logException] called on the exception (R8 kept it as an extension). */
fun Exception.log(data: LoggingProperties?, type: LogExceptionType?) = logging.logException(this, data, type)
