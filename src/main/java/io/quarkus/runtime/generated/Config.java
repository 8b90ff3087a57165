/*
 * Fills the public static configuration roots by reflection. createRunTimeConfig builds a SmallRye
 * config, fillRoots walks each public field, root derives the root's key prefix from its
 * @ConfigRoot, and group, value and convert turn each field into a value, recursing into nested
 * groups, maps and optionals. The helpers share the private config and defaults fields, so they
 * work only after createRunTimeConfig has set them.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The configuration roots the startup steps read, as a Quarkus build generates them: each root is
 * filled from SmallRye config (system properties, environment, application.properties) with every
 * {@code @ConfigItem} default applied. The defaults are also registered with the config, so code that
 * reads a property by name sees them too.
 */
public final class Config {

    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig_2;
    public static io.quarkus.scheduler.runtime.SchedulerConfig SchedulerConfig;
    public static io.quarkus.runtime.logging.LogConfig LogConfig;
    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
    public static io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static io.quarkus.datasource.runtime.DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static io.quarkus.runtime.TlsConfig TlsConfig;

    /**
     * The config every helper reads from; each pass of createRunTimeConfig replaces it.
     */
    private static SmallRyeConfig config;
    /**
     * Defaults applied while filling, keyed by full property name, seeded with one entry before
     * the first pass.
     */
    private static Map<String, String> defaults;

    private Config() {
    }

