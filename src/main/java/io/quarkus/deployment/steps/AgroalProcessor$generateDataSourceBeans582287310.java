/*
 * A startup task. deploy records the build step name in the shared context and then calls
 * deploy_0. deploy_0 has a new AgroalRecorder build a supplier for the datasource named
 * "<default>" from the runtime datasource config, and stores it in the context, where other tasks
 * read it by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the default datasource and stores its supplier under proxykey104.
 */
public class AgroalProcessor$generateDataSourceBeans582287310 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // Any throwable, checked ones included, propagates unchanged through rethrow.
        context.putValue("proxykey104", new io.quarkus.agroal.runtime.AgroalRecorder().agroalDataSourceSupplier("<default>", io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
