/*
 * Base contract for the service-level component: the Hilt service component plus the four
 * app.location.bubble injector interfaces, with no members of its own.
 */
package app.contractor;

import app.location.bubble.BubbleServiceInjector;
import app.location.bubble.BubbleViewInjector;
import app.location.bubble.BubbleMenuInjector;
import app.location.bubble.BubbleTouchInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements
        BubbleServiceInjector,
        BubbleViewInjector,
        BubbleMenuInjector,
        BubbleTouchInjector,
        ServiceComponent,
        GeneratedComponent {
}
