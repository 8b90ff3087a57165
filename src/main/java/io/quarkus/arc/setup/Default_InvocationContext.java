/*
 * Routes an intercepted call through the fault-tolerance interceptor. aroundInvoke finds the
 * reflective Method, fetches the FaultToleranceInterceptor bean from the container, and hands it a
 * new context holding the target, method, arguments and a callable. When the interceptor calls
 * proceed, the callable runs and its result flows back out of aroundInvoke. Each call gets its own
 * context and its own context-data map.
 */
package io.quarkus.arc.setup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import jakarta.interceptor.InvocationContext;

import io.quarkus.arc.Arc;
import io.smallrye.faulttolerance.FaultToleranceInterceptor;

/**
 * The invocation of an intercepted method, as ArC's intercepted subclasses make it: the
 * fault-tolerance interceptor gets it, and proceeding calls the method of the superclass.
 */
public class Default_InvocationContext implements InvocationContext {

    private final Object target;
    private final Method method;
    private Object[] parameters;
    private final Callable<Object> proceed;
    /**
     * A new map is made for each invocation, so data an interceptor stores here does not carry
     * over to other calls.
     */
    private final Map<String, Object> contextData = new HashMap<>();

    private Default_InvocationContext(Object target, Method method, Object[] parameters, Callable<Object> proceed) {
        this.target = target;
        this.method = method;
        this.parameters = parameters;
        this.proceed = proceed;
    }

    /** Calls the method of the bean's class through the fault-tolerance interceptor. */
    public static Object aroundInvoke(Object target, Class<?> beanClass, String name, Class<?>[] parameterTypes,
            Object[] parameters, Callable<Object> proceed) {
        try {
            // getDeclaredMethod sees only methods declared on beanClass itself, not inherited
            // ones. A NoSuchMethodException is handled by the catch below like any other failure.
            Method method = beanClass.getDeclaredMethod(name, parameterTypes);
            return Arc.container().instance(FaultToleranceInterceptor.class).get()
                    .intercept(new Default_InvocationContext(target, method, parameters, proceed));
        } catch (Exception e) {
            // The original exception, checked or not, leaves unchanged and unwrapped. The leading
            // throw only tells the compiler that this branch ends.
            throw Default_InvocationContext.<RuntimeException> rethrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passes through, while callers see only
     * the unchecked RuntimeException type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public Object getTarget() {
        return target;
    }

    @Override
    public Object getTimer() {
        // Returns null because this context has no timer, and getConstructor below returns null
        // because it wraps a method, not a constructor.
        return null;
    }

    @Override
    public Method getMethod() {
        return method;
    }

    @Override
    public Constructor<?> getConstructor() {
        return null;
    }

    @Override
    public Object[] getParameters() {
        return parameters;
    }

    @Override
    public void setParameters(Object[] params) {
        this.parameters = params;
    }

    @Override
    public Map<String, Object> getContextData() {
        return contextData;
    }

    @Override
    public Object proceed() throws Exception {
        // Each call runs the stored callable again and returns or throws whatever it does.
        return proceed.call();
    }
}
