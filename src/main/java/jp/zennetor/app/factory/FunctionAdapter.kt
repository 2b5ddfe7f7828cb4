/*
 * Lets a Kotlin lambda be used wherever RxJava expects a Function.
 */
package jp.zennetor.app.factory

import io.reactivex.functions.Function

internal class FunctionAdapter(private val function: (Any) -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any = function(t)
}
