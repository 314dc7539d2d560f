/*
 * Abstract fragment base that inflates a data-binding layout chosen by the subclass, ties it to
 * the fragment's lifecycle, and collects a view model's flows. Subclass hooks run in a fixed
 * order: onCreateView inflates the binding and calls setupBindings, then onViewCreated calls
 * setupViews before setting the lifecycle owner and flushing bindings. onDestroyView releases the
 * binding again. observeData must run before viewModel is read, because viewModel reads a lateinit
 * field that only observeData sets.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.appdata.clearData
import app.network.api.AppRepositoryContract
import com.welveza.andarbahar.AndarBaharApplication
import com.welveza.andarbahar.R
import com.welveza.andarbahar.navHosts.HomeActivity
import com.welveza.andarbahar.navHosts.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Reading this before observeData has run throws UninitializedPropertyAccessException, unless
     * a subclass overrides the getter.
     */
    open val viewModel: BaseViewModel get() = observedViewModel
    private lateinit var observedViewModel: BaseViewModel
    lateinit var appDataManager: AppRepositoryContract
    @JvmField
    var binding: T? = null

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun setupViews()
    abstract fun setupBindings()

    @JvmField
    var rootView: View? = null
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the view itself.
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        rootView = binding?.root
        // Runs while the binding exists but before onViewCreated, so setupViews always comes after
        // setupBindings.
        setupBindings()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        // Detaching the lifecycle owner first stops the binding from observing the fragment after
        // its view is gone.
        binding?.setLifecycleOwner(null)
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // The owner is set after setupViews, and executePendingBindings applies pending values now
        // rather than on the next frame.
        binding!!.lifecycleOwner = this
        binding!!.executePendingBindings()
    }

    fun dismissDialog() {
        val activity = getActivity()
        // MainActivity's dialog is dismissed whenever it exists, HomeActivity's only if its inner
        // dialog is showing, and any other host is left alone.
        if (activity is MainActivity) {
            if (activity.progressDialog != null) activity.progressDialog!!.dismiss()
        } else if (activity is HomeActivity) {
            if (activity.progressDialog != null && activity.progressDialog!!.dialog != null && activity.progressDialog!!.dialog!!
                    .isShowing
            ) {
                activity.progressDialog!!.dismiss()
            }
        }
    }

    fun hideKeyboard() {
        val view = requireActivity().currentFocus
        // Does nothing when no view has focus, since there is no window token to hide the keyboard
        // from.
        view?.let {
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun observeData(viewModel: BaseViewModel) {
        observedViewModel = viewModel

        // Each observer gets its own coroutine so they run concurrently; the casts to
        // BaseFragment<ViewDataBinding> are unchecked.
        lifecycleScope.launch {
            app.base.ObserveInternetState.observe(this@BaseFragment as BaseFragment<ViewDataBinding>)
        }

        lifecycleScope.launch {
            app.base.ObserveRestartState.observe(this@BaseFragment as BaseFragment<ViewDataBinding>)
        }

        lifecycleScope.launch {
            app.base.ObserveDialogState.observe(this@BaseFragment as BaseFragment<ViewDataBinding>)
        }

        lifecycleScope.launch {
            app.base.ObserveMessageState.observe(this@BaseFragment as BaseFragment<ViewDataBinding>)
        }

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
            // falls below it; collectLatest drops an unfinished handler when a newer value
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.toastFlow.collectLatest { message ->
                    hideKeyboard()
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sessionExpiredFlow.collectLatest { logout ->
                    if (logout) {
                        hideKeyboard()
                        val applicationContext =
                            requireContext().applicationContext as AndarBaharApplication
                        // Stored user data is cleared independently of this fragment's lifecycle
                        GlobalScope.launch {
                            applicationContext.clearData()
                        }
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_login_again),
                            Toast.LENGTH_SHORT
                        ).show()

                        val originIntent = Intent(requireContext(), MainActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK finishes the current task's
                        // activities, leaving MainActivity as the only one on the back stack.
                        originIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        requireContext().startActivity(originIntent, null)
                    }
                }
            }
        }
    }
}
