/*
 * Builds the security-check table for the four security interceptors at startup. First,
 * SecurityCheckRecorder creates check objects (permit-all, authenticated, deny-all and
 * roles-allowed), and each is stored in the StartupContext under its own key. Next, a builder is
 * stored under "proxykey115". Eight methods are then registered on it, a constructor and an
 * intercept method for each interceptor, each paired with a check read back from the context.
 * Finally, create is called on the builder. The order matters: every key must be put before it is
 * read, because getValue results are cast straight to RuntimeValue or SecurityCheck.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks1067019320 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // permitAll is called twice, giving two separate objects under 107 and 108. Below, the
        // constructor uses 107 and intercept uses 108. The same split applies to authenticated
        // (109, 110) and denyAll (111, 112).
        context.putValue("proxykey107", recorder.permitAll());
        context.putValue("proxykey108", recorder.permitAll());
        context.putValue("proxykey109", recorder.authenticated());
        context.putValue("proxykey110", recorder.authenticated());
        context.putValue("proxykey111", recorder.denyAll());
        context.putValue("proxykey112", recorder.denyAll());
        // A one-element array is passed as is to rolesAllowed.
        String[] roles = new String[1];
        roles[0] = "";
        // A single roles-allowed check under 113 serves both the constructor and the intercept
        // method of RolesAllowedInterceptor.
        context.putValue("proxykey113", recorder.rolesAllowed(roles));
        // The builder is stored in the context, so each addMethod call below reads it back by key
        // rather than through a local variable.
        context.putValue("proxykey115", recorder.newBuilder());
        // A method is identified by class name, method name and parameter type names. This array
        // is empty for the "<init>" constructor entries and holds one element naming
        // InvocationContext for the intercept entries.
        String[] permitAllInitParams = new String[0];
        recorder.addMethod((RuntimeValue)context.getValue("proxykey115"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", permitAllInitParams, (SecurityCheck)context.getValue("proxykey107"));
        String[] permitAllInterceptParams = new String[1];
        permitAllInterceptParams[0] = "jakarta.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue)context.getValue("proxykey115"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", permitAllInterceptParams, (SecurityCheck)context.getValue("proxykey108"));
        String[] denyAllInterceptParams = new String[1];
        denyAllInterceptParams[0] = "jakarta.interceptor.InvocationContext";
        // The deny-all intercept method takes the second deny-all object (112), while its
        // constructor below takes the first (111).
        recorder.addMethod((RuntimeValue)context.getValue("proxykey115"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", denyAllInterceptParams, (SecurityCheck)context.getValue("proxykey112"));
        String[] authenticatedInitParams = new String[0];
        recorder.addMethod((RuntimeValue)context.getValue("proxykey115"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", authenticatedInitParams, (SecurityCheck)context.getValue("proxykey109"));
        String[] authenticatedInterceptParams = new String[1];
        authenticatedInterceptParams[0] = "jakarta.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue)context.getValue("proxykey115"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", authenticatedInterceptParams, (SecurityCheck)context.getValue("proxykey110"));
        String[] rolesAllowedInitParams = new String[0];
        recorder.addMethod((RuntimeValue)context.getValue("proxykey115"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", rolesAllowedInitParams, (SecurityCheck)context.getValue("proxykey113"));
        String[] denyAllInitParams = new String[0];
        recorder.addMethod((RuntimeValue)context.getValue("proxykey115"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", denyAllInitParams, (SecurityCheck)context.getValue("proxykey111"));
        String[] rolesAllowedInterceptParams = new String[1];
        rolesAllowedInterceptParams[0] = "jakarta.interceptor.InvocationContext";
        recorder.addMethod((RuntimeValue)context.getValue("proxykey115"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", rolesAllowedInterceptParams, (SecurityCheck)context.getValue("proxykey113"));
        // create runs only after all eight methods are added, and its return value is not stored
        // in the context.
        recorder.create((RuntimeValue)context.getValue("proxykey115"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
