// Stand-in for the container's creator of config-mapping beans: the mapping of the given type at the given prefix.
package io.quarkus.arc.runtime;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.SyntheticCreationalContext;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ConfigMappingCreator implements BeanCreator<Object> {

    @Override
    public Object create(SyntheticCreationalContext<Object> context) {
        Class<?> type = (Class<?>) context.getParams().get("type");
        String prefix = (String) context.getParams().get("prefix");
        return ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getConfigMapping(type, prefix);
    }
}
