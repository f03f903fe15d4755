package app.contractor;

import mb.GeneratedComponent;

/**
 * Activity-level component contract; all behaviour comes from the listed interfaces.
 */
public abstract class ActivityComponentBase implements ib.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
