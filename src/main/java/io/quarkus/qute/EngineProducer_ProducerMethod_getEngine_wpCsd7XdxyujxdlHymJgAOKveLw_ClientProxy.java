/*
 * Stands in for an Engine: each Engine method shown looks up the real instance on every call and
 * forwards to it, so whoever holds this object reaches whatever instance the bean's active scope
 * currently holds.
 */
package io.quarkus.qute;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

public class EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy implements Engine {

    private final String beanId;

    public EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy(String beanId) {
        this.beanId = beanId;
    }

    private Engine delegate() {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(beanId);
        // The active context for the bean's own scope returns its existing instance or creates one
        // with a fresh creational context.
        return (Engine) container.getActiveContext(bean.getScope()).get(bean, new CreationalContextImpl(bean));
    }

    @Override
    public Template getTemplate(String id) {
        return delegate().getTemplate(id);
    }

    @Override
    public void clearTemplates() {
        delegate().clearTemplates();
    }
}
