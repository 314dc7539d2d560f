package app.appdata;

import app.components.RetainedComponent;
import app.generated.GeneratedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Lets Hilt's managers obtain the retained lifecycle and an activity component builder through
 * these entry points.
 */
public abstract class ActivityRetainedComponentBase implements
    RetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent
{}
