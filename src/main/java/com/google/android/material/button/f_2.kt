/*
 * Packs many unrelated roles into one class: the constructor that runs sets r to a kind and x to
 * that kind's object, and each method casts x to the type its role needs. Kind 11 keeps an
 * ArrayList that a, d, r and size fill and read, and kind 5 wraps an x_2 output that the writer
 * methods A to J and s to z forward to. Kind 13 keeps three v_2 markers that o and q use, with the
 * line reader p, to pull one PEM block from a stream. Kind 12 keeps the j_2 that l, h and i use to
 * rebuild descriptor types: l calls h for each receiver, parameter and return type, h calls i, and
 * any non-null result is put back into a new descriptor. Of all the methods, only size reads r; a
 * method called on an instance of another kind fails at its cast with ClassCastException.
 */
package com.google.android.material.button

import D.s_2
import K0.A_2
import K0.O0_2
import L0.j_2
import kotlin.Pair
import U4.D_2
import U6.B_2
import U6.r0_2
import X6.l_2
import android.graphics.Rect
import android.graphics.Typeface
import android.support.v4.media.session.v_2
import android.view.View
import android.view.ViewGroup
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.protobuf.C2_2
import com.google.protobuf.F2_2
import com.google.protobuf.H0_2
import com.google.protobuf.P0_2
import com.google.protobuf.S2_2
import com.google.protobuf.W1_2
import com.google.protobuf.c1_2
import com.google.protobuf.d1_2
import com.google.protobuf.g1_2
import com.google.protobuf.g3_2
import com.google.protobuf.n1_2
import com.google.protobuf.p_2
import com.google.protobuf.t_2
import com.google.protobuf.x_2
import com.google.protobuf.y2_2
import f6.Q_2
import f6.i0_2
import f6.w_2
import g7.F_2
import i6.O_2
import i6.a0_2
import i6.b0_2
import java.io.IOException
import java.io.InputStream
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.Collections
import nullability.E_2
import r6.m_2
import nullability2.g_2
import nullability2.h_2
import nullability2.n_2
import nullability2.u_2
import kotlin.jvm.functions.Function1

class f_2 : a_2, a4.a_2, A_2, F2_2, g3_2, s9.e_2 {

    // Selects which of the roles below this instance plays.
    @JvmField
    var r: Int

    /**
     * Holds the object for the current role: an ArrayList, ByteArray, x_2, j_2, D_2, marker array,
     * view overlay or whatever the general constructor was given.
     */
    @JvmField
    val x: Any?

    constructor(capacity: Int) {
        this.r = 11
        this.x = ArrayList<Any?>(capacity)
    }

    /**
     * Validates every key before storing anything. All null checks run first, so a null entry is
     * reported even when the count is also wrong.
     */
    constructor(params: I9.n_2?, publicKeys: Array<ByteArray?>) {
        this.r = 15
        if (params == null) throw NullPointerException("params == null")
        for (pk in publicKeys) {
            if (pk == null) throw NullPointerException("publicKey byte array == null")
        }
        // Example: if params.c is 2 and three keys are passed, this throws "wrong publicKey size"
        // before any key length is compared with params.a.
        if (publicKeys.size != params.c) throw IllegalArgumentException("wrong publicKey size")
        for (pk in publicKeys) {
            if (pk!!.size != params.a) throw IllegalArgumentException("wrong publicKey format")
        }
        this.x = I9.z_2.c(publicKeys)
    }

    /**
     * General constructor: kind is stored as given with no check, so kind 8 must come with a
     * ByteArray for size and m to work.
     */
    constructor(value: Any?, kind: Int) {
        this.r = kind
        this.x = value
    }

    constructor(enhancer: j_2) {
        this.r = 12
        this.x = enhancer
    }

    constructor(delegate: D_2) {
        this.r = 10
        this.x = delegate
    }

    constructor(group: ViewGroup) {
        this.r = 3
        this.x = group.overlay
    }

