/*
 * Like the fixed-arity base, but the arity comes from the constructor. toString renders the lambda
 * form only without a completion.
 */
package app.lambda

import app.coroutine.Continuation2
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class VariableArityLambda(
  override val arity: Int,
  completion: Continuation2?,
) : ButtonClickListener(completion),
  FunctionBase<Any?> {

  override fun toString(): String =
    if (completion == null) Reflection.factory.renderLambdaToString(this) else super.toString()
}
