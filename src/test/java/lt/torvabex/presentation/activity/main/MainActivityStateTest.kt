/*
 * Checks that MainActivityState survives a Parcel round trip. The state is written, rewound,
 * rebuilt through CREATOR and compared with equals, so every listed field has to come back equal.
 */
package lt.torvabex.presentation.activity.main

import android.app.Application
import android.os.Parcel
import lt.torvabex.data.local.model.KeyValue
import lt.torvabex.data.local.model.PublicVariable
import lt.torvabex.data.local.type.PublicVariableType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.activity.main.data.MainActivityState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityStateTest {
    /** The main state is kept under "safe_state" across process death, so it must read back as written. */
    @Test
    fun stateReadsBackFromAParcelAsWritten() {
        // The nulls, the KeyValue with null key and value, and the values set away from their
        // defaults make a field that the parcel code skips or reorders read back differently and
        // fail the equality.
        val state = MainActivityState("lt", "lt").copy(
            userData = listOf(KeyValue("purchaseCount", "2"), KeyValue(null, null)),
            publicVariables = listOf(PublicVariable(PublicVariableType.PARK_SUGGESTION_DISTANCE, "300", "int")),
            publicVariablesLastCountry = "lt",
            canUpdateApplication = null,
            mapLastZoom = 14.5,
            hasActiveServices = true,
            activeServiceType = TransactionType.values().first(),
            unreadNewsItemsCount = 3,
            latestPaymentId = "p1",
            isLoggedIn = true,
            servicesSuggested = true,
        )
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so reading without rewinding would
        // start past it.
        parcel.setDataPosition(0)
        assertEquals(state, MainActivityState.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
