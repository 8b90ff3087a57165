package io.quarkus.security.runtime;

import java.util.function.Supplier;

import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

/**
 * The client proxy of the request scoped {@link SecurityIdentityAssociation}, as ArC generates it:
 * every call goes to the instance of the request that is active at the time of the call.
 */
public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation {

    private final Supplier<SecurityIdentityAssociation> delegate;

    public SecurityIdentityAssociation_ClientProxy(Supplier<SecurityIdentityAssociation> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setIdentity(SecurityIdentity identity) {
        delegate.get().setIdentity(identity);
    }

    @Override
    public void setIdentity(Uni<SecurityIdentity> identity) {
        delegate.get().setIdentity(identity);
    }

    @Override
    public Uni<SecurityIdentity> getDeferredIdentity() {
        return delegate.get().getDeferredIdentity();
    }

    @Override
    public SecurityIdentity getIdentity() {
        return delegate.get().getIdentity();
    }
}
