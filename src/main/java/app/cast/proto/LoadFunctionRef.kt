package app.cast.proto

import Q6.B_2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import y6.y_2

/**
 * Function reference of arity 2: invoke takes the receiver and the proto, then forwards both to e.
 */
internal object LoadFunctionRef : FunctionReference(2), Function2<B_2, y_2, Any?> {
    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(B_2::class.java)

    /**
     * JVM-style descriptor for loadFunction.
     */
    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(binding: B_2, proto: y_2): Any? =
        binding.e(proto)
}
