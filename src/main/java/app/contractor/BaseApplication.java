/*
 * Application base that owns a lazily built application component and uses it to inject the
 * concrete app at creation. generatedComponent() hands that one component to every caller, through
 * the manager.
 */
package app.contractor;

import android.app.Application;

import com.Vallabex.driver.ContractorApp;

import common.AppModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import network.NetworkModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier refers to this application, so the component can only be built once the
     * application object exists.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // Built once, on the first generatedComponent() call, over this
                            // application as its context.
                            return new ApplicationComponentImpl(
                                    new ApplicationContextModule(BaseApplication.this),
                                    new AppModule(4),
                                    new NetworkModule());
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }


    /**
     * Injection runs before super.onCreate(). The cast needs this object to be a ContractorApp and
     * the component to implement ContractorAppInjector; otherwise a ClassCastException stops
     * startup.
     */
    @Override
    public void onCreate() {
        ((ContractorAppInjector) this.generatedComponent()).injectApp((ContractorApp) this);
        super.onCreate();
    }
}
