/*
 * A startup task. deploy records the build step name and then calls deploy_0, which takes the
 * detector stored in the shared context and passes it, in a list, to
 * BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Makes blocking operations fail on I/O threads, using the detector under proxykey47.
 */
public class BlockingOperationControlBuildStep$blockingOP644194099 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        // The list is sized for the single detector that is added.
        java.util.List detectors = new java.util.ArrayList(1);
        // The value is added uncast, so whatever was stored under this key is passed as it is.
        detectors.add(context.getValue("proxykey47"));
        new io.quarkus.runtime.BlockingOperationRecorder().control(detectors);
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
