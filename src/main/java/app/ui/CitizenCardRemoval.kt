package app.ui

import app.coroutines.LambdaDispatch
import lt.torvabex.data.local.model.CitizenCard

/**
 * The citizen cards list's delete icon: asks to confirm the removal of [card]
 * (citizenCard_list_deleteConfirmation, LambdaDispatch case 26); a yes removes it by its id and
 * reloads the list. A card without an id asks nothing.
 */
fun CitizenCardViewModel.removeCitizenCard(card: CitizenCard) {
    LambdaDispatch(26, this).invoke(card.id)
}
