// Stand-in for Minecraft 1.10.2's MobSpawnerBaseLogic.
package net.minecraft.tileentity;

public class MobSpawnerBaseLogic {
	public String entityName;

	public void func_98272_a(String name) {
		entityName = name;
	}
}
