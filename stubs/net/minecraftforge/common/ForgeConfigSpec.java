// Stand-in for Forge, on NightConfig.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec extends ConfigSpec {
    private Config config;

    // Sets each missing or invalid value to its default.
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        FileConfig config = FileConfig.builder(file).sync().build();
        config.load();
        correct(config);
        config.save();
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        public Builder push(String name) { path += name + "."; return this; }
        public Builder pop() { path = path.replaceAll("[^.]*\\.$", ""); return this; }
        public Builder comment(String comment) { return this; } // no comments in the file
        public ForgeConfigSpec build() { return spec; }
        public BooleanValue define(String name, boolean defaultValue) { spec.define(path + name, defaultValue); return add(spec.new BooleanValue(), name); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { spec.defineInRange(path + name, defaultValue, min, max); return add(spec.new IntValue(), name); }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            spec.defineList(path + name, defaultValue, elementValidator);
            return add(spec.new ConfigValue<>(), name);
        }

        private <V extends ConfigValue<?>> V add(V value, String name) { value.path = path + name; return value; }
    }

    public class ConfigValue<T> {
        String path;

        public T get() { return config.get(path); }
    }

    public class BooleanValue extends ConfigValue<Boolean> { }
    public class IntValue extends ConfigValue<Integer> { }
}
