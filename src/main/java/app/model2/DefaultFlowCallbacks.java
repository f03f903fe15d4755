/*
 * Final, empty implementation of FlowHelper.Callbacks that declares no members of its own.
 */
package app.model2;

public final class DefaultFlowCallbacks implements FlowHelper.Callbacks {
}
