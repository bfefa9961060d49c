// Stand-in for Minecraft 1.10.2's ModelResourceLocation.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public final String variant;

	public ModelResourceLocation(String location, String variant) {
		// A location without a colon throws here, while Minecraft falls back to its default
		// domain.
		super(location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1));
		this.variant = variant;
	}
}
