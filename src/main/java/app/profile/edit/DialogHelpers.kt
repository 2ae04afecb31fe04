package app.profile.edit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.measurement.G1_2
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfException
import lt.torvabex.R
import lt.torvabex.data.local.type.AlertDialogVisibilityType
import app.nav.util.AppUtils
import di.viewmodel.ViewModelFactory as ViewModelProviderStore
import providers.ViewModelProviderFactory
import app.ui.alert.AlertDialogs
import app.dialogs.DialogScreens
import app.dialogs.DialogUtils
import app.dialogs.showAlertDialog as showVehicleEditDialog
import app.ui.dialog.ComposeDialogs
import popups.MenuDialogs
import builders.IntersectionBuilder
import conversion.AngleConversions
import app.nav.destinations.BaseViewModel
import alerts.AutoStopDialogType
import app.ui.dialog2.AlertDialogContent
import app.ui.dialog2.StartServiceDialog
import kotlin.reflect.KClass

const val DEFAULT_MASK = 0

const val DEFAULT_FLAGS = 0

const val DEFAULT_LEVEL = 0

object DialogHelpers {

    @Composable
    fun showAlertDialog(viewmodel: BaseViewModel?) {
        // The lambda is keyed on the viewmodel, so the dialogs receive the same instance across
        // recompositions until the viewmodel changes.
        val dismissToActivity: (Any?) -> Unit = remember(viewmodel) {
            { viewmodel?.hideAlertDialog() }
        }

        val outdated = viewmodel?.baseState?.value

        // An outdated app takes precedence over any queued dialog, and the early return means
        // nothing else is shown in the same composition.
        if (outdated?.isOutdated == true) {
            val context = LocalContext.current
            val activity = AppUtils.findBaseActivity(context)

            val translationsHelper = activity?.dependencies?.translationHelper

            val resultString = translationsHelper?.translations?.get("general_error_outdated_text_content")
                ?.isNotBlank() == true

            val text: String
            val buttonText: String
            val arrowButtonVisibilityType: Boolean

            // When the translation for the key is missing or blank, the bundled string resources
            // are used. Otherwise the key names themselves are passed as text, and the arrow flag
            // is set.
            if (!resultString) {
                text = G1_2.M(R.string.general_error_outdated_text_content)
                buttonText = G1_2.M(R.string.general_error_outdated_button_update)
                arrowButtonVisibilityType = false
            } else {
                text = "general_error_outdated_text_content"
                buttonText = "general_error_outdated_button_update"
                arrowButtonVisibilityType = true
            }

            ShowAlertDialog(
                text = text,
                params = null,
                buttonText = buttonText,
                onPhoneClick = null,
                showCloseButton = false,
                translated = arrowButtonVisibilityType,
                type = AlertDialogVisibilityType.FORCE_VISIBLE,
                onDismiss = remember(viewmodel) { { viewmodel?.onAppUpdate() } },
                onButtonClick = null
            )
            return
        }

        val newState = viewmodel?.alertDialogData?.value?.alertDialog
        if (newState != null) {
            // Without an explicit type, a dialog with both callbacks asks a question
            val type = newState.type ?: if (newState.onConfirm == null || newState.onDismiss == null) {
                AutoStopDialogType.INFO
            } else {
                AutoStopDialogType.QUESTION
            }

            when (type) {
                AutoStopDialogType.INFO -> {
                    ShowAlertDialog(
                        text = newState.text,
                        params = newState.params,
                        buttonText = newState.buttonText,
                        onPhoneClick = dismissToActivity,
                        showCloseButton = newState.showCloseButton || newState.forceShowCloseButton,
                        translated = false,
                        type = newState.visibilityType,
                        onDismiss = newState.onDismiss,
                        onButtonClick = newState.onConfirm
                    )
                }

                AutoStopDialogType.QUESTION -> {
                    AlertDialogContent.AlertDialog(
                        Modifier,
                        newState,
                        dismissToActivity, currentComposer, 0
                    )
                }

                AutoStopDialogType.COMPOSE_QUESTION -> {
                    showVehicleEditDialog(
                        modifier = Modifier, params = newState,
                        onDismiss = dismissToActivity
                    )
                }

                AutoStopDialogType.CONFIRMATION_MESSAGE -> {
                    DialogUtils.ConfirmationAlertDialog(
                        alertDialog = newState,
                        isDismissible = newState.hasPhoneNumber,
                        onEvent = dismissToActivity
                    )
                }

                AutoStopDialogType.COMPOSE_INFO, AutoStopDialogType.SERVICE_FILTER -> {
                    AlertDialogs.AlertDialogContent(
                        null, newState,
                        dismissToActivity, currentComposer, 0
                    )
                }

                AutoStopDialogType.PAYMENT_SUCCESS, AutoStopDialogType.START_PARKING -> {
                    StartServiceDialog.show(
                        model = newState,
                        onConfirm = dismissToActivity
                    )
                }

                AutoStopDialogType.PAYMENT_OPTIONS, AutoStopDialogType.CHARGING_SELECT -> {
                    DialogScreens.ChargeOutletSelectionDialog(
                        alertDialog = newState,
                        onDismiss = dismissToActivity
                    )
                }

                AutoStopDialogType.AUTO_STOP, AutoStopDialogType.AUTO_STOP_TIME -> {
                    ComposeDialogs.PaymentFlowSheetAction(
                        modifier = Modifier, model = newState,
                        onDateConfirmed = dismissToActivity,
                        onDismiss = remember(viewmodel) { { viewmodel?.hideAlertDialog() } }, composer = currentComposer, i = 0
                    )
                }

                AutoStopDialogType.LIST_ITEM_MENU -> {
                    MenuDialogs.showAlertDialog(
                        alertDialogData = newState,
                        hideAlertDialog = dismissToActivity
                    )
                }

                AutoStopDialogType.SERVICE_MENU -> {
                    MenuDialogs.showAlertDialog(
                        alertDialogData = newState,
                        hideAlertDialog = dismissToActivity
                    )
                }

                AutoStopDialogType.REMINDER -> {
                    MenuDialogs.showAlertDialog(
                        alertDialogData = newState,
                        hideAlertDialog = dismissToActivity
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * The detailed feedback dialog's form (DialogUtils.ConfirmationAlertDialog): a comment and, unless
     * [hidePhoneField] (the user's phone number is known), a phone number.
     */
    @Composable
    fun ConfirmationContent(
        context: Context,
        comment: androidx.compose.runtime.MutableState<String>,
        hidePhoneField: Boolean,
        phone: androidx.compose.runtime.MutableState<String>
    ) {
        androidx.compose.foundation.layout.Column {
            app.feedback.feedbackContent(context, comment, hidePhoneField, phone).invoke(this)
        }
    }

    /**
     * The detailed feedback dialog's send and skip buttons: send hands the dialog's confirm callback
     * the comment and the phone number, then [onEvent] closes the dialog.
     */
    @Composable
    fun ConfirmationButtons(
        context: Context,
        onEvent: (Any?) -> Unit,
        alertDialog: lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel,
        comment: androidx.compose.runtime.MutableState<String>,
        phone: androidx.compose.runtime.MutableState<String>
    ) {
        app.ui.service.ComposeContentLambda(context, onEvent, alertDialog, comment, phone)
            .invoke(null, currentComposer, 0)
    }

    @Composable
    fun registerSmsRetriever(
        onSystemEvent: (Intent?) -> Unit
    ) {
        val context = LocalContext.current
        val action = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        // The receiver reads the latest callback through this state, so a new lambda from the
        // caller does not re-register the receiver.
        val currentOnSystemEvent by rememberUpdatedState(onSystemEvent)

        // Receiver lives as long as this composable stays in the composition
        DisposableEffect(context, action) {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    currentOnSystemEvent(intent)
                }
            }
            // The broadcast comes from another app, so the receiver must be exported. The
            // permission argument limits delivery to senders holding that permission.
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(action),
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
            onDispose {
                // The effect restarts when the context changes, so the old receiver is
                // unregistered before a new one is registered.
                context.unregisterReceiver(receiver)
            }
        }
    }

    /**
     * Returns the ViewModel of the given class from the owner's ViewModelStore, creating it if it is not present.
     *
     * @param owner the owner that has the ViewModelStore
     * @param modelClass the class of the ViewModel
     * @param viewModelFactory optional factory used to create the ViewModel
     * @param viewModelExtras extras passed on to the factory
     * @return an existing ViewModel or a new one in the scope of the owner
     */
    fun <T : ViewModel> obtainViewModel(
        owner: ViewModelStoreOwner,
        modelClass: KClass<T>,
        viewModelFactory: ViewModelProvider.Factory?,
        viewModelExtras: CreationExtras
    ): ViewModel {
        // The order of precedence is an explicit factory, then the owner's default factory, then
        // ViewModelProviderFactory.create. The first two keep the given extras.
        val factory = when {
            viewModelFactory != null -> {
                ViewModelProvider(owner.viewModelStore, viewModelFactory, viewModelExtras)
            }

            owner is HasDefaultViewModelProviderFactory -> {
                ViewModelProvider(
                    owner.viewModelStore,
                    owner.defaultViewModelProviderFactory,
                    viewModelExtras
                )
            }

            else -> ViewModelProviderFactory.create(owner)
        }

        // The provider returns the instance already stored for this class in the owner's store,
        // and creates one only when none is stored.
        return factory.get(modelClass)
    }

    /**
     * Finds the point on the line given by the "lineString" argument that is closest to the "feature" argument.
     *
     * @param feature     point to measure from
     * @param lineString  points of the line, at least two
     * @return Feature -> geometry object type of Point, with "dist" and "index" properties
     */
    fun nearestPointOnLine(feature: Point, lineString: List<Geometry>): Feature {
        // Valid input check
        if (lineString.size < 2)
            // With fewer than two points there is no segment to project onto.
            throw TurfException("Turf nearestPointOnLine requires a List of Points made up of at least 2 coordinates.")

        // Initial iteration check. min variable declared outside of for loop in order to return it at the end of function
        var min = Feature.fromGeometry(Point.fromLngLat(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY))
        min.addNumberProperty("dist", Double.POSITIVE_INFINITY)
        // A list of n points gives n - 1 segments, each from point i to point i + 1.
        for (i in 0 until lineString.size - 1) {

            // Create a geometry coordinate with given coordinate points
            val currLS = Feature.fromGeometry(lineString[i])
            val nextLS = Feature.fromGeometry(lineString[i + 1])
            var intersectPt: Feature? = null

            currLS.addNumberProperty(
                "dist",
                distanceBetween(feature, currLS.geometry() as Point, "kilometers")
            )
            nextLS.addNumberProperty(
                "dist",
                distanceBetween(feature, nextLS.geometry() as Point, "kilometers")
            )
            // The farther endpoint distance is used as the half-length of the perpendicular line,
            // so the line is long enough to reach the segment's line from either side of the
            // feature.
            val dist = Math.max(
                currLS.properties()!!.get("dist")!!.asDouble,
                nextLS.properties()!!.get("dist")!!.asDouble
            )
            val currPt = currLS.geometry()!! as Point
            val nextPt = nextLS.geometry()!! as Point

            // Find perpendicular direction
            val lon1: Double = AngleConversions.degreesToRadians(currPt.longitude())
            val lon2: Double = AngleConversions.degreesToRadians(nextPt.longitude())
            val lat1: Double = AngleConversions.degreesToRadians(currPt.latitude())
            val lat2: Double = AngleConversions.degreesToRadians(nextPt.latitude())
            val front = Math.sin(lon2 - lon1) * Math.cos(lat2)
            val back =
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(
                    lat1
                ) * Math.cos(
                    lat2
                ) * Math.cos(
                    lon2 - lon1
                )
            // This is the initial great-circle bearing from currPt to nextPt. atan2 already
            // returns -PI..PI, so the result is in -180..180 degrees.
            val bearing = (Math.atan2(front, back) % (Math.PI * 2)) * 180 / Math.PI
            // Offsets of plus and minus 90 degrees give the two ends of a line through the
            // feature, perpendicular to the segment's bearing.
            val p1Bearing = destinationPoint(feature, dist, bearing + 90, "kilometers")
            val p2Bearing = destinationPoint(feature, dist, bearing - 90, "kilometers")
            val intersectPerpendicular = Feature.fromGeometry(p1Bearing)
            val intersectPerpendicular2 = Feature.fromGeometry(p2Bearing)
            val intersectLon1: Double = (intersectPerpendicular.geometry()!! as Point).longitude()
            val intersectLat1: Double = (intersectPerpendicular.geometry()!! as Point).latitude()
            val intersectLon2: Double = (intersectPerpendicular2.geometry()!! as Point).longitude()
            val intersectLat2: Double = (intersectPerpendicular2.geometry()!! as Point).latitude()


            // Intersect both lines
            val currLon1: Double = (currLS.geometry()!! as Point).longitude()
            val currLat1: Double = (currLS.geometry()!! as Point).latitude()
            val currLon2: Double = (nextLS.geometry()!! as Point).longitude()
            val currLat2: Double = (nextLS.geometry()!! as Point).latitude()
            // The segment and the perpendicular line are intersected as straight lines in plain
            // lon/lat, with the segment's direction as (p2, p0) and the perpendicular's as (p1,
            // p3).
            val p0 = currLat2 - currLat1
            val p1 = intersectLon2 - intersectLon1
            val p2 = currLon2 - currLon1
            val p3 = intersectLat2 - intersectLat1

            // Get resulting intersection point data
            val div = p0 * p1 - p2 * p3
            // A zero determinant means the lines are parallel or the segment's endpoints coincide,
            // so only the two endpoints compete for this segment.
            if (div != 0.0) {
                val dLat = intersectLat1 - currLat1
                val dLon = intersectLon1 - currLon1
                // s is the position along the perpendicular line from p1Bearing to p2Bearing, and
                // t is the position along the segment from currPt to nextPt; 0..1 means within
                // each.
                val s = (p2 * dLat - p0 * dLon) / div
                val t = (dLat * p1 - dLon * p3) / div

                val builder = IntersectionBuilder(17, false)
                builder.onLine1 = false
                builder.onLine2 = false
                builder.horizontalIntersection = p1 * s + intersectLon1
                builder.verticalIntersection = p3 * s + intersectLat1
                var intersect = builder.build()
                if (s >= 0 && s <= 1) {
                    val onLineBuilder = intersect.toBuilder()
                    onLineBuilder.onLine1 = true
                    intersect = onLineBuilder.build()
                }

                if (t >= 0 && t <= 1) {
                    val onLineBuilder = intersect.toBuilder()
                    onLineBuilder.onLine2 = true
                    intersect = onLineBuilder.build()
                }

                // Determine if any intersection was present
                if (intersect.onLine1 && intersect.onLine2) {
                    intersectPt = Feature.fromGeometry(
                        Point.fromLngLat(
                            intersect.horizontalIntersection,
                            intersect.verticalIntersection
                        )
                    )
                    intersectPt.addNumberProperty(
                        "dist",
                        distanceBetween(
                            feature,
                            intersectPt.geometry() as Point,
                            "kilometers"
                        )
                    )
                }
            } else
                intersectPt = null


            // In here the first point of the segment is processed
            // If the currLS distance is less than the closestPt created before,
            // then set currLS to min variable
            if (currLS.getNumberProperty("dist")
                    .toDouble() < min.getNumberProperty(
                    "dist"
                ).toDouble()
            ) {
                min = currLS
                // The index is always the segment's start index, even for the point at i + 1. For
                // example, if the last of 5 points is closest, the index is 3.
                min.addNumberProperty("index", i)
            }

            // In here the second point of the segment is processed
            // If the nextLS distance is less than the closestPt created before,
            // then set nextLS to min variable
            if (nextLS.getNumberProperty("dist")
                    .toDouble() < min.getNumberProperty(
                    "dist"
                ).toDouble()
            ) {
                // The strict comparison keeps the earlier match on ties, so a shared vertex keeps
                // the index of the first segment that reached it.
                min = nextLS
                min.addNumberProperty("index", i)
            }

            // Finally, if the intersection was detected as not being
            // null, then we had detected an intersection on the line
            // and thus, we need to process this intersection point too
            // for defining our closest point and the minimum value.
            // If the intersectPt distance is less than the closestPt created before,
            // then set intersectPt to min variable
            if (intersectPt != null && intersectPt.getNumberProperty(
                    "dist"
                ).toDouble() < min.getNumberProperty("dist")
                    .toDouble()
            ) {
                min = intersectPt
                min.addNumberProperty("index", i)
            }
        }

        // This function returns the final closestPt (min) and the process is finished.
        return min
    }

    /**
     * Draws the given drawable resource into a bitmap. When a size is given, the bitmap is a square
     * of that size converted from dp into pixels, otherwise the drawable's intrinsic size is used.
     *
     * @param drawable  drawable resource id
     * @param context   current context
     * @param density   optional side length of the bitmap in dp
     * @return Bitmap -> Bitmap representation of the drawable, or null when it can't be loaded
     */
    fun drawableToBitmap(
        drawable: Int,
        context: Context,
        density: Dp?
    ): Bitmap? {
        val bitmapRectSquare: Bitmap
        val currentDrawable: Drawable = G1_2.A(drawable, context) ?: return null

        // The bitmap already held by a BitmapDrawable is returned as it is, and the requested size
        // is ignored.
        if (currentDrawable is BitmapDrawable) return currentDrawable.bitmap


        bitmapRectSquare = if (density != null) {
            // The size is converted from dp to pixels with the system display density and
            // truncated. For example, 24 dp at density 3.0 gives a 72 x 72 bitmap.
            val dens = density.value * Resources.getSystem().displayMetrics.density
            val dens_ = density.value * Resources.getSystem().displayMetrics.density

            Bitmap.createBitmap(dens.toInt(), dens_.toInt(), Bitmap.Config.ARGB_8888)
        } else {
            // This path needs a drawable with a positive intrinsic width and height.
            Bitmap.createBitmap(
                currentDrawable.intrinsicWidth,
                currentDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }

        val canvas = Canvas(bitmapRectSquare)
        // The bounds cover the whole canvas, so the drawable is scaled to fill the bitmap.
        currentDrawable.setBounds(0, 0, canvas.width, canvas.height)
        currentDrawable.draw(canvas)
        return bitmapRectSquare
    }

    @Composable
    fun <T : ViewModel> obtainViewModelForClass(
        clazz: Class<T>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProviderStore,
        extras: CreationExtras
    ): ViewModel {
        // The Java class is converted to a KClass, and the given store is passed on as the
        // factory.
        return obtainViewModel(owner, clazz.kotlin, factory, extras)
    }
}
