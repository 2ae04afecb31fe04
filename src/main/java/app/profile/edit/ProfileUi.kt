/*
 * Provides Compose helpers for an alert dialog and a settings switch row, spherical-earth geometry
 * on Mapbox points, small car-screen hooks and a shadow modifier. The dialog composable turns
 * optional button text into a composable slot and resolves its title through translation before
 * passing both to showAlertDialog. The switch row reads its starting value from the activity once
 * and renders only while the navigation controller has a current route. The geometry functions
 * work in radians internally and need a measure unit that is present in earthRadiusByUnit.
 */
package app.profile.edit

import android.content.Context

import androidx.car.app.x_2
import androidx.car.app.b
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow as shadowLayer
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.adapter.CarScreenHost
import app.background.tasks.BaseActivity
import app.coroutines.NearbyServicesViewModel
import app.compose.showAlertDialog
import app.dispatch.LambdaInvoker
import app.feedback.ComposeSectionLambda
import app.geo.earthRadiusByUnit
import app.geo.toRad
import app.nav.core.NavController
import app.switchrow.showSwitchRow
import app.translation.translate
import app.translation.translateWithParams
import app.ui.DispatchFunction

import com.mapbox.geojson.Point

import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import lt.torvabex.data.local.type.AlertDialogVisibilityType

@Composable
fun ShowAlertDialog(
    modifier: Modifier = Modifier,
    text: String?,
    params: Map<String, Any>? = null,
    buttonText: String?,
    onPhoneClick: ((String) -> Unit)? = null,

    showCloseButton: Boolean,
    translated: Boolean = true,
    type: AlertDialogVisibilityType,
    onDismiss: (() -> Unit)?,
    onButtonClick: ((String) -> Unit)? = null,
) {

    val context: Context = LocalContext.current
    // The button slot exists only when buttonText is non-null, so a dialog without button text
    // gets a null content slot.
    val ui: (@Composable () -> Unit)? = buttonText?.let {
        {
            ComposeSectionLambda(
                flag = translated,
                model = buttonText,
                owner = context,
                state = onButtonClick,
                target = onPhoneClick,
                extra = onDismiss,
            )(null, currentComposer, 0)
        }
    }

    // A null or empty text gives a null title, even when translation is requested. When translated
    // is false the text is used as given and params is ignored.
    val txt = when {
        text.isNullOrEmpty() -> null
        translated -> if (params != null) {
            translateWithParams(text, context, params)
        } else {
            translate(text, context)
        }
        else -> text
    }

    // The dialog can be dismissed when it has no button or shows a close button.
    val translated1 = buttonText == null || showCloseButton

    // The dispatch object is rebuilt only when onPhoneClick or onDismiss changes, so
    // recompositions with the same callbacks keep the same instance.
    val pop = remember(onPhoneClick, onDismiss) {
        DispatchFunction(
            instance = onPhoneClick, type = 9,
            data = onDismiss,
        )
    }

    showAlertDialog(
        modifier = modifier,
        onDismiss = { pop() },
        visible = translated1,
        title = txt,
        message = lt.torvabex.R.drawable.ic_popup_logout,
        dialogType = type,
        content = ui,
    )
}

@Composable
fun InfoSwitchRow(
    localNavController: NavController?,
    activity: BaseActivity?,
    nav: Boolean?,
) {

    // remember has no keys, so the value is computed on first composition only and later changes
    // to activity or nav do not update it. A null nav counts as true and a null activity gives
    // false.
    val checked = remember {
        mutableStateOf(
            activity?.shouldConfirmExit(
                nav ?: true,
            ) ?: false,
        )
    }

    // Without a controller nothing is composed. With a controller whose current entry has no
    // route, the function returns before the row is shown.
    localNavController?.let { controller ->
        // Only shown while the current destination has a route.
        controller.currentBackStackEntry?.destination?.route
            ?.let { it.substringBefore("?") }
            ?: return

        val onCheckedChange = remember(activity) {
            LambdaInvoker(
                activity = activity,
            )
        }

        // The row shows the inverse of the stored value, so a stored true renders as unchecked.
        showSwitchRow(
            checked = !checked.value,
            onCheckedChange = onCheckedChange,
        )
    }
}

fun destinationPoint(
    point: Point,
    distance: Double,
    bearing: Double,
    measureUnit: String,
): Point {
    val longitude = point.longitude().toRad()
    val latitude = point.latitude().toRad()
    val bearingRad = bearing.toRad()
    // Angular distance is arc length divided by the earth radius in the same unit. The !! throws
    // if measureUnit has no radius in the map.
    val angularDistance = distance / earthRadiusByUnit[measureUnit]!!

    val newLatitude =
        asin(
            sin(latitude) * cos(angularDistance) + cos(latitude) * sin(angularDistance) *
                cos(bearingRad),
        )
    val newLongitude = longitude + atan2(
        sin(bearingRad) * sin(angularDistance) * cos(
            latitude,
        ),
        cos(angularDistance) - sin(latitude) * sin(newLatitude),
    )

    // Both coordinates are converted from radians to degrees after taking the remainder of 2π.
    // Starting at latitude 0 with bearing 0 and a distance of a quarter circumference gives π/2,
    // which is 90 degrees.
    return Point.fromLngLat(
        newLongitude % (2 * PI) * 180 / PI,
        newLatitude % (2 * PI) * 180 / PI,
    )
}

fun distanceBetween(
    p1: Point,
    p2: Point,
    unit: String,
): Double {
    val differenceLatitude = p2.latitude().minus(p1.latitude()).toRad()
    val differenceLongitude = (p2.longitude().minus(p1.longitude())).toRad()
    val currentLatitudeRad = p1.latitude().toRad()
    val destinationLatitudeRad = p2.latitude().toRad()
    // a is the haversine term. For two identical points both differences are 0, so a is 0, c is 0
    // and the distance is 0.
    val a = ((sin(differenceLatitude / 2)).pow(2)) + ((sin(differenceLongitude / 2).pow(2)) *
        cos(currentLatitudeRad) * cos(destinationLatitudeRad))
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    // The angular distance c is scaled by the radius for the unit. An unknown unit throws at the
    // !!.
    return earthRadiusByUnit[unit]!! * c
}

internal fun CarScreenHost.refreshCarScreen() {
    (screen as x_2)
        .b()
}

internal fun CarScreenHost.setCarTemplate(
    nearby: NearbyServicesViewModel,
) {
    setContent(nearby, false)
}

fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
): Modifier {
    val ambientColor = DefaultShadowColor
    val spotColor = DefaultShadowColor

    // clip defaults to true only for positive elevation, so a zero elevation with default clip
    // returns the receiver unchanged and adds no layer.
    return if (elevation > 0.dp || clip) {
        then(
            Modifier.shadowLayer(
                elevation,
                shape,
                clip,
                ambientColor,
                spotColor,
            ),
        )
    } else {
        this
    }
}

internal const val DEFAULT_FLAGS_A = 0
internal const val DEFAULT_FLAGS_B = 0
internal const val DEFAULT_FLAGS_C = 0
