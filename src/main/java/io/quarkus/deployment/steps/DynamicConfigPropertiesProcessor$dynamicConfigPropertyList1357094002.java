/*
 * Builds a one-entry list of property names and stores it, wrapped in a RuntimeValue, in the
 * startup context, where later steps read it by key. deploy records the step name on the context,
 * then deploy_0 does the work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the list of the configuration properties that can change at run time under proxykey121.
 */
public class DynamicConfigPropertiesProcessor$dynamicConfigPropertyList1357094002 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamicConfigPropertiesProcessor.dynamicConfigPropertyList");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        java.util.List names = new java.util.ArrayList();
        names.add("registry.ui.features.readOnly");
        // The key is the only link to the step that reads this value, so renaming it here without
        // renaming it there leaves nothing under the key that step asks for.
        context.putValue("proxykey121", new io.quarkus.runtime.RuntimeValue(new io.apicurio.common.apps.config.DynamicConfigPropertyList(names)));
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
