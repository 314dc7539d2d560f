/*
 * Gives SplashFragment Hilt injection through a component manager that is created lazily, with
 * injection on first attach, and routes the base class's setupViews to initData.
 */
package splash

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.splash.SplashFragmentInjector
import com.welveza.andarbahar.modules.splash.SplashFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of SplashFragment: injected once on attach; its views are set up by initData.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment<T>(), GeneratedComponentManager<Any> {
    /**
     * The lazy default is synchronized, so only one manager is ever created.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, and the flag keeps a re-attach from injecting
        // again.
        if (!injected) {
            injected = true
            (generatedComponent() as SplashFragmentInjector).injectSplashFragment(this as SplashFragment)
        }
    }

    abstract fun initData()

    /**
     * Subclasses put their view setup in initData; setupViews only forwards to it.
     */
    override fun setupViews() = initData()

    /**
     * Exposes the inherited binding typed as a nullable T.
     */
    fun getBinding(): T? = binding
}
