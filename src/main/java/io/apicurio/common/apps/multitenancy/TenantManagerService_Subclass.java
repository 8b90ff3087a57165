package io.apicurio.common.apps.multitenancy;

import io.apicurio.common.apps.auth.authn.AppAuthenticationMechanism;
import io.apicurio.tenantmanager.api.datamodel.ApicurioTenant;
import io.apicurio.tenantmanager.api.datamodel.NewApicurioTenantRequest;
import io.quarkus.arc.setup.Default_InvocationContext;

/**
 * The intercepted subclass of {@link TenantManagerService}, as ArC generates it: the retry and
 * timeout policies apply to every call of createTenant, getTenant and markTenantAsDeleted.
 */
public class TenantManagerService_Subclass extends TenantManagerService {

    public TenantManagerService_Subclass(AppAuthenticationMechanism auth) {
        super(auth);
    }

    @Override
    public ApicurioTenant createTenant(NewApicurioTenantRequest request) {
        return (ApicurioTenant) Default_InvocationContext.aroundInvoke(this, TenantManagerService.class, "createTenant",
                new Class<?>[] { NewApicurioTenantRequest.class }, new Object[] { request }, () -> super.createTenant(request));
    }

    @Override
    public ApicurioTenant getTenant(String tenantId) {
        return (ApicurioTenant) Default_InvocationContext.aroundInvoke(this, TenantManagerService.class, "getTenant",
                new Class<?>[] { String.class }, new Object[] { tenantId }, () -> super.getTenant(tenantId));
    }

    @Override
    public void markTenantAsDeleted(String tenantId) {
        Default_InvocationContext.aroundInvoke(this, TenantManagerService.class, "markTenantAsDeleted",
                new Class<?>[] { String.class }, new Object[] { tenantId }, () -> {
                    super.markTenantAsDeleted(tenantId);
                    return null;
                });
    }
}
