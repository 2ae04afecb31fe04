package o

/** The app's alert dialog called the compiled way, under the name ComposeDialogs uses (app.compose.x_2). */
typealias x_2 = app.compose.x_2
