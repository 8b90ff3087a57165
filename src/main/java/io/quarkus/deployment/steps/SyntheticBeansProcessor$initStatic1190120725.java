/*
 * Does the static-init counterpart of the runtime supplier step: it reads four values from the
 * StartupContext, wraps each through ArcRecorder.createFunction, and puts each function back under
 * a new proxykey. It then reads those keys back into a map from bean identifier strings to
 * functions and passes the map to recorder.initStaticSupplierBeans. Every source key must already
 * have been put by an earlier task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * SyntheticBeansProcessor.initStatic()
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }
    
    /**
     * args is not read; input comes only from context keys such as proxykey69, which becomes
     * proxykey125.
     */
    public void deploy_0(StartupContext context, Object[] args) {
io.quarkus.arc.runtime.ArcRecorder recorder=new io.quarkus.arc.runtime.ArcRecorder();Object source125 = context.getValue("proxykey69");
java.util.function.Supplier supplier125 = (java.util.function.Supplier)source125;java.util.function.Function function125 = recorder.createFunction(supplier125);context.putValue("proxykey125",function125);Object source128 = context.getValue("proxykey71");
// proxykey71 is cast to RuntimeValue rather than Supplier, so the RuntimeValue overload of
// createFunction applies; a differently typed stored object fails at the cast.
io.quarkus.runtime.RuntimeValue runtimeValue128 = (io.quarkus.runtime.RuntimeValue)source128;java.util.function.Function function128 = recorder.createFunction(runtimeValue128);context.putValue("proxykey128",function128);Object source129 = context.getValue("proxykey96");
java.util.function.Supplier supplier129 = (java.util.function.Supplier)source129;java.util.function.Function function129 = recorder.createFunction(supplier129);context.putValue("proxykey129",function129);Object source131 = context.getValue("proxykey102");
// Bean values are read back only after all four functions have been put, for example proxykey128,
// which was made from proxykey71.
java.util.function.Supplier supplier131 = (java.util.function.Supplier)source131;java.util.function.Function function131 = recorder.createFunction(supplier131);context.putValue("proxykey131",function131);java.util.HashMap beans = new java.util.HashMap<>();Object bean128 = context.getValue("proxykey128");
beans.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82",bean128);Object bean131 = context.getValue("proxykey131");
beans.put("jakarta_servlet_ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3",bean131);Object bean125 = context.getValue("proxykey125");
beans.put("io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33",bean125);Object bean129 = context.getValue("proxykey129");
// The map holds exactly four entries when initStaticSupplierBeans is called.
beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",bean129);recorder.initStaticSupplierBeans(beans);}

public Object[] $quarkus$createArray() { return new Object[] {   };}
}
