/*
 * Loads an OIDC AuthState from encrypted shared preferences, caches it in an atomic reference and
 * writes changes back. The state getter returns the cached value if there is one. Otherwise it
 * reads and deserializes the stored JSON under the lock, and a fresh AuthState replaces a missing,
 * malformed or failing entry. saveState commits JSON under the same lock and then replaces the
 * cache. updateAfterTokenResponse applies a token response or error to the current state and saves
 * it through saveState.
 */
package auth

import android.content.Context
import android.util.Log
import crash.CrashReporter
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.ui.support.AppHelper
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse
import org.json.JSONException
import app.nav.util.AppUtils

/**
 * Manages the persistence and retrieval of OIDC auth state in shared preferences
 */
class AuthStateManager(
  context: Context
) {
  companion object {
    private const val TAG = "AuthStateManager"
    private const val KEY_STATE = "state"
    var instanceRef = WeakReference<AuthStateManager>(null)
    private fun getPrefsName(): String = "storage_auth"
  }

  private val prefs = with(AppUtils) { context.createEncryptedPreferences(getPrefsName()) }
  private val lock = ReentrantLock()
  /**
   * Null until the first read or save; once set, state returns it without touching preferences or
   * the lock.
   */
  private val cachedState = AtomicReference<AuthState?>()

  val state: AuthState
    get() {
      cachedState.get()?.let {
        return it
      }
      val currentState: AuthState
      // The lock keeps this read from overlapping a write in saveState.
      lock.withLock {
        currentState = try {
          val currentStateString = prefs.getString(KEY_STATE, null)
          if (currentStateString == null) {
            AuthState()
          } else {
            try {
              AuthState.jsonDeserialize(currentStateString)
            } catch (e: JSONException) {
              Log.w(TAG, "Failed to deserialize stored auth state - discarding")
              AppHelper.logMessage("Failed to deserialize stored auth state - discarding")
              AuthState()
            }
          }
        } catch(ex: Exception) {
          AppHelper.logException(ex, null, null)

          AuthState()
        }
      }

      // When two threads read at once, only the first compareAndSet wins, and the loser returns
      // the winner's instance so all callers share one object.
      if (!cachedState.compareAndSet(null, currentState)) {
        return cachedState.get()!!
      }

      return currentState
    }

  fun saveState(state: AuthState) {
    CrashReporter.getInstance().core.log("Replacing out state")
    lock.withLock {
      try {
        val success = prefs.edit()
          .putString(KEY_STATE, state.jsonSerializeString())
          .commit()
        // commit writes synchronously and returns false on failure; throwing sends that case into
        // the same logging path as other write errors.
        if (!success) {
          throw IllegalStateException("Failed to write state to shared prefs")
        }
      } catch (ex: Exception) {
        AppHelper.logException(ex, null, null)
      }
    }
    cachedState.set(state)
  }

  fun updateAfterTokenResponse(response: TokenResponse?, ex: AuthorizationException?) {
    val current = state
    if (ex != null) {
      Log.d("<--Auth exception", ex.message ?: ex.toString())
    }
    // update mutates current in place; current is the cached instance when one exists, and
    // saveState then persists it and stores it as the cache.
    current.update(response, ex)
    saveState(current)
  }
}
