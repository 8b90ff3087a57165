/*
 * A plain mutable holder for a tenant's id and status string. It is filled through setters and
 * read through getters, with no checks on either value.
 */
package io.apicurio.tenantmanager.api.datamodel;

/**
 * A tenant as the tenant manager describes it.
 */
public class ApicurioTenant {

    private String tenantId;
    private String status;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
