// Stand-in for Forge: loads each config as it is registered.
package net.minecraftforge.fml;

public class ModLoadingContext {
    public static String configPrefix;

    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) {
        spec.load(java.nio.file.Path.of(configPrefix + type.name().toLowerCase() + ".toml"));
    }
}
