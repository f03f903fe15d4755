package app.contractor;

import mb.GeneratedComponent;

/**
 * ViewModel-level component contract; declares nothing beyond its interfaces.
 */
public abstract class ViewModelComponentBase implements kb.b_2.b_3, GeneratedComponent {
}
