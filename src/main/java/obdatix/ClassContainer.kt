/*
 * Declaration container that also exposes the Java class it stands for.
 */
package obdatix

import kotlin.reflect.KDeclarationContainer

public interface ClassContainer : KDeclarationContainer {
    abstract fun getJClass(): Class<*>
}