    /**
     * Delegates with kind 0, keeping the group itself in x.
     */
    constructor(group: MaterialButtonToggleGroup) : this(group, 0)

    constructor(output: x_2) {
        this.r = 5
        W1_2.a(output, "output")
        this.x = output
        // Stores a back reference on the output; z later passes output.a on to the schema, so this
        // must be set before z is called.
        output.a = this
    }

    constructor(type: String) {
        this.r = 13
        // Marker order matters, because o returns the first marker whose prefixes match a line.
        this.x = arrayOf(v_2(this, type, 0), v_2(this, "X509 " + type, 0), v_2(this, "PKCS7", 0))
    }

    /**
     * A and v both forward to L; B and J both forward to X.
     */
    fun A(index: Int, value: Int) {
        (x as x_2).L(index, value)
    }

    fun B(index: Int, value: Long) {
        (x as x_2).X(index, value)
    }

    fun C(index: Int, schema: S2_2, value: Any?) {
        (x as x_2).O(index, value as C2_2, schema)
    }

    /**
     * A p_2 value goes to R; any other value is cast to C2_2 for Q, so a value of any other type
     * throws ClassCastException.
     */
    fun D(index: Int, value: Any?) {
        val output = x as x_2
        if (value is p_2) {
            output.R(index, value)
        } else {
            output.Q(index, value as C2_2)
        }
    }

    /**
     * E and w both forward to H; F and x both forward to J.
     */
    fun E(index: Int, value: Int) {
        (x as x_2).H(index, value)
    }

    fun F(index: Int, value: Long) {
        (x as x_2).J(index, value)
    }

    // Zigzag encoding
    fun G(index: Int, value: Int) {
        (x as x_2).V(index, (value shr 31) xor (value shl 1))
    }

    // Zigzag encoding
    fun H(index: Int, value: Long) {
        (x as x_2).X(index, (value shr 63) xor (value shl 1))
    }

    /**
     * Unlike G, the value is passed to V unchanged.
     */
    fun I(index: Int, value: Int) {
        (x as x_2).V(index, value)
    }

    fun J(index: Int, value: Long) {
        (x as x_2).X(index, value)
    }

    fun a(value: Any?) {
        (x as ArrayList<Any?>).add(value)
    }

    /**
     * Both this method and setField forward to the n1_2 held in x and return this, so calls can be
     * chained.
     */
    override fun addRepeatedField(field: P0_2, value: Any?): F2_2 {
        (x as n1_2).a(field, value)
        return this
    }

    override fun b(input: t_2, registry: g1_2, field: P0_2): y2_2 {
        throw NullPointerException()
    }

    override fun c(input: t_2, registry: g1_2, field: P0_2): y2_2 {
        throw NullPointerException()
    }

    /**
     * Appends the elements of value to the list. Collection is tested before Iterable, so
     * collections take the bulk addAll path. An Iterator is drained and cannot be reused
     * afterwards. A null value or an empty array adds nothing; any other type throws
     * UnsupportedOperationException.
     */
    fun d(value: Any?) {
        if (value == null) return

        if (value is Array<*>) {
            if (value.size > 0) {
                val arrayList = x as ArrayList<Any?>
                // Grows the list once for the whole array instead of letting each add resize it.
                arrayList.ensureCapacity(arrayList.size + value.size)
                Collections.addAll(arrayList, *value)
            }
        } else if (value is Collection<*>) {
            (x as ArrayList<Any?>).addAll(value)
        } else if (value is Iterable<*>) {
            for (item in value) {
                (x as ArrayList<Any?>).add(item)
            }
        } else {
            if (value !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread " + value.javaClass.toString())
            }
            while (value.hasNext()) {
                (x as ArrayList<Any?>).add(value.next())
            }
        }
    }

    override fun e(registry: d1_2, descriptor: H0_2, number: Int) {
        // The key pairs the descriptor with the number; whatever registry.d holds for it, possibly
        // null, goes to s_2.v.
        val key = c1_2(descriptor, number)
        s_2.v(registry.d.get(key))
    }

