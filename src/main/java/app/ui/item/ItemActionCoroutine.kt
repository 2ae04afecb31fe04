/*
 * Runs one of six suspendable UI actions picked by an integer code, casting two untyped arguments
 * to what that action needs and reading a boolean whose role differs per action. Callers build an
 * instance and call run inside a coroutine. run returns when the action ends, which for the
 * flow-collecting actions is only when the flow completes or the coroutine is cancelled.
 */
package app.ui.item

import app.background.tasks.ParkingActionContinuation
import app.navigation.FeedbackEmailAction
import app.background.tasks.MainActivityViewModel
import session.SettingsTaskContinuation
import app.intentsender.ApplicationProvider
import ui.bankaccounts.BankAccountsViewModel
import app.nav.destinations.BaseViewModel
import app.compose.util.ComposeUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import com.mapbox.maps.ColorTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import lt.torvabex.data.local.type.BiometricsType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import android.app.ProgressDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import pinviewmodel.*

class ItemActionCoroutine(
    private val opcode: Int,
    private val flag: Boolean,
    private val param1: Any?,
    private val param2: Any
) {
    // Codes 0 to 4 pick an action and any other value falls to the colour action. Arguments of the
    // wrong type throw at the cast, before the action starts.
    suspend fun run(scope: CoroutineScope) {
        when (opcode) {
            0 -> runToggle(param1 as FocusManager, param2 as MutableState<Boolean>)
            1 -> runExport(param1 as MainActivity, param2 as ProgressDialog, flag)
            2 -> runNavigate(param1 as BankAccountsViewModel?, param2 as NavController)
            3 -> runAuthPin(param1 as AuthPinViewModel, param2 as AuthPinActivity)
            4 -> runBiometrics(param1 as AuthPinViewModel, param2 as BiometricsType, flag)
            else -> runColor(param1 as ColorHolder, param2 as ColorTheme)
        }
    }

    private suspend fun runToggle(focusManager: FocusManager, state: MutableState<Boolean>) {
        if (flag) {
            focusManager.clearFocus()
            // With flag false nothing happens; otherwise the state flips 100 ms after focus is
            // cleared.
            delay(100)
            state.value = !state.value
        }
    }

    private suspend fun runExport(activity: MainActivity, dialog: ProgressDialog, compress: Boolean) {
        try {
            val uriAndName = ApplicationProvider.getLogFile(activity)
            val logName = uriAndName.second
            val logFile = uriAndName.first
            // The zip goes to the cache directory under the log name plus .zip, and holds one
            // entry named after the log.
            val zipFile = File(activity.cacheDir, "$logName.zip")
            ZipOutputStream(FileOutputStream(zipFile)).use { zipOut ->
                FileInputStream(logFile).use { input ->
                    zipOut.putNextEntry(ZipEntry(logName))
                    val buffer = ByteArray(8192)
                    var read: Int
                    // read returns -1 at end of stream. Each pass writes only the bytes just read,
                    // so a 20000-byte log goes out as 8192, 8192 and 3616.
                    while (input.read(buffer).also { read = it } >= 0) {
                        zipOut.write(buffer, 0, read)
                    }
                    zipOut.closeEntry()
                }
            }
            val requestBody = zipFile.asRequestBody("application/zip".toMediaType())
            val part = ComposeUtils.createFilePart(zipFile.name, requestBody)
            val vm = activity.viewModel
            val callback = FeedbackEmailAction(1, dialog, activity, compress)
            BaseViewModel.launchRequest(vm, compress, false, null, null, UploadLogsTask(vm, part, callback, null, 2), 62)
        } catch (e: Exception) {
            // Any failure while zipping or starting the upload lands here. The dialog and error
            // are handled on the main dispatcher, as Android views must be touched on the main
            // thread.
            withContext(Dispatchers.Main) {
                dialog.hide()
                activity.showErrorMessage()
            }
        }
    }

    private suspend fun runNavigate(viewModel: BankAccountsViewModel?, controller: NavController) {
        // A null view model or a null event flow ends the action silently. Otherwise collectLatest
        // cancels the handling of an event as soon as a newer one arrives.
        viewModel ?: return
        val flow = viewModel.eventFlow ?: return
        flow.collectLatest(SettingsTaskContinuation(flag, controller, null))
    }

    private suspend fun runAuthPin(viewModel: AuthPinViewModel, activity: AuthPinActivity) {
        viewModel.events.collectLatest(ItemCardContentAuth(flag, viewModel, activity, null))
    }

    private suspend fun runBiometrics(viewModel: AuthPinViewModel, type: BiometricsType, enabled: Boolean) {
        // The type is stored before either branch, so it is saved whether or not biometrics are
        // enabled.
        viewModel.getAuth().biometricsRepository.store(type)
        if (enabled) {
            viewModel.mutableEvents.emit(BiometricsEvent(type))
        } else {
            viewModel.finishSetup()
        }
    }

    private suspend fun runColor(holder: ColorHolder, theme: ColorTheme) {
        holder.themeEvents.collect(ColorThemeAction(flag, holder, theme))
    }
}
