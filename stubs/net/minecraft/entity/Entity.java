// Stand-in for Minecraft 1.10.2's Entity.
package net.minecraft.entity;

public class Entity {
}
