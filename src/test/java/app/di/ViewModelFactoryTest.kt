package app.di

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import lt.torvabex.data.remote.StubServerTest
import lt.torvabex.presentation.activity.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import parking.ParkingOverviewViewModel

/** The factory MainActivity uses builds each screen's view model from the app component. */
@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest : StubServerTest() {
    @Test
    fun theActivitysFactoryBuildsTwoViewModelsOnRepositoriesThatReachTheServer() = runBlocking {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val overview = ViewModelProvider(activity)[ParkingOverviewViewModel::class.java]
        idleUntil { activity.state.allDataLoaded }
        // MainActivityViewModel loaded its settings from the server; the second one's repository answers too
        assertNotNull(activity.viewModel.state.value.settings)
        assertTrue(overview.parkingRepository.fetchLoginMethods().isNotEmpty())
    }
}