    override fun f(typeface: Typeface) {
        val helper = x as com.google.android.material.internal.b_2
        // h(false) runs only when j reports true for the new typeface.
        if (helper.j(typeface)) {
            helper.h(false)
        }
    }

    override fun g(): Int {
        return 2
    }

    /**
     * Builds the v6.s_2 context from the annotated element and applicability. It then applies
     * typeSelector to the descriptor and to each descriptor from descriptor.k(), and hands the
     * results to i.
     */
    fun h(
        descriptor: f6.c_2,
        annotated: g6.a_2?,
        isCovariant: Boolean,
        context: o2.c_2,
        applicability: n6.c_2,
        info: u_2?,
        skipNullability: Boolean,
        typeSelector: Function1
    ): B_2? {
        val parts = v6.s_2(annotated, isCovariant, context, applicability, false)
        val type = typeSelector.invoke(descriptor) as B_2
        val overridden = descriptor.k()
        val superTypes = overridden.map { typeSelector.invoke(it) as B_2? }
        return i(parts, type, superTypes, info, skipNullability)
    }

    // Computes qualifiers for each type component, merges them with those of the
    // overridden types and returns the enhanced type.
    fun i(parts: v6.s_2, type: B_2, superTypes: List<*>, info: u_2?, skipNullability: Boolean): B_2? {
        val enhancer = x as j_2
        // Turns the type and each supertype into indexed lists; entries at the same index are
        // compared throughout the loop below.
        val indexed = parts.k(type)
        val superIndexed = superTypes.map { parts.k(it as X6.f_2?) }
        val isCovariant = parts.b
        // Only the head type is handled when some overridden type does not match.
        val count = if (isCovariant && superTypes.any { !parts.p(type, it as X6.f_2?) }) 1 else indexed.size
        val computed = arrayOfNulls<v6.d_2>(count)
        // Each index yields one v6.d_2: first from this entry's annotations or defaults, then
        // merged with the supertype entries at that index.
        for (index in 0 until count) {
            val typeInfo = indexed[index] as v6.a_2
            val typeComponent = typeInfo.a
            val typeContext = V6.p_2.a
            val typeParameter = typeInfo.c
            val qualifiers: v6.d_2
            // An entry with no type component is still processed unless its type parameter's Y0
            // value is l_2.IN. With no type parameter, null differs from IN, so the entry is
            // processed.
            if (typeComponent != null ||
                (if (typeParameter != null) com.bumptech.glide.c_2.Y0(typeParameter) else null) != l_2.IN
            ) {
                val isHeadTypeConstructor = typeParameter == null
                var containerAnnotations: Iterable<Any?> = emptyList()
                var typeAnnotations: Iterable<Any?> =
                    if (typeComponent != null) parts.d(typeComponent) else containerAnnotations
                val simpleType = if (typeComponent != null) typeContext.e0(typeComponent) else null
                val boundType = if (simpleType != null) com.bumptech.glide.c_2.V0(simpleType) else null
                val isTypeParameterBounds = parts.d == n6.c_2.TYPE_PARAMETER_BOUNDS
                // For the head entry, the container's annotations come before the type's own, so
                // they are met first in both loops below.
                if (isHeadTypeConstructor) {
                    val container = parts.a
                    if (container != null) {
                        val annotations = container.annotations
                        if (annotations != null) {
                            containerAnnotations = annotations
                        }
                    }
                    typeAnnotations = containerAnnotations + typeAnnotations
                }

                val qualifierResolver = parts.l()
                var mutability: v6.e_2? = null
                // Example: two annotations both in E_2.p give READ_ONLY; one in E_2.p and one in
                // E_2.q give null. Names in neither set are skipped.
                for (annotation in typeAnnotations) {
                    val fqName = qualifierResolver.e(annotation)
                    val current = if (E_2.p.contains(fqName)) {
                        v6.e_2.READ_ONLY
                    } else if (E_2.q.contains(fqName)) {
                        v6.e_2.MUTABLE
                    } else {
                        continue
                    }
                    if (mutability == null || mutability == current) {
                        mutability = current
                    } else {
                        // Conflicting annotations cancel each other out.
                        mutability = null
                        break
                    }
                }

                val nullabilityResolver = parts.l()
                val annotationFilter = m_2(3, parts, typeInfo)
                var annotated: h_2? = null
                // The first non-null candidate is kept. Later null or equal candidates are
                // skipped. A candidate with b true never displaces one with b false, but a
                // candidate with b false replaces one with b true. Two differing candidates with
                // the same b clear the result and stop the loop.
                for (annotation in typeAnnotations) {
                    val candidate = nullabilityResolver.c(annotation, annotationFilter)
                    if (annotated != null) {
                        if (candidate == null || candidate == annotated) {
                            continue
                        }
                        val currentForWarning = annotated.b
                        val candidateForWarning = candidate.b
                        if (candidateForWarning && !currentForWarning) {
                            continue
                        }
                        if (candidateForWarning || !currentForWarning) {
                            annotated = null
                            break
                        }
                    }
                    annotated = candidate
                }

                // The third qualifier is set only for NOT_NULL when a bound type was found.
                if (annotated != null) {
                    val nullability = annotated.a
                    qualifiers = v6.d_2(
                        nullability,
                        mutability,
                        nullability == g_2.NOT_NULL && boundType != null,
                        annotated.b
                    )
                } else {
                    // With no annotation, the applicability that selects defaults is TYPE_USE for
                    // entries that are neither the head nor type-parameter bounds; otherwise it is
                    // the context's own applicability.
                    val applicability =
                        if (!isHeadTypeConstructor && !isTypeParameterBounds) n6.c_2.TYPE_USE else parts.d
                    val defaults = typeInfo.b
                    val defaultQualifiers = if (defaults != null) defaults.a.get(applicability) as n6.t_2? else null
                    val boundNullability = if (boundType != null) parts.e(boundType) else null
                    var resolved = parts.n(boundNullability, defaultQualifiers)
                    val definitelyNotNull = boundNullability?.a == g_2.NOT_NULL ||
                        boundType != null && defaultQualifiers != null && defaultQualifiers.c
                    var parameterNullability = if (typeParameter != null) parts.e(typeParameter) else null
                    // A NULLABLE type-parameter result is turned into FORCE_FLEXIBILITY before
                    // merging.
                    if (parameterNullability != null && parameterNullability.a == g_2.NULLABLE) {
                        parameterNullability = h_2.a(parameterNullability, g_2.FORCE_FLEXIBILITY, false, 2)
                    }
                    // Merging rule: with nothing resolved yet, the parameter value is taken. One
                    // with b false beats one with b true. If both have the same b, the value with
                    // the larger enum ordinal wins.
                    if (parameterNullability != null) {
                        if (resolved != null) {
                            val resolvedForWarning = resolved.b
                            val parameterForWarning = parameterNullability.b
                            if (!parameterForWarning || resolvedForWarning) {
                                if (parameterForWarning || !resolvedForWarning) {
                                    if (parameterNullability.a > resolved.a) {
                                        resolved = parameterNullability
                                    }
                                } else {
                                    resolved = parameterNullability
                                }
                            }
                        } else {
                            resolved = parameterNullability
                        }
                    }
                    qualifiers = v6.d_2(resolved?.a, mutability, definitelyNotNull, resolved != null && resolved.b)
                }
            } else {
                qualifiers = v6.d_2.e
            }

            // Only supertypes that have an entry at this index with a non-null type add
            // qualifiers. The last flag is true when nullability had to come from parts.g rather
            // than directly from parts.h.
            val superQualifiers = ArrayList<v6.d_2>()
            for (superTypeIndexed in superIndexed) {
                val superInfo = superTypeIndexed.getOrNull(index) as v6.a_2?
                val superType = superInfo?.a
                if (superType != null) {
                    val own = parts.h(superType)
                    val nullability = own ?: parts.g(superType)?.let { parts.h(it) }
                    val readOnlyName = parts.o(typeContext.Q(superType))
                    val superMutability = if (e6.d_2.k.containsKey(readOnlyName)) {
                        v6.e_2.READ_ONLY
                    } else {
                        val mutableName = parts.o(typeContext.u(superType))
                        if (e6.d_2.j.containsKey(mutableName)) v6.e_2.MUTABLE else null
                    }
                    val definitelyNotNull = typeContext.c0(superType) || (superType as B_2).z0() is v6.f_2
                    superQualifiers.add(v6.d_2(nullability, superMutability, definitelyNotNull, nullability != own))
                }
            }

            val isCovariantHead = index == 0 && isCovariant
            val isForVarargParameter = index == 0 && parts.m()
            // Qualifiers whose d flag is set are left out of this first pass, both for supertypes
            // and for the entry itself.
            val superNullabilities = superQualifiers.mapNotNull { if (it.d) null else it.a }.toSet()
            val ownNullability = if (qualifiers.d) null else qualifiers.a
            var fromSupertypes: g_2? = g_2.FORCE_FLEXIBILITY
            // A FORCE_FLEXIBILITY value of the entry's own skips the combination and passes
            // through unchanged.
            if (ownNullability != g_2.FORCE_FLEXIBILITY) {
                fromSupertypes = V5.d_2.E0(
                    superNullabilities, g_2.NOT_NULL, g_2.NULLABLE, ownNullability, isCovariantHead
                ) as g_2?
            }
            val combinedNullability: g_2?
            if (fromSupertypes == null) {
                val allSuperNullabilities = superQualifiers.mapNotNull { it.a }.toSet()
                combinedNullability = if (qualifiers.a != g_2.FORCE_FLEXIBILITY) {
                    V5.d_2.E0(
                        allSuperNullabilities, g_2.NOT_NULL, g_2.NULLABLE, qualifiers.a, isCovariantHead
                    ) as g_2?
                } else {
                    g_2.FORCE_FLEXIBILITY
                }
            } else {
                combinedNullability = fromSupertypes
            }
            val combinedMutability = V5.d_2.E0(
                superQualifiers.mapNotNull { it.b }.toSet(),
                v6.e_2.MUTABLE,
                v6.e_2.READ_ONLY,
                qualifiers.b,
                isCovariantHead
            ) as v6.e_2?
            val nullability = if (combinedNullability != null && !skipNullability &&
                (!isForVarargParameter || combinedNullability != g_2.NULLABLE)
            ) {
                combinedNullability
            } else {
                null
            }
            // Definitely-not-null needs a NOT_NULL result and the flag from this entry or from any
            // supertype entry.
            val definitelyNotNull = nullability == g_2.NOT_NULL && (qualifiers.c || superQualifiers.any { it.c })
            // The last flag is true only when a kept nullability came from the second pass, since
            // only then does it differ from fromSupertypes.
            computed[index] = v6.d_2(
                nullability,
                combinedMutability,
                definitelyNotNull,
                nullability != null && fromSupertypes != combinedNullability
            )
        }
        // Indices at or past count stay out of computed, so only the head is enhanced when count
        // is 1. The result may be null and is cast without checking.
        val enhancement = m_2(4, info, computed)
        return enhancer.w(type.z0(), enhancement, 0, parts.e).x as B_2?
    }

