package app.paymenthistory

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import app.compose.ComposableCalls
import java.util.Date
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState
import pager.ContentState

/**
 * The compiled lambda class of PaymentHistoryContent.kt's two composables, built as its callers
 * build it: kind 0 is the payment history screen's body (PaymentHistoryScreenKt.renderContent,
 * [PaymentHistoryScreen] with its nine arguments), kind 1 the auto-stop dialog's body
 * (ComposeDialogs.PaymentFlowSheetAction, [ScanModeDialogContent]: its selected id is the title
 * the picker marks, its picked date and time the other state).
 */
class PaymentHistoryContent private constructor(
    private val kind: Int,
    private val args: Array<Any?>,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, FunctionBase<Any?> {

    /** The arity a caller's cast checks: kind 0 is a scoped slot (scope, composer, changed), kind 1 a plain one. */
    override val arity: Int get() = if (kind == 0) 3 else 2

    constructor(
        pagerState: ContentState, tabs: List<String>, scope: CoroutineScope, context: Context, contentHeight: MutableState<Dp>,
        state: PaymentHistoryState, viewModel: PaymentHistoryViewModel?, currentLang: String, navController: NavController?,
    ) : this(0, arrayOf(pagerState, tabs, scope, context, contentHeight, state, viewModel, currentLang, navController))

    constructor(
        context: Context, options: ArrayList<CheckboxContentModel?>, activity: MainActivity?, model: AlertDialogContentModel?,
        date: Date?, onAction: Function1<Any?, Unit>?, selected: MutableState<*>, dateTime: MutableState<*>, items: List<*>,
    ) : this(1, arrayOf(context, options, activity, model, date, onAction, selected, dateTime, items))

    override fun invoke(composer: Any?, changed: Any?): Any? = invoke(null, composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val a = args
        ComposableCalls.run(composer as Composer, (changed as Number).toInt()) {
            if (kind == 0) {
                PaymentHistoryScreen(
                    a[0] as ContentState, a[1] as List<String>, a[2] as CoroutineScope, a[3] as Context,
                    a[4] as MutableState<Dp>, a[5] as PaymentHistoryState, a[6] as PaymentHistoryViewModel?, a[7] as String,
                    a[8] as NavController?,
                )
            } else {
                ScanModeDialogContent(
                    a[0] as Context, a[1] as ArrayList<CheckboxContentModel?>, a[2] as MainActivity?,
                    a[3] as AlertDialogContentModel?, a[4] as Date?, (a[5] ?: { _: Any? -> }) as (Any?) -> Unit, a[7] as MutableState<*>,
                    a[6] as MutableState<String?>, a[8] as ArrayList<*>,
                )
            }
        }
        return Unit
    }
}
