/*
 * Provides Compose screens for a ticket and services bottom sheet, along with small Android and
 * settings helpers. TicketOptionsContent shows AdditionalServicesTabs when the account has
 * services, and ScreenLambdaFallback otherwise. AdditionalServicesTabs copies the account's ticket
 * groups and taxes into remembered snapshot lists and keeps the selected tab index. It hands a tab
 * header and a SelectedTicketGroup body to ChargingTabsLayout. The remaining functions map
 * drawables, settings and country data to UI models, build an image-loader dependency object,
 * resolve a view-model factory from the hosting activity, and set view tooltips differently by API
 * level.
 */
package app.compose

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.google.android.gms.internal.measurement.z1_2
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.LocaleType
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.map.data.MapState
import app.fallback.ScreenLambdaFallback
import app.translation.translate
import lt.torvabex.presentation.core.map.MapViewModel
import mapscreen.MapData as MapServiceState
import dropdown.DropDownContentModel
import app.compose.a1_2
import app.compose.d1_2
import java.util.Locale
import V6.*
import v3.*

@Composable
fun TicketOptionsContent(
    modifier: Modifier,
    viewModel: MapViewModel?,
    onDismiss: () -> Unit,
    enabled: Boolean,
    onSelect: (Int?) -> Unit
) {
    // This is false when the view model, the account state or the services list is null, so only a
    // non-empty services list leads to the tabbed layout.
    val hasServices = viewModel?.accountState
        ?.value
        ?.services
        ?.isNotEmpty() ?: false
    if (hasServices) {
        AdditionalServicesTabs(modifier, viewModel, onDismiss, enabled, onSelect)
    } else {
        ScreenLambdaFallback(modifier, viewModel, onDismiss, enabled, onSelect)
    }
}

@Composable
fun SelectedTicketGroup(
    viewModel: MapViewModel?,
    groups: List<Any?>?,
    mapState: MapState?,
    serviceState: MapServiceState?,
    ticketCount: Int?
) {
    Column {
        val settings = viewModel?.accountState
            ?.value
            ?.settings
        // Only an exact "ru" language value gives true; null settings give false.
        val showRussian = settings?.preferredLanguage == "ru"

        // The selected value is passed unchanged to setNotificationText.
        val onGroupSelected: (String?) -> Unit = { index ->
            viewModel?.setNotificationText(index)
        }

        z1_2.b(
            null,
            groups,
            mapState?.selectedTicketGroup,
            ticketCount,
            showRussian,
            onGroupSelected
        )

        Box {
            val selectedIndex = mapState?.selectedTicketGroup
            // The content lambda ignores the crossfade state, so a change of selected group fades
            // between two renderings of the same service list.
            Crossfade(targetState = selectedIndex, label = "Selected ticket group crossfade") { _ ->
                ServiceListComposable(
                    viewModel = viewModel,
                    serviceState = serviceState
                )
            }
        }
    }
}

@Composable
fun AdditionalServicesTabs(
    modifier: Modifier,
    viewModel: MapViewModel?,
    onDismiss: () -> Unit,
    enabled: Boolean,
    onSelect: (Int?) -> Unit
) {
    val context = LocalContext.current
    val map = viewModel?.mapState
        ?.value
    val serviceState = viewModel?.accountState
        ?.value
    val ticketCount = serviceState
        ?.purchasedTickets
        ?.size
    // remember keeps these lists across recompositions, and because they are snapshot lists, any
    // composable reading them recomposes when they change.
    val servicesGroups = remember { SnapshotStateList<Any?>() }
    val taxesGroups = remember { SnapshotStateList<Any?>() }

    // This effect reruns when ticketGroups changes. Clearing first makes the list mirror the
    // source, and a null source leaves it empty.
    LaunchedEffect(serviceState?.ticketGroups) {
        servicesGroups.clear()
        serviceState?.ticketGroups?.let { servicesGroups.addAll(it) }
    }
    LaunchedEffect(serviceState?.taxes) {
        taxesGroups.clear()
        serviceState?.taxes?.let { taxesGroups.addAll(it) }
    }

    // Index of the selected tab: 0 for additional services, 1 for taxes
    val selectedTab = remember {
        // The start tab is computed once. For example, a true isPollutionTaxesBottomSheetOpen
        // opens the taxes tab, and later flag changes do not move it.
        mutableIntStateOf(if (viewModel?.mapState?.value?.isPollutionTaxesBottomSheetOpen == true) 1 else 0)
    }
    val tabs = listOf(
        translate("additionalServices_tab_text_additionalServices", null),
        translate("additionalServices_tab_text_taxes", null)
    )

    // The lambda is rebuilt only when viewModel or onDismiss changes. It hides the bottom sheet
    // with false before calling the caller's onDismiss.
    val onTabSelected: () -> Unit = remember(viewModel, onDismiss) {
        {
            viewModel?.hideBottomSheet(false)
            onDismiss()
        }
    }

    // Reading selectedTab.intValue makes the body recompose on a tab switch. A value of 0 uses
    // servicesGroups, and any other value uses taxesGroups.
    val body: @Composable () -> Unit = {
        SelectedTicketGroup(
            viewModel,
            if (selectedTab.intValue == 0) servicesGroups else taxesGroups,
            map,
            serviceState,
            ticketCount
        )
    }

    val content: @Composable () -> Unit = {
        ScreenLambdaTabs(
            selectedTab = selectedTab,
            tabs = tabs,
            viewModel = viewModel
        )
    }

    ChargingTabsLayout(
        modifier,
        true,
        false,
        onDismiss = onTabSelected,
        enabled = enabled,
        onSelect = onSelect,
        content = content,
        bottom = body
    )
}

