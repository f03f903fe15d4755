package app.contractor;

import mb.GeneratedComponent;

import app.savedstate.SavedStateEntry;

import app.entry.BroadcastEntry;
import app.entry.ServiceEntry;
import app.entry.ProviderEntry;

/**
 * Lists ContractorAppInjector, the interface BaseApplication.onCreate casts its component to.
 */
public abstract class ViewComponentBase implements
        ContractorAppInjector,
        SavedStateEntry, BroadcastEntry, ServiceEntry, ProviderEntry,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponent {
}
