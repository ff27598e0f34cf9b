/*
 * Builds the application's configuration once and exposes it in two ways: as the SmallRyeConfig
 * installed through QuarkusConfigFactory, used by the mapped interfaces, and as ten public static
 * objects for the class-based roots. readConfig first gathers the @ConfigItem defaults of those
 * roots into a map that becomes a default source. It then builds the config and creates each root,
 * filling it through ConfigInstantiator's private methods. Callers must run readConfig before
 * reading any static field; ApplicationImpl does so at the top of its static block.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The configuration of the application: the SmallRyeConfig built from application.properties, system properties and
 * the environment, installed as the current config, and the config roots that are plain classes, filled from it.
 */
public final class Config {

    /**
     * Each field stays null until readConfig assigns it; volatile makes the assigned object
     * visible to threads that read the field afterwards.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static volatile HttpConfiguration HttpConfiguration;
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile TransactionManagerConfiguration TransactionManagerConfiguration;
    public static volatile FlywayRuntimeConfig FlywayRuntimeConfig;
    public static volatile FlywayBuildTimeConfig FlywayBuildTimeConfig;
    public static volatile JacksonBuildTimeConfig JacksonBuildTimeConfig;

    /**
     * Pairs of config prefix and root class, read two at a time; pair i lands in roots[i / 2],
     * which must match the casts at the end of readConfig. For example, the pair at 8 and 9,
     * ThreadPoolConfig, becomes roots[4]. Two roots may share a prefix, as both HTTP roots do.
     */
    private static final Object[] ROOTS = { "quarkus.banner", BannerRuntimeConfig.class, "quarkus",
            LocalesBuildTimeConfig.class, "quarkus.http", HttpConfiguration.class, "quarkus.http",
            HttpBuildTimeConfig.class, "quarkus.thread-pool", ThreadPoolConfig.class, "quarkus.shutdown",
            ShutdownConfig.class, "quarkus.transaction-manager", TransactionManagerConfiguration.class,
            "quarkus.flyway", FlywayRuntimeConfig.class, "quarkus.flyway", FlywayBuildTimeConfig.class,
            "quarkus.jackson", JacksonBuildTimeConfig.class };

