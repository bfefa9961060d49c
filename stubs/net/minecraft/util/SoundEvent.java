// Stand-in for Minecraft 1.10.2's SoundEvent.
package net.minecraft.util;

public class SoundEvent {
}
