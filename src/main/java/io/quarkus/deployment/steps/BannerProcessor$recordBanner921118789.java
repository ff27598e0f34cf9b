/*
 * Startup task that wraps the banner runtime config in a RuntimeValue, builds a BannerRecorder
 * over it, and stores the banner supplier it returns under proxykey20 in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext,
            Object[] params) {
        // This reads a static field on Config rather than asking ConfigProvider for a mapping,
        // which is how the datasource and Hibernate tasks get theirs.
        BannerRuntimeConfig config = Config.BannerRuntimeConfig;
        RuntimeValue runtimeValue = new RuntimeValue(config);
        // The multi-line literal is the banner text handed to provideBannerSupplier. Its escaped
        // backslashes and \n breaks must stay exact, or the lines shift out of alignment.
        startupContext.putValue("proxykey20", new BannerRecorder(runtimeValue).provideBannerSupplier(
                        "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
