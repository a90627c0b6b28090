/*
 * Reaches the Java class through a cast to ClassBasedDeclarationContainer. For a primitive class
 * it switches on the type name to pick a boxed class, and any other class passes through
 * unchanged.
 */
package app.util.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Returns the Java class of this KClass, using the wrapper class
 * when it represents a primitive type.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.toWrapperClass(): Class<T> {
    // The cast throws ClassCastException for a KClass whose implementation is not a
    // ClassBasedDeclarationContainer.
    val cls = (this as ClassBasedDeclarationContainer).jClass
    // Example: Int::class has jClass int, so the result is java.lang.Integer. String::class is not
    // primitive and is returned as is.
    return if (cls.isPrimitive) {
        when (cls.name) {
            "int"     -> Int::class.javaObjectType
            "double"  -> Double::class.javaObjectType
            "float"   -> Float::class.javaObjectType
            "long"    -> Long::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "char"    -> Char::class.javaObjectType
            "byte"    -> Byte::class.javaObjectType
            "short"   -> Short::class.javaObjectType
            "void"    -> Void::class.java
            else      -> cls  // fallback
        } as Class<T>
    } else {
        cls as Class<T>
    }
}
