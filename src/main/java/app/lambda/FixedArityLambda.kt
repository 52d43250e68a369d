/*
 * Base for suspending lambdas whose arity is fixed at two. toString renders the lambda's signature
 * only while no completion continuation is attached.
 */
package app.lambda

import app.coroutine.Continuation2
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class FixedArityLambda(completion: Continuation2?) : ContinuationBase(completion),
  FunctionBase<Any?> {

  final override val arity: Int = 2

  final override fun toString(): String =
    if (completion == null) Reflection.factory.renderLambdaToString(this) else super.toString()
}
