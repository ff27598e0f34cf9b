/*
 * Startup task that builds the same seven-entry table of pre-built Hibernate proxy classes as
 * generateDataSourceBeans and creates its own HibernateOrmRecorder from it. It then reads the
 * runtime Hibernate ORM config mapping under the quarkus.hibernate-orm prefix and stores the JPA
 * config supplier from jpaConfigSupplier under proxykey58. The two tasks share no objects, so a
 * proxy change made in one has to be copied into the other.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        Object[] params = $quarkus$createArray();
        deploy_0(startupContext, params);
    }

    public void deploy_0(final StartupContext startupContext,
            Object[] params) {
        // A fresh PreGeneratedProxies is built here rather than read from the StartupContext, so
        // this task does not depend on generateDataSourceBeans having run first.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Maps each entity class name to the details of its proxy class. A key put twice keeps
        // only the last holder.
        HashMap proxyMap = new HashMap();
        PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Each interface set holds a single name, HibernateProxy, and every entry in this table
        // uses the same one.
        TreeSet interfaces = new TreeSet();
        interfaces.add("org.hibernate.proxy.HibernateProxy");
        holder.setProxyInterfaces(interfaces);
        // Entity and proxy names are plain strings that must stay identical to the table in
        // generateDataSourceBeans. The compiler will not flag a mismatch between the two.
        holder.setClassName(
                "com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$xhXeauos");
        proxyMap.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", holder);
        PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet interfaces1 = new TreeSet();
        interfaces1.add("org.hibernate.proxy.HibernateProxy");
        holder1.setProxyInterfaces(interfaces1);
        holder1.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$9exgB9mp");
        proxyMap.put("io.debezium.platform.data.model.PipelineEntity", holder1);
        PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet interfaces2 = new TreeSet();
        interfaces2.add("org.hibernate.proxy.HibernateProxy");
        holder2.setProxyInterfaces(interfaces2);
        holder2
                .setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$hkESiguN");
        proxyMap.put("io.debezium.platform.data.model.DestinationEntity", holder2);
        PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet interfaces3 = new TreeSet();
        interfaces3.add("org.hibernate.proxy.HibernateProxy");
        holder3.setProxyInterfaces(interfaces3);
        holder3.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$au6GHelC");
        proxyMap.put("io.debezium.platform.data.model.SourceEntity", holder3);
        PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet interfaces4 = new TreeSet();
        interfaces4.add("org.hibernate.proxy.HibernateProxy");
        holder4.setProxyInterfaces(interfaces4);
        holder4
                .setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$vwgu9pY6");
        proxyMap.put("io.debezium.platform.data.model.TransformEntity", holder4);
        PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet interfaces5 = new TreeSet();
        interfaces5.add("org.hibernate.proxy.HibernateProxy");
        holder5.setProxyInterfaces(interfaces5);
        holder5.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$j9wJPZDf");
        proxyMap.put("io.debezium.platform.data.model.VaultEntity", holder5);
        PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet interfaces6 = new TreeSet();
        interfaces6.add("org.hibernate.proxy.HibernateProxy");
        holder6.setProxyInterfaces(interfaces6);
        // The $ in TransformEntity$Predicate is the binary name of a nested class. A dotted
        // spelling would be a different key.
        holder6
                .setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$Zt4MtQ13");
        proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder6);
        proxies.setProxies(proxyMap);
        // The recorder receives the proxy table at construction, before jpaConfigSupplier is
        // called.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        // The cast is needed for getConfigMapping, which the MicroProfile Config interface lacks.
        // Under any other Config implementation it throws ClassCastException.
        HibernateOrmRuntimeConfig runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Only the JPA config supplier is stored here. Unlike generateDataSourceBeans, this task
        // produces no session suppliers.
        startupContext.putValue("proxykey58", recorder.jpaConfigSupplier(runtimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
