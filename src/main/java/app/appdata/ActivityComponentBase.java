package app.appdata;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Combines application injection with the entry points for building service and activity-retained
 * components.
 */
public abstract class ActivityComponentBase implements
    ApplicationInjector,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.components.SingletonComponent,
    GeneratedComponent
{}
