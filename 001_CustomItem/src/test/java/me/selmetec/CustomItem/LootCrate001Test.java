/*
 * Checks part 001 through ServerCase's console lines. A vote is broadcast and gives an online
 * voter three crates in one stack. Opening a crate gives one of five configured stacks and money.
 */
package me.selmetec.CustomItem;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** 001: crates for votes in one stack; a crate gives one configured item and money. */
public class LootCrate001Test extends ServerCase {
	/**
	 * The five rewards a crate may give, so that a match does not depend on which one was drawn.
	 */
	static final String ITEM = "(DIAMOND x1|IRON_INGOT x4|GOLD_INGOT x3|EMERALD x2|APPLE x8)";

	@Test
	public void voteIsBroadcastAndGivesAnOnlineVoterCrates() throws Exception {
		String out = run("join al", "vote al site.org", "vote zed site.org", "inv al");
		has(out, "al.* voted on .*site.org.* and got a lootcrate!");
		// zed never joined, yet his vote is still broadcast.
		has(out, "zed.* voted on ");
		// The trailing $ makes this the last line printed, so al holds only this stack of three.
		has(out, "\\[inv al\\] CHEST x3 \u00A76\u00A7lLoot Crate\n$");
	}

	@Test
	public void crateGivesAnItemAndMoney() throws Exception {
		String out = run("join al op", "chat al /lootc give", "chat al /lootc give", "click al", "inv al", "click al");
		has(out, "You opend a loot crate!\n.*You were given \\$100.00 and now have \\$100.00\n\\[inv al\\] " + CRATE + "\n\\[inv al\\] " + ITEM + "\n");
		// A second crate adds another $100, so the balance grows from 100 to 200.
		has(out, "You were given \\$100.00 and now have \\$200.00");
	}

	@Test
	public void failedDepositIsToldAndTheItemStaysGiven() throws Exception {
		// A negative amount makes SimpleEconomy refuse the deposit with an error message.
		config("GivenMony: -5\n");
		String out = run("join al op", "chat al /lootc give", "click al", "inv al");
		// Even after the refused deposit, the crate is gone and the item stays given.
		has(out, "\\[al\\] An error occured: .+\n\\[inv al\\] " + ITEM + "\n$");
		assertFalse(out.contains("You were given"));
	}
}
