/*
 * Describes one bean to the ArC container: its identifier, type closure, qualifiers and scope,
 * plus a factory function that creates instances. The static of, produced, supplied and synthetic
 * methods choose that factory, and in() wraps a bean for a normal scope behind a client proxy.
 * inject builds a class instance by reflection: it picks a constructor, fills @Inject and
 * @ConfigProperty fields from the top of the class hierarchy down, then calls @PostConstruct
 * methods in the same order. Every dependency goes through resolve, which asks the container or
 * the MicroProfile config.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.inject.Inject;
import jakarta.inject.Qualifier;
import jakarta.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.generated.Config;

/**
 * One bean of the container, as ArC generates a bean class for each: its identifier, types,
 * qualifiers, scope and how an instance is created. Instances of a bean class are built through
 * its {@code @Inject} constructor, fields and {@code @PostConstruct} methods; a producer method or a
 * synthetic bean function can stand in for the class.
 */
public class Default_Bean<T> implements InjectableBean<T> {

    /**
     * Sole basis of equals and hashCode; produced beans use the form "Declaring#method".
     */
    private final String identifier;
    private final Class<?> beanClass;
    /**
     * Raw classes only; generic type arguments are not recorded.
     */
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    private final Class<? extends Annotation> scope;
    /**
     * Called by create for every new instance; the creational context is passed on but only a
     * given function uses it.
     */
    private final Function<CreationalContext<T>, T> factory;
    /**
     * Set only by in(); once set, get returns it instead of asking the context.
     */
    private T proxy;