/**
 * Fields of a fresh ImageLoader.Builder are cast to the types g_2 expects, so a field of another
 * type throws ClassCastException. The same empty list fills all five b_2 arguments.
 */
fun createDependencies(context: Context): v3.g_2 {
    val builder = coil.ImageLoader.Builder(context)
    val empty = emptyList<Any?>()

    return v3.g_2(
        builder.e as Context,
        builder.i as G3.c_2,
        lazy(v3.d_2(builder, 0)),
        lazy(v3.d_2(builder, 1)),
        lazy(v3.e_2.d),
        v3.b_2(empty, empty, empty, empty, empty),
        builder.v as K3.i_2
    )
}

@Composable
fun createHiltViewModelFactory(owner: androidx.lifecycle.h0_2): B8.f_2? {
    // Owners without a default factory get null and no context lookup.
    return if (owner is HasDefaultViewModelProviderFactory) {
        var context = LocalContext.current
        val delegateFactory = owner.defaultViewModelProviderFactory
        // Unwrap the context until the hosting activity is found
        while (context is ContextWrapper) {
            if (context is androidx.activity.m_2) {
                return B8.f_2.d(context, delegateFactory)
            }
            context = context.baseContext
        }
        throw IllegalStateException(
            "Expected an activity context for creating a HiltViewModelFactory" +
                " but instead found: $context"
        )
    } else {
        null
    }
}

/**
 * A ColorDrawable becomes a single-colour list. A ColorStateListDrawable is read only on API 29
 * and above, where that class exists. Every other drawable gives null.
 */
fun Drawable.toColorStateList(): ColorStateList? {
    when (this) {
        is ColorDrawable -> {
            return ColorStateList.valueOf(color)
        }
        else -> {
            return if (Build.VERSION.SDK_INT >= 29 && this is ColorStateListDrawable) {
                this.colorStateList
            } else null
        }
    }
}

fun Settings.toCountryCheckboxModels(): List<CheckboxContentModel> {
    // A null availableCountries gives an empty list.
    return availableCountries?.map {
        CheckboxContentModel(
            id = it.name,
            text = it.translationKey,
            icon = LocaleType.from(it.name, false).iconId
        )
    }.orEmpty()
}

fun toPhoneCountryModel(country: V6.a_2): DropDownContentModel {
    return DropDownContentModel(
        value = country.d?.lowercase(Locale.ROOT),
        text = country.e,
        drawableId = country.a()
    )
}

fun Settings.buildPhoneCountryList(): ArrayList<DropDownContentModel> {
    // This is a mutable copy, so matched entries can be removed without touching the library's
    // list.
    val countries = V6.a_2.getLibraryMasterCountriesEnglish().toMutableList()
    val list = ArrayList<DropDownContentModel>()
    // Available countries go first, the remaining ones follow
    availableCountries?.forEachIndexed { _, country ->
        countries.find {
            val upper = country.name.uppercase(Locale.ROOT)
            it.d == upper
        }?.let {
            list.add(toPhoneCountryModel(it))
            // Removing the match keeps it from appearing a second time among the trailing
            // countries.
            countries.remove(it)
        }
    }
    // Unmatched countries follow in the library's original order.
    list.addAll(countries.map { c -> toPhoneCountryModel(c) })
    return list
}

fun Settings.getAgreedMarketingIds(): List<Any?> {
    // A null agreement list gives an empty list, and only agreed entries contribute their ids.
    return marketingAgreements?.filter { it.agreed }
        ?.map { it.id }
        ?: emptyList()
}

fun wrapComposable(
    content: Function2<Any?, Any?, Any?>,
    block: Function1<Any?, Any?>
): b0.m_2 {
    val wrapped = K.d_2(content)
    return b0.m_2(wrapped, 25, block)
}

fun View.setTooltipText(tooltipText: CharSequence?) {
    // From API 26 onward, the call is delegated to a1_2.a. Older versions use the manual path
    // below.
    if (Build.VERSION.SDK_INT >= 26) {
        a1_2.a(this, tooltipText)
    } else {
        var tooltip = d1_2.G
        // If d1_2.G belongs to this view, it is cleared before the new text is applied.
        if (tooltip != null && tooltip.d == this) {
            d1_2.b(null)
        }
        // Empty or null text dismisses a tooltip shown for this view and removes the long-click
        // and hover handling.
        if (TextUtils.isEmpty(tooltipText)) {
            tooltip = d1_2.H
            if (tooltip != null && tooltip.d == this) {
                tooltip.a()
            }
            setOnLongClickListener(null)
            setLongClickable(false)
            setOnHoverListener(null)
        } else {
            d1_2(this, tooltipText)
        }
    }
}
