/*
 * Runs LogConfigurationService.checkLogLevel() for a scheduled execution. It fetches the bean from
 * the ArC container on each run and reports the outcome as an already completed stage.
 */
package io.apicurio.registry.services;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import io.quarkus.arc.Arc;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

/**
 * Invokes LogConfigurationService#checkLogLevel() on its bean for the scheduler, as a Quarkus build generates it.
 */
public class LogConfigurationService_ScheduledInvoker_checkLogLevel_b78f9bb62877b2a9710d1be42f3febc6d0e16bd9 extends DefaultInvoker {

    @Override
    protected CompletionStage<Void> invokeBean(ScheduledExecution execution) {
        try {
            Arc.container().instance(LogConfigurationService.class).get().checkLogLevel();
            // A synchronous call, so success is a stage already done with null.
            return CompletableFuture.completedStage(null);
        } catch (Throwable t) {
            // Any failure, errors included, comes back as a failed stage rather than being thrown
            // to the scheduler.
            return CompletableFuture.failedStage(t);
        }
    }
}
