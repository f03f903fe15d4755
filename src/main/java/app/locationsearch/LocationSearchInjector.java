package app.locationsearch;

/**
 * Implemented by the generated component; HiltFragmentBase calls inject() once on attach.
 */
public interface LocationSearchInjector {
  void inject();
}
