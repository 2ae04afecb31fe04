/*
 * Handles the results of the activity's launchers and the failure of a location-settings task,
 * picking the handling by the id given at construction. Ids 1 and 2 finish a permission request:
 * they release the pin helper's pending flag and then either re-enable location or report the
 * result and replay a stored route. Id 3 reads a Google Pay result and passes the card token, with
 * the activity's latest payment and transaction ids, to the view model. Any other id treats the
 * result as an authorization redirect: it saves the outcome to the auth state and starts the token
 * exchange through the auth helper.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import app.auth.AuthCallbacks
import app.auth.AuthHandler
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.measurement.b2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import event.BaseEvent
import event.ClearEvent
import lt.torvabex.presentation.activity.main.MainActivity
import app.navigation2.NavigationHelper as NavHelper
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import org.json.JSONException
import org.json.JSONObject
import viewmodel.Alerts

/**
 * Each instance serves one launcher, and the id fixes how every result it receives is read; the
 * same object can also be attached as a task failure listener.
 */
internal class ActivityResultHandler(
  private val activity: MainActivity,
  private val id: Int
) : OnFailureListener,
  ActivityResultCallback<Any?> {
  override fun onFailure(e: Exception) {
    // Only resolvable failures lead to the settings dialog; any other exception is ignored.
    if (e is ResolvableApiException) {
      try {
        //region Tracking
        b2.a.logEvent(
          "location_disabled",
          Bundle()
        )
        //endregion

        val request = IntentSenderRequest.Builder(e.resolution).build()
        // If the resolution intent cannot be sent, the exception is swallowed and the user sees
        // nothing.
        activity.locationSettingsLauncher.launch(request)
      } catch (exc: IntentSender.SendIntentException) {
        // Do nothing
      }
    }
  }

  @SuppressLint("CheckResult")
  override fun onActivityResult(activityResult: Any?) {
    when (id) {
      1 -> {
        // The result is cast but never read; only the activity's state decides what happens.
        activityResult as ActivityResult?
        activity.apply {
          // The flag is cleared whatever the outcome, before either branch runs.
          pinHelper.isRequestPending = false
          // When the request came after launch, only location is switched on and any stored route
          // stays in place.
          if (viewModel.uiState.value.isPendingPermissionPostLaunch) {
            mapHelper.enableLocation(false)
          } else {
            onPermissionsResult()
            // The route is cleared after navigating, so it is replayed at most once.
            lastRoute?.let {
              NavHelper.navigateToRoute(it, this, false)
              lastRoute = null
            }
          }
        }
      }

      2 -> {
        // The result arrives as a map here, but the handling is the same as in branch 1.
        activityResult as Map<*, *>?
        activity.apply {
          pinHelper.isRequestPending = false
          if (viewModel.uiState.value.isPendingPermissionPostLaunch) {
            mapHelper.enableLocation(false)
          } else {
            onPermissionsResult()
            lastRoute?.let {
              NavHelper.navigateToRoute(it, this, false)
              lastRoute = null
            }
          }
        }
      }

      3 -> {
        // this is Google Pay
        val result = activityResult as ApiTaskResult<*>
        // Any status other than success records a receipt error instead of running checkout.
        if (result.status.statusCode == CommonStatusCodes.SUCCESS) {
          // A success with no payment data does nothing.
          val paymentData = result.result as PaymentData?
          if (paymentData != null) {
            val jsonStringDataResponse: String = paymentData.toJson()
            try {
              // The token is read from paymentMethodData.tokenizationData.token; a missing key
              // throws, and the catch below only logs it, so checkout is skipped.
              val paymentMethodData = JSONObject(jsonStringDataResponse).getJSONObject("paymentMethodData")
              Log.d(
                "BillingName",
                paymentMethodData.getJSONObject("info").toString()
              )
              val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
              val viewModel = activity.viewModel
              // Ids that are not set fall back to empty strings instead of stopping the checkout.
              val paymentId = activity.state.latestPaymentId ?: ""
              val transactionId = activity.state.latestTransactionId ?: ""
              viewModel.runGooglePayCheckoutResult(
                paymentId = paymentId,
                transactionId = transactionId,
                token = token
              )
            } catch (e: JSONException) {
              Log.e(
                "handlePaymentSuccess",
                "Error: $e"
              )
            }
          }
        } else {
          val viewModel = activity.viewModel
          viewModel.setPaymentReceiptError(
            paymentId = activity.state.latestPaymentId ?: ""
          )
        }
      }

      else -> {
        // Every other id is cast to a non-null ActivityResult, so a null result throws here.
        val result = activityResult as ActivityResult
        if (result.resultCode == Activity.RESULT_CANCELED) {
          val authHelper = activity.authHelper
          Alerts.showAlert(
            activity = activity,
            errorTextId = "general_login_error"
          )
          // A second alert is added when the cancel comes within 300 ms of the helper's timestamp;
          // with a timestamp of 1000 and a current time of 1200, both alerts show.
          if (System.currentTimeMillis() < authHelper.timestamp + 300) {
            Alerts.showAlert(
              activity = activity,
              errorTextId = "general_app_restart_request_error"
            )
          }
        } else {
          // The extras are copied into a fresh intent so the AppAuth parsers can read them; a
          // result with no data throws at the forced unwrap.
          val data: Intent = Intent(
            activity,
            MainActivity::class.java
          )
          data.putExtras(result.data!!)
          // Return from auth callback. Check what it was and deliver to handle.
          val authHelper = activity.authHelper
          val response = AuthorizationResponse.fromIntent(data)
          val ex: AuthorizationException? = AuthorizationException.fromIntent(data)
          // A failed response is saved into the auth state before the checks below.
          if (response == null || ex != null) {
            // An exception is always logged here, either the one parsed or one created for a null
            // response, but the state is only updated when an exception was parsed.
            AppHelper.logException(ex ?: Exception("Handle auth WebView response - null"))
            val stateManager = authHelper.stateManager
            if (ex != null) stateManager.state.apply {
              update(
                response,
                ex
              )
              stateManager.saveState(this)
            }
          }
          // A response without a code also ends in the else branch, so an error result shows the
          // auth error as well.
          if (response?.authorizationCode != null) {
            // Authorization completed.
            activity.viewModel.handleEvent(ClearEvent(false, false))
            Firebase.crashlytics.log("Handle auth WebView response authorization code valid")
            val stateManager = authHelper.stateManager
            stateManager.state.apply {
              update(
                response,
                ex
              )
              stateManager.saveState(this)
            }
            val tokenExchangeRequest: TokenRequest = response.createTokenExchangeRequest()
            val callback = AuthCallbacks(
              owner = authHelper,
              activity = activity
            )

            // An unsupported client authentication method is logged and gives null, which skips
            // the token request.
            val clientAuthentication: ClientAuthentication? = try {
              authHelper.stateManager.state.getClientAuthentication()!!
            } catch (clientAuthUnsupported: ClientAuthentication.UnsupportedAuthenticationMethod) {
              AppHelper.logException(clientAuthUnsupported)
              null
            }
            if (clientAuthentication != null) {
              try {
                // The token request only runs when the service exists; its result goes to the
                // callbacks object, not to this method.
                authHelper.authService?.performTokenRequest(
                  tokenExchangeRequest,
                  clientAuthentication,
                  callback
                )
                Firebase.crashlytics.log("Post perform token request")
              } catch (exc: Exception) {
                AppHelper.logException(exc)
              }
            }
            // Ready is sent even when no token request was started.
            activity.viewModel.handleEvent(BaseEvent.Ready(true))
          } else {
            AppHelper.logMessage("Handle auth WebView response authorization code = null")
            AuthHandler.showAuthError(activity = activity)
          }
        }
      }
    }
  }
}
