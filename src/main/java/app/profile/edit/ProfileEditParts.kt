package app.profile.edit

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.profile_edit.data.ProfileEditState

/*
 * The two parts of the profile edit screen, as ProfileEditContent passes their values: the part
 * that takes the focus manager is the continue / forget-user footer (app.ui.service's
 * ComposeContentLambda, case 7), the one that takes the phone number, e-mail and navigation is
 * the name, phone and e-mail form (app.additionalservices' ComposeContentLambda, kind 1).
 */

@Composable
fun ColumnScope.ProfileEditForm(
    context: Context,
    data: ProfileEditState,
    viewModel: ProfileEditViewModel,
    mainActivity: MainActivity?,
    focusManager: FocusManager,
) {
    app.ui.service.ComposeContentLambda(context, data, viewModel, mainActivity, focusManager, 7)
        .invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.ProfileEditBottomBar(
    context: Context,
    data: ProfileEditState,
    viewModel: ProfileEditViewModel,
    phoneNumber: String,
    email: String,
    navController: NavController?,
    mainActivity: MainActivity?,
) {
    val phone = Ref.ObjectRef<String>().apply { element = phoneNumber }
    app.additionalservices.ComposeContentLambda(context, data, viewModel, phone, email, navController!!, mainActivity!!)
        .invoke(this, currentComposer, 0)
}
