package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the supplier of the datasource support, which describes the default datasource, under proxykey69.
 */
public class AgroalProcessor$generateDataSourceSupportBean552218331 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        io.quarkus.datasource.runtime.DataSourceBuildTimeConfig config = io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig.defaultDataSource;
        java.util.Map entries = new java.util.HashMap();
        // H2 is the JDBC driver the build brings; another database names its driver.
        String driver = io.quarkus.runtime.generated.Config.root(io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig.class).jdbc.driver.orElse("org.h2.Driver");
        entries.put("<default>", new io.quarkus.agroal.runtime.DataSourceSupport.Entry("<default>", config.dbKind.orElse("h2"), config.dbVersion, driver, true));
        io.quarkus.agroal.runtime.DataSourceSupport support = new io.quarkus.agroal.runtime.DataSourceSupport(false, false, entries);
        context.putValue("proxykey69", new io.quarkus.agroal.runtime.AgroalRecorder().dataSourceSupportSupplier(support));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
