package app.appdata;

import app.generated.GeneratedComponent;
import app.services.ServiceComponents;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Combines application injection with the entry points for building service and activity-retained
 * components.
 */
public abstract class ActivityComponentBase implements
    ApplicationInjector,
    ServiceComponents.BuilderEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent
{}
