package io.apicurio.registry.mt;

import io.apicurio.common.apps.multitenancy.TenantManagerService;
import io.apicurio.registry.storage.RegistryStorage;
import io.quarkus.arc.setup.Default_InvocationContext;

/**
 * The intercepted subclass of {@link TenantReaper}, as ArC generates it: the retry policy of reap
 * applies to every call, the scheduled run's too.
 */
public class TenantReaper_Subclass extends TenantReaper {

    public TenantReaper_Subclass(RegistryStorage storage, TenantManagerService tenantManager) {
        super(storage, tenantManager);
    }

    @Override
    public void reap() {
        Default_InvocationContext.aroundInvoke(this, TenantReaper.class, "reap", new Class<?>[0], new Object[0], () -> {
            super.reap();
            return null;
        });
    }
}
