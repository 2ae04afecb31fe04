package util

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/** OnBackPressedDispatcher.addCallback (androidx.activity) under the name AuthPinActivity calls. */
fun OnBackPressedDispatcher.addBackPressedCallback(
    owner: LifecycleOwner?,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit,
): OnBackPressedCallback = addCallback(owner, enabled, onBackPressed)
