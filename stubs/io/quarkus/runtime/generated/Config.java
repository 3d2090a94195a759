// Compile-time stand-in: the Quarkus build writes the real io.quarkus.runtime.generated.Config into
// generated-bytecode.jar. This file only gives javac the fields that the startup steps under
// src/main/java/io/quarkus read; the pom puts stubs/ on javac's source path with -implicit:none,
// so no class is written for it and it never reaches the application.
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class Config {
    /**
     * Never assigned here, so every field stays null.
     */
    public static HttpConfiguration HttpConfiguration_2;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static ServletRuntimeConfig ServletRuntimeConfig_2;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static VertxConfiguration VertxConfiguration;
    public static ThreadPoolConfig ThreadPoolConfig;
}