    /**
     * Saves the insets into a Rect created on first use, in Rect.set order of left, top, right and
     * bottom. The layout does no drawing when impl.j() equals D0.f_2.e or r is null. The redraw is
     * posted, and the result of impl.c() is returned.
     */
    override fun j(view: View, insets: O0_2): O0_2 {
        val layout = x as ScrimInsetsFrameLayout
        if (layout.x == null) {
            layout.x = Rect()
        }
        layout.x.set(insets.b(), insets.d(), insets.c(), insets.a())
        layout.e(insets)
        val impl = insets.a
        layout.setWillNotDraw(impl.j() == D0.f_2.e || layout.r == null)
        layout.postInvalidateOnAnimation()
        return impl.c()
    }

    override fun k(field: P0_2): Int {
        if (field.o()) {
            return 2
        }
        return 1
    }

    /**
     * Returns a list the same size as the input, in the same order. Non-p6.a_2 descriptors, and
     * those failing the l() and k() test, are added as they are.
     */
    fun l(context: o2.c_2, descriptors: Collection<f6.c_2>): ArrayList<f6.c_2> {
        val result = ArrayList<f6.c_2>(descriptors.size)
        for (descriptor in descriptors) {
            var enhanced = descriptor
            if (descriptor is p6.a_2 && (descriptor.l() != 2 || descriptor.a().k().size != 1)) {
                val loading = com.bumptech.glide.c_2.S0(descriptor)
                val annotations: g6.i_2
                // Extra annotations come from r6.j_2's U list; when there are none, the
                // descriptor's own annotations are used.
                if (loading != null) {
                    val classDescriptor = loading as? r6.j_2
                    val extra = if (classDescriptor != null) classDescriptor.U.value as List<*>? else null
                    if (extra != null && !extra.isEmpty()) {
                        val loaded = extra.map { r6.f_2(context, it as u6.a_2, true) }
                        val merged = descriptor.annotations + loaded
                        annotations = if (merged.isEmpty()) g6.h_2.a else g6.j_2(merged, 0)
                    } else {
                        annotations = descriptor.annotations
                    }
                } else {
                    annotations = descriptor.annotations
                }
                val annotatedContext = F_2.J(context, annotations)
                val getter = if (descriptor is p6.g_2) (descriptor as O_2).g0 else null
                // A getter without N set is the source of parameters and return type; otherwise
                // the descriptor itself is.
                val target: f6.b_2 = if (getter != null && !getter.N) getter else descriptor

                var receiverType: B_2? = null
                if (descriptor.X() != null) {
                    val function = target as? w_2
                    val receiverParameter = if (function != null) function.T(p6.f_2.p0) as i0_2? else null
                    receiverType = h(
                        descriptor,
                        receiverParameter,
                        false,
                        if (receiverParameter != null) {
                            F_2.J(annotatedContext, (receiverParameter as g6.b_2).annotations)
                        } else {
                            annotatedContext
                        },
                        n6.c_2.VALUE_PARAMETER,
                        null,
                        false,
                        v6.m_2.r
                    )
                }

                val javaMethod = descriptor as? p6.f_2
                // Looks up v6.k_2.d by a signature built from the owning class; enhancementInfo
                // stays null for other descriptors or when no signature is found.
                val enhancementInfo: v6.l_2? = if (javaMethod != null) {
                    val owner = javaMethod.j_3() as f6.f_2
                    val signature = com.bumptech.glide.c_2.M2(owner, V5.d_2.v(javaMethod, 3))
                    if (signature != null) v6.k_2.d.get(signature) as v6.l_2? else null
                } else {
                    null
                }
                if (enhancementInfo != null) {
                    enhancementInfo.b.size
                    (descriptor as p6.f_2).M().size
                }

                val enhancementState = (context.a as q6.a_2).v
                // Nullability is skipped for parameters only under the STRICT state, and only for
                // w_2 descriptors whose q0 value is true.
                val skipNullability = enhancementState.b.invoke(n6.w_2.a) == n6.I_2.STRICT &&
                    descriptor is w_2 && descriptor.T(p6.f_2.q0) == true

                // Each parameter receives the info stored at its O index, or null when that index
                // is past the end of the info list.
                val parameterTypes = target.M().map { parameter ->
                    val parameterInfo = enhancementInfo?.b?.getOrNull((parameter as a0_2).O) as u_2?
                    val typeSelector = i6.a_2(parameter, 11)
                    h(
                        descriptor,
                        parameter,
                        false,
                        if (parameter != null) {
                            F_2.J(annotatedContext, (parameter as g6.b_2).annotations)
                        } else {
                            annotatedContext
                        },
                        n6.c_2.VALUE_PARAMETER,
                        parameterInfo,
                        skipNullability,
                        typeSelector
                    )
                }

                val property = descriptor as? Q_2
                // Applicability is FIELD for properties that pass v1, and METHOD_RETURN_TYPE
                // otherwise.
                val returnType = h(
                    descriptor,
                    target,
                    true,
                    annotatedContext,
                    if (property != null && com.bumptech.glide.c_2.v1(property)) {
                        n6.c_2.FIELD
                    } else {
                        n6.c_2.METHOD_RETURN_TYPE
                    },
                    enhancementInfo?.a,
                    false,
                    n_2.r
                )

                val originalReturnType = descriptor.returnType!!
                // When the return, receiver or any parameter type passes r0_2.c against v6.p_2.r,
                // a pair is passed to i0; otherwise null is passed.
                val hasDefinitelyNotNull = if (r0_2.c(v6.p_2.r, originalReturnType) ||
                    descriptor.X()?.type?.let { r0_2.c(v6.p_2.r, it) } == true ||
                    descriptor.M().any { r0_2.c(v6.p_2.r, (it as b0_2).type) }
                ) {
                    Pair(J6.d_2.a, n6.l_2())
                } else {
                    null
                }

                // A new descriptor is built only if something changed. Types that h returned as
                // null fall back to the originals.
                if (receiverType != null || returnType != null || parameterTypes.any { it != null } ||
                    hasDefinitelyNotNull != null
                ) {
                    val javaDescriptor = descriptor as p6.a_2
                    val newReceiverType = receiverType ?: descriptor.X()?.type
                    // Indexes descriptor.M() by the position in target.M(), so the descriptor
                    // needs at least as many parameters as the target.
                    val newParameterTypes = parameterTypes.mapIndexed { index, type ->
                        type ?: (descriptor.M()[index] as b0_2).type
                    }
                    val newReturnType = returnType ?: descriptor.returnType!!
                    enhanced = javaDescriptor.i0(newReceiverType, newParameterTypes, newReturnType, hasDefinitelyNotNull)
                }
            }
            result.add(enhanced)
        }
        return result
    }

