package activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.nav.util.AppUtils.findMainActivity
import lt.torvabex.presentation.activity.main.MainActivity

/** The MainActivity the composition runs in, null outside one (the sheets' previews). */
@Composable
fun findMainActivity(): MainActivity? = LocalContext.current.findMainActivity()
