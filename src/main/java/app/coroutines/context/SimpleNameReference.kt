/*
 * Property reference whose get() returns the simple class name of its receiver; a null receiver
 * makes get() throw NullPointerException.
 */
package app.coroutines.context

import kotlin.jvm.internal.PropertyReference0Impl

class SimpleNameReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? = receiver!!.javaClass.simpleName
}
