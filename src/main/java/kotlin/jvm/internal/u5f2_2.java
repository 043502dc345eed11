package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public class u5f2_2 {
    public static final ReflectionFactory א;
    public static final KClass[] ב;

    static {
        ReflectionFactory obj = null;
        try {
            ReflectionFactory reflectionFactoryImpl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            obj = reflectionFactoryImpl;
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e2) {
        } catch (InstantiationException e3) {
        } catch (IllegalAccessException e4) {
        }
        א = obj == null ? new ReflectionFactory() : obj;
        ב = new KClass[0];
    }

    public static ClassReference א(Class cls) {
        א.getClass();
        return new ClassReference(cls);
    }
}
