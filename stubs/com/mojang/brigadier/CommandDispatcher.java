// Stand-in for Brigadier: a dispatcher is also a node; it takes its name, or any word if typed.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    final String name;
    final Object type;
    final List<CommandDispatcher<S>> children = new ArrayList<>();
    ToIntFunction<CommandContext<S>> command;
    Predicate<S> requirement = source -> true;

    public CommandDispatcher(String name, Object type) { this.name = name; this.type = type; }
    public CommandDispatcher<S> then(CommandDispatcher<S> child) { children.add(child); return this; }
    public CommandDispatcher<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public CommandDispatcher<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public void register(CommandDispatcher<S> node) { then(node); }

    /**
     * Failures throw IllegalArgumentException here, where Brigadier throws CommandSyntaxException,
     * and an argument node takes any single word without parsing it.
     */
    public int execute(String input, S source) {
        IllegalArgumentException unknown = new IllegalArgumentException("Unknown command: " + input);
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        CommandDispatcher<S> node = this;
        for (String word : input.split(" ")) {
            node = node.children.stream().filter(next -> next.requirement.test(source) && (next.type != null || next.name.equals(word))).findFirst().orElseThrow(() -> unknown);
            context.arguments().put(node.name, word);
        }
        if (node.command == null) throw unknown;
        return node.command.applyAsInt(context);
    }
}
