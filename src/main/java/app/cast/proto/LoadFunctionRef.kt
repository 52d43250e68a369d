/*
 * Wraps MemberDeserializer.loadFunction in a singleton function-reference object, so code that
 * expects a two-argument function can deserialize a function proto through it.
 */
package app.cast.proto

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Function reference of arity 2: invoke takes the receiver and the proto, then forwards both to loadFunction.
 */
internal object LoadFunctionRef : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Function, Any?> {
    /**
     * The name, owner and signature together identify the referenced member to Kotlin reflection.
     */
    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)

    /**
     * The descriptor names a ProtoBuf.Function parameter and a SimpleFunctionDescriptor result,
     * which invoke passes back typed as Any?.
     */
    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(binding: MemberDeserializer, proto: ProtoBuf.Function): Any? =
        binding.loadFunction(proto)
}
