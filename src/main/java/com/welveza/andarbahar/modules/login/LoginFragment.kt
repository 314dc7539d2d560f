/*
 * Login screen fragment: setupBindings wires the submit button to a ClickHandler, binds
 * loginViewModel to the layout and observes its loginResponse through a LoginResponseHandler.
 * saveLoginData is a static helper that reads the trimmed username from the same view model and
 * writes the user and session values to appDataManager.
 */
package com.welveza.andarbahar.modules.login

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.account.ClickHandler
import com.google.gson.Gson
import com.welveza.andarbahar.R
import com.welveza.andarbahar.dataSource.dto.User
import com.welveza.andarbahar.dataSource.dto.response.LoginResponseDTO
import app.databinding.LoginBindingBase
import app.datastore.DataStoreKeys
import javax.inject.Inject
import app.login.coroutines.HiltBaseFragment
import app.login.coroutines.LoginResponseHandler

class LoginFragment : HiltBaseFragment<LoginBindingBase>() {

    val loginViewModel: LoginViewModel by viewModels()

    companion object {
        // Stores the logged-in user and the session flags in the data store.
        @JvmStatic
        suspend fun saveLoginData(fragment: LoginFragment, response: LoginResponseDTO) {
            // Null response fields become empty strings, and the username is trimmed, so "  bob "
            // is stored as "bob".
            val user =
                User(
                    response.name ?: "",
                    response.role ?: "",
                    response.sessionId ?: "",
                    response.limit ?: "",
                    fragment.loginViewModel.username.value?.trim() ?: ""
                )
            fragment.appDataManager.updateString(DataStoreKeys.userData, fragment.gson.toJson(user))
            fragment.appDataManager.putValue(DataStoreKeys.userLoggedIn, true)
            // Only the exact string "1" sets the flag; "0", null or any other value stores false.
            fragment.appDataManager.putValue(DataStoreKeys.firstTimeLoggedIn, response.firstLogin == "1")
            // The same sessionId is stored both here and inside the user JSON written above.
            fragment.appDataManager.putValue(DataStoreKeys.privateToken, response.sessionId ?: "")
            fragment.appDataManager.putValue(DataStoreKeys.userRole, response.role ?: "")
        }
    }

    @Inject
    lateinit var gson: Gson

    override fun setupBindings() {
        // The !! throws if binding is null, so this runs only while the view binding exists.
        val binding = binding!!
        binding.btnSubmit.setOnClickListener(ClickHandler(this, 1))
        binding.setViewModel(loginViewModel)
        observeData(loginViewModel)
        loginViewModel.loginResponse.observe(viewLifecycleOwner, Observer(LoginResponseHandler(this)))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun setupViews() {

    }

}
