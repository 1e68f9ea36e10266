// Stand-in for Minecraft.
package net.minecraft.commands;

public record CommandSourceStack(net.minecraft.server.StandInServer level) { }
