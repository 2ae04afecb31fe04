package app.compose.util

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Holder (merged by R8) of shared screen helpers. */
object ComposeUtils {
    /** While [enabled], a back press runs [onBack] instead of leaving the screen. */
    @Composable
    fun showContent(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)

    /** The device log upload's file part ([api.UniparkApi.uploadDeviceLog]'s `androidFile`). */
    @JvmStatic
    fun createFilePart(fileName: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData("androidFile", fileName, body)
}
