/*
 * Base for suspending lambdas that reports its arity as a function. While no completion is
 * attached, its toString renders it as a lambda.
 */
package app.continuation

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase

abstract class LambdaContinuation(final override val arity: Int, completion: Continuation<Any?>?) :
    InterceptedContinuationBase(completion), FunctionBase<Any> {

    final override fun toString(): String {
        return if (completion == null) {
            kotlin.jvm.internal.Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }
    }
}
