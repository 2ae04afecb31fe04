package Ac

/** The no-op action by kind (25: nothing to do, the bank accounts screen's system back) under the name UiUtils gives it. */
typealias e_2 = noops.EmptyAction
