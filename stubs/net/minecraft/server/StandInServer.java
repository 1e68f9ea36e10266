// Stand-in for a Minecraft server with Forge and one level: loads the mod (configs in dir/config), then runs console lines.
package net.minecraft.server;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

public class StandInServer {
    public final List<Entity> entities = new ArrayList<>();
    public final List<Mob> mobs = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();
    private final List<Method> handlers = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>("", null);

    public StandInServer(Path dir) throws Exception {
        java.net.URL modsToml = getClass().getResource("/META-INF/mods.toml");
        Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
        String id = new TomlParser().parse(modsToml).<List<com.electronwill.nightconfig.core.Config>>get("mods").get(0).get("modId");
        ModLoadingContext.configPrefix = dir.resolve("config/" + id + "-").toString();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(java.io.File.separatorChar, '.'));
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
                    Stream.of(type.getMethods()).filter(method -> method.isAnnotationPresent(SubscribeEvent.class)).forEach(handlers::add);
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(id)) type.getConstructor().newInstance();
            }
        }
        post(new net.minecraftforge.event.RegisterCommandsEvent(dispatcher));
    }

    public Player m_45930_(Entity from, double distance) {
        return players.values().stream().filter(player -> player.m_6084_() && from.m_20280_(player) < distance * distance)
                .min(Comparator.comparingDouble(from::m_20280_)).orElse(null);
    }

    private void post(Object event) throws Exception {
        // Handlers run in class-scan order with no priorities or cancellation, and are invoked as
        // static methods, unlike Forge's event bus.
        for (Method handler : handlers) if (handler.getParameterTypes()[0].isInstance(event)) handler.invoke(null, event);
    }

    public String run(String line) throws Exception {
        String[] words = line.split(" ");
        String kind = words[words.length - 1];
        switch (words[0]) {
            case "player" -> {
                Player player = players.computeIfAbsent(words[1], name -> add(new Player(), "player"));
                player.name = words[1];
                player.pos = position(words);
                player.creative = kind.equals("creative");
            }
            case "spawn" -> {
                Mob mob = add(kind.equals("animal") ? new Animal() : kind.equals("tame") ? new TamableAnimal() : new Mob(), words[1]);
                mob.pos = position(words);
                // Only spawned mobs fire EntityJoinWorldEvent; players added by 'player' fire
                // none, unlike Forge.
                post(new EntityJoinWorldEvent(mob));
            }
            // The player name in words[1] is ignored.
            case "use" -> post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(new net.minecraft.world.item.ItemStack(words[3]), mob(words[2])));
            case "breed" -> {
                Mob parent = mob(words[1]), baby = add(parent.getClass().getConstructor().newInstance(), parent.type.getRegistryName().id());
                baby.pos = parent.pos.clone();
                post(new net.minecraftforge.event.entity.living.BabyEntitySpawnEvent(parent, mob(words[2]), baby));
                post(new EntityJoinWorldEvent(baby));
            }
            case "tick" -> {
                // Mobs marked not alive stay in the lists and keep ticking.
                for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) mobs.forEach(Mob::tick);
            }
            default -> {
                // A line whose first word is a known player runs at permission 0, any other at 4;
                // everything up to the first '/' is dropped.
                return "Result: " + dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(this, players.containsKey(words[0]) ? 0 : 4));
            }
        }
        return mobs.stream().map(mob -> "#" + (mobs.indexOf(mob) + 1) + " " + mob.m_6095_().getRegistryName() + " at " + position(mob.pos) + " "
                + mob.getPersistentData() + (mob.walkTo == null ? "" : " walks to " + position(mob.walkTo))
                + (mob.lookAt instanceof Player player ? " looks at " + player.name : "")).collect(Collectors.joining("\n"));
    }

    private Mob mob(String number) { return mobs.get(Integer.parseInt(number) - 1); }
    private static double[] position(String[] words) { return Arrays.stream(words, 2, 5).mapToDouble(Double::parseDouble).toArray(); }
    private static String position(double[] pos) { return String.format("%.1f %.1f %.1f", pos[0], pos[1], pos[2]); }

    private <E extends Entity> E add(E entity, String id) {
        entity.f_19853_ = this;
        entity.type = new EntityType(new net.minecraft.resources.ResourceLocation(id));
        entities.add(entity);
        if (entity instanceof Mob mob) mobs.add(mob);
        return entity;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Path.of("."));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                System.out.println(server.run(in.nextLine()));
            } catch (Exception e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
