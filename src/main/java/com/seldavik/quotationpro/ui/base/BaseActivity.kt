package com.seldavik.quotationpro.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.repository.SavedStateProvider
import com.seldavik.quotationpro.ui.auth.login.LoginActivity
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.internal.Provider
import javax.inject.Inject

/**
 * Base of every screen: sets the content from [createBinding], injects the session (as
 * BaseActivity_MembersInjector does), hands `by viewModels()` the app's view-model factory, and
 * sends a signed-out user to sign-in.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    lateinit var binding: T

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var savedStateProvider: SavedStateProvider

    abstract fun createBinding(): T

    /**
     * True when the screen is re-created with its view models kept (a configuration change): they
     * already hold the user's edits. After the process was killed they are new, and this is false.
     */
    protected var isRecreated = false
        private set

    /** False for the screens a signed-out user may see (sign-in). */
    protected open val requiresSession = true

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = App.instance.viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        isRecreated = lastNonConfigurationInstance != null
        val app = App.instance
        BaseActivity_MembersInjector(Provider { app.sessionManager }, Provider { app.savedStateProvider })
            .injectMembers(this)
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        if (requiresSession && !sessionManager.isSignedIn()) {
            navAuthActivity()
        } else if (savedInstanceState != null) {
            onRestoreAppInstanceState()
        }
    }

    /** Called when the screen is re-created after the app's state was lost. */
    open fun onRestoreAppInstanceState() {}

    /** Opens sign-in as the only screen of the task. */
    fun navAuthActivity() {
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** Shows [message], else the message the [error] carries, on a snack bar. */
    fun showErrorMessage(view: View? = null, message: String? = null, error: Any? = null, showOnTop: Boolean = false, marginTop: Float = 0f) {
        val text = message ?: (error as? BaseResponse<*>)?.message ?: (error as? Throwable)?.message ?: return
        showSnackbar(view, text, showOnTop, marginTop)
    }

    fun showSuccessMessage(message: String?, view: View? = null, showOnTop: Boolean = false, marginTop: Float = 0f) {
        showSnackbar(view, message ?: return, showOnTop, marginTop)
    }

    /**
     * The snack bar shown last. Material's SnackbarManager holds a snack bar that waits for the one on
     * screen only weakly, so without this a garbage collection in between would drop its message.
     */
    private var lastSnackbar: Snackbar? = null

    private fun showSnackbar(view: View?, text: String, showOnTop: Boolean, marginTop: Float) {
        val snackbar = Snackbar.make(view ?: binding.root, text, Snackbar.LENGTH_LONG).also { lastSnackbar = it }
        if (showOnTop) {
            snackbar.view.layoutParams = (snackbar.view.layoutParams as? android.widget.FrameLayout.LayoutParams)?.apply {
                gravity = android.view.Gravity.TOP
                topMargin = (marginTop * resources.displayMetrics.density).toInt()
            } ?: snackbar.view.layoutParams
        }
        snackbar.show()
    }
}
