/*
 * Gathers Hilt's singleton component and the application injector into one abstract component. It
 * also carries the entry points that build the service and activity-retained components, so the
 * singleton graph can create those child components.
 */
package app.appdata;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class SingletonComponentBase implements
    ApplicationInjector,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.components.SingletonComponent,
    GeneratedComponent
{}
