/*
 * Adapts a Boolean lambda to Conditions.Condition, calling it again on every check.
 */
package app.base

import app.conditions.Conditions

class FunctionBooleanAdapter(val predicate: () -> Boolean) : Conditions.Condition {
    override fun check(): Boolean = predicate()
}
