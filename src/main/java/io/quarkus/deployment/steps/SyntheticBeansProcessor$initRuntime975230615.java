/*
 * Turns values that earlier startup tasks left in the shared StartupContext into functions, then
 * hands them to the ArcRecorder as runtime bean suppliers. For each source key it reads the stored
 * object, casts it to Supplier or RuntimeValue (one is passed uncast), asks the recorder's
 * createFunction for a java.util.function.Function, and stores that function under a new proxykey.
 * It then reads all fifteen new functions back, maps each to a bean identifier string, and passes
 * the map to recorder.initRuntimeSupplierBeans. The context is the only shared state, so every
 * source key must already have been put by a task that ran before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * SyntheticBeansProcessor.initRuntime()
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before deploy_0 runs, so it is current for all the context calls
        // made during the work.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }
    
    /**
     * The args array is never read here; every input comes from the context by key.
     */
    public void deploy_0(StartupContext context, Object[] args) {
// One recorder instance serves every createFunction call and the final init call; this first
// source is the value stored under the raw command-line args key, cast to Supplier.
io.quarkus.arc.runtime.ArcRecorder recorder=new io.quarkus.arc.runtime.ArcRecorder();Object source127 = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
// Each group reads proxykeyN, wraps it, and puts the function under a fresh key, for example
// proxykey40 becomes proxykey130; if the stored object is not of the cast type, a
// ClassCastException stops the task at that cast.
java.util.function.Supplier supplier127 = (java.util.function.Supplier)source127;java.util.function.Function function127 = recorder.createFunction(supplier127);context.putValue("proxykey127",function127);Object source130 = context.getValue("proxykey40");
java.util.function.Supplier supplier130 = (java.util.function.Supplier)source130;java.util.function.Function function130 = recorder.createFunction(supplier130);context.putValue("proxykey130",function130);Object source132 = context.getValue("proxykey51");
io.quarkus.runtime.RuntimeValue runtimeValue132 = (io.quarkus.runtime.RuntimeValue)source132;java.util.function.Function function132 = recorder.createFunction(runtimeValue132);context.putValue("proxykey132",function132);Object source133 = context.getValue("proxykey55");
// source133 stays typed as Object, so the createFunction overload that accepts Object is the one
// chosen at compile time, unlike the Supplier and RuntimeValue calls around it.
java.util.function.Function function133 = recorder.createFunction(source133);context.putValue("proxykey133",function133);Object source134 = context.getValue("proxykey74");
java.util.function.Supplier supplier134 = (java.util.function.Supplier)source134;java.util.function.Function function134 = recorder.createFunction(supplier134);context.putValue("proxykey134",function134);Object source135 = context.getValue("proxykey79");
java.util.function.Supplier supplier135 = (java.util.function.Supplier)source135;java.util.function.Function function135 = recorder.createFunction(supplier135);context.putValue("proxykey135",function135);Object source136 = context.getValue("proxykey81");
java.util.function.Supplier supplier136 = (java.util.function.Supplier)source136;java.util.function.Function function136 = recorder.createFunction(supplier136);context.putValue("proxykey136",function136);Object source137 = context.getValue("proxykey80");
java.util.function.Supplier supplier137 = (java.util.function.Supplier)source137;java.util.function.Function function137 = recorder.createFunction(supplier137);context.putValue("proxykey137",function137);Object source138 = context.getValue("proxykey84");
java.util.function.Supplier supplier138 = (java.util.function.Supplier)source138;java.util.function.Function function138 = recorder.createFunction(supplier138);context.putValue("proxykey138",function138);Object source139 = context.getValue("proxykey86");
java.util.function.Supplier supplier139 = (java.util.function.Supplier)source139;java.util.function.Function function139 = recorder.createFunction(supplier139);context.putValue("proxykey139",function139);Object source140 = context.getValue("proxykey88");
io.quarkus.runtime.RuntimeValue runtimeValue140 = (io.quarkus.runtime.RuntimeValue)source140;java.util.function.Function function140 = recorder.createFunction(runtimeValue140);context.putValue("proxykey140",function140);Object source141 = context.getValue("proxykey89");
io.quarkus.runtime.RuntimeValue runtimeValue141 = (io.quarkus.runtime.RuntimeValue)source141;java.util.function.Function function141 = recorder.createFunction(runtimeValue141);context.putValue("proxykey141",function141);Object source142 = context.getValue("proxykey104");
java.util.function.Supplier supplier142 = (java.util.function.Supplier)source142;java.util.function.Function function142 = recorder.createFunction(supplier142);context.putValue("proxykey142",function142);Object source143 = context.getValue("proxykey121");
io.quarkus.runtime.RuntimeValue runtimeValue143 = (io.quarkus.runtime.RuntimeValue)source143;java.util.function.Function function143 = recorder.createFunction(runtimeValue143);context.putValue("proxykey143",function143);Object source144 = context.getValue("proxykey123");
// The map is filled only after every function has been put, because each bean value is read back
// from the context by its new key, for example proxykey132, which was made from proxykey51.
java.util.function.Supplier supplier144 = (java.util.function.Supplier)source144;java.util.function.Function function144 = recorder.createFunction(supplier144);context.putValue("proxykey144",function144);java.util.HashMap beans = new java.util.HashMap<>();Object bean132 = context.getValue("proxykey132");
// Keys are bean identifier strings; since a HashMap keeps one value per key, two entries sharing
// an identifier would leave only the later one.
beans.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732",bean132);Object bean139 = context.getValue("proxykey139");
beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0",bean139);Object bean136 = context.getValue("proxykey136");
// This EventLoopGroup entry and the one for proxykey137 have different identifier suffixes, so
// both stay in the map as separate beans.
beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",bean136);Object bean127 = context.getValue("proxykey127");
beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",bean127);Object bean140 = context.getValue("proxykey140");
beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",bean140);Object bean142 = context.getValue("proxykey142");
beans.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",bean142);Object bean130 = context.getValue("proxykey130");
beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",bean130);Object bean134 = context.getValue("proxykey134");
beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",bean134);Object bean137 = context.getValue("proxykey137");
beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",bean137);Object bean133 = context.getValue("proxykey133");
beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",bean133);Object bean143 = context.getValue("proxykey143");
beans.put("io_apicurio_common_apps_config_DynamicConfigPropertyList_20661dfdec255e91ef4b16be0d5c405436e3085e",bean143);Object bean138 = context.getValue("proxykey138");
beans.put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f",bean138);Object bean141 = context.getValue("proxykey141");
beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",bean141);Object bean135 = context.getValue("proxykey135");
beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",bean135);Object bean144 = context.getValue("proxykey144");
// initRuntimeSupplierBeans gets the finished map with fifteen entries, one for each function
// created above.
beans.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",bean144);recorder.initRuntimeSupplierBeans(beans);}

/**
 * Returns a new empty array on each call; deploy passes it on, and deploy_0 does not use it.
 */
public Object[] $quarkus$createArray() { return new Object[] {   };}
}