    public static void readConfig() {
        try {
            // The method is private, so setAccessible is needed; if access is refused, the
            // exception is caught below and reported as a configuration failure.
            Method dashify = ConfigInstantiator.class.getDeclaredMethod("dashify", String.class);
            dashify.setAccessible(true);
            // Defaults from all roots go into one map, so they can be added to the builder in a
            // single call.
            Map<String, String> defaults = new HashMap<>();
            for (int i = 0; i < ROOTS.length; i += 2) {
                collectDefaults((String) ROOTS[i], (Class<?>) ROOTS[i + 1], defaults, dashify);
            }
            // The profile is fixed to prod, so %prod-prefixed properties apply and properties for
            // other profiles are ignored.
            SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder()
                    .forClassLoader(Thread.currentThread().getContextClassLoader())
                    .addDefaultInterceptors().addDefaultSources().addDiscoveredConverters()
                    .withProfile("prod")
                    .withMapping(ConsoleRuntimeConfig.class).withMapping(LogRuntimeConfig.class)
                    .withMapping(LogBuildTimeConfig.class).withMapping(DataSourcesBuildTimeConfig.class)
                    .withMapping(DataSourcesRuntimeConfig.class).withMapping(DataSourcesJdbcBuildTimeConfig.class)
                    .withMapping(DataSourcesJdbcRuntimeConfig.class).withMapping(HibernateOrmRuntimeConfig.class)
                    .withMapping(HibernateValidatorBuildTimeConfig.class)
                    .withMapping(ResteasyReactiveServerRuntimeConfig.class).withMapping(ResteasyReactiveConfig.class)
                    .withMapping(VertxConfiguration.class);
            // SmallRye gives default values the lowest ordinal, so a value from
            // application.properties, a system property or the environment overrides these.
            builder.withDefaultValues(defaults);
            // A missing resource adds no source. The ordinal 250 places the file below the
            // environment (300) and system properties (400) added by addDefaultSources.
            URL properties = Thread.currentThread().getContextClassLoader().getResource("application.properties");
            if (properties != null) {
                builder.withSources(new PropertiesConfigSource(properties, 250));
            }
            SmallRyeConfig config = builder.build();
            // This config becomes the current one, so later steps that call
            // ConfigProvider.getConfig, such as the Vert.x build step, get this instance.
            QuarkusConfigFactory.setConfig(config);
            Method fill = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                    SmallRyeConfig.class, List.class);
            fill.setAccessible(true);
            // The property names are copied once into a list and shared by every handleObject call
            // below.
            List<String> names = new ArrayList<>();
            config.getPropertyNames().forEach(names::add);
            Object[] roots = new Object[ROOTS.length / 2];
            for (int i = 0; i < ROOTS.length; i += 2) {
                // Each root class needs a public no-argument constructor; otherwise getConstructor
                // throws and readConfig fails.
                roots[i / 2] = ((Class<?>) ROOTS[i + 1]).getConstructor().newInstance();
                fill.invoke(null, ROOTS[i], roots[i / 2], config, names);
                // Each parent-group field gets a fresh instance, filled from the root's own prefix
                // rather than a nested one, and that instance is then assigned to the root.
                for (Field field : ((Class<?>) ROOTS[i + 1]).getDeclaredFields()) {
                    if (isParentGroup(field)) {
                        Object group = field.getType().getConstructor().newInstance();
                        fill.invoke(null, ROOTS[i], group, config, names);
                        field.set(roots[i / 2], group);
                    }
                }
            }
            // The casts follow the order of ROOTS, so adding a root needs a new field, a new pair
            // and a new line here with the next index.
            BannerRuntimeConfig = (BannerRuntimeConfig) roots[0];
            LocalesBuildTimeConfig = (LocalesBuildTimeConfig) roots[1];
            HttpConfiguration = (HttpConfiguration) roots[2];
            HttpBuildTimeConfig = (HttpBuildTimeConfig) roots[3];
            ThreadPoolConfig = (ThreadPoolConfig) roots[4];
            ShutdownConfig = (ShutdownConfig) roots[5];
            TransactionManagerConfiguration = (TransactionManagerConfiguration) roots[6];
            FlywayRuntimeConfig = (FlywayRuntimeConfig) roots[7];
            FlywayBuildTimeConfig = (FlywayBuildTimeConfig) roots[8];
            JacksonBuildTimeConfig = (JacksonBuildTimeConfig) roots[9];
        } catch (Exception e) {
            // Any reflective or build failure is wrapped with this message; when called from
            // ApplicationImpl's static block, it fails that class's initialization.
            throw new IllegalStateException("Failed to read the configuration", e);
        }
    }

    /**
     * Puts the default of each config item of a root, under the name the root is filled from, into the given map, so
     * that the config converts and expands it like any other value.
     */
    private static void collectDefaults(String prefix, Class<?> type, Map<String, String> defaults, Method dashify)
            throws ReflectiveOperationException {
        // getDeclaredFields ignores inherited fields, so items declared in a superclass get no
        // default here.
        for (Field field : type.getDeclaredFields()) {
            // Synthetic and final fields are skipped because they are not set from configuration.
            if (field.isSynthetic() || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            ConfigItem item = field.getDeclaredAnnotation(ConfigItem.class);
            // Fields without @ConfigItem, and fields whose type is a config group, are walked
            // recursively. A parent group keeps the current prefix; any other adds "." and the
            // dashified field name.
            if (item == null || field.getType().isAnnotationPresent(ConfigGroup.class)) {
                collectDefaults(isParentGroup(field) ? prefix : prefix + "." + dashify.invoke(null, field.getName()),
                        field.getType(), defaults, dashify);
            } else if (!item.defaultValue().equals(ConfigItem.NO_DEFAULT) && field.getType() != Map.class) {
                // The hyphenated marker dashifies the field name, the element marker keeps the
                // field name as written, and any other value is the literal name. Items with no
                // default, and items of type Map, are skipped.
                String name = item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                        ? (String) dashify.invoke(null, field.getName())
                        : item.name().equals(ConfigItem.ELEMENT_NAME) ? field.getName() : item.name();
                // HashMap.put overwrites, so when two roots with the same prefix, such as the two
                // quarkus.flyway roots, declare the same item name, the root read later decides
                // the default.
                defaults.put(prefix + "." + name, item.defaultValue());
            }
        }
    }

    /**
     * A group whose items sit directly under its root's prefix, which ConfigInstantiator does not resolve.
     */
    private static boolean isParentGroup(Field field) {
        ConfigItem item = field.getDeclaredAnnotation(ConfigItem.class);
        // Both must hold: the PARENT name, and a field type annotated @ConfigGroup; a PARENT item
        // of any other type gives false.
        return item != null && item.name().equals(ConfigItem.PARENT)
                && field.getType().isAnnotationPresent(ConfigGroup.class);
    }
}
