package Ec

/** The merged list content by kind (3: the citizen cards list or its empty state) under the name UiUtils gives it. */
typealias o_2 = app.effects.ContentLambda
