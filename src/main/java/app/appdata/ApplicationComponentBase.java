package app.appdata;

import app.generated.GeneratedComponent;
import app.lifecycle.ViewModelFactories;
import app.navhosts.HomeActivityInjector;
import app.navhosts.MainActivityInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * ActivityComponentImpl extends this, so it must implement both activity injectors, the view model
 * factory getter and the fragment builder.
 */
public abstract class ApplicationComponentBase implements
    HomeActivityInjector,
    MainActivityInjector,
    ViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent
{}
