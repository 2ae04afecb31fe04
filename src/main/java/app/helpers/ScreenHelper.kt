package app.helpers

import android.graphics.Color
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.OnClickListener
import androidx.car.app.model.Pane
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import app.coroutines.NearbyServicesViewModel
import app.model.ListItemData

/** Builds the car screens' templates, rows, actions and icons for one screen's model. */
class ScreenHelper(val carContext: CarContext, val viewModel: NearbyServicesViewModel) {

    /**
     * A list of [items] under [title]; a null list shows loading. [decorate] gets each row's
     * builder, the list builder, the row's index and its item, and returns the row builder.
     */
    fun buildListTemplate(
        headerAction: Action?,
        title: String,
        items: List<ListItemData>?,
        decorate: (Any?, Any?, Any?, Any?) -> Any?,
    ): Template {
        val builder = ListTemplate.Builder().setTitle(title)
        if (headerAction != null) builder.setHeaderAction(headerAction)
        if (items == null) {
            builder.setLoading(true)
        } else {
            val list = ItemList.Builder()
            items.forEachIndexed { index, item ->
                val row = Row.Builder().setTitle(item.title)
                item.text?.let { row.addText(it) }
                list.addItem((decorate(row, list, index, item) as Row.Builder).build())
            }
            // A list with a selected row is a selectable list: it opens on that row.
            val selected = items.indexOfFirst { it.isSelected == true }
            if (selected >= 0) list.setSelectedIndex(selected)
            builder.setSingleList(list.build())
        }
        return builder.build()
    }

    /**
     * An action on [pane] titled [title]; [primary] marks it as the main one, and with [parkedOnly]
     * it answers only while the car is parked. [onClick] is a click listener or a function.
     */
    @Suppress("UNCHECKED_CAST")
    fun addActionRow(pane: Pane.Builder, title: String, primary: Boolean, parkedOnly: Boolean, onClick: Any) {
        val listener = onClick as? OnClickListener ?: OnClickListener { (onClick as () -> Any?).invoke() }
        val action = Action.Builder()
            .setTitle(title)
            .setOnClickListener(if (parkedOnly) ParkedOnlyOnClickListener.create(listener) else listener)
        if (primary) action.setFlags(Action.FLAG_PRIMARY)
        pane.addAction(action.build())
    }

    /** A row titled [title] showing [text]; without a text the row shows the title alone. */
    fun addRow(pane: Pane.Builder, title: String, text: String?) {
        val row = Row.Builder().setTitle(title)
        if (!text.isNullOrEmpty()) row.addText(text)
        pane.addRow(row.build())
    }

    /** One row for each title and text of [rows], in their order. */
    fun addRows(pane: Pane.Builder, rows: Map<String, String?>) {
        for ((title, text) in rows) addRow(pane, title, text)
    }

    /** The drawable [iconId] as a car icon, tinted with [tint] when one is given. */
    fun createIcon(iconId: Int, tint: CarColor?): CarIcon {
        val builder = CarIcon.Builder(IconCompat.createWithResource(carContext, iconId))
        if (tint != null) builder.setTint(tint)
        return builder.build()
    }

    /** The drawable [iconId] tinted with the colour [color] ("#RRGGBB"); unparsable or null colours leave it as drawn. */
    fun tintedIcon(iconId: Int, color: String?): CarIcon {
        val value = color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        return createIcon(iconId, value?.let { CarColor.createCustom(it, it) })
    }
}
