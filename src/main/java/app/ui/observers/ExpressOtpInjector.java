/*
 * Callback for ExpressOtp injection; its method takes no fragment argument.
 */
package app.ui.observers;

public interface ExpressOtpInjector {
   void injectExpressOtp();
}
