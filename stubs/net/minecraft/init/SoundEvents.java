// Stand-in for Minecraft 1.10.2's SoundEvents.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187534_aX = new SoundEvent();
}