    /**
     * Annotation varargs let each factory method pass its caller's qualifiers straight through.
     */
    Default_Bean(String identifier, Class<?> beanClass, Class<?> type, Class<? extends Annotation> scope,
            Function<CreationalContext<T>, T> factory, Annotation... qualifiers) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        // A type closure of Object.class is just {Object}, which in() relies on before adding the
        // original types.
        this.types = typeClosure(type);
        this.scope = scope;
        this.factory = factory;
        this.qualifiers = new HashSet<>(List.of(qualifiers));
        // Any is added to every bean.
        this.qualifiers.add(Any.Literal.INSTANCE);
        // Default is added only when no qualifier was passed: of(Foo.class) gives {Any, Default},
        // while of(Foo.class, named) gives {named, Any}.
        if (qualifiers.length == 0) {
            this.qualifiers.add(Default.Literal.INSTANCE);
        }
    }

    /** A class bean, a singleton unless a scope is given. */
    public static <T> Default_Bean<T> of(Class<T> type, Annotation... qualifiers) {
        // Identifier, bean class and type are all the given class. Each create runs a full
        // reflective inject.
        return new Default_Bean<>(type.getName(), type, type, Singleton.class, cc -> inject(type), qualifiers);
    }

    /** A bean made by a producer method of another bean. */
    @SuppressWarnings("unchecked")
    public static <T> Default_Bean<T> produced(Class<?> declaring, String method, Annotation... qualifiers) {
        // Matched by name only; parameter types are not compared.
        Method producer = find(declaring, method);
        // Each create fetches the declaring bean from the container and calls the producer on it,
        // with its parameters resolved like injection points. The bean's types are the closure of
        // the producer's return type.
        return new Default_Bean<>(declaring.getName() + "#" + method, declaring, producer.getReturnType(), Singleton.class,
                cc -> (T) call(producer, Arc.container().instance(declaring).get()), qualifiers);
    }

    /** A bean whose instance the supplier gives. */
    public static <T> Default_Bean<T> supplied(Class<T> type, Supplier<T> supplier) {
        // No qualifiers are passed, so the bean gets {Any, Default}.
        return new Default_Bean<>(type.getName(), type, type, Singleton.class, cc -> supplier.get());
    }

    /** A synthetic bean whose function a startup step registered under the identifier. */
    @SuppressWarnings("unchecked")
    public static <T> Default_Bean<T> synthetic(String identifier, Class<T> type, Annotation... qualifiers) {
        // The provider is looked up by identifier at creation time and applied to null.
        return new Default_Bean<>(identifier, type, type, Singleton.class,
                cc -> (T) ArcRecorder.syntheticBeanProviders.get(identifier).apply(null), qualifiers);
    }

    /** The same bean in a normal scope, reached through the client proxy that the function makes. */
    public Default_Bean<T> in(Class<? extends Annotation> scope, Function<Supplier<T>, T> clientProxy) {
        // Passing Object.class gives a bare type set that addAll then fills. The copied qualifiers
        // already hold Any, so Default is carried over only if the original had it.
        Default_Bean<T> bean = new Default_Bean<>(identifier, beanClass, Object.class, scope, factory,
                qualifiers.toArray(new Annotation[0]));
        bean.types.addAll(types);
        // Each call of the supplier fetches the instance from the scope's active context, so the
        // proxy follows whichever context is active at that moment.
        bean.proxy = clientProxy.apply(() -> Arc.container().getActiveContext(scope).get(bean,
                new CreationalContextImpl<>(bean)));
        return bean;
    }

    /** Creates an instance of the class through its injection points. */
    public static <T> T inject(Class<T> type) {
        try {
            // The @Inject constructor, else the no-args one, else the only one (as Quarkus allows).
            Constructor<?>[] constructors = type.getDeclaredConstructors();
            // The fallback when there is a single constructor.
            Constructor<?> constructor = constructors[0];
            for (Constructor<?> c : constructors) {
                // Trace: with [Foo(int), Foo()] and no @Inject, Foo() wins. With an @Inject
                // constructor present, it wins in any order, because a no-args constructor can no
                // longer replace it once it is chosen.
                if (c.isAnnotationPresent(Inject.class)
                        || (c.getParameterCount() == 0 && !constructor.isAnnotationPresent(Inject.class))) {
                    constructor = c;
                }
            }
            // Allows private constructors.
            constructor.setAccessible(true);
            Object[] args = arguments(constructor.getGenericParameterTypes(), constructor.getParameterAnnotations());
            T instance = type.cast(constructor.newInstance(args));
            List<Class<?>> hierarchy = new ArrayList<>();
            // Inserting at index 0 puts superclasses first, with Object left out: for C extends B,
            // the list is [B, C].
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                hierarchy.add(0, c);
            }
            for (Class<?> c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class) || field.isAnnotationPresent(ConfigProperty.class)) {
                        field.setAccessible(true);
                        // A Logger field gets the logger of the class that declares it, not of the
                        // concrete type. Every other field is resolved like a constructor
                        // parameter.
                        field.set(instance, field.getType() == Logger.class ? Logger.getLogger(c)
                                : resolve(field.getGenericType(), field.getAnnotations()));
                    }
                }
            }
            // Runs after all fields are set, so @PostConstruct methods see the injected state,
            // superclass methods first.
            for (Class<?> c : hierarchy) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(PostConstruct.class)) {
                        call(method, instance);
                    }
                }
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            // Failures of the constructor or of field access are wrapped.
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    private static Object call(Method method, Object instance) {
        try {
            method.setAccessible(true);
            // An exception thrown by the method arrives as InvocationTargetException and is
            // wrapped below.
            return method.invoke(instance, arguments(method.getGenericParameterTypes(), method.getParameterAnnotations()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + method, e);
        }
    }

    private static Method find(Class<?> type, String name) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        // The message carries "Type#name" to identify the missing method.
        throw new IllegalArgumentException(type.getName() + "#" + name);
    }

    /**
     * The two arrays run in parallel, one annotation array per parameter.
     */
    private static Object[] arguments(Type[] types, Annotation[][] annotations) {
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = resolve(types[i], annotations[i]);
        }
        return args;
    }

    private static Object resolve(Type type, Annotation[] annotations) {
        List<Annotation> qualifiers = new ArrayList<>();
        for (Annotation annotation : annotations) {
            // Only annotations whose type is meta-annotated @Qualifier narrow the lookup; others,
            // such as @ConfigProperty, are skipped.
            if (annotation.annotationType().isAnnotationPresent(Qualifier.class)) {
                qualifiers.add(annotation);
            }
        }
        Annotation[] q = qualifiers.toArray(new Annotation[0]);
        Class<?> raw = raw(type);
        ConfigProperty property = find(annotations, ConfigProperty.class);
        if (property != null) {
            var config = ConfigProvider.getConfig();
            if (raw == java.util.Optional.class) {
                // Optional<X> gets the config's optional value converted to X, so the property's
                // default value is not applied here.
                return config.getOptionalValue(property.name(), raw(((ParameterizedType) type).getActualTypeArguments()[0]));
            }
            Object value = config.getOptionalValue(property.name(), raw).orElse(null);
            // With name "a.b", defaultValue "5" and type Integer, an unset a.b gives the converted
            // 5. With no default given, the result is null.
            if (value == null && !property.defaultValue().equals(ConfigProperty.UNCONFIGURED_VALUE)) {
                value = config.getConverter(raw).get().convert(property.defaultValue());
            }
            return value;
        }
        if (Instance.class.isAssignableFrom(raw)) {
            // Returns the selection itself, so beans are resolved when the caller uses it.
            return Arc.container().select(raw(((ParameterizedType) type).getActualTypeArguments()[0]), q);
        }
        if (raw == java.util.Optional.class) {
            Instance<?> instance = Arc.container().select(raw(((ParameterizedType) type).getActualTypeArguments()[0]), q);
            // Without @ConfigProperty, Optional<X> is filled only when exactly one bean resolves.
            return instance.isResolvable() ? java.util.Optional.of(instance.get()) : java.util.Optional.empty();
        }
        if (raw == jakarta.enterprise.event.Event.class) {
            return Arc.container().beanManager().getEvent().select(raw(((ParameterizedType) type).getActualTypeArguments()[0]), q);
        }
        if (raw == jakarta.enterprise.inject.spi.Bean.class) {
            // The @Intercepted bean: the interceptor then goes by the method's declaring class.
            return null;
        }
        if (raw == BeanManager.class) {
            return Arc.container().beanManager();
        }
        if (raw.isAnnotationPresent(ConfigRoot.class)) {
            // Types annotated @ConfigRoot are taken from Config.root rather than from the
            // container.
            return Config.root(raw);
        }
        // The final case takes the single bean matching the raw type and qualifiers.
        return Arc.container().instance(raw, q).get();
    }

    @SuppressWarnings("unchecked")
    private static <A extends Annotation> A find(Annotation[] annotations, Class<A> type) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == type) {
                return (A) annotation;
            }
        }
        // Null tells resolve that the annotation is absent.
        return null;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        // Type variables, wildcards and generic arrays fall back to Object.class.
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    /**
     * A breadth-first walk over superclasses and interfaces. Null superclasses are skipped, and
     * add() returning false stops revisits of shared interfaces.
     */
    private static Set<Type> typeClosure(Class<?> type) {
        Set<Type> closure = new HashSet<>();
        List<Class<?>> todo = new ArrayList<>(List.of(type));
        while (!todo.isEmpty()) {
            Class<?> c = todo.remove(0);
            if (c != null && closure.add(c)) {
                todo.add(c.getSuperclass());
                todo.addAll(List.of(c.getInterfaces()));
            }
        }
        // Needed for interfaces, whose walk never reaches Object.
        closure.add(Object.class);
        return closure;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        // Every call builds a new instance; caching belongs to get and the scope's context.
        return factory.apply(creationalContext);
    }

    @Override
    public void destroy(T instance, CreationalContext<T> creationalContext) {
        // Searches only the methods declared by the instance's own runtime class, so @PreDestroy
        // methods of superclasses are not called here.
        for (Method method : instance.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(jakarta.annotation.PreDestroy.class)) {
                call(method, instance);
            }
        }
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // Dependent beans get a fresh instance on each call.
        if (scope == Dependent.class) {
            return create(creationalContext);
        }
        if (proxy != null) {
            return proxy;
        }
        // Other scopes use the active context, which creates the instance through create when it
        // holds none.
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }

    @Override
    public boolean equals(Object other) {
        // Two beans with the same identifier are equal, so a copy made by in() equals its
        // original.
        return other instanceof Default_Bean && ((Default_Bean<?>) other).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }
}
