package functions

/**
 * A function that takes 4 arguments.
 *
 * @param P1 type of the first argument
 * @param P2 type of the second argument
 * @param P3 type of the third argument
 * @param P4 type of the 4th argument
 * @param R return type of the function.
 */
interface QuaternaryLambda<P1, P2, P3, P4, out R> : Function<R>
