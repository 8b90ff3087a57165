/*
 * Registers four scheduled methods with the scheduler at startup and publishes the resulting
 * scheduler context for later startup steps. deploy records the step name and then calls deploy_0,
 * which builds one MutableScheduledMethod per target method. Each carries a one-element list
 * holding a Scheduled annotation literal, plus the invoker class, method and declaring class
 * names. All four are collected into one list, which goes with the scheduler config to
 * SchedulerRecorder.createContext. The returned value is stored in the StartupContext under
 * "proxykey123", where later steps can read it back by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SchedulerProcessor$build776989083 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        // The array is always empty, and deploy_0 never reads it.
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // Class.forName can throw the checked ClassNotFoundException, so any Throwable is caught
        // here and rethrown unchecked through rethrow, and deploy needs no throws clause.
        try {
        SchedulerRecorder recorder = new SchedulerRecorder();
        SchedulerConfig config = Config.SchedulerConfig;
        // The capacity of 4 matches the four methods added below; it is only a sizing hint, so
        // adding a fifth method still works.
        ArrayList scheduledMethods = new ArrayList(4);
        MutableScheduledMethod logConfigMethod = new MutableScheduledMethod();
        ArrayList logConfigSchedules = new ArrayList(1);
        Scheduled.ConcurrentExecution logConfigExecution = Scheduled.ConcurrentExecution.SKIP;
        TimeUnit logConfigUnit = TimeUnit.MINUTES;
        // The context class loader of the thread running the step is used for every Class.forName
        // call below.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // With initialize set to false, the Never class is loaded but its static initializer is
        // not run.
        Class logConfigNever = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
        // The two brace-wrapped strings are configuration property references resolved by the
        // scheduler. This literal is the only one of the four whose fourth argument is non-empty;
        // the others pass "" in that position.
        Scheduled_Proxy_AnnotationLiteral logConfigSchedule = new Scheduled_Proxy_AnnotationLiteral(logConfigExecution, "", 0L, logConfigUnit, "{registry.logconfigjob.delayed}", "{registry.logconfigjob.every}", "", "", logConfigNever, "<<default timezone>>");
        logConfigSchedules.add(logConfigSchedule);
        logConfigMethod.setSchedules(logConfigSchedules);
        // Class and method names are plain strings here, so nothing checks at compile time that
        // these classes or methods exist.
        logConfigMethod.setInvokerClassName("io.apicurio.registry.services.LogConfigurationService_ScheduledInvoker_checkLogLevel_b78f9bb62877b2a9710d1be42f3febc6d0e16bd9");
        logConfigMethod.setMethodName("checkLogLevel");
        logConfigMethod.setDeclaringClassName("io.apicurio.registry.services.LogConfigurationService");
        scheduledMethods.add(logConfigMethod);
        // Same pattern as above: one schedule literal, keyed by its own configuration property,
        // plus the names of the target.
        MutableScheduledMethod tenantReaperMethod = new MutableScheduledMethod();
        ArrayList tenantReaperSchedules = new ArrayList(1);
        Scheduled.ConcurrentExecution tenantReaperExecution = Scheduled.ConcurrentExecution.SKIP;
        TimeUnit tenantReaperUnit = TimeUnit.MINUTES;
        // Class.forName with the same name and loader yields the same Class object, so each
        // repeated lookup gives identical results.
        Class tenantReaperNever = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
        Scheduled_Proxy_AnnotationLiteral tenantReaperSchedule = new Scheduled_Proxy_AnnotationLiteral(tenantReaperExecution, "", 0L, tenantReaperUnit, "", "{registry.multitenancy.reaper.every}", "", "", tenantReaperNever, "<<default timezone>>");
        tenantReaperSchedules.add(tenantReaperSchedule);
        tenantReaperMethod.setSchedules(tenantReaperSchedules);
        tenantReaperMethod.setInvokerClassName("io.apicurio.registry.mt.TenantReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
        tenantReaperMethod.setMethodName("run");
        tenantReaperMethod.setDeclaringClassName("io.apicurio.registry.mt.TenantReaper");
        scheduledMethods.add(tenantReaperMethod);
        // Third entry, built the same way and driven by its own refresh property.
        MutableScheduledMethod configCacheMethod = new MutableScheduledMethod();
        ArrayList configCacheSchedules = new ArrayList(1);
        Scheduled.ConcurrentExecution configCacheExecution = Scheduled.ConcurrentExecution.SKIP;
        TimeUnit configCacheUnit = TimeUnit.MINUTES;
        Class configCacheNever = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
        Scheduled_Proxy_AnnotationLiteral configCacheSchedule = new Scheduled_Proxy_AnnotationLiteral(configCacheExecution, "", 0L, configCacheUnit, "", "{registry.config.refresh.every}", "", "", configCacheNever, "<<default timezone>>");
        configCacheSchedules.add(configCacheSchedule);
        configCacheMethod.setSchedules(configCacheSchedules);
        configCacheMethod.setInvokerClassName("io.apicurio.registry.config.RegistryStorageConfigCache_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
        configCacheMethod.setMethodName("run");
        configCacheMethod.setDeclaringClassName("io.apicurio.registry.config.RegistryStorageConfigCache");
        scheduledMethods.add(configCacheMethod);
        // Fourth entry, built the same way except for the long argument passed to its literal.
        MutableScheduledMethod downloadReaperMethod = new MutableScheduledMethod();
        ArrayList downloadReaperSchedules = new ArrayList(1);
        Scheduled.ConcurrentExecution downloadReaperExecution = Scheduled.ConcurrentExecution.SKIP;
        TimeUnit downloadReaperUnit = TimeUnit.MINUTES;
        Class downloadReaperNever = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
        // This literal differs from the other three in its long argument, 2L instead of 0L, with
        // the same MINUTES unit.
        Scheduled_Proxy_AnnotationLiteral downloadReaperSchedule = new Scheduled_Proxy_AnnotationLiteral(downloadReaperExecution, "", 2L, downloadReaperUnit, "", "{registry.downloads.reaper.every}", "", "", downloadReaperNever, "<<default timezone>>");
        downloadReaperSchedules.add(downloadReaperSchedule);
        downloadReaperMethod.setSchedules(downloadReaperSchedules);
        downloadReaperMethod.setInvokerClassName("io.apicurio.registry.downloads.DownloadReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
        downloadReaperMethod.setMethodName("run");
        downloadReaperMethod.setDeclaringClassName("io.apicurio.registry.downloads.DownloadReaper");
        scheduledMethods.add(downloadReaperMethod);
        // createContext runs only after all four methods are added, so the list it receives holds
        // all four entries in insertion order.
        context.putValue("proxykey123", recorder.createContext(config, scheduledMethods));
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Each call returns a new, empty array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

}
