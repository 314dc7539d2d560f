/*
 * Declares the activity-level component type by joining the injector interfaces for both
 * activities with the view-model factory and fragment builder entry points and the library's
 * activity component marker. It adds no members of its own.
 */
package app.appdata;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.navhosts.HomeActivityInjector;
import app.navhosts.MainActivityInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ActivityComponentBase implements
    HomeActivityInjector,
    MainActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.android.components.ActivityComponent,
    GeneratedComponent
{}
