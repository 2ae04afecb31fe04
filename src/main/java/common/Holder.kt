package common

/** What MapStyleKt's holder field keeps (null until set; nothing in the app sets or reads it yet). */
class Holder
