// Stand-in for Minecraft 1.10.2's Minecraft.
package net.minecraft.client;

public class Minecraft {
}
