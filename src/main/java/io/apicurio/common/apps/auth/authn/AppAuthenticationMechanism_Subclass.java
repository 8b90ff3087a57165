package io.apicurio.common.apps.auth.authn;

import io.apicurio.common.apps.util.Pair;
import io.quarkus.arc.setup.Default_InvocationContext;

/**
 * The intercepted subclass of {@link AppAuthenticationMechanism}, as ArC generates it: the
 * fault-tolerance policy of getAccessToken applies to every call.
 */
public class AppAuthenticationMechanism_Subclass extends AppAuthenticationMechanism {

    @Override
    public String getAccessToken(Pair<String, String> clientCredentials, String tenantId) {
        return (String) Default_InvocationContext.aroundInvoke(this, AppAuthenticationMechanism.class, "getAccessToken",
                new Class<?>[] { Pair.class, String.class }, new Object[] { clientCredentials, tenantId },
                () -> super.getAccessToken(clientCredentials, tenantId));
    }
}