    /**
     * Only valid for kind 8, whose x is a ByteArray; an index out of range throws.
     */
    override fun m(index: Int): Byte {
        return (x as ByteArray)[index]
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun n(algorithm: String): Signature {
        // Any exception, a failed cast of x included, falls back to the default provider lookup. A
        // NoSuchAlgorithmException from that fallback propagates.
        return try {
            Signature.getInstance(algorithm, (x as s9.j_2).r.b as Provider)
        } catch (e: Exception) {
            Signature.getInstance(algorithm)
        }
    }

    override fun setField(field: P0_2, value: Any?): F2_2 {
        (x as n1_2).v(field, value)
        return this
    }

    override fun size(): Int {
        // Kind 8 counts bytes; every other kind is assumed to hold an ArrayList.
        return when (this.r) {
            8 -> (this.x as ByteArray).size
            else -> (this.x as ArrayList<*>).size
        }
    }

    fun t(index: Int, value: p_2) {
        (x as x_2).F(index, value)
    }

    fun u(index: Int, value: Double) {
        (x as x_2).J(index, value.toRawBits())
    }

    fun v(index: Int, value: Int) {
        (x as x_2).L(index, value)
    }

    fun w(index: Int, value: Int) {
        (x as x_2).H(index, value)
    }

    fun x(index: Int, value: Long) {
        (x as x_2).J(index, value)
    }

    /**
     * The float's raw bits go through H, the same path as E and w; note that value comes before
     * index here.
     */
    fun y(value: Float, index: Int) {
        (x as x_2).H(index, value.toRawBits())
    }

    /**
     * Writes U with 3, then the message through the schema using the output's back reference, then
     * U with 4. All three steps must stay in this order.
     */
    fun z(index: Int, schema: S2_2, value: Any?) {
        val output = x as x_2
        val message = value as C2_2
        output.U(index, 3)
        schema.h(message, output.a)
        output.U(index, 4)
    }

    fun s(index: Int, value: Boolean) {
        (x as x_2).D(index, value)
    }

    /**
     * Standard toArray: array is filled when it is large enough, otherwise a new array of the same
     * type is returned.
     */
    fun r(array: Array<Any?>): Array<Any?> {
        return (x as ArrayList<Any?>).toArray(array)
    }

    // Returns the marker whose header or footer the line starts with.
    fun o(line: String): v_2? {
        val markers = x as Array<v_2>
        for (marker in markers) {
            // x is checked as the header prefix and y as the footer prefix; a footer match on a
            // line also returns its marker.
            if (line.startsWith(marker.x as String) || line.startsWith(marker.y as String)) {
                return marker
            }
        }
        return null
    }

    /**
     * Returns the decoded block, or null when no header is found and required is false. It also
     * returns null when the header and footer enclose no body lines.
     */
    fun q(stream: InputStream, required: Boolean): V8.z_2? {
        val buffer = StringBuffer()
        var header: v_2? = null
        while (header == null) {
            val line = p(stream) ?: break
            header = o(line)
            // Lines before the header are skipped, but a line that begins like a footer throws
            // instead.
            if (header != null && !line.startsWith(header.x as String)) {
                throw IOException("malformed PEM data: found footer where header was expected")
            }
        }
        if (header == null) {
            if (required) {
                throw IOException("malformed PEM data: no header found")
            }
            return null
        }
        var footer: v_2? = null
        while (footer == null) {
            val line = p(stream) ?: break
            footer = o(line)
            if (footer != null) {
                // Any marker's footer ends the body, and it must be the footer of the header's
                // marker. Example: a header from the first marker closed by the third marker's
                // footer throws a mismatch.
                if (!line.startsWith(header.y as String)) {
                    throw IOException("malformed PEM data: header/footer mismatch")
                }
                continue
            }
            // Body lines are joined with no separators, because p strips line endings.
            buffer.append(line)
        }
        if (footer == null) {
            throw IOException("malformed PEM data: no footer found")
        }
        if (buffer.length != 0) {
            try {
                return V8.z_2.B(U9.a_2.a(buffer.toString()))
            } catch (e: Exception) {
                // The original cause is dropped; only this message reaches the caller.
                throw IOException("malformed PEM data encountered")
            }
        }
        return null
    }

    companion object {
        // Reads one line, skipping empty lines; returns null at end of stream.
        @JvmStatic
        @Throws(IOException::class)
        fun p(inputStream: InputStream): String? {
            // Reads single bytes as chars, so multi-byte characters come out one char per byte.
            val buffer = StringBuffer()
            var readInt = 0
            while (true) {
                readInt = inputStream.read()
                // 13 and 10 are carriage return and line feed; any other byte is kept.
                if (readInt != 13 && readInt != 10 && readInt >= 0) {
                    buffer.append(readInt.toChar())
                    continue
                }
                // A line ending with an empty buffer is a blank line, so reading goes on.
                if (readInt < 0 || buffer.length != 0) {
                    break
                }
            }

            if (readInt < 0) {
                return if (buffer.length == 0) null else buffer.toString()
            }

            // After a carriage return, one byte is peeked using mark and reset, so the stream must
            // support marking. A following line feed is consumed by marking past it, and any other
            // positive byte is pushed back.
            if (readInt == 13) {
                inputStream.mark(1)
                val next = inputStream.read()
                if (next == 10) {
                    inputStream.mark(1)
                }
                if (next > 0) {
                    inputStream.reset()
                }
            }
            return buffer.toString()
        }
    }
}
