/*
 * Checks part 002 with ServerCase. A vote broadcasts VoteMessage and gives crates with lore. A
 * crate gives one item from each of three lists plus COAL and STICK stacks and money, and it gives
 * nothing once a list is empty. Only operators are told of a newer version.
 */
package me.selmetec.CustomItem;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** 002: VoteMessage and crates with lore for votes; a crate gives one item from each list and money; the update notice. */
public class LootCrate002Test extends ServerCase {
	@Test
	public void voteBroadcastsVoteMessageAndGivesCratesWithLore() throws Exception {
		String out = run("join al", "vote al site.org", "inv al");
		has(out, "\\[broadcast\\] \u00A76al \u00A73voted on \u00A76site.org \u00A73and got loot crates!");
		has(out, "\\[inv al\\] CHEST x3 \u00A76\u00A7lLoot Crate \\[\u00A77Right-click to open, \u00A77for a random reward\\]");
	}

	@Test
	public void crateGivesOneOfEachListAndMoney() throws Exception {
		String out = run("join al op", "chat al /lootc give", "click al", "inv al");
		// The trailing $ shows that the single crate was used up by the one click.
		has(out, "You opend a loot crate!\n.*You were given \\$100.00 and now have \\$100.00\n"
				+ "\\[inv al\\] (DIAMOND|EMERALD) x1\n\\[inv al\\] (IRON_INGOT|GOLD_INGOT) x2\n\\[inv al\\] (APPLE|BREAD) x3\n"
				+ "\\[inv al\\] COAL x6\n\\[inv al\\] STICK x5\n$");
	}

	@Test
	public void crateWithAnEmptyListIsUsedAndGivesNothing() throws Exception {
		// Only the third list is emptied; the other lists keep their defaults.
		config("ItemsList3: []\n");
		String out = run("join al op", "chat al /lootc give", "click al", "inv al");
		// With no inventory line at all, the crate was taken even though nothing was given or
		// announced.
		assertFalse(out, out.contains("[inv al]") || out.contains("opend"));
	}

	@Test
	public void operatorsHearOfANewerVersionOnly() throws Exception {
		File answer = folder.newFile();
		try {
			// The Updater stub reads the update site's answer from the file that this property
			// names.
			System.setProperty("updater.file", answer.getPath());
			Files.writeString(answer.toPath(), "name=CustomItem v1.1\nlink=https://updates.invalid/ci\n");
			String out = run("join al op", "join bob");
			has(out, "\\[al\\] .*An update is available: .*CustomItem v1.1.* at https://updates.invalid/ci\n");
			// bob joined without op, so he must get no message.
			assertFalse(out.contains("[bob]"));
			// The stub compares the text after the last " v" with plugin.yml's version, so v1.0
			// must give no notice.
			Files.writeString(answer.toPath(), "name=CustomItem v1.0\nlink=https://updates.invalid/ci\n");
			assertFalse(run("join al op").contains("[al]"));
		} finally {
			// Cleared in finally so that the run below, and later tests, see no update file.
			System.clearProperty("updater.file");
		}
		// Without the property, the stub reports no update.
		assertFalse(run("join al op").contains("[al]"));
	}
}
