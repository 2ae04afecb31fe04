/*
 * Each GenericLambda runs one small function body, picked by kind, over its single argument. Each
 * body first casts the argument to the type it expects, such as navigation options, destinations,
 * database connections or statements, drawing and layer scopes, services, coroutine context
 * elements or semantics receivers. Many bodies only perform that cast and return Unit, so the main
 * effect left is that an argument of the wrong type throws.
 */
package app.navigation3

import app.nav.core.NavDestination
import app.nav.core.NavOptionsBuilder
import app.nav.core.builder
import converters.ValueConverter
import coroutines.CoroutineMarker
import coroutines.CoroutineTag
import drawing.DrawingScope
import layers.LayerScope
import layers.setFactor
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Service
import models.ItemModel
import models.displayValue
import records.RecordEntry
import semantics.SemanticsKeys
import semantics.assign
import semantics.SemanticsReceiver
import sqlite.DbConnection
import sqlite.DbStatement
import textlayout.TextLayoutData
import kotlin.coroutines.CoroutineContext

/** Runs one of several small function bodies, selected by [kind]. */
class GenericLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = param as NavOptionsBuilder
                builder.launchSingleTop = true
                return Unit
            }

            1 -> {
                return (param as NavDestination).builder.id
            }

            2 -> {
                val connection = param as DbConnection
                // Deletes every row of the services table. The finally block closes the statement
                // even when step throws.
                val statement = connection.prepare("DELETE FROM services")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }

            3 -> {
                (param as LayerScope).setFactor(0.9f)
                return Unit
            }

            4 -> {
                param as DrawingScope
                return Unit
            }

            5 -> {
                param as DrawingScope
                return Unit
            }

            6 -> {
                return (param as DbStatement).step()
            }

            7 -> {
                val statement = param as DbStatement
                // Steps through every result row until step returns false, collecting column 0 as
                // an Int. The Long is narrowed by toInt, so values outside the Int range wrap.
                return buildList {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }

            8 -> {
                val builder = param as NavOptionsBuilder
                builder.popUpTo("map_screen")
                return Unit
            }

            9 -> {
                param as TextLayoutData
                return Unit
            }

            10 -> {
                param as String
                return Unit
            }

            11 -> {
                param as String
                return Unit
            }

            12 -> {
                param as Boolean
                return Unit
            }

            13 -> {
                param as String
                return Unit
            }

            14 -> {
                param as String
                return Unit
            }

            15 -> {
                val entry = param as RecordEntry
                return ValueConverter.convert(entry.value)
            }

            16 -> {
                var line = param as String
                // Indents one line by four spaces. A blank line shorter than four characters
                // becomes exactly four spaces, for example "" or "  " gives "    ". A blank line
                // of four or more characters is kept as is. A non-blank line gets four spaces in
                // front, so "ab" gives "    ab".
                if (line.isBlank()) {
                    if (line.length < 4) {
                        line = "    "
                    }
                } else {
                    line = "    ".plus(line)
                }
                return line
            }

            17 ->
                return (param as Sequence<*>).iterator()

            18 ->
                return param

            19 -> return param == null

            20 -> {
                param as String
                return Unit
            }

            21 -> {
                return Unit
            }

            22 -> {
                // The safe cast gives null for a null element or an element of another type, so
                // this never throws on a mismatch; kind 23 does the same for CoroutineTag.
                val element = param as CoroutineContext.Element?
                return element as? CoroutineMarker
            }

            23 -> {
                val element = param as CoroutineContext.Element?
                return element as? CoroutineTag
            }

            24 -> {
                val service = param as Service
                // True only when the first coordinate exists. A null points, a null coordinates
                // list or an empty list all give false.
                val point = service.points?.coordinates?.firstOrNull()
                val coordinates = if (point != null) Coordinates(point.latitude(), point.longitude()) else null
                return coordinates != null
            }

            25 -> return (param as MinimalService).score != null

            26 -> {
                // The !! throws when score is null, so callers need kind 25 to be true first. For
                // example, 4.5 gives true, while exactly 4.0 gives false.
                val score = (param as MinimalService).score!!
                return score > 4.0
            }

            27 -> {
                val service = param as Service
                val coordinates = service.points?.coordinates
                return coordinates != null && coordinates.size > 0
            }

            28 ->
                return (param as ItemModel).displayValue

            else -> {
                // Handles every kind above 28 and any negative kind.
                val receiver = param as SemanticsReceiver
                SemanticsKeys.flag.assign(receiver, true)
                return Unit
            }
        }
    }
}
