/*
 * A four-argument callback whose tag picks the job. Tags 0 and 1 give a ParkingTemplateScreen
 * service row a click handler and a small icon. Tag 2 attaches a selection listener for the
 * selected item, and any other tag acts as an SQLite cursor factory. Arguments arrive untyped and
 * are cast per tag, so callers must pass the matching types in the matching positions.
 */
package app.coroutines

import a3.g_2
import a3.G
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import app.model.ListItemData
import b3.h_2
import lt.torvabex.data.local.model.MinimalService

class ServiceRowFunction(
    val tag: Int,
    val target: Any
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (tag) {
        0 -> {
            val screen = target as ParkingTemplateScreen
            val builder = p1 as Row.Builder
            val item = p4 as ListItemData

            // Identical to tag 1 except for the 0 passed to ClickHandler.
            builder.setOnClickListener(
                ClickHandler(screen, 0, item))

            // The icon is tinted with the service's color, so item.data must be a MinimalService
            // or the cast throws.
            val carIcon = screen.sessionHost.tintedIcon(
                2131231158,
                (item.data as MinimalService).color
            )
            builder.setImage(carIcon, Row.IMAGE_TYPE_SMALL)
            builder
        }
        1 -> {
            val screen = target as ParkingTemplateScreen
            val builder = p1 as Row.Builder
            val item = p4 as ListItemData

            builder.setOnClickListener(
                ClickHandler(screen, 1, item))

            val carIcon = screen.sessionHost.tintedIcon(
                2131231158,
                (item.data as MinimalService).color
            )
            builder.setImage(carIcon, Row.IMAGE_TYPE_SMALL)
            builder
        }
        2 -> {
            val screen = target as ParkingTemplateScreen
            val builder = p1 as Row.Builder
            val listBuilder = p2 as ItemList.Builder
            val index = p3 as Int
            val item = p4 as ListItemData
            // `== true` treats a null isSelected as unselected. Only a selected item installs the
            // listener, with its own index.
            if (item.isSelected == true) {
                listBuilder.setOnSelectedListener(
                    SelectionHandler(index, screen)
                )
            }
            // The row builder itself is returned unchanged. Only the list builder is modified.
            builder
        }
        else -> {
            // Cursor factory: binds the query arguments before the cursor is created
            val supportQuery = target as g_2
            val db = p1 as SQLiteDatabase?
            val driver = p2 as SQLiteCursorDriver?
            val editTable = p3 as String?
            val query = p4 as SQLiteQuery
            // The query object is wrapped in h_2 and passed to the captured query's G before the
            // cursor is built around it.
            supportQuery.G(h_2(query))
            SQLiteCursor(driver, editTable, query)
        }
    }
}
