// Stand-in for Forge, on NightConfig.
package net.minecraftforge.common;

import java.util.List;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec extends ConfigSpec {
    private FileConfig config;
    private String key;

    public void load(java.nio.file.Path file) {
        file.getParent().toFile().mkdirs();
        config = FileConfig.builder(file).sync().build();
        config.load();
        correct(config);
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        public Builder push(String name) { path += name + "."; return this; }
        public Builder pop() { path = path.replaceAll("[^.]*\\.$", ""); return this; }
        /**
         * The comment is dropped, so saved files carry none, unlike Forge.
         */
        public Builder comment(String comment) { return this; }
        public ForgeConfigSpec build() { return spec; }
        public BooleanValue define(String name, boolean defaultValue) { spec.define(spec.key = path + name, defaultValue); return spec.new BooleanValue(); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { spec.defineInRange(spec.key = path + name, defaultValue, min, max); return spec.new IntValue(); }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, java.util.function.Predicate<Object> elementValidator) {
            spec.defineList(spec.key = path + name, defaultValue, elementValidator);
            return spec.new ConfigValue<>();
        }
    }

    public class ConfigValue<T> {
        final String path = key;

        /**
         * Reads the live file config on every call, where Forge caches the value.
         */
        public T get() { return config.get(path); }
    }

    public class BooleanValue extends ConfigValue<Boolean> { }
    public class IntValue extends ConfigValue<Integer> { }
}
