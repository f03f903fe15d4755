/*
 * Contract that BaseApplication.onCreate casts its component to, in order to inject the
 * ContractorApp.
 */
package app.contractor;

import com.Vallabex.driver.ContractorApp;

public interface ContractorAppInjector {
    void injectApp(ContractorApp app);
}
