package me.selmetec.CustomItem;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** 003: one crate for a vote; a crate gives one configured item in a fixed amount of 3 to 7. */
public class LootCrate003Test extends ServerCase {
	static final String ITEM = "(DIAMOND x3|IRON_INGOT x4|GOLD_INGOT x5|EMERALD x6|APPLE x7)";

	@Test
	public void voteIsBroadcastAndGivesTheVoterOneCrate() throws Exception {
		String out = run("join al", "vote al site.org", "inv al");
		has(out, "al.* voted on .*site.org.* and got a lootcrate!");
		has(out, "\\[inv al\\] " + CRATE + "\n$");
	}

	@Test
	public void rightClickUsesOneCrateAndGivesAnItem() throws Exception {
		String out = run("join al op", "chat al /lootc give", "chat al /lootc give", "click al", "inv al", "click al RIGHT_CLICK_BLOCK", "inv al");
		has(out, "You opend a loot crate!\n\\[inv al\\] " + CRATE + "\n\\[inv al\\] " + ITEM + "\n");
		// The last crate is gone; the two rewards may have stacked together.
		has(out, "You opend a loot crate!\n\\[inv al\\] [A-Z_]+ x\\d+\n(\\[inv al\\] [A-Z_]+ x\\d+\n)?$");
	}

	@Test
	public void leftClickOrAPlainItemOpensNothing() throws Exception {
		String out = run("join al op", "chat al /lootc give", "click al LEFT_CLICK_AIR", "inv al", "click al", "click al", "inv al");
		has(out, "\\[inv al\\] " + CRATE + "\n");
		assertEquals(out, 1, out.split("opend").length - 1);
	}
}
