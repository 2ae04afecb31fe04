package e

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** An activity result launcher of intents (activity-compose's managed launcher); a launches. */
typealias g_2 = ActivityResultLauncher<Intent>

fun ActivityResultLauncher<Intent>.a(input: Intent) = launch(input)
