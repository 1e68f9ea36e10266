/*
 * Declares the mod's Forge config values in one "General Settings" section and builds SPEC from
 * them. FollowPlayerGoal reads each value through get() every time it decides whether to start.
 */
package com.mivedor.persecutory_ideation;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.IntValue FOLLOW_CHANCE;
    public static final ForgeConfigSpec.BooleanValue ENABLE_FOLLOW;
    public static final ForgeConfigSpec.BooleanValue IGNORE_CREATIVE;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACK_LIST;
    public static final ForgeConfigSpec.BooleanValue ALLOW_ONLY_VANILLA;

    static {
        BUILDER.push("General Settings");

        ENABLE_FOLLOW = BUILDER
                .comment("Включить ли преследование игрока?")
                .define("enableFollow", true);

        FOLLOW_CHANCE = BUILDER
                .comment("Шанс преследования (1 к X).")
                .defineInRange("followChance", 100000, 1, 10000000);

        IGNORE_CREATIVE = BUILDER
                .comment("Игнорировать ли игроков в творческом режиме?")
                .define("ignoreCreative", true);

        BLACK_LIST = BUILDER
                .comment("Список ID мобов, которые никогда не будут преследовать игрока (например, minecraft:ender_dragon)")
                .defineList("blackList",
                        List.of("minecraft:ender_dragon", "minecraft:wither"),
                        obj -> obj instanceof String);
        // Checked before the blacklist, against the namespace "minecraft".
        ALLOW_ONLY_VANILLA = BUILDER
                .comment("Если true, преследовать будут только ванильные мобы. Мобы из других модов игнорируются.")
                .define("allowOnlyVanilla", true);

        BUILDER.pop();
        // Built after pop closes the section, so all five definitions above are part of SPEC.
        SPEC = BUILDER.build();
    }
}
