package io.apicurio.registry.mt;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import io.apicurio.common.apps.multitenancy.TenantManagerService;
import io.apicurio.registry.storage.RegistryStorage;
import io.apicurio.tenantmanager.api.datamodel.ApicurioTenant;

/**
 * With multitenancy on, deletes the data of the tenants that the tenant manager has marked for
 * deletion, then marks each of them deleted.
 */
public class TenantReaper {

    private static final Logger log = Logger.getLogger(TenantReaper.class);

    @ConfigProperty(name = "registry.enable.multitenancy", defaultValue = "false")
    boolean multitenancy;

    private final RegistryStorage storage;
    private final TenantManagerService tenantManager;

    public TenantReaper(RegistryStorage storage, TenantManagerService tenantManager) {
        this.storage = storage;
        this.tenantManager = tenantManager;
    }

    public void run() {
        // A failure is logged by the scheduler, which runs this again at the next interval.
        reap();
    }

    public void reap() {
        if (!multitenancy) {
            return;
        }
        for (ApicurioTenant tenant : tenantManager.getTenantsByStatus("TO_BE_DELETED")) {
            storage.deleteTenantData(tenant.getTenantId());
            tenantManager.markTenantAsDeleted(tenant.getTenantId());
            log.infof("Tenant %s reaped: its data is deleted", tenant.getTenantId());
        }
    }
}
