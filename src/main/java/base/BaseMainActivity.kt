/*
 * Hilt base for MainActivity: a lazily made ActivityComponentManager supplies the component, and a
 * context-available listener, run inside super.onCreate, casts it to MainActivityInjector and
 * injects this activity.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.navhosts.MainActivityInjector
import com.welveza.andarbahar.navHosts.MainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of MainActivity: its component, injected once when the context is available.
 */
abstract class BaseMainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                // The flag is raised before injecting, so the listener injects only once even if
                // the context becomes available again.
                injected = true
                (generatedComponent() as MainActivityInjector).injectMainActivity(this as MainActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * View models come from the component's factory, with the default factory passed in as its
     * fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
