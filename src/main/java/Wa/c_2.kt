package Wa

/** The value supplier by kind (16: nothing to do, the citizen cards screen's system back) under the name UiUtils gives it. */
typealias c_2 = app.actions.DefaultValueProvider
