/*
 * Adapts one reflectively found method into an ArC observer. The constructor resolves the method
 * once, and notify fetches the bean's instance from the container on every event and invokes the
 * method with the event payload. The getters report the bean class, the observed event type and
 * the priority fixed at construction.
 */
package io.quarkus.arc.setup;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import jakarta.enterprise.event.ObserverException;
import jakarta.enterprise.inject.spi.EventContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;

/**
 * An observer method of a bean, as ArC generates one: the event is handed to the method of the
 * bean's instance.
 */
public class Default_Observer implements InjectableObserverMethod<Object> {

    private final Class<?> beanClass;
    private final Class<?> eventType;
    private final Method method;
    private final int priority;

    public Default_Observer(Class<?> beanClass, String method, Class<?> eventType, int priority) {
        this.beanClass = beanClass;
        this.eventType = eventType;
        this.priority = priority;
        try {
            // Needs an exact match with one parameter of eventType, declared on beanClass itself.
            // setAccessible lets private observer methods be called.
            this.method = beanClass.getDeclaredMethod(method, eventType);
            this.method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            // A missing method fails at construction, so getComponents fails before any event is
            // fired.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Type getObservedType() {
        return eventType;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return beanClass.getName();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void notify(EventContext<Object> eventContext) {
        try {
            // The instance is looked up on every notification rather than cached in a field.
            method.invoke(Arc.container().instance(beanClass).get(), eventContext.getEvent());
        } catch (ReflectiveOperationException e) {
            // For an InvocationTargetException, the cause is the exception the observer method
            // itself threw.
            throw new ObserverException(e.getCause());
        }
    }
}
