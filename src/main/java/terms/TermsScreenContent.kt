/*
 * Builds the body of the terms-of-service screen: a rules checkbox under a header, a divider, and
 * optionally a list of partner marketing checkboxes. One class serves two roles, chosen by kind.
 * Kind 1 is the outer entry that crossfades on state.settings; for each settings value it creates
 * a kind 0 instance and invokes it with that Settings, which draws the checkboxes. Checkbox
 * toggles go through TermsEventCallback into TermsViewModel.handleEvent, and the checked values
 * are read back from state rather than from the Settings object.
 */
package terms

import D2.B_2
import R.s_2
import android.content.Context
import android.text.Html
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import checkbox.CheckboxWithText
import app.ui.util.NotificationScreen
import functions.ComposableArgFunction as ComposableFunction
import androidx.compose.runtime.currentComposer
import app.nav.util.AppUtils
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.MarketingAgreementType
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import navigation.NavigatingLambda
import app.compose.helpers.ViewDragCallback
import typography.TextHelpers
import R.*

internal class TermsScreenContent private constructor(
    private val kind: Int,
    private val state: AuthTermsOfServiceState,
    private val keyPart: String,
    private val context: Context,
    private val onRulesClick: B_2?,
    private val viewModel: TermsViewModel?,
    private val hideMarketing: Boolean,
) : ComposableFunction<Any?>() {

    // The two public constructors differ only in parameter order. This one, with keyPart first,
    // yields kind 0, which expects a Settings? argument when invoked.
    constructor(
        keyPart: String,
        context: Context,
        state: AuthTermsOfServiceState,
        onRulesClick: B_2?,
        viewModel: TermsViewModel?,
        hideMarketing: Boolean,
    ) : this(0, state, keyPart, context, onRulesClick, viewModel, hideMarketing)

    // With state first, this yields kind 1, which expects an s_2 argument. Invoking it with any
    // other type throws on the cast in invoke.
    constructor(
        state: AuthTermsOfServiceState,
        keyPart: String,
        context: Context,
        onRulesClick: B_2?,
        viewModel: TermsViewModel?,
        hideMarketing: Boolean,
    ) : this(1, state, keyPart, context, onRulesClick, viewModel, hideMarketing)

    @Composable
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> settingsContent(settings = arg as Settings?)
            else -> scaffoldContent(scope = arg as s_2)
        }
    }

    @Composable
    private fun settingsContent(settings: Settings?) {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // keyPart is spliced directly before "text_" and "checkbox_", so it must carry its own
            // trailing separator. For example, "expired_" gives
            // "termsAndConditions_expired_text_agreementHeader".
            val headerText = AppUtils.translate("termsAndConditions_${keyPart}text_agreementHeader", context, currentComposer, 0)
            TextHelpers.ThemedText(text = headerText)

            val rulesTextRaw = AppUtils.translate("termsAndConditions_${keyPart}checkbox_text_agreeWithRules", context, currentComposer, 0)
            // 63 is Html.FROM_HTML_MODE_COMPACT
            val rulesTextFormatted = Html.fromHtml(String.format(rulesTextRaw), 63)
            
            // The checkbox reads state.agreedWithTos, which the AgreedToggle branch of handleEvent
            // updates together with settings.agreedToTerms, so toggles from this checkbox keep
            // both in step.
            val agreedToRules = state.agreedWithTos
            val onRulesClickWrapper = remember(onRulesClick) { NavigatingLambda(onRulesClick, 2) }
            // With kind 0, the callback casts its argument to Boolean and sends AgreedToggle.
            // Remembering it per viewModel keeps one instance across recompositions.
            val onToggleAgreement = remember(viewModel) { TermsEventCallback(viewModel, 0) }

            CheckboxWithText(
                Modifier.padding(top = 16.dp),
                agreedToRules,
                rulesTextFormatted,
                false,
                false,
                onRulesClickWrapper,
                onToggleAgreement,
                currentComposer, 0,
            )

            NotificationScreen.Divider(
                last = true,
            )

            if (!hideMarketing) {
                val marketingHeader = AppUtils.translate("termsAndConditions_text_marketingHeader", context, currentComposer, 0)
                TextHelpers.ThemedText(text = marketingHeader)

                // When settings is null, the let yields null rather than an empty list; when
                // settings has no marketing agreements, the result is empty. Only PARTNER
                // agreements are kept. For example, agreements [a: PARTNER, b: other type, c:
                // PARTNER] become two checkbox models for a and c, each carrying its id and
                // translation key.
                val marketingAgreements = settings?.let { s ->
                    s.marketingAgreements
                        ?.filter { it.type == MarketingAgreementType.PARTNER }
                        ?.map { agreement ->
                            CheckboxContentModel(agreement.id, agreement.translationKey)
                        }
                        ?: emptyList()
                }
                
                // With kind 1, the value reported by checkboxGroup is cast to String and sent as
                // MarketingToggle, where it is matched against agreement ids. It therefore has to
                // be the toggled agreement's id.
                val onToggleMarketing = remember(viewModel) { TermsEventCallback(viewModel, 1) }
                // Which boxes are checked comes from state.selected, which the view model rebuilds
                // from settings after each marketing toggle.
                val selectedMarketing = state.selected

                ViewDragCallback.checkboxGroup(
                    content = marketingAgreements,
                    onCheckedChange = onToggleMarketing,
                    selected = selectedMarketing,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
    }

    @Composable
    private fun scaffoldContent(scope: s_2) {
        val settings = state.settings
        
        // Crossfade animates whenever the settings value changes, including from null to the first
        // loaded settings. Each frame renders a new kind 0 instance with that frame's Settings?,
        // so during a transition the outgoing and incoming settings can both be drawn.
        Crossfade(
            targetState = settings,
            content = { applySettings ->
                TermsScreenContent(
                    keyPart,
                    context,
                    state,
                    onRulesClick,
                    viewModel,
                    hideMarketing
                )(applySettings)
            },
            label = "Settings crossfade"
        )
    }
}
