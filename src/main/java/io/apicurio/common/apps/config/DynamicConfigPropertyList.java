package io.apicurio.common.apps.config;

import java.util.List;

/**
 * The names of the configuration properties whose values can be changed at run time, in the
 * storage.
 */
public class DynamicConfigPropertyList {

    private final List<String> names;

    public DynamicConfigPropertyList(List<String> names) {
        this.names = names;
    }

    public boolean isAccepted(String name) {
        return names.contains(name);
    }
}
