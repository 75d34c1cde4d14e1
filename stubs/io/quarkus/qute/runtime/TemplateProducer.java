// Stand-in for the template producer: the engine's template named by the injection point.
package io.quarkus.qute.runtime;

import io.quarkus.qute.Engine;
import io.quarkus.qute.Location;
import io.quarkus.qute.RenderedResults;
import io.quarkus.qute.Template;
import io.quarkus.runtime.LaunchMode;

import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.lang.reflect.Member;

public class TemplateProducer {

    private final Engine engine;

    public TemplateProducer(Engine engine, QuteRecorder.QuteContext context, ContentTypes contentTypes,
            LaunchMode launchMode, Instance<RenderedResults> renderedResults) {
        this.engine = engine;
    }

    public Template getTemplate(InjectionPoint injectionPoint) {
        return engine.getTemplate(injectionPoint.getQualifiers().stream().filter(Location.class::isInstance)
                .map(qualifier -> ((Location) qualifier).value()).findFirst().orElseThrow());
    }

    public Template getDefaultTemplate(InjectionPoint injectionPoint) {
        Member member = injectionPoint.getMember();
        // The member is null for any lookup through InstanceImpl, whose injection point has none,
        // so this then returns null.
        return member == null ? null : engine.getTemplate(member.getName());
    }
}
