/*
 * Runs one of four deferred actions chosen by actionKind, using the untyped slots target and
 * payload plus the boolean flag as that action's inputs. Kind 0 navigates a MainActivity to a
 * route, kind 1 builds checkbox content models for saved credit cards, kind 2 goes to the user
 * home or up the back stack, and any other kind adds or removes an AssetFilterType in a
 * FavouritesList. Each branch casts target and payload to the types its kind expects, so a kind
 * paired with the wrong arguments throws ClassCastException when invoked.
 */
package app.navigation2

import account.AccountViewModel
import actions.CapturedAction
import callbacks.ViewModelCallback
import lt.torvabex.data.local.type.AssetFilterType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.credit_card_payment_methods.data.AuthCreditCardPaymentMethodsState
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel
import navcore.NavigationHost
import flowutil.FavouritesList

class DeferredAction(
    val actionKind: Int,
    val target: Any?,
    val payload: Any?,
    val flag: Boolean
) : Function0<Any> {

    // Constructor for case 0: captures navigationHelper, activity, route, isComingBack
    constructor(navigationHelper: NavigationHelper, activity: MainActivity?, route: String, isComingBack: Boolean)
        : this(0, activity, route, isComingBack)

    // Constructor for case 1: captures state, isRealUser, viewModel
    constructor(state: AuthCreditCardPaymentMethodsState, isRealUser: Boolean, viewModel: AccountViewModel)
        : this(1, state, viewModel, isRealUser)

    /**
     * Returns Unit for every kind except 1, which returns the mapped List of CheckboxContentModel,
     * one per card in the same order.
     */
    override fun invoke(): Any {
        when (actionKind) {
            0 -> {
                NavigationHelper.navigateToRoute(payload as String, target as MainActivity, flag)
                return Unit
            }
            1 -> {
                val state = target as AuthCreditCardPaymentMethodsState
                val viewModel = payload as AccountViewModel
                val creditCards = state.creditCards
                val isSelectedPaymentMethodCreditCard = state.isSelectedPaymentMethodCreditCard
                val onIconClick = ViewModelCallback(16, viewModel)
                return creditCards.map { card ->
                    // The info icon is hidden for real users when this is the default card of the selected method
                    val infoModel = if (!flag && (!card.isDefault || !isSelectedPaymentMethodCreditCard)) {
                        // Example: with flag false, a default card and
                        // isSelectedPaymentMethodCreditCard true gives null. With flag true the
                        // info model is always null.
                        CheckboxInfoModel(1f, onCLick = CapturedAction(onIconClick, 20, card))
                    } else {
                        null
                    }
                    val additionalContent = CheckboxAdditionalContentModel(card.number)
                    CheckboxContentModel(
                        card.id, card.type ?: "", null, null, null, null,
                        extraContentData = additionalContent, extraEndContentData = null, belowContentData = null, enabled = false, info = infoModel
                    )
                }
            }
            2 -> {
                // Nullable casts mean a null activity or host simply skips the call instead of
                // throwing.
                val mainActivity = target as MainActivity?
                val navController = payload as NavigationHost?
                if (flag) {
                    mainActivity?.navigateToUserHome()
                } else {
                    navController?.navigateUp()
                }
                return Unit
            }
            else -> {
                // case 3
                val list = target as FavouritesList
                val filterType = payload as AssetFilterType
                if (flag) {
                    list.remove(filterType)
                } else {
                    list.add(filterType)
                }
                return Unit
            }
        }
    }

}
