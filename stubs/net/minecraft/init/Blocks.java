// Stand-in for Minecraft 1.10.2's Blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block
		field_150318_D = block(),
		field_150319_E = block(),
		field_150321_G = block(),
		field_150322_A = block(),
		field_150325_L = block(),
		field_150335_W = block(),
		field_150337_Q = block(),
		field_150338_P = block(),
		field_150341_Y = block(),
		field_150342_X = block(),
		field_150343_Z = block(),
		field_150344_f = block(),
		field_150346_d = block(),
		field_150347_e = block(),
		field_150348_b = block(),
		field_150349_c = block(),
		field_150350_a = block(),
		field_150351_n = block(),
		field_150352_o = block(),
		field_150354_m = block(),
		field_150357_h = block(),
		field_150359_w = block(),
		field_150364_r = block(),
		field_150366_p = block(),
		field_150372_bz = block(),
		field_150378_br = block(),
		field_150380_bt = block(),
		field_150381_bn = block(),
		field_150387_bl = block(),
		field_150389_bf = block(),
		field_150400_ck = block(),
		field_150401_cl = block(),
		field_150408_cc = block(),
		field_150421_aI = block(),
		field_150425_aM = block(),
		field_150426_aN = block(),
		field_150429_aA = block(),
		field_150432_aD = block(),
		field_150433_aE = block(),
		field_150435_aG = block(),
		field_150446_ar = block(),
		field_150448_aq = block(),
		field_150450_ax = block(),
		field_150451_bX = block(),
		field_150461_bJ = block(),
		field_150474_ac = block(),
		field_150476_ad = block(),
		field_150478_aa = block(),
		field_150481_bH = block(),
		field_150482_ag = block(),
		field_150484_ah = block(),
		field_150486_ae = block(),
		field_150487_bG = block(),
		field_185764_cQ = block(),
		field_185767_cT = block(),
		field_185768_cU = block(),
		field_185769_cV = block(),
		field_185771_cX = block(),
		field_185772_cY = block(),
		field_189877_df = block(),
		field_189880_di = block();

	/**
	 * Every block here gets the same material and a new object, unlike Minecraft, where each block
	 * has its own material.
	 */
	private static Block block() {
		return new Block(Material.field_151578_c);
	}
}
