/*
 * At class initialization it loads the full Kotlin reflection factory by class name and falls back
 * to the basic ReflectionFactory when that class is absent, has the wrong type or cannot be
 * created. The static method wraps a Java class in a new ClassReference whichever factory was
 * chosen.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public class u5f2_2 {
    public static final ReflectionFactory א;
    public static final KClass[] ב;

    static {
        ReflectionFactory factory = null;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e2) {
        } catch (InstantiationException e3) {
        } catch (IllegalAccessException e4) {
        }
        א = factory == null ? new ReflectionFactory() : factory;
        ב = new KClass[0];
    }

    public static ClassReference א(Class cls) {
        א.getClass();
        return new ClassReference(cls);
    }
}
