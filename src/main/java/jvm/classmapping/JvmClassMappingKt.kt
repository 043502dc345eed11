package jvm.classmapping

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Returns the runtime Java [Class] reference of the given Kotlin [KClass].
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.java: Class<T>
    /**
     * Fixes the JVM getter name as getJavaClass, so Java and compiled callers see a stable method
     * name.
     */
    @JvmName("getJavaClass")
    inline get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

/**
 * Returns the runtime Java [Class] reference of the given Kotlin [KClass]
 * with some specific handling for primitive types:
 * * `Int::class.javaObjectType` returns [Int] class, not the `int` primitive.
 * * non-primitive classes are returned as they are.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    @JvmName("getJavaObjectType")
    inline get() = (this as ClassBasedDeclarationContainer).jClass.let {
        // Non-primitive classes pass through unchanged; only primitive classes are mapped.
        if (!it.isPrimitive) return@let it
        // Primitive classes are matched by keyword name, e.g. "int" maps to java.lang.Integer;
        // "void" maps to java.lang.Void.
        when (it.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> it
        }
    } as Class<T>

/**
 * Returns the runtime [KClass] reference of the given Java [Class].
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> Class<T>.kotlin: KClass<T>
    /**
     * Fixes the JVM getter name as getKotlinClass.
     */
    @JvmName("getKotlinClass")
    inline get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>
