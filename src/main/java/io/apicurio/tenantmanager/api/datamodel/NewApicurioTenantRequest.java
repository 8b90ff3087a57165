package io.apicurio.tenantmanager.api.datamodel;

/**
 * Asks the tenant manager for a new tenant.
 */
public class NewApicurioTenantRequest {

    private String tenantId;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
