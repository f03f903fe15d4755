package app.base;

/**
 * HiltAppCompatActivity calls it when no subclass base overrides inject().
 */
public interface ComponentInjector {
    void injectComponent(BaseActivity baseActivity);
}
