/*
 * Fetches configurations from UniparkApi, caches the raw DTO list as JSON under the configuration
 * key, and serves country lookups from that cache. findConfigurationByCountry depends on the entry
 * that getConfigurations writes, so it returns null until a cached list can be read.
 */
package app.parking.remote

import api.UniparkApi
import app.nav.util.ApiErrorMapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import lt.torvabex.data.local.model.Configuration
import lt.torvabex.data.remote.dto.response.ConfigurationDto
import session.AuthStorage

class ConfigurationRepository(
    private val api: UniparkApi,
    private val moshi: Moshi,
    private val sharedPrefs: AuthStorage
) {
    suspend fun getConfigurations(): List<Configuration> {
        val res = api.getConfiguration(applicationId = "europarkApp_lv")

        ApiErrorMapper.throwIfUnsuccessful(res, moshi)

        // A successful response with no body returns an empty list and leaves the cache untouched.
        val configurations = res.body() ?: return emptyList()

        val moshiAdapter = moshi.adapter<List<ConfigurationDto>>()
        sharedPrefs.putValue("configuration", moshiAdapter.toJson(configurations))

        return configurations.map { it.toData() }
    }

    suspend fun findConfigurationByCountry(countryCode: String?): Configuration? {
        if (countryCode == null) return null

        // A cache holding entries for LV and LT, looked up with LT, returns the LT entry. A
        // missing cache or no match gives null.
        return loadCachedConfigurations()?.firstOrNull { it.countryCode == countryCode }
    }

    suspend fun loadCachedConfigurations(): List<Configuration>? {
        val cachedConfig = sharedPrefs.removeKey("configuration") ?: return null

        return moshi.adapter<List<ConfigurationDto>>().fromJson(cachedConfig)?.map { it.toData() }
    }

    suspend fun saveLastProjectId(id: String) {
        sharedPrefs.putValue("translation_last_project_id", id)
    }
}
