/*
 * Startup task that builds the servlet deployment step by step on a shared StartupContext. It
 * creates an UndertowDeploymentRecorder, fills one set with known static file paths and one with
 * their directories, and calls createDeployment, whose RuntimeValue handle is stored under
 * "proxykey168". Each later call reads that handle back to register two filters and their
 * mappings, RESTEasy init parameters and a session listener. bootServletContainer then stores its
 * result under "proxykey175", which the Undertow start task reads as a DeploymentManager, so this
 * task must run first. A BeanContainer under "proxykey160" and the ShutdownContext are read here,
 * not created.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

public class UndertowBuildStep$build955877346 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // Set first, so that all the work done in deploy_0 runs with this step name current in the
        // context.
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        // deploy_0 writes slots 0 and 2 to 5 of this array. Each run gets a fresh array, so no
        // value carries over from an earlier call.
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] __fields) {
        try {
            // Built with no argument, so this recorder wraps no HTTP configuration, unlike the
            // start task, which passes Config.HttpConfiguration_2.
            RuntimeValue emptyHttpConfiguration = new RuntimeValue();
            __fields[0] = new UndertowDeploymentRecorder(emptyHttpConfiguration);
            // A HashSet keeps each path once, so a repeated add would change nothing, and the
            // order of the adds below has no effect on the resulting set.
            __fields[2] = new HashSet<>();
            Set<String> applicationArchiveFiles36 = (Set<String>) __fields[2];
            // Paths are relative, use forward slashes and have no leading slash. They cover hashed
            // build assets with their .map files, font files in several formats, translation files
            // under assets/translations/en and assets/translations/cmn, the openapi-ui files and
            // top-level files such as index.html and favicon.ico.
            applicationArchiveFiles36.add("static/media/pfbg_768@2x.0099dea3.jpg");
            applicationArchiveFiles36.add("static/media/overpass-bold-italic.c0b5bb3c.woff");
            applicationArchiveFiles36.add("static/media/RedHatText-Medium.1859370a.eot");
            applicationArchiveFiles36.add("openapi-ui/theme-newspaper.css");
            applicationArchiveFiles36.add("assets/translations/cmn/ScoreDisplay.yaml");
            applicationArchiveFiles36.add("openapi-ui/swagger-ui-standalone-preset.js.map");
            applicationArchiveFiles36.add("openapi-ui/theme-feeling-blue.css");
            applicationArchiveFiles36.add("static/media/RedHatDisplay-Regular.3c2eb037.woff");
            applicationArchiveFiles36.add("static/media/overpass-heavy.196bf61d.ttf");
            applicationArchiveFiles36.add("static/js/2.8bf27947.chunk.js");
            applicationArchiveFiles36.add("assets/translations/cmn/ServerSideException.yaml");
            applicationArchiveFiles36.add("static/media/pficon.f69d23d9.woff");
            applicationArchiveFiles36.add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
            applicationArchiveFiles36.add("service-worker.js");
            applicationArchiveFiles36.add("assets/translations/en/SpotsPage.yaml");
            applicationArchiveFiles36.add("static/media/overpass-extralight.7a42efd1.ttf");
            applicationArchiveFiles36.add("static/media/overpass-thin.94f49172.woff");
            applicationArchiveFiles36.add("static/media/overpass-italic.6a8cb294.eot");
            applicationArchiveFiles36.add("static/media/overpass-mono-bold.75f6145e.woff");
            applicationArchiveFiles36.add("static/media/overpass-light-italic.df98f835.ttf");
            applicationArchiveFiles36.add("static/media/overpass-bold.d031db25.woff2");
            applicationArchiveFiles36.add("openapi-ui/style.css");
            applicationArchiveFiles36.add("static/media/overpass-mono-regular.96c8503e.eot");
            applicationArchiveFiles36.add("assets/translations/cmn/NewTenantFormModal.yaml");
            applicationArchiveFiles36.add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
            applicationArchiveFiles36.add("asset-manifest.json");
            applicationArchiveFiles36.add("static/media/overpass-bold-italic.a3014aca.woff2");
            applicationArchiveFiles36.add("static/media/overpass-regular.f3dbad81.ttf");
            applicationArchiveFiles36.add("assets/translations/en/Navigation.yaml");
            applicationArchiveFiles36.add("static/media/overpass-light.f3914c0c.ttf");
            applicationArchiveFiles36.add("static/js/runtime-main.cf8c75f0.js");
            applicationArchiveFiles36.add("assets/translations/en/Alerts.yaml");
            applicationArchiveFiles36.add("template/index.html");
            applicationArchiveFiles36.add("assets/translations/en/ConnectionStatus.yaml");
            applicationArchiveFiles36.add("assets/translations/cmn/FilterComponent.yaml");
            applicationArchiveFiles36.add("static/media/overpass-mono-light.326c58fb.eot");
            applicationArchiveFiles36.add("assets/translations/en/ShiftEvent.yaml");
            applicationArchiveFiles36.add("static/media/RedHatDisplay-Bold.b72e57f1.eot");
            applicationArchiveFiles36.add("static/media/overpass-semibold-italic.d91e16a1.woff2");
            applicationArchiveFiles36.add("static/media/overpass-mono-semibold.404c69d4.woff");
            applicationArchiveFiles36.add("static/media/overpass-extralight-italic.85914371.woff2");
            applicationArchiveFiles36.add("static/media/overpass-thin.964a9d1d.eot");
            applicationArchiveFiles36.add("assets/translations/cmn/Navigation.yaml");
            applicationArchiveFiles36.add("static/media/overpass-mono-light.3be32ac5.ttf");
            applicationArchiveFiles36.add("static/media/pfbg_992@2x.1423e11e.jpg");
            applicationArchiveFiles36.add("openapi-ui/logo.png");
            applicationArchiveFiles36.add("static/media/RedHatDisplay-Medium.f656301e.woff");
            applicationArchiveFiles36.add("static/media/RedHatDisplay-Bold.ef99e280.woff");
            applicationArchiveFiles36.add("static/media/overpass-semibold-italic.73eb8e6d.eot");
            applicationArchiveFiles36.add("assets/translations/en/Common.yaml");
            applicationArchiveFiles36.add("openapi-ui/theme-material.css");
            applicationArchiveFiles36.add("static/media/overpass-heavy.7fe4082d.eot");
            applicationArchiveFiles36.add("static/media/overpass-italic.5f705c0e.ttf");
            applicationArchiveFiles36.add("static/media/overpass-mono-regular.88c46de6.ttf");
            applicationArchiveFiles36.add("static/media/pfbg_768.c9839717.jpg");
            applicationArchiveFiles36.add("static/media/overpass-heavy.33b983b6.woff2");
            applicationArchiveFiles36.add("static/media/overpass-mono-semibold.3eade9d0.ttf");
            applicationArchiveFiles36.add("static/css/2.9428b750.chunk.css");
            applicationArchiveFiles36.add("static/media/overpass-extrabold-italic.83caef4a.woff");
            applicationArchiveFiles36.add("static/media/overpass-extralight.453031be.eot");
            applicationArchiveFiles36.add("assets/translations/en/EditShiftTemplateModal.yaml");
            applicationArchiveFiles36.add("static/media/RedHatDisplay-Medium.ef5f146c.eot");
            applicationArchiveFiles36.add("static/media/overpass-regular.02d9e0ef.woff2");
            applicationArchiveFiles36.add("assets/translations/en/ServerSideException.yaml");
            applicationArchiveFiles36.add("openapi-ui/theme-outline.css");
            applicationArchiveFiles36.add("static/media/overpass-mono-bold.433b5c73.eot");
            applicationArchiveFiles36.add("static/media/overpass-heavy-italic.9a846a97.woff");
            applicationArchiveFiles36.add("assets/translations/en/EditAvailabilityModal.yaml");
            applicationArchiveFiles36.add("assets/translations/cmn/Alerts.yaml");
            applicationArchiveFiles36.add("static/media/overpass-bold-italic.ad84fcd4.eot");
            applicationArchiveFiles36.add("assets/translations/cmn/SpotsPage.yaml");
            applicationArchiveFiles36.add("static/media/overpass-extralight.86fd9ea3.woff");
            applicationArchiveFiles36.add("assets/translations/en/FilterComponent.yaml");
            applicationArchiveFiles36.add("static/media/overpass-extrabold.5174bc0e.ttf");
            applicationArchiveFiles36.add("static/media/overpass-italic.f45ba39e.woff2");
            applicationArchiveFiles36.add("static/media/pfbg_576@2x.b48e77bc.jpg");
            applicationArchiveFiles36.add("assets/translations/en/RotationPage.yaml");
            applicationArchiveFiles36.add("static/media/RedHatText-Regular.4202115c.woff");
            applicationArchiveFiles36.add("static/media/overpass-light-italic.5b90b726.woff");
            applicationArchiveFiles36.add("openapi-ui/swagger-ui-bundle.js");
            applicationArchiveFiles36.add("static/media/overpass-semibold-italic.e244fb96.woff");
            applicationArchiveFiles36.add("static/media/overpass-thin.69bb205a.ttf");
            applicationArchiveFiles36.add("static/media/overpass-light-italic.6715ec5e.woff2");
            applicationArchiveFiles36.add("openapi-ui/swagger-ui.css.map");
            applicationArchiveFiles36.add("assets/translations/cmn/ShiftRosterPage.yaml");
            applicationArchiveFiles36.add("static/media/RedHatDisplay-Regular.93ba369e.eot");
            applicationArchiveFiles36.add("openapi-ui/swagger-ui.css");
            applicationArchiveFiles36.add("static/media/overpass-heavy-italic.fc408a5c.ttf");
            applicationArchiveFiles36.add("openapi-ui/theme-muted.css");
            applicationArchiveFiles36.add("static/media/overpass-extrabold.b184d3d7.eot");
            applicationArchiveFiles36.add("static/media/overpass-italic.0010a44b.woff");
            applicationArchiveFiles36.add("static/css/main.95e6ca14.chunk.css.map");
            applicationArchiveFiles36.add("static/media/pficon.2c4dad0b.svg");
            applicationArchiveFiles36.add("openapi-ui/favicon.ico");
            applicationArchiveFiles36.add("static/media/pficon.ecd431f0.woff2");
            applicationArchiveFiles36.add("assets/translations/en/ExportScheduleModal.yaml");
            applicationArchiveFiles36.add("static/media/overpass-semibold.5ee7acc2.eot");
            applicationArchiveFiles36.add("static/media/overpass-light.b065f905.eot");
            applicationArchiveFiles36.add("assets/translations/en/EmployeesPage.yaml");
            applicationArchiveFiles36.add("assets/translations/cmn/ContractsPage.yaml");
            applicationArchiveFiles36.add("assets/translations/cmn/AvailabilityRosterPage.yaml");
            applicationArchiveFiles36.add("static/media/overpass-extralight-italic.07d68df8.ttf");
            applicationArchiveFiles36.add("assets/translations/en/AdminPage.yaml");
            applicationArchiveFiles36.add("assets/translations/cmn/ShiftEvent.yaml");
            applicationArchiveFiles36.add("openapi-ui/swagger-ui-bundle.js.map");
            applicationArchiveFiles36.add("index.html");
            applicationArchiveFiles36.add("static/media/overpass-bold-italic.a7525e62.ttf");
            applicationArchiveFiles36.add("static/media/overpass-light-italic.14564a08.eot");
            applicationArchiveFiles36.add("openapi-ui/index.html");
            applicationArchiveFiles36.add("static/media/pfbg_576.85341a9c.jpg");
            applicationArchiveFiles36.add("static/media/overpass-heavy.42aa590b.woff");
            applicationArchiveFiles36.add("assets/translations/en/ScoreDisplay.yaml");
            applicationArchiveFiles36.add("assets/translations/en/SkillsPage.yaml");
            applicationArchiveFiles36.add("assets/translations/en/EditShiftModal.yaml");
            applicationArchiveFiles36.add("static/css/main.95e6ca14.chunk.css");
            applicationArchiveFiles36.add("static/media/overpass-extrabold-italic.1120bb04.ttf");
            applicationArchiveFiles36.add("assets/translations/en/NewTenantFormModal.yaml");
            applicationArchiveFiles36.add("openapi-ui/oauth2-redirect.html");
            applicationArchiveFiles36.add("static/media/overpass-semibold.aabbde80.ttf");
            applicationArchiveFiles36.add("assets/translations/en/ProvisionShiftsModal.yaml");
            applicationArchiveFiles36.add("static/media/overpass-mono-bold.525102cd.ttf");
            applicationArchiveFiles36.add("static/media/overpass-mono-semibold.b430c0bc.eot");
            applicationArchiveFiles36.add("static/media/pfbg_2000.4f598944.jpg");
            applicationArchiveFiles36.add("static/media/overpass-light.c97e1959.woff2");
            applicationArchiveFiles36.add("static/media/overpass-thin-italic.16380cc4.woff2");
            applicationArchiveFiles36.add("assets/translations/en/AvailabilityRosterPage.yaml");
            applicationArchiveFiles36.add("static/media/RedHatText-Regular.74d94f03.eot");
            applicationArchiveFiles36.add("static/css/2.9428b750.chunk.css.map");
            applicationArchiveFiles36.add("assets/translations/cmn/EditAvailabilityModal.yaml");
            applicationArchiveFiles36.add("static/media/pficon.d5a7c121.eot");
            applicationArchiveFiles36.add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
            applicationArchiveFiles36.add("assets/translations/en/ConfirmDialog.yaml");
            applicationArchiveFiles36.add("static/media/RedHatText-Medium.ed5d521b.woff");
            applicationArchiveFiles36.add("assets/translations/cmn/RotationPage.yaml");
            applicationArchiveFiles36.add("static/media/overpass-extralight.c5791995.woff2");
            applicationArchiveFiles36.add("static/media/overpass-mono-regular.cf00f67f.woff");
            applicationArchiveFiles36.add("assets/translations/en/ShiftRosterPage.yaml");
            applicationArchiveFiles36.add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
            applicationArchiveFiles36.add("static/js/2.8bf27947.chunk.js.map");
            applicationArchiveFiles36.add("static/media/overpass-heavy-italic.77a29c6c.woff2");
            applicationArchiveFiles36.add("favicon.ico");
            applicationArchiveFiles36.add("openapi-ui/theme-monokai.css");
            applicationArchiveFiles36.add("static/media/overpass-extrabold.6e768ba3.woff2");
            applicationArchiveFiles36.add("static/media/overpass-thin.8c022f6d.woff2");
            applicationArchiveFiles36.add("assets/images/optaPlannerLogoDarkBackground200px.png");
            applicationArchiveFiles36.add("static/media/overpass-thin-italic.2ad7b693.ttf");
            applicationArchiveFiles36.add("static/js/runtime-main.cf8c75f0.js.map");
            applicationArchiveFiles36.add("static/media/overpass-regular.7b93997b.woff");
            applicationArchiveFiles36.add("assets/translations/en/ContractsPage.yaml");
            applicationArchiveFiles36.add("static/js/main.979534b1.chunk.js");
            applicationArchiveFiles36.add("assets/translations/en/EmployeeStub.yaml");
            applicationArchiveFiles36.add("openapi-ui/swagger-ui-standalone-preset.js");
            applicationArchiveFiles36.add("static/media/pfbg_1200.04bbcd23.jpg");
            applicationArchiveFiles36.add("static/media/overpass-mono-regular.052fe015.woff2");
            applicationArchiveFiles36.add("openapi-ui/theme-flattop.css");
            applicationArchiveFiles36.add("static/media/overpass-regular.7053cc87.eot");
            applicationArchiveFiles36.add("assets/translations/cmn/EditShiftModal.yaml");
            applicationArchiveFiles36.add("static/media/overpass-extrabold.1168ce1e.woff");
            applicationArchiveFiles36.add("static/media/overpass-mono-bold.6cb4a77b.woff2");
            applicationArchiveFiles36.add("static/media/overpass-semibold.ec228a39.woff");
            applicationArchiveFiles36.add("static/media/overpass-mono-light.d34d136b.woff2");
            applicationArchiveFiles36.add("static/media/overpass-semibold.ca834120.woff2");
            applicationArchiveFiles36.add("static/media/overpass-thin-italic.a452cd38.eot");
            applicationArchiveFiles36.add("static/media/overpass-light.3875601d.woff");
            applicationArchiveFiles36.add("static/media/overpass-thin-italic.849bc426.woff");
            applicationArchiveFiles36.add("static/js/main.979534b1.chunk.js.map");
            applicationArchiveFiles36.add("static/media/overpass-mono-semibold.b199b8f9.woff2");
            applicationArchiveFiles36.add("static/media/overpass-bold.1be69fa3.eot");
            applicationArchiveFiles36.add("assets/translations/cmn/Common.yaml");
            applicationArchiveFiles36.add("assets/translations/cmn/EmployeesPage.yaml");
            applicationArchiveFiles36.add("static/media/overpass-extralight-italic.5a7110dd.eot");
            applicationArchiveFiles36.add("static/js/2.8bf27947.chunk.js.LICENSE.txt");
            applicationArchiveFiles36.add("assets/translations/cmn/EditShiftTemplateModal.yaml");
            applicationArchiveFiles36.add("manifest.json");
            applicationArchiveFiles36.add("assets/translations/en/SeatJigsaw.yaml");
            applicationArchiveFiles36.add("precache-manifest.9dd941d51df502bc6807978d88225e48.js");
            applicationArchiveFiles36.add("static/media/overpass-bold.03f13d81.ttf");
            applicationArchiveFiles36.add("static/media/overpass-mono-light.773ec666.woff");
            applicationArchiveFiles36.add("static/media/overpass-heavy-italic.e171c10c.eot");
            applicationArchiveFiles36.add("static/media/pficon.55a82a2f.ttf");
            applicationArchiveFiles36.add("static/media/overpass-bold.c6179bc8.woff");
            // Slot 2 and slot 3 now refer to the same set object; slot 3 is the one read back
            // below as knownFiles.
            __fields[3] = applicationArchiveFiles36;
            // Holds the directories of the known files. Each level of a nested path is listed on
            // its own, so for static/media/x both static and static/media appear.
            __fields[4] = new HashSet<>();
            Set<String> rootArchiveFiles37 = (Set<String>) __fields[4];
            // The empty path is one of the entries. It is passed on to createDeployment in the
            // same set as the named directories.
            rootArchiveFiles37.add("");
            rootArchiveFiles37.add("static/js");
            rootArchiveFiles37.add("template");
            rootArchiveFiles37.add("static");
            rootArchiveFiles37.add("assets");
            rootArchiveFiles37.add("assets/images");
            rootArchiveFiles37.add("static/media");
            rootArchiveFiles37.add("assets/translations/en");
            rootArchiveFiles37.add("static/css");
            rootArchiveFiles37.add("openapi-ui");
            rootArchiveFiles37.add("assets/translations");
            rootArchiveFiles37.add("assets/translations/cmn");
            __fields[5] = rootArchiveFiles37;
            // Slots 3 and 5 alias the sets built in slots 2 and 4, so these locals are the same
            // objects that were filled above, not copies.
            Set<String> knownFiles = (Set<String>) __fields[3];
            Set<String> knownDirectories = (Set<String>) __fields[5];
            // Enum lookup by constant name. An unknown name would throw IllegalArgumentException,
            // which the catch below passes on unchanged. The same lookup is repeated for
            // bootServletContainer at the end.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // Fetched by the fully qualified interface name as key and cast to ShutdownContext
            // only where it is passed. The final boot call fetches it again by the same key.
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            UndertowDeploymentRecorder recorder = (UndertowDeploymentRecorder) __fields[0];
            // Creates the deployment with the two sets, the launch mode and the shutdown context.
            // The returned handle is stored under "proxykey168". Every call that follows reads it
            // back from that key, so this put must come before all of them.
            startupContext.putValue("proxykey168",
                    recorder.createDeployment("test",
                            knownFiles, knownDirectories,
                            launchMode,
                            ((ShutdownContext) shutdownContext),
                            "/", "UTF-8",
                            null,
                            null,
                            true,
                            null));
            // Registers the WebConfig class as a filter under its own class name. Class.forName
            // loads and initializes it through the thread's context class loader; a missing class
            // throws ClassNotFoundException, which the catch rethrows unchanged. The false flag
            // differs from the true passed for the RESTEasy filter below. The handle returned is
            // kept under "proxykey170".
            startupContext.putValue("proxykey170",
                    recorder.registerFilter(
                            ((RuntimeValue) startupContext.getValue("proxykey168")),
                            "org.bravotia.employeerostering.standalone.WebConfig",
                            Class.forName(
                                    "org.bravotia.employeerostering.standalone.WebConfig", true,
                                    Thread.currentThread().getContextClassLoader()),
                            false,
                            ((BeanContainer) startupContext.getValue("proxykey160")),
                            null));
            recorder.addFilterURLMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "org.bravotia.employeerostering.standalone.WebConfig",
                    "/*",
                    DispatcherType.valueOf("REQUEST"));
            // Registers io.quarkus.resteasy.runtime.ResteasyFilter under the name
            // "javax.ws.rs.core.Application". That name is not the class's own, and the three
            // mappings below must use it. The flag is true here, where the WebConfig registration
            // passes false. The result is stored under "proxykey172".
            startupContext.putValue("proxykey172",
                    recorder.registerFilter(
                            ((RuntimeValue) startupContext.getValue("proxykey168")),
                            "javax.ws.rs.core.Application",
                            Class.forName(
                                    "io.quarkus.resteasy.runtime.ResteasyFilter", true,
                                    Thread.currentThread().getContextClassLoader()),
                            true,
                            ((BeanContainer) startupContext.getValue("proxykey160")),
                            null));
            // This and the next two calls map the RESTEasy filter to the servlet named "default",
            // one call per dispatcher type: REQUEST, then FORWARD, then INCLUDE. ERROR and ASYNC
            // dispatches get no mapping from this code.
            recorder.addFilterServletNameMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "javax.ws.rs.core.Application",
                    "default",
                    DispatcherType.valueOf("REQUEST"));
            recorder.addFilterServletNameMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "javax.ws.rs.core.Application",
                    "default",
                    DispatcherType.valueOf("FORWARD"));
            recorder.addFilterServletNameMapping(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "javax.ws.rs.core.Application",
                    "default",
                    DispatcherType.valueOf("INCLUDE"));
            // Init parameters are added to the deployment handle one key at a time. Each value is
            // a single string, and lists are joined with commas.
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "resteasy.injector.factory",
                    "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // The provider class names are comma-separated with no spaces. The list mixes
            // RESTEasy's own providers, Quarkus providers and one application exception handler.
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "resteasy.providers",
                    "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper,org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataReader,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.multipart.runtime.MultipartInputPartConfigContainerRequestFilter,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.multipart.MultipartFormAnnotationReader,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.multipart.MimeMultipartProvider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.multipart.MultipartReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.bravotia.employeerostering.BravoTiaExceptionHandler,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.multipart.ListMultipartReader,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.multipart.MapMultipartFormDataReader,org.jboss.resteasy.plugins.providers.InputStreamProvider");
            // Resource classes are listed by fully qualified name, separated by commas. These are
            // the REST controllers of the application's service packages.
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "resteasy.scanned.resources",
                    "org.bravotia.employeerostering.service.employee.EmployeeController,org.bravotia.employeerostering.service.skill.SkillController,org.bravotia.employeerostering.service.roster.RosterController,org.bravotia.employeerostering.service.shift.ShiftController,org.bravotia.employeerostering.service.tenant.TenantController,org.bravotia.employeerostering.service.admin.AdminController,org.bravotia.employeerostering.service.spot.SpotController,org.bravotia.employeerostering.service.contract.ContractController,org.bravotia.employeerostering.service.rotation.RotationController");
            // The value is passed as the string "false", not a boolean, since init parameters are
            // strings.
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "resteasy.use.builtin.providers", "false");
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "resteasy.servlet.mapping.prefix",
                    "/");
            // Names io.quarkus.arc.ArcUndeclaredThrowableException as the exception type given
            // under this key.
            recorder.addServletInitParameter(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    "resteasy.unwrapped.exceptions",
                    "io.quarkus.arc.ArcUndeclaredThrowableException");
            // Registers HttpSessionContext as a listener, loaded through the context class loader
            // like the filters above, with the BeanContainer from "proxykey160".
            recorder.registerListener(
                    ((RuntimeValue) startupContext.getValue("proxykey168")),
                    Class.forName(
                            "io.quarkus.undertow.runtime.HttpSessionContext", true,
                            Thread.currentThread().getContextClassLoader()),
                    ((BeanContainer) startupContext.getValue("proxykey160")));
            // Runs last because every filter, mapping, init parameter and listener above is
            // recorded on the "proxykey168" handle first. The result goes under "proxykey175",
            // which the Undertow start task casts to DeploymentManager.
            startupContext.putValue("proxykey175",
                    recorder.bootServletContainer(
                            ((RuntimeValue) startupContext.getValue("proxykey168")),
                            ((BeanContainer) startupContext.getValue("proxykey160")),
                            LaunchMode.valueOf("NORMAL"),
                            ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"))));
        } catch (Throwable t) {
            // Any failure, checked or not, leaves deploy unchanged. rethrow always throws, so the
            // returned RuntimeException is never created.
            throw rethrow(t);
        }
    }

    // throws any Throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased at runtime, so this cast performs no check and the original Throwable is
        // thrown as is, even when it is a checked exception.
        throw (T) throwable;
    }
}
