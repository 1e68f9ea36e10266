/*
 * Makes a mob walk toward a chosen player and, within five blocks, stop and face it. m_8036_ picks
 * the target either from a ForceFollow tag set true by the follow command, skipping every other
 * check, or through config, blacklist, mob-state, interaction-tag and random checks. m_8045_ keeps
 * the goal while the target passes m_6084_ and stays in range, unless the tag reads false. m_8037_
 * then moves or halts the mob.
 */
package com.mivedor.persecutory_ideation;

import java.util.EnumSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class FollowPlayerGoal extends Goal {
    private final Mob mob;
    private Player target;

    public FollowPlayerGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // --- ПРОВЕРКА КОМАНД ---
        if (mob.getPersistentData().m_128471_("ForceFollow")) {
            // The forced path uses a wider range of 64 and skips config, blacklist, chance and the
            // creative check.
            target = mob.f_19853_.m_45930_(mob, 64.0D);
            return target != null;
        }

        // --- КОНФИГУРАЦИЯ ---
        if (!ModConfig.ENABLE_FOLLOW.get()) return false;

        // --- ПРОВЕРКА ЧЕРНОГО СПИСКА ---
        ResourceLocation entityRegistryName = mob.m_6095_().getRegistryName();
        // Проверка Only Vanilla
        if (ModConfig.ALLOW_ONLY_VANILLA.get()) {
            // Если namespace не "minecraft", прерываем выполнение
            if (!entityRegistryName.m_135827_().equals("minecraft")) {
                return false;
            }
        }

        String mobId = entityRegistryName.toString();
        if (ModConfig.BLACK_LIST.get().contains(mobId)) {
            return false; // Моб в бане, страдает в одиночестве
        }
        // --- ПРОВЕРКИ ---
        if (mob.m_20159_() || mob.m_21523_()) {
            return false;
        }

        if (mob.getPersistentData().m_128471_("WasInteracted")) {
            return false;
        }

        if (mob instanceof TamableAnimal tame && tame.m_21824_()) {
            return false;
        }

        // ШАНС ПРЕСЛЕДОВАНИЯ (1 к X)
        int chance = ModConfig.FOLLOW_CHANCE.get();

        // With chance 1, nextInt always returns 0, so every call passes; at the default 100000,
        // about one call in 100000 does. The config floor of 1 keeps nextInt from getting zero.
        if (mob.m_21187_().nextInt(chance) != 0) {
            return false;
        }

        // --- ИЩЕМ ИГРОКА ---
        this.target = mob.f_19853_.m_45930_(mob, 40.0D);

        // The ForceFollow removal runs before the creative check, so a false tag is cleared even
        // when this start is then refused.
        if (this.target != null && mob.m_21574_().m_148306_(this.target)) {
            // Drops an old unfollow
            mob.getPersistentData().m_128473_("ForceFollow");
            // Проверка ignoreCreative внутри, чтобы ForceFollow работал даже у креативщика
            return !ModConfig.IGNORE_CREATIVE.get() || !this.target.m_7500_();
        }

        return false;
    }

    @Override
    public boolean m_8045_() {
        // Only an explicit false, as the unfollow command writes, ends the goal here; a missing
        // tag falls through to the range check.
        if (mob.getPersistentData().m_128441_("ForceFollow") && !mob.getPersistentData().m_128471_("ForceFollow")) {
            return false;
        }

        // A squared distance of 4000 is roughly 63 blocks, close to the 64 used for forced
        // targets.
        return this.target != null && this.target.m_6084_() && mob.m_20280_(this.target) < 4000.0D;
    }

    @Override
    public void m_8037_() {
        if (this.target != null) {
            double distanceSq = mob.m_20280_(this.target);

            if (distanceSq > 25) { // Если больше 5 блоков
                // 0.5d - скорость (можно сделать в конфиге)
                mob.m_21573_().m_5624_(this.target, 0.5D);
            } else {
                // Если близко — стоим и смотрим
                mob.m_21573_().m_26573_();
                mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
            }
        }
    }
}
