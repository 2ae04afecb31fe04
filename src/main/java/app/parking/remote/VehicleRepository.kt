package app.parking.remote

import api.UniparkApi as ParkingApi
import app.nav.util.ApiErrorMapper
import com.squareup.moshi.Moshi
import lt.torvabex.data.local.model.ActiveVehicle as Vehicle
import lt.torvabex.data.local.model.CitizenCard
import lt.torvabex.data.local.model.VehicleTypeInfo
import lt.torvabex.data.remote.dto.request.ActiveVehicleRequestDto
import lt.torvabex.data.remote.dto.request.VehicleDto

/**
 * Every call runs the response through ApiErrorMapper before reading the body, so an unsuccessful
 * response surfaces as an exception.
 */
class VehicleRepository(private val api: ParkingApi, private val moshi: Moshi) {

    /**
     * Adds a new vehicle to the current account.
     *
     * @param stateNumber Vehicle registration plate number.
     * @param personalCode Personal identification code.
     * */
    suspend fun addVehicle(stateNumber: String, personalCode: String) {
        val request = VehicleDto(stateNumber, personalCode)
        val response = api.addVehicle(request)
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
    }

    /**
     * Detach a citizen ID card.
     *
     * @param personalCode Personal identification code.
     */
    suspend fun removeVehicle(personalCode: String) {
        // Detaches by personal code through the citizen-card endpoint; no plate number is sent.
        val response = api.removeCitizenCard(personalCode)
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
    }


    /**
     * Deactivate a vehicle.
     *
     * @param stateNumber Vehicle registration plate number.
     */
    suspend fun deactivateVehicle(stateNumber: String) {
        // Deactivation uses the delete endpoint, keyed by plate number only.
        val response = api.deleteVehicle(stateNumber)
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
    }

    /** List all attached citizen ID cards. */
    suspend fun getCitizenCards(): List<CitizenCard> {
        val response = api.getCitizenCards()
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
        return response.body()!!.map { it.toData() }
    }

    /** List vehicle type info. */
    suspend fun getVehicleTypes(): List<VehicleTypeInfo> {
        val response = api.getVehicleTypes()
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
        return response.body()!!.map { it.toData() }
    }

    /** List all attached vehicles. */
    suspend fun getVehicles(): List<Vehicle> {
        val response = api.getVehicles()
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
        // The vehicles list is returned as received, without the toData mapping used for the other
        // lists.
        return response.body()!!.vehicles
    }

    suspend fun getActiveVehicle(negotiationInfo: String): Boolean {
        val request = ActiveVehicleRequestDto(negotiationInfo)
        // Sends negotiationInfo to the set-active endpoint; the returned body is mapped as the
        // resulting active vehicle.
        val response = api.setActiveVehicle(request)
        ApiErrorMapper.throwIfUnsuccessful(response, moshi)
        return response.body()!!.toData()
    }
}
