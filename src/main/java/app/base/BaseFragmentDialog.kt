/*
 * Base dialog fragment that inflates a data-binding layout, hands it to subclasses through
 * abstract hooks, and ties a BaseViewModel's event flows to the dialog. onCreateView inflates the
 * layout and calls observeData, onViewCreated runs setupViews and then attaches the binding to
 * this lifecycle, and onDestroyView releases the binding. Subclasses must call observeViewModel
 * before anything reads viewModel, because it sets the value behind that getter and starts the
 * collectors, including the one that handles session expiry.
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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.appdata.clearData
import app.network.api.AppRepositoryContract
import com.welveza.andarbahar.AndarBaharApplication
import com.welveza.andarbahar.R
import com.welveza.andarbahar.navHosts.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseFragmentDialog<T : ViewDataBinding> : DialogFragment(){

    /**
     * Non-null only between onCreateView and onDestroyView; dataBinding exposes it read-only and
     * is null outside that window.
     */
    private var binding: T? = null
    val dataBinding: T? get() = binding
    /**
     * Reading this before observeViewModel has run throws, because observedViewModel is lateinit.
     */
    open val viewModel: BaseViewModel get() = observedViewModel
    private lateinit var observedViewModel: BaseViewModel
    protected abstract fun getLayoutId(): Int
    protected abstract fun setupViews()
    protected abstract fun observeData()
    lateinit var appDataManager: AppRepositoryContract
    var rootView : View? = null
    override  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,      savedInstanceState: Bundle? ): View? {
        binding = DataBindingUtil.inflate(inflater,getLayoutId(),container, false)
        rootView = binding?.root
        // Runs before onViewCreated, so the binding has no lifecycle owner yet when subclasses
        // start observing.
        observeData()
        return          rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        // Detaching the owner before dropping the binding keeps the binding from holding this
        // fragment after the view is gone.
        binding?.lifecycleOwner = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      setupViews()
        // Relies on onCreateView having set binding. The owner is assigned after setupViews, and
        // executePendingBindings pushes the current values to the views at once.
        binding!!.let {
            it.lifecycleOwner= this
            it.executePendingBindings()
        }
    }

    fun observeViewModel(viewModel: BaseViewModel) {
        observedViewModel = viewModel
        // Each collector runs in its own coroutine on the fragment's lifecycleScope, so all of
        // them are cancelled when the fragment is destroyed.
        lifecycleScope.launch { BaseFragmentDialogNetObserver(this@BaseFragmentDialog as BaseFragmentDialog<ViewDataBinding>).observe() }
        lifecycleScope.launch { ObserveLoadingScope(this@BaseFragmentDialog as BaseFragmentDialog<ViewDataBinding>).observe() }
        lifecycleScope.launch { ObserveMessageScope(this@BaseFragmentDialog as BaseFragmentDialog<ViewDataBinding>).observe() }
        lifecycleScope.launch { ObserveToastScope(this@BaseFragmentDialog as BaseFragmentDialog<ViewDataBinding>).observe() }
        lifecycleScope.launch {
            // Collection stops when the lifecycle falls below CREATED and starts again when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                this@BaseFragmentDialog.viewModel.sessionExpiredFlow.collect {
                    // Session expired: clear app data and restart MainActivity in a fresh task
                    if (it) {
                        hideKeyboard()
                       (requireContext().applicationContext as AndarBaharApplication).let {
                            // GlobalScope is not tied to this fragment, so the clear is not
                            // cancelled when the restart destroys the dialog.
                            GlobalScope.launch { it.clearData() }
                        }
                        Toast.makeText(requireContext(), getString(R.string.please_login_again), Toast.LENGTH_SHORT).show()
                        requireContext().apply {
                            startActivity(Intent(this,MainActivity::class.java).apply {
                                // NEW_TASK together with CLEAR_TASK finishes the existing task's
                                // activities and makes MainActivity the new root.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            }, null)
                        }
                    }

                }
            }
        }
    }

    fun hideKeyboard() {
        // Does nothing when no view in the activity has focus.
        requireActivity().currentFocus?.let { view ->
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, DEFAULT_VALUE)
        }
    }
    companion object {
        /**
         * Passed as the flags argument of hideSoftInputFromWindow, meaning no extra flags.
         */
        const val DEFAULT_VALUE = 0
    }
}
