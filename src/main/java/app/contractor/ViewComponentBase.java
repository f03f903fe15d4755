/*
 * Base for the application-level component contract. It covers app injection, the saved-state,
 * broadcast, service and provider entry points, and the builders for the activity-retained and
 * service components. BaseApplication's cast to ContractorAppInjector depends on it.
 */
package app.contractor;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.savedstate.SavedStateEntry;

import app.entry.BroadcastEntry;
import app.entry.ServiceEntry;
import app.entry.ProviderEntry;

public abstract class ViewComponentBase implements
        ContractorAppInjector,
        SavedStateEntry, BroadcastEntry, ServiceEntry, ProviderEntry,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
