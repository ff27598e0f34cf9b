package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Properties;

/**
 * Sets up the transaction manager that the JTA persistence unit and the datasource enlist in. The transaction status
 * manager is disabled before the node name is set, so that no socket is opened.
 */
public class NarayanaJtaProcessor$build1147952883 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext, Object[] params) {
        NarayanaJtaRecorder bytecodeRecorder = new NarayanaJtaRecorder();
        TransactionManagerConfiguration config = Config.TransactionManagerConfiguration;
        bytecodeRecorder.setDefaultProperties(new Properties());
        bytecodeRecorder.disableTransactionStatusManager();
        bytecodeRecorder.setNodeName(config);
        bytecodeRecorder.setDefaultTimeout(config);
        bytecodeRecorder.setConfig(config);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
