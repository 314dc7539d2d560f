/*
 * Hilt base for HomeActivity: the component comes from an ActivityComponentManager made on first
 * use, and injection runs from a context-available listener, which fires inside super.onCreate,
 * through HomeActivityInjector.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.navhosts.HomeActivityInjector
import com.welveza.andarbahar.navHosts.HomeActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of HomeActivity: its component, injected once when the context is available.
 */
abstract class BaseHomeActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                // Raised before the call, so a repeated context-available event cannot inject
                // twice.
                injected = true
                (generatedComponent() as HomeActivityInjector).injectHomeActivity(this as HomeActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so Hilt view models are built from the component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
