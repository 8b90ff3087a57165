/*
 * Builds a servlet deployment at startup and then boots the servlet container. It first collects
 * every static resource path and every parent directory of those paths, then creates a deployment
 * from them. It then registers servlets, filters, their URL and servlet-name mappings, RESTEasy
 * init parameters and a session listener, and boots the container. deploy runs deploy_0, deploy_1
 * and deploy_2 in that fixed order and passes them a two-slot array: slot 0 holds the file set and
 * slot 1 the recorder. Every later recorder call reads the deployment handle back from the
 * StartupContext under proxykey224, and reads a BeanContainer under proxykey214, which this class
 * never stores. Any Throwable raised in deploy_1 or deploy_2 is rethrown unchanged through
 * sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import jakarta.servlet.DispatcherType;

import java.util.Collection;
import java.util.HashSet;

/**
 * Startup task that constructs Undertow deployment information and initializes Servlets/Filters.
 */
public class UndertowBuildStep$build767851419 implements StartupTask {

    /**
     * Entry point of the startup task, splitting its work into three sequential methods that share
     * one Object array rather than local variables. The split order matters because each method
     * depends on what the earlier ones left behind, in the state array or in the context.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded on the context before any recorder call runs. Code that reads
        // it from the context while this task is running therefore sees this step's name and not a
        // previous one.
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        // The array has exactly two slots, from $quarkus$createArray. Slot 0 will hold the HashSet
        // of known file paths and slot 1 the UndertowDeploymentRecorder, both filled by deploy_0.
        Object[] state = $quarkus$createArray();
        // Must run first. It is the only place that creates the recorder and the file set and
        // stores them in state, so calling deploy_1 without it would cast null and fail with a
        // NullPointerException on the first add.
        deploy_0(context, state);
        // Finishes the file set, creates the deployment, and stores the handle under proxykey224
        // in the context. deploy_2 relies on that key existing, so swapping this call with the
        // next one breaks every mapping call in deploy_2.
        deploy_1(context, state);
        // Runs last because it boots the servlet container. Every servlet, filter, mapping, init
        // parameter and listener registered earlier must already be on the deployment handle it
        // passes on.
        deploy_2(context, state);
    }

    /**
     * Creates the recorder and starts filling the known-file set, leaving both in state for
     * deploy_1. It has no try block, so unlike the other two parts any unchecked exception here
     * simply propagates, and it throws no checked ones.
     */
    public void deploy_0(StartupContext context, Object[] state) {
        // An empty RuntimeValue is handed to the recorder constructor. The recorder instance is
        // then reused for every call in this task, so there is exactly one recorder per deploy.
        RuntimeValue recorderValue = new RuntimeValue();
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(recorderValue);
        // Relative resource paths with no leading slash, such as "ui/index.html". As a HashSet it
        // ignores insertion order and silently drops a duplicate add, so entries can be listed in
        // any order and split across methods freely.
        HashSet<String> knownFiles = new HashSet<String>();
        // Entries under "ui/" are mixed freely with entries under "api-specifications/",
        // "resources/" and "apidocs/". Membership is all that counts, so an entry may go anywhere
        // in the list as long as its parent directories appear in knownDirectories.
        knownFiles.add("ui/2813a94174008e7767eb.woff");
        knownFiles.add("ui/7381264825b3673bb43b.svg");
        knownFiles.add("ui/META-INF/jandex.idx");
        knownFiles.add("ui/3724.a9c80e08.js");
        knownFiles.add("ui/fed-mods.json");
        knownFiles.add("ui/1674.9b10ccbe.js");
        knownFiles.add("ui/a2a3f15670cc9c4da426.woff2");
        knownFiles.add("ui/6128.15775f57.js");
        // Paths can be several levels deep, e.g. "ui/dist/managed/…dll". Each such path needs
        // "ui/dist/managed", "ui/dist" and "ui" listed as directories later in deploy_1, or the
        // file and directory sets disagree.
        knownFiles.add("ui/dist/managed/System.Net.ServicePoint.dll");
        knownFiles.add("ui/dist/client-gen.runtimeconfig.json");
        knownFiles.add("ui/dist/managed/System.Net.WebSockets.Client.dll");
        knownFiles.add("ui/dist/managed/System.Threading.Tasks.dll");
        knownFiles.add("ui/6550.4f2759e7.js");
        knownFiles.add("ui/dist/managed/System.IO.Compression.ZipFile.dll");
        knownFiles.add("ui/dist/managed/System.Text.RegularExpressions.dll");
        knownFiles.add("ui/f0c95f73017ff09e5cba.woff2");
        knownFiles.add("ui/dist/managed/Microsoft.Kiota.Serialization.Text.dll");
        knownFiles.add("ui/dist/managed/Microsoft.VisualBasic.Core.dll");
        knownFiles.add("ui/dist/dotnet.wasm");
        knownFiles.add("ui/1444.bae237e3.js.map");
        knownFiles.add("ui/dist/managed/Microsoft.Win32.Primitives.dll");
        knownFiles.add("ui/dist/managed/System.Runtime.Serialization.dll");
        knownFiles.add("ui/5988.9d2eff3b.js.map");
        knownFiles.add("ui/2675.7a2735a2.js");
        knownFiles.add("ui/8296.909083e6.js");
        // A path outside the "ui" tree. Its directory "resources/css" and the parent "resources"
        // are both added to knownDirectories in deploy_1.
        knownFiles.add("resources/css/apidocs.css");
        knownFiles.add("ui/index.html");
        knownFiles.add("ui/dist/managed/System.Linq.Parallel.dll");
        knownFiles.add("ui/9669.20735ee2.js.map");
        knownFiles.add("ui/dist/managed/System.Net.Ping.dll");
        knownFiles.add("ui/bae24f467ee7d56442a2.png");
        knownFiles.add("ui/98789eae.png");
        knownFiles.add("ui/dist/dotnet.js");
        knownFiles.add("ui/675eb11f.woff2");
        knownFiles.add("ui/1762.67a32d9e.js");
        knownFiles.add("ui/dist/managed/System.Globalization.Calendars.dll");
        knownFiles.add("ui/dist/managed/System.ComponentModel.Primitives.dll");
        knownFiles.add("ui/dist/managed/System.Diagnostics.Debug.dll");
        knownFiles.add("ui/dist/managed/System.Security.Cryptography.Primitives.dll");
        // One of the deepest entries. Its directory "ui/dist/supportFiles" is one of the
        // knownDirectories entries added in deploy_1.
        knownFiles.add("ui/dist/supportFiles/0_runtimeconfig.bin");
        knownFiles.add("ui/2200.d37f1743.js");
        knownFiles.add("ui/dist/managed/System.Xml.XPath.dll");
        knownFiles.add("ui/dist/managed/System.IO.FileSystem.dll");
        knownFiles.add("ui/5b0af2e3fa792c15db7f.woff2");
        knownFiles.add("ui/dist/managed/System.Diagnostics.Contracts.dll");
        knownFiles.add("ui/61.c489f9fa.js");
        knownFiles.add("ui/c2b7c032.woff2");
        knownFiles.add("ui/6dce2c2d6558d8c46277.jpg");
        knownFiles.add("ui/dist/managed/System.Xml.XmlDocument.dll");
        knownFiles.add("ui/1762.67a32d9e.js.LICENSE.txt");
        knownFiles.add("ui/61.c489f9fa.js.map");
        knownFiles.add("ui/META-INF/MANIFEST.MF");
        knownFiles.add("ui/de0338846f2bce23a7d5.svg");
        knownFiles.add("ui/1750.63814525.js.map");
        knownFiles.add("ui/5988.9d2eff3b.js.LICENSE.txt");
        knownFiles.add("ui/dist/managed/System.Threading.Tasks.Dataflow.dll");
        knownFiles.add("ui/1230.912fed3b.js.map");
        knownFiles.add("ui/dist/managed/System.Xml.XmlSerializer.dll");
        knownFiles.add("ui/079e3663fd68510880a8.svg");
        knownFiles.add("ui/4981.66a46d05.js.map");
        knownFiles.add("ui/9abd7afa.woff2");
        knownFiles.add("ui/dist/managed/WindowsBase.dll");
        knownFiles.add("ui/e960ff11.png");
        knownFiles.add("ui/f9d56bdf5a1fe0504492.woff");
        knownFiles.add("ui/61.c489f9fa.js.LICENSE.txt");
        knownFiles.add("ui/app.39ab3e17.js.map");
        knownFiles.add("ui/dist/managed/System.Xml.Linq.dll");
        knownFiles.add("ui/1c4e5731f4d1ba6aadb2.png");
        // JSON specification files live under "api-specifications/<family>/<version>/". Each such
        // directory, plus the family and root "api-specifications" levels, is listed as a
        // directory in deploy_1.
        knownFiles.add("api-specifications/registry/v1/openapi.json");
        knownFiles.add("ui/apicurio_registry.bfa6d7eb.js.map");
        knownFiles.add("ui/31566bae400861a16bcf.woff");
        knownFiles.add("ui/95fdf61f.woff2");
        knownFiles.add("ui/0af80955.css.map");
        knownFiles.add("ui/ac55661fe16b75c18a73.woff2");
        knownFiles.add("ui/8584d6d2.woff2");
        knownFiles.add("ui/e9d4a1e9.woff");
        knownFiles.add("ui/8949.3e9736f3.js");
        knownFiles.add("ui/b797181c.ttf");
        knownFiles.add("ui/8581.24cc9693.js");
        knownFiles.add("ui/c9f8e750.css");
        knownFiles.add("ui/50255893.css.map");
        knownFiles.add("ui/052df4b939207b8a91d7.woff");
        knownFiles.add("ui/30e8d31f.jpg");
        knownFiles.add("ui/dist/managed/System.Threading.Thread.dll");
        knownFiles.add("ui/dist/managed/System.Reflection.Emit.Lightweight.dll");
        knownFiles.add("ui/dist/managed/System.Security.Cryptography.Csp.dll");
        knownFiles.add("ui/dist/managed/System.Security.Cryptography.X509Certificates.dll");
        knownFiles.add("ui/6700.85cd69f9.js.map");
        knownFiles.add("ui/4018.b03cd8fc.js");
        knownFiles.add("ui/9669.20735ee2.js");
        knownFiles.add("ui/8d723ad7.woff");
        knownFiles.add("ui/446246a87a0fe5cfa9bf.woff2");
        knownFiles.add("ui/baaa1d54.svg");
        knownFiles.add("api-specifications/cncf/v0/openapi.json");
        knownFiles.add("ui/6949.09cba15a.js");
        knownFiles.add("ui/dist/managed/YamlDotNet.dll");
        knownFiles.add("ui/3b629b2ac0ea074c4bff.jpg");
        knownFiles.add("ui/1762.67a32d9e.js.map");
        knownFiles.add("ui/dist/managed/System.Reflection.dll");
        knownFiles.add("ui/dist/managed/System.IO.MemoryMappedFiles.dll");
        knownFiles.add("ui/dist/managed/System.Diagnostics.TextWriterTraceListener.dll");
        knownFiles.add("ui/ca5177327dc706b163aa.woff");
        knownFiles.add("ui/30e34163e4691131fcad.jpg");
        knownFiles.add("ui/dist/managed/System.Resources.Reader.dll");
        knownFiles.add("ui/d0f2bb14.svg");
        knownFiles.add("ui/dist/managed/System.Diagnostics.Tools.dll");
        knownFiles.add("ui/577f73c57117c1e47369.woff");
        knownFiles.add("ui/efe5f5ec69fcff9fc67e.woff2");
        knownFiles.add("api-specifications/registry/v2/openapi.json");
        knownFiles.add("ui/dist/managed/System.Private.Uri.dll");
        knownFiles.add("ui/61fdfbf5.svg");
        knownFiles.add("ui/3935.233a16ea.js");
        knownFiles.add("ui/dist/managed/System.IO.Compression.Brotli.dll");
        knownFiles.add("ui/dist/managed/Kiota.Builder.dll");
        knownFiles.add("ui/dist/managed/Microsoft.Kiota.Serialization.Json.dll");
        knownFiles.add("ui/83990f943f4d53bde201.woff");
        knownFiles.add("ui/dist/managed/System.Windows.dll");
        knownFiles.add("ui/177e60883f8a272f1906.woff");
        knownFiles.add("ui/5e169cb34ae9cb320f03.woff2");
        knownFiles.add("ui/933cb01e8f8109bf09e7.svg");
        knownFiles.add("ui/dist/managed/System.Threading.Overlapped.dll");
        knownFiles.add("ui/7294.a99a5d30.js");
        knownFiles.add("ui/8764.f4481542.js.LICENSE.txt");
        knownFiles.add("ui/164a0ab4.woff");
        knownFiles.add("resources/js/redoc.standalone.js");
        knownFiles.add("ui/1750.63814525.js");
        knownFiles.add("ui/fd3a9b4cc694baac55c1.svg");
        knownFiles.add("ui/dist/managed/System.Diagnostics.StackTrace.dll");
        knownFiles.add("ui/2891.206b98e7.js.LICENSE.txt");
        knownFiles.add("api-specifications/ccompat/v6/openapi.json");
        knownFiles.add("ui/1230.912fed3b.js");
        knownFiles.add("ui/a7acbb4f.css");
        knownFiles.add("ui/0eca67f2.svg");
        knownFiles.add("ui/b686ac12.png");
        knownFiles.add("ui/3389f76009233ca010c6.png");
        knownFiles.add("ui/5988.9d2eff3b.js");
        knownFiles.add("ui/dist/managed/System.Net.Security.dll");
        knownFiles.add("ui/9d7cfdaf.png");
        knownFiles.add("ui/dist/managed/System.ComponentModel.TypeConverter.dll");
        knownFiles.add("ui/3727.2ab5fc94.js");
        knownFiles.add("ui/dist/managed/System.Diagnostics.DiagnosticSource.dll");
        knownFiles.add("ui/8322.55399c6e.js");
        knownFiles.add("ui/3727.2ab5fc94.js.map");
        knownFiles.add("ui/8764.f4481542.js");
        knownFiles.add("ui/9db3d597.woff2");
        knownFiles.add("ui/dist/managed/System.Xml.XDocument.dll");
        knownFiles.add("ui/c961f4bf642fac4779c8.svg");
        knownFiles.add("ui/1809.3cc243f1.js");
        knownFiles.add("ui/dist/managed/System.Private.DataContractSerialization.dll");
        knownFiles.add("ui/655.1e387998.js");
        knownFiles.add("ui/3669.2bf60ffe.js.map");
        knownFiles.add("ui/3724.a9c80e08.js.LICENSE.txt");
        knownFiles.add("ui/c387a9e4bf763e49d459.woff");
        knownFiles.add("ui/d0c2a9f4c54d392f3c40.woff2");
        knownFiles.add("ui/2ff6de6ab0db52ccd036.woff2");
        knownFiles.add("ui/dist/index.html");
        knownFiles.add("ui/dist/managed/System.Runtime.Intrinsics.dll");
        knownFiles.add("ui/ae3e43b1.css");
        knownFiles.add("ui/566a9f44.svg");
        knownFiles.add("ui/026f30adc2dd71049954.woff");
        knownFiles.add("ui/bb63317b.css");
        knownFiles.add("ui/7220ee0d63318d8c4b06.woff");
        knownFiles.add("ui/3239.e59ae8e1.js.LICENSE.txt");
        knownFiles.add("ui/dist/managed/System.ComponentModel.dll");
        knownFiles.add("ui/dist/managed/System.Net.Primitives.dll");
        knownFiles.add("ui/dist/managed/System.Security.Cryptography.OpenSsl.dll");
        knownFiles.add("ui/ae3e43b1.css.map");
        knownFiles.add("ui/dist/managed/System.ComponentModel.Annotations.dll");
        knownFiles.add("ui/dist/managed/System.Security.Principal.Windows.dll");
        knownFiles.add("ui/dist/managed/System.AppContext.dll");
        knownFiles.add("ui/dist/mono-config.json");
        knownFiles.add("ui/dist/managed/System.Security.Claims.dll");
        knownFiles.add("ui/dist/managed/System.Runtime.Serialization.Xml.dll");
        knownFiles.add("ui/3b693db0.jpg");
        knownFiles.add("ui/9520.0279292e.js.map");
        knownFiles.add("ui/dist/managed/Microsoft.VisualBasic.dll");
        knownFiles.add("ui/dist/managed/System.Net.Mail.dll");
        knownFiles.add("ui/dist/managed/System.Net.Http.Json.dll");
        knownFiles.add("ui/3669.2bf60ffe.js");
        knownFiles.add("ui/dist/managed/System.IO.dll");
        knownFiles.add("ui/7150021d.woff2");
        knownFiles.add("ui/69bf841b.woff2");
        knownFiles.add("ui/3278ae4a.woff2");
        knownFiles.add("ui/5512.bcc85569.js.map");
        knownFiles.add("ui/56faebea.jpg");
        knownFiles.add("ui/d319e008b6695fd44db7.woff");
        knownFiles.add("ui/c9fec9417186a897bac9.jpg");
        knownFiles.add("ui/db4223ab.woff");
        knownFiles.add("ui/acbb7da2a3d61225cd20.png");
        knownFiles.add("ui/64e45f61.svg");
        knownFiles.add("ui/1809.3cc243f1.js.map");
        knownFiles.add("ui/3239.e59ae8e1.js");
        knownFiles.add("ui/1674.9b10ccbe.js.map");
        knownFiles.add("ui/dist/managed/System.Data.dll");
        knownFiles.add("ui/dist/managed/System.Security.Cryptography.Cng.dll");
        knownFiles.add("ui/dist/managed/System.Security.Cryptography.Algorithms.dll");
        knownFiles.add("ui/99464515.woff2");
        knownFiles.add("api-specifications/ccompat/v7/openapi.json");
        knownFiles.add("ui/dist/managed/Microsoft.Extensions.Logging.Abstractions.dll");
        knownFiles.add("ui/2675.7a2735a2.js.map");
        knownFiles.add("ui/8949.3e9736f3.js.map");
        knownFiles.add("ui/dist/managed/System.Net.dll");
        knownFiles.add("ui/909a870f.woff2");
        knownFiles.add("ui/dist/managed/System.Net.NameResolution.dll");
        knownFiles.add("ui/71b2a621fa9b8d7a08f4.svg");
        knownFiles.add("ui/dist/managed/System.Resources.ResourceManager.dll");
        knownFiles.add("ui/9d1022e6.svg");
        knownFiles.add("ui/7383.f9ce2f82.js.map");
        knownFiles.add("ui/00f52e56.png");
        knownFiles.add("ui/dist/managed/Microsoft.Kiota.Abstractions.dll");
        knownFiles.add("ui/app.39ab3e17.js");
        knownFiles.add("ui/dist/managed/System.IO.IsolatedStorage.dll");
        knownFiles.add("ui/dist/managed/Microsoft.OpenApi.Readers.dll");
        knownFiles.add("ui/META-INF/maven/io.apicurio/apicurio-registry-ui/pom.properties");
        // A second JSON file in the same "api-specifications/registry/v2" directory. Several files
        // can share one directory entry, so adding a file here needs no new directory unless its
        // folder is new.
        knownFiles.add("api-specifications/registry/v2/openapi-gen.json");
        knownFiles.add("ui/dist/managed/System.Transactions.Local.dll");
        knownFiles.add("ui/dist/managed/System.IO.Compression.dll");
        knownFiles.add("ui/fb2d67c49d4f4c86f0ef.png");
        knownFiles.add("ui/cc8a3b321890ab922a06.jpg");
        knownFiles.add("ui/dist/managed/Tavis.UriTemplates.dll");
        knownFiles.add("ui/dist/managed/System.Threading.Channels.dll");
        knownFiles.add("ui/4c3b40ff874b3fd6aae8.woff2");
        knownFiles.add("ui/606f542c9f367a287d15.woff2");
        knownFiles.add("ui/2933.36f5e5de.js.map");
        knownFiles.add("ui/bf434701f5abbd630782.woff2");
        knownFiles.add("ui/98d964efcd39a9103f1f.woff2");
        knownFiles.add("ui/593f072d80f671fb40f9.woff2");
        knownFiles.add("ui/dist/managed/System.Net.Sockets.dll");
        knownFiles.add("ui/817d3df1.woff");
        knownFiles.add("ui/3935.233a16ea.js.map");
        knownFiles.add("ui/2752.32ab32e2.js");
        knownFiles.add("ui/cf8bf5260ebd2ce368f9.woff2");
        knownFiles.add("ui/743.35ee866e.js");
        knownFiles.add("ui/44d0c66e.woff2");
        knownFiles.add("ui/dist/managed/System.Runtime.dll");
        knownFiles.add("ui/dist/managed/System.IO.FileSystem.Primitives.dll");
        knownFiles.add("ui/400.4d11d11c.js");
        knownFiles.add("ui/8838.5bb2f17c.js.LICENSE.txt");
        knownFiles.add("ui/3577.eafb81f9.js.LICENSE.txt");
        knownFiles.add("ui/dist/managed/System.IO.Compression.FileSystem.dll");
        knownFiles.add("ui/2c5bc263.woff2");
        knownFiles.add("ui/24515e9b.woff");
        knownFiles.add("ui/4981.66a46d05.js");
        knownFiles.add("ui/70126b81613bb3e7eb95.woff2");
        knownFiles.add("ui/dist/managed/Microsoft.OpenApi.dll");
        knownFiles.add("ui/7b7bb91c.woff2");
        knownFiles.add("ui/6550.4f2759e7.js.map");
        knownFiles.add("ui/dist/managed/System.Runtime.Extensions.dll");
        knownFiles.add("ui/dist/managed/System.Text.Json.dll");
        knownFiles.add("ui/dist/managed/System.Private.Xml.Linq.dll");
        knownFiles.add("ui/438fb668769cdb22f335.woff2");
        knownFiles.add("ui/61142d93.woff2");
        knownFiles.add("ui/9ed5a018.woff2");
        knownFiles.add("ui/dist/managed/System.Reflection.Primitives.dll");
        knownFiles.add("ui/dist/managed/System.ServiceModel.Web.dll");
        knownFiles.add("ui/88ade95a.woff");
        knownFiles.add("ui/8091.2dd29b42.js");
        knownFiles.add("ui/dist/managed/System.Text.Encodings.Web.dll");
        knownFiles.add("ui/cf06a52f.woff2");
        knownFiles.add("ui/6700.85cd69f9.js");
        knownFiles.add("ui/8aae586c.woff");
        knownFiles.add("ui/bc0502ff.woff");
        knownFiles.add("ui/dist/managed/System.Diagnostics.Process.dll");
        knownFiles.add("ui/732b5ddb.woff");
        knownFiles.add("ui/dist/managed/System.Net.HttpListener.dll");
        knownFiles.add("ui/7290.24b90f23.js");
        knownFiles.add("ui/6128.15775f57.js.map");
        knownFiles.add("ui/7066.8193f8bb.js");
        knownFiles.add("ui/9539.c0296a8c.js");
        knownFiles.add("ui/53b84f03cc98001a06ed.woff");
        knownFiles.add("ui/246cf166.woff2");
        knownFiles.add("ui/c57f5b1e55a56d43124c.svg");
        knownFiles.add("ui/dist/managed/System.Private.CoreLib.dll");
        knownFiles.add("ui/dist/managed/System.Reflection.Metadata.dll");
        knownFiles.add("ui/06037ca2.woff2");
        knownFiles.add("ui/8677.01ae0e6d.js");
        knownFiles.add("ui/dist/managed/System.Transactions.dll");
        knownFiles.add("ui/800277ea.woff");
        knownFiles.add("ui/dist/managed/Microsoft.CSharp.dll");
        knownFiles.add("ui/dist/managed/System.IO.FileSystem.DriveInfo.dll");
        knownFiles.add("ui/dist/managed/System.Resources.Writer.dll");
        knownFiles.add("ui/7676.d6bbe35c.js.map");
        knownFiles.add("ui/fe5d1c275ff68b9d5dfb.woff");
        knownFiles.add("ui/35d01efd.woff");
        knownFiles.add("ui/dist/managed/System.IO.FileSystem.Watcher.dll");
        knownFiles.add("ui/dist/managed/System.Linq.Queryable.dll");
        knownFiles.add("ui/dist/managed/System.ComponentModel.EventBasedAsync.dll");
        knownFiles.add("ui/4cf622ed33d765b838e7.woff");
        knownFiles.add("ui/ff5c76193d02ac9ed565.png");
        knownFiles.add("ui/dist/managed/System.Runtime.InteropServices.dll");
        knownFiles.add("ui/fe2f0c39.css.map");
        knownFiles.add("ui/0227c8bb.woff2");
        knownFiles.add("ui/dist/managed/System.Runtime.Handles.dll");
        knownFiles.add("ui/400.4d11d11c.js.map");
        knownFiles.add("ui/dist/managed/System.Net.WebHeaderCollection.dll");
        knownFiles.add("ui/2dcbc3e827f43b717a29.woff");
        knownFiles.add("ui/1e638fd3.woff2");
        knownFiles.add("ui/dist/managed/System.Threading.Tasks.Extensions.dll");
        knownFiles.add("ui/f305f5f3a91b6a11b254.woff");
        // Published into slot 0 so deploy_1 can keep adding to the same set instance. deploy_1
        // mutates this object in place rather than building a new one.
        state[0] = knownFiles;
        // Slot 1 carries the recorder to deploy_1 and deploy_2, which both read it back with a
        // cast. Storing any other type here would make those casts throw ClassCastException.
        state[1] = recorder;
    }

