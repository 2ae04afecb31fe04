// Maps the library name app.ui.draw.ContentCanvas onto Compose's ContentDrawScope.
package app.ui.draw

typealias ContentCanvas = androidx.compose.ui.graphics.drawscope.ContentDrawScope
