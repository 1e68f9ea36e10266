/*
 * Wires the mod into Forge's event bus. It registers the commands and gives every Mob that joins a
 * world a FollowPlayerGoal at priority 2. It also sets a persistent WasInteracted tag that stops
 * chance-based following. The tag is set when a player interacts with a mob while holding one of
 * two specific items or the animal's food. It passes to a baby when either parent has it, and
 * nothing here clears it.
 */
package com.mivedor.persecutory_ideation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "persecutory_ideation")
public class ModEvents {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        ModCommands.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof Mob mob) {
            // Добавляем с приоритетом 2
            mob.f_21345_.m_25352_(2, new FollowPlayerGoal(mob));
        }
    }

    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getTarget() instanceof Mob mob) {
            ItemStack itemstack = event.getItemStack();

            // Проверяем, держит ли игрок один из особых предметов
            boolean isSpecialItem = itemstack.m_41720_() == Items.f_42656_ || itemstack.m_41720_() == Items.f_42655_;
            // Также проверяем, является ли предмет едой для этого животного
            boolean isFood = mob instanceof Animal animal && animal.m_6898_(itemstack);

            if (isSpecialItem || isFood) {
                // Помечаем моба, что он взаимодействовал
                mob.getPersistentData().m_128379_("WasInteracted", true);
            }
        }
    }

    @SubscribeEvent
    public static void onBabySpawn(BabyEntitySpawnEvent event) {
        Mob parent1 = event.getParentA();
        Mob parent2 = event.getParentB();

        // Если хотя бы один из родителей был взаимодействован, ребенок тоже становится запретным
        boolean wasInteracted = parent1.getPersistentData().m_128471_("WasInteracted") ||
                parent2.getPersistentData().m_128471_("WasInteracted");

        if (wasInteracted) {
            Mob child = event.getChild();
            child.getPersistentData().m_128379_("WasInteracted", true);
        }
    }
}