    /**
     * Completes the file set, builds the directory set, and creates the deployment under
     * proxykey224. It then registers the three servlets and the first three mappings for
     * ReactAppServlet. Its body is wrapped so any Throwable, including the checked
     * ClassNotFoundException from Class.forName, leaves through sneakyThrow.
     */
    public void deploy_1(StartupContext context, Object[] state) {
        // The adds just below cast slot 0 to Collection<String> on each call. This is the same
        // HashSet that deploy_0 stored, so the added paths end up in the set passed to
        // createDeployment.
        try {
            ((Collection<String>) state[0]).add("ui/5532.93a413fd.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/mscorlib.dll");
            ((Collection<String>) state[0]).add("ui/190776b0.woff2");
            ((Collection<String>) state[0]).add("ui/2752.32ab32e2.js.map");
            ((Collection<String>) state[0]).add("ui/3cd11726.woff");
            ((Collection<String>) state[0]).add("ui/1637.64bfbbde.js.map");
            ((Collection<String>) state[0]).add("ui/54b2e338.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.IO.Pipes.dll");
            ((Collection<String>) state[0]).add("ui/4803.2fe73426.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/4803.2fe73426.js.map");
            ((Collection<String>) state[0]).add("ui/8581.24cc9693.js.map");
            ((Collection<String>) state[0]).add("ui/1904b4e1.woff");
            ((Collection<String>) state[0]).add("ui/06bca6b4.woff");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Private.Xml.dll");
            ((Collection<String>) state[0]).add("ui/59058fe4.woff2");
            ((Collection<String>) state[0]).add("ui/5532.93a413fd.js.map");
            ((Collection<String>) state[0]).add("ui/4910.cc6482a0.js.map");
            ((Collection<String>) state[0]).add("ui/ff579c0ebdb87c053aab.woff");
            ((Collection<String>) state[0]).add("ui/104f261a18d403b9a8a3.woff2");
            ((Collection<String>) state[0]).add("ui/4e58e730.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Drawing.dll");
            ((Collection<String>) state[0]).add("api-specifications/registry/v2/openapi-auth.json");
            ((Collection<String>) state[0]).add("ui/77929aa7.woff");
            ((Collection<String>) state[0]).add("ui/35209e6c.png");
            ((Collection<String>) state[0]).add("ui/0af80955.css");
            ((Collection<String>) state[0]).add("ui/7676.d6bbe35c.js");
            ((Collection<String>) state[0]).add("ui/8322.55399c6e.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/d9bdf59ad01ea67740b4.woff2");
            ((Collection<String>) state[0]).add("ui/5512.bcc85569.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.IO.FileSystem.AccessControl.dll");
            ((Collection<String>) state[0]).add("ui/ac4ae66c.woff");
            ((Collection<String>) state[0]).add("ui/2480.aeebf84c.js");
            ((Collection<String>) state[0]).add("ui/08322afb.jpg");
            ((Collection<String>) state[0]).add("ui/META-INF/maven/io.apicurio/apicurio-registry-ui/pom.xml");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.ComponentModel.DataAnnotations.dll");
            ((Collection<String>) state[0]).add("ui/23fc486b.woff");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Net.Http.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Reflection.Emit.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Data.Common.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Xml.dll");
            ((Collection<String>) state[0]).add("ui/3577.eafb81f9.js");
            ((Collection<String>) state[0]).add("ui/8677.01ae0e6d.js.map");
            ((Collection<String>) state[0]).add("ui/8e232c9215a11ec6b1bb.woff2");
            ((Collection<String>) state[0]).add("ui/1731.7c87034f.js.map");
            ((Collection<String>) state[0]).add("ui/f32577e5.woff2");
            ((Collection<String>) state[0]).add("ui/client-gen.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Threading.ThreadPool.dll");
            ((Collection<String>) state[0]).add("ui/ac78b4f2.woff");
            ((Collection<String>) state[0]).add("ui/dist/.stamp");
            ((Collection<String>) state[0]).add("ui/1f312491c16604d4e84c.woff2");
            ((Collection<String>) state[0]).add("ui/4018.b03cd8fc.js.map");
            ((Collection<String>) state[0]).add("ui/b4d081d2e399b3308549.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Runtime.InteropServices.JavaScript.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Security.SecureString.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Net.WebSockets.dll");
            ((Collection<String>) state[0]).add("ui/323f30b3.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/DotNet.Glob.dll");
            ((Collection<String>) state[0]).add("ui/4910.cc6482a0.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("apidocs/apidocs.html");
            ((Collection<String>) state[0]).add("ui/1637.64bfbbde.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Diagnostics.FileVersionInfo.dll");
            ((Collection<String>) state[0]).add("ui/a60b4fed9bfaebf8d979.png");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Numerics.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Runtime.CompilerServices.VisualC.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Security.dll");
            ((Collection<String>) state[0]).add("ui/7ec22fbc3f72b214d987.woff");
            ((Collection<String>) state[0]).add("ui/280124def9f57c4275f7.woff");
            ((Collection<String>) state[0]).add("ui/apicurio_registry.bfa6d7eb.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Globalization.Extensions.dll");
            ((Collection<String>) state[0]).add("ui/4671.31e62289.js.map");
            ((Collection<String>) state[0]).add("ui/7294.a99a5d30.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("resources/images/apicurio_logo_darkbkg_350px.png");
            ((Collection<String>) state[0]).add("ui/dist/dotnet.timezones.blat");
            ((Collection<String>) state[0]).add("ui/29775cc667112dab2d8f.woff2");
            ((Collection<String>) state[0]).add("ui/34c3842e4ac1e7a85c32.woff");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Runtime.InteropServices.RuntimeInformation.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Web.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Net.WebProxy.dll");
            ((Collection<String>) state[0]).add("ui/9a0c3e58.svg");
            ((Collection<String>) state[0]).add("ui/535c52b40049515f4de9.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Xml.Serialization.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Security.AccessControl.dll");
            ((Collection<String>) state[0]).add("ui/98e9bb43.css");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Net.WebClient.dll");
            ((Collection<String>) state[0]).add("ui/eea28e73.jpg");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.IO.Pipes.AccessControl.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Text.Encoding.dll");
            ((Collection<String>) state[0]).add("ui/0239b225.woff");
            ((Collection<String>) state[0]).add("apidocs/index.html");
            ((Collection<String>) state[0]).add("ui/d6b6f0c7.woff");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Threading.Tasks.Parallel.dll");
            ((Collection<String>) state[0]).add("ui/269ca6c8.woff2");
            ((Collection<String>) state[0]).add("ui/9815.5fe351b9.js.map");
            ((Collection<String>) state[0]).add("ui/2933.36f5e5de.js");
            ((Collection<String>) state[0]).add("ui/8091.2dd29b42.js.map");
            ((Collection<String>) state[0]).add("ui/bb66e3eaa75fcde4e602.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Diagnostics.TraceSource.dll");
            ((Collection<String>) state[0]).add("ui/bc9da50d.css.map");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Formats.Tar.dll");
            ((Collection<String>) state[0]).add("ui/e7bea4af.woff");
            ((Collection<String>) state[0]).add("ui/3be6f9a5.woff2");
            ((Collection<String>) state[0]).add("ui/favicon.ico");
            ((Collection<String>) state[0]).add("ui/1731.7c87034f.js");
            ((Collection<String>) state[0]).add("ui/5993cb4c1d1bf4ffbc83.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Runtime.Numerics.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Diagnostics.Tracing.dll");
            ((Collection<String>) state[0]).add("ui/7294.a99a5d30.js.map");
            ((Collection<String>) state[0]).add("ui/2891.206b98e7.js");
            ((Collection<String>) state[0]).add("ui/5ed55b3176b9931db6b5.woff");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Core.dll");
            ((Collection<String>) state[0]).add("ui/ddb2b03f865bc7a9b81b.woff2");
            ((Collection<String>) state[0]).add("ui/87ceb32d5b419edc4b8d.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Xml.ReaderWriter.dll");
            ((Collection<String>) state[0]).add("ui/8838.5bb2f17c.js.map");
            ((Collection<String>) state[0]).add("ui/3935.233a16ea.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Xml.XPath.XDocument.dll");
            ((Collection<String>) state[0]).add("ui/d323957090052e74c2a1.png");
            ((Collection<String>) state[0]).add("ui/47a03d21.woff");
            ((Collection<String>) state[0]).add("ui/7383.f9ce2f82.js");
            ((Collection<String>) state[0]).add("ui/60cc25d4.woff2");
            ((Collection<String>) state[0]).add("ui/4671.31e62289.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Runtime.Serialization.Json.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Collections.dll");
            ((Collection<String>) state[0]).add("ui/54923114.woff");
            ((Collection<String>) state[0]).add("ui/3577.eafb81f9.js.map");
            ((Collection<String>) state[0]).add("ui/fe2f0c39.css");
            ((Collection<String>) state[0]).add("ui/9539.c0296a8c.js.map");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Runtime.Loader.dll");
            ((Collection<String>) state[0]).add("ui/2aa8547f.woff2");
            ((Collection<String>) state[0]).add("ui/9d2f92abe5da1c39511f.woff2");
            ((Collection<String>) state[0]).add("ui/1386.246d39a3.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/SharpYaml.dll");
            ((Collection<String>) state[0]).add("ui/1bc351090c8418ab28ca.woff2");
            ((Collection<String>) state[0]).add("ui/2d482685e90d8e758753.woff2");
            ((Collection<String>) state[0]).add("ui/2200.d37f1743.js.map");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Security.Cryptography.dll");
            ((Collection<String>) state[0]).add("ui/6550.4f2759e7.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/e3438b14.woff2");
            ((Collection<String>) state[0]).add("ui/6d6b87e990bebf5c8684.woff2");
            ((Collection<String>) state[0]).add("ui/3724.a9c80e08.js.map");
            ((Collection<String>) state[0]).add("ui/.gitignore");
            ((Collection<String>) state[0]).add("ui/a79a0ee3.png");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Threading.Timer.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Collections.Concurrent.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/Microsoft.Win32.Registry.dll");
            ((Collection<String>) state[0]).add("ui/app.e4b02f0d.css");
            ((Collection<String>) state[0]).add("ui/7569.67f8d981.js.map");
            ((Collection<String>) state[0]).add("ui/65deba23.woff2");
            ((Collection<String>) state[0]).add("ui/9d594671ad40e4c708ee.woff2");
            ((Collection<String>) state[0]).add("ui/9062fc27ca69dc771851.woff");
            ((Collection<String>) state[0]).add("ui/52dd978dcbcbbfd5df80.woff");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Numerics.Vectors.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Linq.Expressions.dll");
            ((Collection<String>) state[0]).add("ui/8296.909083e6.js.map");
            ((Collection<String>) state[0]).add("ui/dabaa3319ee121498bb5.woff");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Dynamic.Runtime.dll");
            ((Collection<String>) state[0]).add("ui/3c6ed3532dbc3269156a.woff2");
            ((Collection<String>) state[0]).add("ui/11855d3f.woff2");
            ((Collection<String>) state[0]).add("ui/8764.f4481542.js.map");
            ((Collection<String>) state[0]).add("ui/2933.36f5e5de.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/e693bff1.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Collections.Immutable.dll");
            ((Collection<String>) state[0]).add("ui/a7acbb4f.css.map");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Security.Principal.dll");
            ((Collection<String>) state[0]).add("ui/4169897f.png");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Drawing.Primitives.dll");
            ((Collection<String>) state[0]).add("ui/035f941372c9992548e0.svg");
            ((Collection<String>) state[0]).add("ui/8838.5bb2f17c.js");
            ((Collection<String>) state[0]).add("ui/c1f9c73b0323988c4b1d.svg");
            ((Collection<String>) state[0]).add("ui/b64efab6.jpg");
            ((Collection<String>) state[0]).add("ui/1674.9b10ccbe.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/2891.206b98e7.js.map");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.ValueTuple.dll");
            ((Collection<String>) state[0]).add("resources/css/fonts.css");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Console.dll");
            ((Collection<String>) state[0]).add("ui/15.63eaa82f.js.map");
            ((Collection<String>) state[0]).add("ui/bb63317b.css.map");
            ((Collection<String>) state[0]).add("ui/a99d8fc1.svg");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.dll");
            ((Collection<String>) state[0]).add("ui/c9f8e750.css.map");
            ((Collection<String>) state[0]).add("ui/655.1e387998.js.map");
            ((Collection<String>) state[0]).add("ui/4a43a00f.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Net.Quic.dll");
            ((Collection<String>) state[0]).add("ui/app.e4b02f0d.css.map");
            ((Collection<String>) state[0]).add("ui/15.63eaa82f.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Collections.Specialized.dll");
            ((Collection<String>) state[0]).add("ui/df572c63f53deb244281.svg");
            ((Collection<String>) state[0]).add("ui/bc9da50d.css");
            ((Collection<String>) state[0]).add("ui/09bac349.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Globalization.dll");
            ((Collection<String>) state[0]).add("ui/8322.55399c6e.js.map");
            ((Collection<String>) state[0]).add("ui/2752.32ab32e2.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Runtime.Serialization.Formatters.dll");
            ((Collection<String>) state[0]).add("ui/98e9bb43.css.map");
            ((Collection<String>) state[0]).add("ui/7985.17d4a3ba.js");
            ((Collection<String>) state[0]).add("ui/e0e5b44ccefbf0ae6d16.woff");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Buffers.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.IO.UnmanagedMemoryStream.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Reflection.DispatchProxy.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Security.Cryptography.Encoding.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Runtime.Serialization.Primitives.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/client-gen.dll");
            ((Collection<String>) state[0]).add("ui/7569.67f8d981.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Linq.dll");
            ((Collection<String>) state[0]).add("ui/ab4371a5.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Collections.NonGeneric.dll");
            ((Collection<String>) state[0]).add("ui/dist/dotnet.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Memory.dll");
            ((Collection<String>) state[0]).add("ui/dist/main.js");
            ((Collection<String>) state[0]).add("ui/7985.17d4a3ba.js.map");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Data.DataSetExtensions.dll");
            ((Collection<String>) state[0]).add("ui/c0baf5157023c8184108.ttf");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.ObjectModel.dll");
            ((Collection<String>) state[0]).add("ui/8d9340d81803aa7154a4.svg");
            ((Collection<String>) state[0]).add("ui/5629.fbc56b2b.js");
            ((Collection<String>) state[0]).add("ui/78a88db8a2917f4d0cdb.jpg");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Threading.dll");
            ((Collection<String>) state[0]).add("ui/8e0a1f2754c6cdde187b.svg");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Web.HttpUtility.dll");
            ((Collection<String>) state[0]).add("ui/a1498fef04f44a2c9bc6.woff");
            ((Collection<String>) state[0]).add("ui/9815.5fe351b9.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Runtime.CompilerServices.Unsafe.dll");
            ((Collection<String>) state[0]).add("ui/485bae8d.svg");
            ((Collection<String>) state[0]).add("ui/9539.c0296a8c.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/7383.f9ce2f82.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Configuration.dll");
            ((Collection<String>) state[0]).add("ui/9520.0279292e.js");
            ((Collection<String>) state[0]).add("ui/72e84c88fb80857c2897.woff2");
            ((Collection<String>) state[0]).add("ui/1444.bae237e3.js");
            ((Collection<String>) state[0]).add("ui/version.js");
            ((Collection<String>) state[0]).add("ui/7a6201650e21d0e95105.png");
            ((Collection<String>) state[0]).add("ui/9b1b3f02297b45ffdfaf.svg");
            ((Collection<String>) state[0]).add("ui/dist/icudt.dat");
            ((Collection<String>) state[0]).add("ui/7066.8193f8bb.js.map");
            ((Collection<String>) state[0]).add("ui/15.63eaa82f.js.LICENSE.txt");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Net.Requests.dll");
            ((Collection<String>) state[0]).add("ui/dist/package.json");
            ((Collection<String>) state[0]).add("ui/01d1972e.png");
            ((Collection<String>) state[0]).add("ui/dist/managed/Microsoft.Kiota.Http.HttpClientLibrary.dll");
            ((Collection<String>) state[0]).add("ui/4910.cc6482a0.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Text.Encoding.Extensions.dll");
            ((Collection<String>) state[0]).add("ui/13ec380e12204b1807c1.svg");
            ((Collection<String>) state[0]).add("ui/50255893.css");
            ((Collection<String>) state[0]).add("ui/7799d940.woff");
            ((Collection<String>) state[0]).add("ui/dist/managed/netstandard.dll");
            ((Collection<String>) state[0]).add("ui/89a09f63.woff2");
            ((Collection<String>) state[0]).add("ui/7c16936208806b4a3cd8.woff2");
            ((Collection<String>) state[0]).add("ui/3239.e59ae8e1.js.map");
            ((Collection<String>) state[0]).add("ui/3f59bc024ff66ca8a727.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Reflection.TypeExtensions.dll");
            ((Collection<String>) state[0]).add("ui/4803.2fe73426.js");
            ((Collection<String>) state[0]).add("ui/c0276d79.woff");
            ((Collection<String>) state[0]).add("ui/139d04093a11270e9328.svg");
            ((Collection<String>) state[0]).add("ui/81aade5a.woff");
            ((Collection<String>) state[0]).add("ui/98d625ccc8fb545a050c.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Net.NetworkInformation.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Text.Encoding.CodePages.dll");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Reflection.Emit.ILGeneration.dll");
            ((Collection<String>) state[0]).add("ui/dee699cd078b798b9136.svg");
            ((Collection<String>) state[0]).add("ui/159c5068.png");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Reflection.Extensions.dll");
            ((Collection<String>) state[0]).add("ui/0e01da644e551a39fd8a.woff2");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.Formats.Asn1.dll");
            ((Collection<String>) state[0]).add("ui/7569.67f8d981.js");
            ((Collection<String>) state[0]).add("ui/dist/managed/System.ServiceProcess.dll");
            ((Collection<String>) state[0]).add("ui/4671.31e62289.js");
            ((Collection<String>) state[0]).add("ui/2675.7a2735a2.js.LICENSE.txt");

            // Re-reads slot 0 as a HashSet after the adds above. It is the same object, now
            // holding the entries from both deploy_0 and deploy_1, and it is what createDeployment
            // receives.
            HashSet<String> knownFiles = (HashSet<String>) state[0];
            // Same recorder instance created in deploy_0. Every call below must go through it so
            // that all registrations land on the one deployment it created.
            UndertowDeploymentRecorder recorder = (UndertowDeploymentRecorder) state[1];

            // Every directory that is a parent of some known file path, at every depth. For
            // example, "api-specifications/registry/v2/openapi.json" requires
            // "api-specifications/registry/v2", "api-specifications/registry",
            // "api-specifications" and the empty entry, and all four appear below.
            HashSet<String> knownDirectories = new HashSet<String>();
            // Listed alongside the top-level directories "ui", "apidocs", "resources" and
            // "api-specifications", so it covers the level that contains them.
            knownDirectories.add("");
            knownDirectories.add("apidocs");
            // A middle level with no files of its own. The files sit one level deeper in
            // "api-specifications/ccompat/v6" and "…/v7", which are also listed.
            knownDirectories.add("api-specifications/ccompat");
            knownDirectories.add("resources/css");
            knownDirectories.add("api-specifications/registry/v1");
            knownDirectories.add("resources");
            knownDirectories.add("ui/dist");
            knownDirectories.add("ui/META-INF");
            knownDirectories.add("api-specifications/registry/v2");
            knownDirectories.add("ui/dist/supportFiles");
            knownDirectories.add("ui/dist/managed");
            knownDirectories.add("resources/images");
            knownDirectories.add("ui/META-INF/maven");
            knownDirectories.add("api-specifications/registry");
            knownDirectories.add("ui/META-INF/maven/io.apicurio");
            knownDirectories.add("ui");
            knownDirectories.add("api-specifications/ccompat/v6");
            knownDirectories.add("api-specifications/ccompat/v7");
            knownDirectories.add("resources/js");
            knownDirectories.add("api-specifications");
            knownDirectories.add("api-specifications/cncf/v0");
            // The deepest directory level in the set, required because "pom.properties" and
            // "pom.xml" inside it are known files. Its three ancestors under "ui/META-INF" are
            // each listed separately.
            knownDirectories.add("ui/META-INF/maven/io.apicurio/apicurio-registry-ui");
            knownDirectories.add("api-specifications/cncf");
            // Creates the deployment from both sets, using launch mode NORMAL, the shared
            // ShutdownContext, context path "/" and encoding "UTF-8". The remaining literal
            // arguments are passed as shown. The returned handle goes into the context under
            // proxykey224, and every later call in this method and in deploy_2 fetches it from
            // there instead of holding a local.
            context.putValue("proxykey224", recorder.createDeployment("test", knownFiles, knownDirectories, LaunchMode.valueOf("NORMAL"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), "/", "UTF-8", null, null, false, null, true));
            // A context-level parameter naming the CDI injector factory. deploy_2 later sets the
            // same key "resteasy.injector.factory" as a servlet init parameter with a different
            // class, and the two are stored through different recorder methods.
            recorder.addContextParam((RuntimeValue) context.getValue("proxykey224"), "resteasy.injector.factory", "org.jboss.resteasy.cdi.CdiInjectorFactory");
            // Class.forName loads and initializes the class through the thread's context class
            // loader, so the class must be visible there. A missing class raises
            // ClassNotFoundException, which the catch below rethrows. The name "ReactAppServlet"
            // is the key later mapping calls use, so it must match them exactly.
            context.putValue("proxykey226", recorder.registerServlet((RuntimeValue) context.getValue("proxykey224"), "ReactAppServlet", Class.forName("io.apicurio.registry.ui.servlets.ReactAppServlet", true, Thread.currentThread().getContextClassLoader()), false,
                    -1, (BeanContainer) context.getValue("proxykey214"), null));
            // Same registration pattern with the literal false and -1 and the BeanContainer from
            // proxykey214. The result is stored under its own key, proxykey228.
            context.putValue("proxykey228", recorder.registerServlet((RuntimeValue) context.getValue("proxykey224"), "ConfigJsServlet", Class.forName("io.apicurio.registry.ui.servlets.ConfigJsServlet", true, Thread.currentThread().getContextClassLoader()), false,
                    -1, (BeanContainer) context.getValue("proxykey214"), null));
            // Registers the servlet that later receives the "/apis" paths. Its registration result
            // is kept under proxykey230.
            context.putValue("proxykey230", recorder.registerServlet((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", Class.forName("io.apicurio.registry.ui.servlets.ApiDocsServlet", true, Thread.currentThread().getContextClassLoader()), false,
                    -1, (BeanContainer) context.getValue("proxykey214"), null));
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ReactAppServlet", "/ui/roles/*");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ReactAppServlet", "/ui/rules/*");
            // Third prefix for the same servlet. Adding a new client-side route prefix under "/ui"
            // follows this pattern.
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ReactAppServlet", "/ui/artifacts/*");
        } catch (Throwable t) {
            // Rethrows the caught Throwable unchanged, checked or not, without wrapping. Callers
            // of deploy therefore see the original exception, such as ClassNotFoundException,
            // despite deploy declaring none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Finishes the mappings, registers and maps all filters including the RESTEasy one, sets
     * RESTEasy init parameters, registers a session listener, and boots the container. It depends
     * on the recorder in slot 1 and the deployment under proxykey224, both left by the earlier
     * methods.
     */
    public void deploy_2(StartupContext context, Object[] state) {
        try {
            // Only the recorder is taken from state. The file set has already been consumed by
            // createDeployment and is not used again.
            UndertowDeploymentRecorder recorder = (UndertowDeploymentRecorder) state[1];
            // Last prefix mapping for ReactAppServlet, whose other three prefixes were added at
            // the end of deploy_1.
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ReactAppServlet", "/ui/settings/*");
            // An exact-match pattern with no wildcard. Only the path "/ui/config.js" itself
            // reaches ConfigJsServlet.
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ConfigJsServlet", "/ui/config.js");
            // Exact-match patterns treat a trailing slash as a different path, so each
            // ApiDocsServlet path is mapped twice. For example, "/apis/registry/v2" and
            // "/apis/registry/v2/" are separate entries.
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/registry/v2");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/registry/v2/");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/registry/v1");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/registry/v1/");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/ccompat/v6");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/ccompat/v6/");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/ccompat/v7");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/ccompat/v7/");
            // Same with-and-without-slash pair, here for the "ibmcompat/v1" path.
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/ibmcompat/v1");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/ibmcompat/v1/");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/cncf/v0");
            recorder.addServletMapping((RuntimeValue) context.getValue("proxykey224"), "ApiDocsServlet", "/apis/cncf/v0/");
            // Filters are registered by name, with the class loaded the same way as the servlets.
            // Names must match the later addFilterURLMapping calls. The fourth argument is true
            // for this filter and the next three, and false for BaseHrefFilter and SpecUrlFilter.
            context.putValue("proxykey232", recorder.registerFilter((RuntimeValue) context.getValue("proxykey224"), "RedirectFilter", Class.forName("io.apicurio.registry.ui.servlets.RedirectFilter", true, Thread.currentThread().getContextClassLoader()), true,
                    (BeanContainer) context.getValue("proxykey214"), null));
            // Registration result stored under proxykey234. Like the others, the filter does
            // nothing until a mapping below attaches it to paths.
            context.putValue("proxykey234", recorder.registerFilter((RuntimeValue) context.getValue("proxykey224"), "RegistryApplicationServletFilter", Class.forName("io.apicurio.registry.rest.RegistryApplicationServletFilter", true, Thread.currentThread().getContextClassLoader()), true,
                    (BeanContainer) context.getValue("proxykey214"), null));
            // Registered here and later mapped for both REQUEST and FORWARD dispatches.
            context.putValue("proxykey236", recorder.registerFilter((RuntimeValue) context.getValue("proxykey224"), "ResourceCacheControlFilter", Class.forName("io.apicurio.registry.ui.servlets.ResourceCacheControlFilter", true, Thread.currentThread().getContextClassLoader()), true,
                    (BeanContainer) context.getValue("proxykey214"), null));
            // Also mapped for both REQUEST and FORWARD below, unlike the first two filters, which
            // are mapped only for REQUEST.
            context.putValue("proxykey238", recorder.registerFilter((RuntimeValue) context.getValue("proxykey224"), "HSTSFilter", Class.forName("io.apicurio.registry.ui.servlets.HSTSFilter", true, Thread.currentThread().getContextClassLoader()), true,
                    (BeanContainer) context.getValue("proxykey214"), null));
            context.putValue("proxykey240", recorder.registerFilter((RuntimeValue) context.getValue("proxykey224"), "BaseHrefFilter", Class.forName("io.apicurio.registry.ui.servlets.BaseHrefFilter", true, Thread.currentThread().getContextClassLoader()), false,
                    (BeanContainer) context.getValue("proxykey214"), null));
            // Also registered with false. Its mappings cover the versioned "/apis/…" paths only.
            context.putValue("proxykey242", recorder.registerFilter((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", Class.forName("io.apicurio.registry.ui.servlets.SpecUrlFilter", true, Thread.currentThread().getContextClassLoader()), false,
                    (BeanContainer) context.getValue("proxykey214"), null));

            // The servlet specification chains URL-pattern filters in the order their mappings are
            // declared, so the order of these calls sets the order in which the filters run. For a
            // plain request to "/ui/x" the order is RedirectFilter,
            // RegistryApplicationServletFilter, ResourceCacheControlFilter, HSTSFilter, then
            // BaseHrefFilter.
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "RedirectFilter", "/*", DispatcherType.valueOf("REQUEST"));
            // Mapped for REQUEST only, so a forwarded dispatch to the same path skips this filter.
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "RegistryApplicationServletFilter", "/*", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "ResourceCacheControlFilter", "/*", DispatcherType.valueOf("REQUEST"));
            // A second mapping of the same filter and pattern with dispatcher FORWARD. Each
            // dispatcher type needs its own call.
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "ResourceCacheControlFilter", "/*", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "HSTSFilter", "/*", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "HSTSFilter", "/*", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "BaseHrefFilter", "/ui/*", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "BaseHrefFilter", "/ui/*", DispatcherType.valueOf("FORWARD"));
            // SpecUrlFilter mirrors the versioned ApiDocsServlet paths for both dispatcher types.
            // It is not mapped to "/apis" or "/apis/", so those two paths reach ApiDocsServlet
            // without this filter.
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/registry/v2", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/registry/v2", DispatcherType.valueOf("FORWARD"));
            // Trailing-slash variant. Exact patterns need it listed separately, as with the
            // servlet mappings.
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/registry/v2/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/registry/v2/", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/registry/v1", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/registry/v1", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/registry/v1/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/registry/v1/", DispatcherType.valueOf("FORWARD"));
            // Same REQUEST and FORWARD pair for each versioned path. A new versioned "/apis" path
            // needs four calls here, for slash and no slash times two dispatcher types, plus its
            // two servlet mappings.
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ccompat/v6", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ccompat/v6", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ccompat/v6/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ccompat/v6/", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ccompat/v7", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ccompat/v7", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ccompat/v7/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ccompat/v7/", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ibmcompat/v1", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ibmcompat/v1", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ibmcompat/v1/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/ibmcompat/v1/", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/cncf/v0", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/cncf/v0", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/cncf/v0/", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterURLMapping((RuntimeValue) context.getValue("proxykey224"), "SpecUrlFilter", "/apis/cncf/v0/", DispatcherType.valueOf("FORWARD"));
            // The RESTEasy filter is registered under the name "jakarta.ws.rs.core.Application",
            // and the three mappings below must use that exact string. Its result is kept under
            // proxykey244.
            context.putValue("proxykey244", recorder.registerFilter((RuntimeValue) context.getValue("proxykey224"), "jakarta.ws.rs.core.Application", Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader()), true,
                    (BeanContainer) context.getValue("proxykey214"), null));
            // Mapped by servlet name "default" rather than by URL. Under the servlet
            // specification, servlet-name filters run after all matching URL-pattern filters, so
            // this filter comes last in the chain.
            recorder.addFilterServletNameMapping((RuntimeValue) context.getValue("proxykey224"), "jakarta.ws.rs.core.Application", "default", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterServletNameMapping((RuntimeValue) context.getValue("proxykey224"), "jakarta.ws.rs.core.Application", "default", DispatcherType.valueOf("FORWARD"));
            // Unlike the URL-pattern filters, this one also covers INCLUDE dispatches, giving
            // three mappings for one servlet name.
            recorder.addFilterServletNameMapping((RuntimeValue) context.getValue("proxykey224"), "jakarta.ws.rs.core.Application", "default", DispatcherType.valueOf("INCLUDE"));

            // Servlet-level value for the same key set as a context parameter in deploy_1, but
            // naming a different factory class. Both settings are placed on the deployment.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey224"), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // A single comma-separated string with no spaces, mixing exception mappers, readers,
            // writers and request and response filters. Adding a provider means appending
            // ",fully.qualified.Name" to it.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey224"), "resteasy.providers",
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,io.apicurio.registry.rest.CompatibilityV1ApiRequestFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,io.quarkus.restclient.runtime.PathFeatureHandler,io.quarkus.resteasy.runtime.SecurityContextFilter,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,org.jboss.resteasy.microprofile.client.publisher.MpPublisherMessageBodyReader,io.apicurio.registry.metrics.RestMetricsResponseFilter,io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,io.apicurio.registry.rest.RegistryExceptionMapper,io.quarkus.restclient.runtime.PathTemplateInjectionFilter,io.apicurio.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck,io.apicurio.registry.content.ContentHandleMessageBodyWriter,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,io.apicurio.registry.rest.AuthenticationFailedExceptionMapper");
            // Resource classes as one comma-separated string in the same format as the providers
            // list. The order of names in the string has no effect on which classes are listed.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey224"), "resteasy.scanned.resources",
                    "io.apicurio.registry.ccompat.rest.v6.impl.SchemasResourceImpl,io.apicurio.registry.ccompat.rest.v7.impl.ContextResourceImpl,io.apicurio.registry.ccompat.rest.v6.impl.ConfigResourceImpl,io.apicurio.registry.ccompat.rest.v7.impl.SubjectVersionsResourceImpl,io.apicurio.registry.cncf.schemaregistry.impl.SchemagroupsResourceImpl,io.apicurio.registry.ccompat.rest.v6.impl.SubjectVersionsResourceImpl,io.apicurio.registry.ccompat.rest.v7.impl.CompatibilityResourceImpl,io.apicurio.registry.rest.v2.IdsResourceImpl,io.apicurio.registry.rest.v2.UsersResourceImpl,io.apicurio.registry.rest.v2.GroupsResourceImpl,io.apicurio.registry.rest.v1.ArtifactsResourceImpl,io.apicurio.registry.ccompat.rest.v6.impl.SubjectsResourceImpl,io.apicurio.registry.rest.v2.SearchResourceImpl,io.apicurio.registry.rest.v1.SearchResourceImpl,io.apicurio.registry.rest.v2.DownloadsResourceImpl,io.apicurio.registry.rest.v1.RulesResourceImpl,io.apicurio.registry.ccompat.rest.v6.impl.ModeResourceImpl,io.apicurio.registry.ccompat.rest.v7.impl.SubjectsResourceImpl,io.apicurio.registry.rest.v1.IdsResourceImpl,io.apicurio.registry.rest.v2.AdminResourceImpl,io.apicurio.registry.rest.v2.SystemResourceImpl,io.apicurio.registry.ccompat.rest.v6.impl.CompatibilityResourceImpl,io.apicurio.registry.ccompat.rest.v7.impl.ExporterResourceImpl,io.apicurio.registry.ccompat.rest.v7.impl.ConfigResourceImpl,io.apicurio.registry.ccompat.rest.v7.impl.ModeResourceImpl,io.apicurio.registry.ccompat.rest.v7.impl.SchemasResourceImpl,io.apicurio.registry.ibmcompat.api.Api");

            // Passed as the string "true", not a boolean, since init parameters are all strings.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey224"), "resteasy.use.builtin.providers", "true");

            // The prefix is "/", matching the deployment context path "/" given to
            // createDeployment.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey224"), "resteasy.servlet.mapping.prefix", "/");

            // Names the exception type to unwrap, again as a single string value.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey224"), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");

            // The listener class is loaded through the context class loader like the servlets and
            // filters, and it receives the BeanContainer from proxykey214.
            recorder.registerListener((RuntimeValue) context.getValue("proxykey224"), Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader()),
                    (BeanContainer) context.getValue("proxykey214"));
            // Called after every registration in this task, so the deployment it boots already
            // holds all of them. It passes launch mode NORMAL and the shared ShutdownContext
            // again, and the result is stored under proxykey247.
            context.putValue("proxykey247", recorder.bootServletContainer((RuntimeValue) context.getValue("proxykey224"), (BeanContainer) context.getValue("proxykey214"), LaunchMode.valueOf("NORMAL"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        } catch (Throwable t) {
            // Same rethrow as in deploy_1. A failure in any registration or in the boot call
            // leaves deploy with the original Throwable.
            throw sneakyThrow(t);
        }
    }


    /**
     * The size must equal the number of state slots the parts use, indices 0 and 1. Adding a third
     * shared value means growing this array, or the store fails with
     * ArrayIndexOutOfBoundsException.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }

    /**
     * T is inferred as RuntimeException at each call, so callers need no throws clause. Because of
     * erasure the cast does nothing at run time, and the original Throwable is thrown as it is.
     * The method never returns, and its return type only lets callers write "throw sneakyThrow(t)"
     * so flow analysis sees the block end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast never fails at run time, so checked exceptions such as
        // ClassNotFoundException escape methods that declare no throws clause.
        throw (T) t;
    }
}
