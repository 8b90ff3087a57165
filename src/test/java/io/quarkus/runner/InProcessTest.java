/*
 * These tests start the application inside the test JVM once for the whole class and then query
 * the Arc container directly rather than over HTTP. The first test checks that synthetic beans
 * resolve to live objects. The second checks that the stored security checks of four interceptor
 * classes permit or refuse identities by kind. The third checks that SecurityConstrainer applies
 * those checks to a request-scoped identity. start must run before any test and stop after all of
 * them, and every test shares the one running container.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;

import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.interceptor.InvocationContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.apicurio.common.apps.config.DynamicConfigPropertyList;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.AnonymousIdentityProvider;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheck;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;

/**
 * The program started in this JVM, so that its container can be asked directly.
 */
class InProcessTest {

    /**
     * The field is set in start and used by stop, so it must stay static for the BeforeAll and
     * AfterAll methods to reach it.
     */
    static Application application;

    @BeforeAll
    static void start() throws Exception {
        // Binding port 0 lets the OS pick a free port. The socket closes at the end of the try
        // block, so the application can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("quarkus.http.port", String.valueOf(socket.getLocalPort()));
        }
        application = new ApplicationImpl();
        // These arguments are read back at the end of the synthetic-bean test through the
        // CommandLineArguments qualifier.
        application.start(new String[] { "--first", "second" });
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    @Test
    void everySyntheticBeanIsTheLiveObject() {
        // Each listed type must resolve to a non-null instance; the type name serves as the
        // failure message.
        for (Class<?> type : new Class<?>[] { io.quarkus.datasource.runtime.DataSourcesHealthSupport.class,
                jakarta.servlet.ServletContext.class, io.quarkus.agroal.runtime.DataSourceSupport.class,
                io.quarkus.jackson.runtime.JacksonSupport.class, io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration.class,
                io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache.class, io.vertx.ext.web.Router.class,
                io.vertx.mutiny.ext.web.Router.class, io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.class,
                io.smallrye.context.SmallRyeManagedExecutor.class, java.util.concurrent.ScheduledExecutorService.class,
                io.quarkus.oidc.runtime.TenantConfigBean.class }) {
            assertNotNull(Arc.container().instance(type).get(), type.getName());
        }

        io.vertx.core.Vertx vertx = Arc.container().instance(io.vertx.core.Vertx.class).get();
        // The injected Vertx must be the very instance the core recorder holds, not a second one.
        assertEquals(io.quarkus.vertx.core.runtime.VertxCoreRecorder.getVertx().get(), vertx);
        // The boss and main qualifiers must each select a group, and the two must be different
        // objects.
        EventLoopGroup boss = Arc.container().instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get();
        EventLoopGroup main = Arc.container().instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
        assertTrue(boss != null && main != null && boss != main);
        assertArrayEquals(new String[] { "--first", "second" },
                Arc.container().instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
                }).get());
        // The datasource must come up with a configuration attached.
        assertTrue(Arc.container().instance(AgroalDataSource.class).get().getConfiguration() != null);
        assertTrue(Arc.container().instance(DynamicConfigPropertyList.class).get().isAccepted("registry.ui.features.readOnly"));
        // Exactly four scheduled methods are expected to be registered.
        assertEquals(4, Arc.container().instance(io.quarkus.scheduler.common.runtime.SchedulerContext.class).get()
                .getScheduledMethods().size());
    }

    @Test
    void theSecurityChecksOfTheEightInterceptorMethodsAreThoseTheStepGives() throws Exception {
        SecurityCheckStorage storage = Arc.container().instance(SecurityCheckStorage.class).get();
        // This anonymous identity comes from the provider itself; waiting indefinitely blocks
        // until it resolves.
        SecurityIdentity anonymous = new AnonymousIdentityProvider().authenticate(null, null).await().indefinitely();
        // This user has a principal but no roles, which is what makes the roles check refuse it.
        SecurityIdentity user = QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("user")).build();
        for (Class<?> interceptor : new Class<?>[] { PermitAllInterceptor.class, AuthenticatedInterceptor.class,
                DenyAllInterceptor.class, RolesAllowedInterceptor.class }) {
            // The loop covers four interceptor classes times two methods, the no-argument
            // constructor and intercept(InvocationContext), which makes eight lookups.
            for (String[] method : new String[][] { { "<init>" }, { "intercept", InvocationContext.class.getName() } }) {
                // A one-element entry names a method with no parameters; a two-element entry adds
                // one parameter type.
                String[] parameters = method.length == 1 ? new String[0] : new String[] { method[1] };
                SecurityCheck check = storage.getSecurityCheck(new MethodDescription(interceptor.getName(), method[0], parameters));
                assertNotNull(check, interceptor + "#" + method[0]);
                // Only the PermitAll checks report permit-all, and those skip the identity trials
                // below.
                assertEquals(interceptor == PermitAllInterceptor.class, check.isPermitAll());
                if (interceptor == PermitAllInterceptor.class) {
                    continue;
                }
                // Every check that is not permit-all refuses the anonymous identity with
                // UnauthorizedException.
                assertThrows(UnauthorizedException.class, () -> check.apply(anonymous, (java.lang.reflect.Method) null, null));
                if (interceptor == AuthenticatedInterceptor.class) {
                    // An authenticated user passes, so no exception is expected here.
                    check.apply(user, (java.lang.reflect.Method) null, null);
                } else {
                    // denyAll, and rolesAllowed("") that the user has no role for
                    assertThrows(ForbiddenException.class, () -> check.apply(user, (java.lang.reflect.Method) null, null));
                }
            }
        }
    }

    @Test
    void theSecurityLayerChecksAMethodThroughTheStorage() throws Exception {
        SecurityConstrainer constrainer = Arc.container().instance(SecurityConstrainer.class).get();
        // The identity is set and read inside an active request context. Terminating it in finally
        // keeps a failed assertion from leaving the context active for later tests.
        Arc.container().requestContext().activate();
        try {
            Arc.container().instance(SecurityIdentityAssociation.class).get()
                    .setIdentity(QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("user")).build());
            // The authenticated and permit-all methods must pass without throwing.
            constrainer.check(AuthenticatedInterceptor.class.getDeclaredMethod("intercept", InvocationContext.class), new Object[0]);
            constrainer.check(PermitAllInterceptor.class.getDeclaredMethod("intercept", InvocationContext.class), new Object[0]);
            // Deny-all refuses even an authenticated user, with Forbidden rather than
            // Unauthorized.
            assertThrows(ForbiddenException.class, () -> constrainer.check(
                    DenyAllInterceptor.class.getDeclaredMethod("intercept", InvocationContext.class), new Object[0]));
        } finally {
            Arc.container().requestContext().terminate();
        }
    }
}
