package com.seldavik.quotationpro.ui.session

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.local.AppDatabase
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthToken
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.utils.SectionName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the signed-in session (token, user and business ids) and the signed-in account across
 * starts, in shared preferences. A session whose token is null or whose userId is -1 is signed out.
 */
class SessionManager(context: Context, private val database: AppDatabase) {

    private val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
    private val gson = Gson()

    private val _sessionState = MutableLiveData<Resource<AuthToken>>(
        Resource.success(preferences.getString(KEY_TOKEN, null)?.let { gson.fromJson(it, AuthToken::class.java) } ?: AuthToken())
    )
    val sessionState: LiveData<Resource<AuthToken>> = _sessionState

    init {
        App.authUserInstance = preferences.getString(KEY_USER, null)?.let { gson.fromJson(it, AuthUserEntity::class.java) }
    }

    fun isSignedIn(): Boolean = sessionState.value?.data.let { it?.token != null && it.userId != -1L }

    fun isAdmin(): Boolean = sessionState.value?.data?.isAdmin == 1.toByte()

    /**
     * Keeps the session that a sign-in answered with. A new sign-in starts without business settings
     * and outside the inventory section; the same user's refreshed session (profile, OTP) keeps them.
     */
    fun saveSession(response: AuthResponse) {
        val user = response.user
        val token = AuthToken(user?.id, user?.email, response.token, user?.business?.id, user?.isAdmin)
        preferences.edit().putString(KEY_TOKEN, gson.toJson(token)).putString(KEY_USER, gson.toJson(user)).apply()
        if (App.authUserInstance?.id != user?.id) forgetUserState()
        App.authUserInstance = user
        _sessionState.value = Resource.success(token)
    }

    private fun forgetUserState() {
        App.usersBusinessSettings = App.UsersBusinessSettings()
        App.currentSectionName = SectionName.DEFAULT
    }

    /** Ends the session; observers of [sessionState] then send the user to sign-in. */
    fun logout() {
        preferences.edit().clear().apply()
        App.authUserInstance = null
        forgetUserState()
        _sessionState.value = Resource.success(AuthToken())
    }

    /** Removes everything kept for the account on this device, then ends the session. */
    fun emptyDatabase() {
        _sessionState.value = Resource.loading(sessionState.value?.data)
        CoroutineScope(Dispatchers.IO).launch {
            database.clearAllTables()
            withContext(Dispatchers.Main) { logout() }
        }
    }

    private companion object {
        const val KEY_TOKEN = "auth_token"
        const val KEY_USER = "auth_user"
    }
}
