/*
 * Starts every persistence unit at runtime using a bean container taken from the shared
 * StartupContext. deploy names the step and calls deploy_0. deploy_0 reads the container stored
 * under a context key by an earlier task, rebuilds the same proxy map as the other tasks, and
 * calls startAllPersistenceUnits on a fresh HibernateOrmRecorder. Nothing is written back to the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.TreeSet;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {
    @Override
	public void deploy(StartupContext startupContext) {
        // The step name goes on the shared context before deploy_0 runs.
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");

		// The argument array is empty, so the only outside input is the context value read first
		// in deploy_0.
		deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Another task must have stored a BeanContainer under "proxykey180" before this one runs.
        // The cast at the end throws ClassCastException if another type is stored there.
        java.lang.Object beanContainer = startupContext.getValue("proxykey180");
        PreGeneratedProxies __preGeneratedProxiesBuildItem = new PreGeneratedProxies();
        // The proxy entries must match those in the other tasks, since each builds its own
        // recorder from its own copy.
        java.util.HashMap<String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder> __1__proxies = new java.util.HashMap<>();
        PreGeneratedProxies.ProxyClassDetailsHolder __1__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __2__proxyInterfaces = new TreeSet<String>();
        __2__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __1__value.setProxyInterfaces(__2__proxyInterfaces);
        __1__value.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$xhXeauos");
        __1__proxies.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", __1__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __3__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __4__proxyInterfaces = new TreeSet<String>();
        __4__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __3__value.setProxyInterfaces(__4__proxyInterfaces);
        __3__value.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$9exgB9mp");
        __1__proxies.put("io.debezium.platform.data.model.PipelineEntity", __3__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __5__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __6__proxyInterfaces = new TreeSet<String>();
        __6__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __5__value.setProxyInterfaces(__6__proxyInterfaces);
        __5__value.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$hkESiguN");
        __1__proxies.put("io.debezium.platform.data.model.DestinationEntity", __5__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __7__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __8__proxyInterfaces = new TreeSet<String>();
        __8__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __7__value.setProxyInterfaces(__8__proxyInterfaces);
        __7__value.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$au6GHelC");
        __1__proxies.put("io.debezium.platform.data.model.SourceEntity", __7__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __9__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __10__proxyInterfaces = new TreeSet<String>();
        __10__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __9__value.setProxyInterfaces(__10__proxyInterfaces);
        __9__value.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$vwgu9pY6");
        __1__proxies.put("io.debezium.platform.data.model.TransformEntity", __9__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __11__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __12__proxyInterfaces = new TreeSet<String>();
        __12__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __11__value.setProxyInterfaces(__12__proxyInterfaces);
        __11__value.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$j9wJPZDf");
        __1__proxies.put("io.debezium.platform.data.model.VaultEntity", __11__value);
        PreGeneratedProxies.ProxyClassDetailsHolder __13__value = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet<String> __14__proxyInterfaces = new TreeSet<String>();
        __14__proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        __13__value.setProxyInterfaces(__14__proxyInterfaces);
        __13__value.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$Zt4MtQ13");
        // Keyed by the nested class's Class.getName form, with the $ separator.
        __1__proxies.put("io.debezium.platform.data.model.TransformEntity$Predicate", __13__value);
        __preGeneratedProxiesBuildItem.setProxies(__1__proxies);
        // The recorder is not kept, and startAllPersistenceUnits is the only call made on it.
        new HibernateOrmRecorder(__preGeneratedProxiesBuildItem).startAllPersistenceUnits(((BeanContainer) beanContainer));
	}

	/**
	 * Always returns an empty array.
	 */
	public Object[] $quarkus$createArray() {
		return new Object[] {
        };
	}
}
