package Wa

/** The no-op action by kind (16: nothing to do, the citizen cards screen's system back) under the name UiUtils gives it. */
typealias c_2 = noops.EmptyAction
