package app.contractor;

import app.location.bubble.BubbleServiceInjector;
import app.location.bubble.BubbleViewInjector;
import app.location.bubble.BubbleMenuInjector;
import app.location.bubble.BubbleTouchInjector;

import mb.GeneratedComponent;

/**
 * Service-level component contract combining the injectors for the bubble service and its views.
 */
public abstract class ServiceComponentBase implements
        BubbleServiceInjector,
        BubbleViewInjector,
        BubbleMenuInjector,
        BubbleTouchInjector,
        GeneratedComponent {
}
