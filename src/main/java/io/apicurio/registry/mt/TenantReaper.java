package io.apicurio.registry.mt;

public class TenantReaper {

    public void run() {
        reap();
    }

    public void reap() {
    }
}
