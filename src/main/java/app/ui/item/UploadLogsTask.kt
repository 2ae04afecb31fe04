package app.ui.item

import app.background.tasks.MainActivityViewModel
import okhttp3.MultipartBody

/** Uploads the zipped log [part] and hands the id the server gave it to [onUploaded] ([kind] tells the merged lambdas apart). */
class UploadLogsTask(
    private val viewModel: MainActivityViewModel,
    private val part: MultipartBody.Part,
    private val onUploaded: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        onUploaded(viewModel.settingsRepository.fetchLogId(part))
        return Unit
    }
}
