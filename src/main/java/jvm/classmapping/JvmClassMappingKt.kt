package jvm.classmapping

import java.lang.Boolean as JBoolean
import java.lang.Character as JCharacter
import java.lang.Byte as JByte
import java.lang.Short as JShort
import java.lang.Integer as JInteger
import java.lang.Float as JFloat
import java.lang.Long as JLong
import java.lang.Double as JDouble
import java.lang.Void as JVoid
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
            "boolean" -> JBoolean::class.java
            "char" -> JCharacter::class.java
            "byte" -> JByte::class.java
            "short" -> JShort::class.java
            "int" -> JInteger::class.java
            "float" -> JFloat::class.java
            "long" -> JLong::class.java
            "double" -> JDouble::class.java
            "void" -> JVoid::class.java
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
