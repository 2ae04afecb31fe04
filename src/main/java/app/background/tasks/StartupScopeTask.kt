package app.background.tasks

import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class StartupScopeTask(
    val viewModel: MainViewModel,
    val variant: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                // The launched task runs on its own; this branch does not wait for it.
                viewModel.viewModelScope.launch(block = MainViewModelLaunchTask(viewModel, null, 0))
                FirebaseMessaging.k
                val messaging = synchronized(FirebaseMessaging::class.java) {
                    FirebaseMessaging.getInstance(FirebaseApp.getInstance())
                }
                // When e() returns null, the network step is skipped. Otherwise it runs on its own
                // single-thread executor.
                if (messaging.e() == null) {
                    K5.b_2.z(null)
                } else {
                    val completionSource = d5.j_2()
                    Executors.newSingleThreadExecutor(G4.b_2("Firebase-Messaging-Network-Io"))
                        .execute(com.google.firebase.messaging.o_2(messaging, completionSource, 0))
                }
            }
            // Variant 1 and every unlisted variant do the same refresh.
            1 -> {
                viewModel.refreshData()
            }
            else -> {
                viewModel.refreshData()
            }
        }
    }
}
