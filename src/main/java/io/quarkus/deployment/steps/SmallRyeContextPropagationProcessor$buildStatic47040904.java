/*
 * Collects thread context providers and context manager extensions through ServiceLoader and
 * passes both lists to the recorder during static init. Only implementations that ServiceLoader
 * can see at that point take part.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Builds the context manager from the discovered thread context providers and extensions.
 */
public class SmallRyeContextPropagationProcessor$buildStatic47040904 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
        java.util.List providers = new java.util.ArrayList();
        // ServiceLoader.load uses the thread's context class loader, and forEach instantiates each
        // provider as it iterates; a provider that fails to load throws ServiceConfigurationError,
        // which the catch below rethrows.
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ThreadContextProvider.class).forEach(providers::add);
        java.util.List extensions = new java.util.ArrayList();
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ContextManagerExtension.class).forEach(extensions::add);
        new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder().configureStaticInit(providers, extensions);
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