    /**
     * Builds the config, registers it as the application's config and fills every root from it.
     */
    public static synchronized void createRunTimeConfig() {
        // The first pass collects the defaults, the second fills the roots from a config that holds
        // them, so a default that refers to another property is expanded by the config itself.
        defaults = new HashMap<>();
        // Put in before either pass, so the second config holds this default even if no item
        // supplies it.
        defaults.put("quarkus.http.host", "0.0.0.0");
        config = ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL).build();
        fillRoots();
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL);
        builder.withDefaultValues(defaults);
        config = builder.build();
        fillRoots();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        try {
            // registerConfig refuses a class loader that already has a config, so the current one
            // is released first, and repeated calls of this method replace the registration.
            resolver.releaseConfig(resolver.getConfig(classLoader));
        } catch (IllegalStateException ignored) {
            // nothing registered yet
        }
        resolver.registerConfig(config, classLoader);
    }

    private static void fillRoots() {
        try {
            // getFields returns only public fields, so the private config and defaults fields are
            // skipped; the receiver is null because the fields are static.
            for (Field field : Config.class.getFields()) {
                field.set(null, root(field.getType()));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills one root class, named as Quarkus names it. */
    public static <T> T root(Class<T> type) {
        ConfigRoot root = type.getAnnotation(ConfigRoot.class);
        String name = root.name();
        // Without an explicit name the class gives one: ThreadPoolConfig strips to ThreadPool and
        // hyphenates to thread-pool, so with prefix quarkus its items sit under
        // quarkus.thread-pool.
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            name = StringUtil.hyphenate(stripSuffix(type.getSimpleName()));
        }
        return type.cast(group(type, root.prefix() + "." + name));
    }

    private static String stripSuffix(String name) {
        // Longer suffixes come first so the longest match wins: LogBuildTimeConfig loses
        // BuildTimeConfig and becomes Log, not the LogBuildTime that Config alone would leave.
        for (String suffix : new String[] { "RunTimeConfiguration", "RuntimeConfiguration", "BuildTimeConfiguration",
                "RunTimeConfig", "RuntimeConfig", "BuildTimeConfig", "Configuration", "Config" }) {
            // The length check keeps a class named exactly Config from stripping to an empty name.
            if (name.endsWith(suffix) && name.length() > suffix.length()) {
                return name.substring(0, name.length() - suffix.length());
            }
        }
        return name;
    }

    private static Object group(Class<?> type, String prefix) {
        try {
            // Requires a no-argument constructor, private ones included; without one, the catch
            // below throws IllegalStateException.
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object instance = constructor.newInstance();
            // Every non-static field is filled, including a field with no @ConfigItem, which gets
            // its hyphenated field name and no default.
            for (Field field : fields(type)) {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                String name = itemName(field);
                // A parent item reads at the group's own prefix instead of adding a segment, so
                // for a parent map the entries sit directly under that prefix.
                String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                String defaultValue = item == null || item.defaultValue().equals(ConfigItem.NO_DEFAULT) ? null
                        : item.defaultValue();
                field.setAccessible(true);
                field.set(instance, value(field.getGenericType(), key, defaultValue, field, name.equals(ConfigItem.PARENT)));
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot fill config group " + type.getName(), e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String itemName(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        // maxPoolSize becomes max-pool-size, while an explicit @ConfigItem name is used as
        // written.
        return name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(field.getName()) : name;
    }

    private static Object value(Type type, String key, String defaultValue, AnnotatedElement element, boolean parent) {
        Class<?> raw = raw(type);
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = argument(type, 1);
            // With group or map values only the first segment of each property names an entry,
            // while with plain values the whole rest of the name does.
            boolean groupValues = isGroup(valueType) || Map.class.isAssignableFrom(raw(valueType));
            Map<String, Object> map = new HashMap<>();
            // A map that is the parent item shares its prefix with other items, so its keys are the
            // quoted ones there.
            for (String segment : keysUnder(key, groupValues, parent)) {
                // Entries get no default, and quotes only delimit a key:
                // quarkus.log.category."io.x".level and quarkus.log.category.foo.level give the
                // map keys io.x and foo.
                map.put(segment.replace("\"", ""), value(valueType, key + "." + segment, null, element, false));
            }
            return map;
        }
        if (isGroup(type)) {
            return group(raw, key);
        }
        if (raw == Optional.class) {
            Type inner = argument(type, 0);
            if (isGroup(inner)) {
                // An optional group is present only when some property exists under its key; the
                // defaults of its items alone never make it present.
                return keysUnder(key, true, false).isEmpty() ? Optional.empty() : Optional.of(group(raw(inner), key));
            }
            String s = string(key, defaultValue);
            return s == null ? Optional.empty() : Optional.ofNullable(convert(inner, s, element));
        }
        String s = string(key, defaultValue);
        if (raw == OptionalInt.class) {
            // The three primitive optionals trim before parsing, and text that is not a number
            // throws NumberFormatException.
            return s == null ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(s.trim()));
        }
        if (raw == OptionalLong.class) {
            return s == null ? OptionalLong.empty() : OptionalLong.of(Long.parseLong(s.trim()));
        }
        if (raw == OptionalDouble.class) {
            return s == null ? OptionalDouble.empty() : OptionalDouble.of(Double.parseDouble(s.trim()));
        }
        // Unset with no default, a boolean is false, other primitives convert from "0", a
        // collection comes out empty because convert skips the empty part, and anything else is
        // null.
        if (s == null) {
            if (raw == boolean.class) {
                return false;
            }
            if (raw.isPrimitive()) {
                return convert(raw, "0", element);
            }
            return Collection.class.isAssignableFrom(raw) ? convert(type, "", element) : null;
        }
        return convert(type, s, element);
    }

    private static String string(String key, String defaultValue) {
        // A value in the config wins, and the default is used only when the config has none.
        String value = config.getConfigValue(key).getValue();
        if (value == null && defaultValue != null) {
            // putIfAbsent keeps the first default recorded for a key, so if two items read one key
            // with different defaults, the second config holds the one read first.
            defaults.putIfAbsent(key, defaultValue);
            value = defaultValue;
        }
        return value;
    }

    /**
     * Returns each distinct next segment below key. A quoted segment is kept whole with its
     * quotes, e.g. "x.y" from a.m."x.y".z. An unquoted one is cut at its first dot only when
     * firstSegment is set and is dropped when quotedOnly is set. A quote with no closing quote
     * keeps the rest of the name.
     */
    private static Set<String> keysUnder(String key, boolean firstSegment, boolean quotedOnly) {
        Set<String> keys = new HashSet<>();
        String prefix = key + ".";
        for (String name : config.getPropertyNames()) {
            if (name.startsWith(prefix)) {
                String rest = name.substring(prefix.length());
                if (rest.startsWith("\"")) {
                    int end = rest.indexOf('"', 1);
                    keys.add(rest.substring(0, end < 0 ? rest.length() : end + 1));
                } else if (!quotedOnly) {
                    int dot = rest.indexOf('.');
                    keys.add(firstSegment && dot >= 0 ? rest.substring(0, dot) : rest);
                }
            }
        }
        return keys;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(Type type, String value, AnnotatedElement element) {
        Class<?> raw = raw(type);
        // Collections split on commas not preceded by a backslash, then unescape: a,b\,c,,d gives
        // a, b,c and d, and the empty part is skipped. A Set also drops duplicates and order.
        if (Collection.class.isAssignableFrom(raw)) {
            Collection<Object> values = Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
            for (String part : value.split("(?<!\\\\),")) {
                if (!part.isEmpty()) {
                    // Each element is converted with the same annotated element, so a @ConvertWith
                    // on a collection field applies to each item.
                    values.add(convert(argument(type, 0), part.replace("\\,", ","), element));
                }
            }
            return values;
        }
        ConvertWith convertWith = element.getAnnotation(ConvertWith.class);
        if (convertWith != null) {
            try {
                var constructor = convertWith.value().getDeclaredConstructor();
                constructor.setAccessible(true);
                return ((Converter) constructor.newInstance()).convert(value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (raw.isEnum()) {
            // Matching ignores case, hyphens and underscores, so read-only and READ_ONLY both
            // match a constant READ_ONLY.
            String wanted = value.trim().replace("-", "").replace("_", "");
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum) constant).name().replace("_", "").equalsIgnoreCase(wanted)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Unknown value " + value + " for " + raw.getName());
        }
        Class<?> boxed = box(raw);
        // Anything else uses the SmallRye converter for the boxed type, so an int uses the Integer
        // converter; a type with no registered converter throws.
        return config.getConverter(boxed).orElseThrow(() -> new IllegalStateException("No converter for " + boxed))
                .convert(value);
    }

    private static Class<?> box(Class<?> raw) {
        if (!raw.isPrimitive()) {
            return raw;
        }
        return raw == int.class ? Integer.class
                : raw == long.class ? Long.class
                        : raw == boolean.class ? Boolean.class
                                : raw == double.class ? Double.class
                                        : raw == float.class ? Float.class
                                                : raw == short.class ? Short.class
                                                        : raw == byte.class ? Byte.class : Character.class;
    }

    private static boolean isGroup(Type type) {
        // Checks the raw class, so a parameterized type counts as a group when its raw class
        // carries @ConfigGroup.
        return raw(type).isAnnotationPresent(ConfigGroup.class);
    }

    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    private static Type argument(Type type, int index) {
        // Index 1 of a Map is its value type, and index 0 of a collection or Optional is its
        // element type.
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
