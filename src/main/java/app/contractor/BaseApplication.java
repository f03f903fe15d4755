package app.contractor;

import android.app.Application;

import com.Vallabex.driver.ContractorApp;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import mb.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final d_2 componentManager =
            new d_2(
                    new e_2() {

                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.d();
    }


    @Override
    public void onCreate() {
        ((ContractorAppInjector) this.generatedComponent()).injectApp((ContractorApp) this);
        super.onCreate();
    }
}
