/*
 * Builds dynamic proxies for an interface, whose calls are forwarded by reflection to a target
 * object. createProxy defines the proxy with ProxyFactory's class loader. DelegatingHandler
 * resolves each called method again through the target's class loader before invoking it on the
 * target.
 */
package app.proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    public static final class DelegatingHandler implements InvocationHandler {
        public final Object target;

        public DelegatingHandler(@androidx.annotation.NonNull Object target) {
            this.target = target;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Class<?> targetClass = target.getClass();
            ClassLoader targetClassLoader = targetClass.getClassLoader();

            // Looking up the declaring class through the target's loader finds the method as the
            // target's own class loader sees it; equals, hashCode and toString arrive declared by
            // Object and reach the target's own versions.
            String className = method.getDeclaringClass().getName();

            try {
                Class<?> clazz = Class.forName(className, true, targetClassLoader);
                Method targetMethod = clazz.getDeclaredMethod(method.getName(), method.getParameterTypes());

                return targetMethod.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Rethrows the target's own exception, so callers see it as if they had called the
                // target directly.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }

    /**
     * Returns null when no handler is given; the type must be an interface, as
     * Proxy.newProxyInstance requires.
     */
    @Nullable
    public static <T> T createProxy(@androidx.annotation.NonNull Class<T> type, @Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        Object proxy = Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{type}, handler);
        return type.cast(proxy);
    }
}
