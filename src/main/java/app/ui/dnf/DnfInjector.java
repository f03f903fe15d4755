package app.ui.dnf;

// Hilt entry point that injects DnfFragmentNew.
public interface DnfInjector {
   /**
    * InjectableFragment.injected ensures this is called at most once per fragment instance.
    */
   void inject2();
}
