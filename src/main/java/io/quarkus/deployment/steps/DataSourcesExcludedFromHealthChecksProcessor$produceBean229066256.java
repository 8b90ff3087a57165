/*
 * A startup task. deploy records the build step name and then calls deploy_0. deploy_0 has a new
 * DataSourcesHealthSupportRecorder build the health-check support from the build-time datasource
 * config, and stores the result in the shared context by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores which datasources the health check covers under proxykey71.
 */
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean229066256 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // The input is build-time configuration only, so the stored value is fixed by the build
        // and not by runtime settings.
        context.putValue("proxykey71", new io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder().configureDataSourcesHealthSupport(io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
