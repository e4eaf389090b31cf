/*
 * Runs shared checks of the plug-in through ServerCase. Enabling and stopping print their messages
 * and leave a config.yml with the defaults. /lootc turns away the console and non-operators and
 * shows help to an operator. give hands one crate to oneself or to a named online player, and open
 * gives a random configured item while the crate stays.
 */
package me.selmetec.CustomItem;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The jobs of CustomItem and /lootc, run with each part's jar. */
public class CommandHandlerTest extends ServerCase {
	@Test
	public void enablesWritesConfigAndDisables() throws Exception {
		String out = run("stop");
		has(out, "Plugin Enabled!");
		has(out, "Plugin Disabled!");
		String config = Files.readString(configFile().toPath());
		// No config was written first, so both keys can only come from the jar's defaults.
		assertTrue(config, config.contains("ItemName: '&6&lLoot Crate'") && config.contains("GivenMony: 100"));
	}

	@Test
	public void lootcTurnsAwayConsoleAndNonOperators() throws Exception {
		// A line without join or chat is sent as the console; bob joins without op.
		String out = run("lootc give", "join bob", "chat bob /lootc", "chat bob /lootc help", "join al op", "chat al /lootc help");
		has(out, "\\[console\\] .*players only");
		has(out, "\\[bob\\] .*Error use /lootc help");
		has(out, "\\[bob\\] .*You are not permitted");
		// The help lines start with the aqua code and /lootc, so bob must never see one.
		assertFalse(out.contains("[bob] \u00A7b/lootc"));
		has(out, "\\[al\\] .*/lootc open .*\n.*/lootc give .*\n.*/lootc give \\[playername\\]");
	}

	@Test
	public void giveGivesOneCrateToSelfOrAnOnlinePlayer() throws Exception {
		// zed is not online, so the third give adds nothing to any inventory.
		String out = run("join al op", "join bob", "chat al /lootc give", "chat al /lootc give bob", "chat al /lootc give zed", "inv al", "inv bob");
		has(out, "\\[inv al\\] " + CRATE + "\n\\[inv bob\\] " + CRATE + "\n$");
	}

	@Test
	public void openGivesOneConfiguredItemWithoutUsingACrate() throws Exception {
		Set<String> given = new HashSet<>();
		for (int i = 0; i < 20; i++) {
			String out = run("join al op", "chat al /lootc give", "chat al /lootc open", "inv al");
			has(out, "\\[inv al\\] " + CRATE + "\n\\[inv al\\] (DIAMOND x1|IRON_INGOT x4|GOLD_INGOT x3|EMERALD x2|APPLE x8)\n$");
			// The reward is the last inventory line, so the text from the last "] " names it.
			given.add(out.substring(out.lastIndexOf("] ")));
		}
		// More than one distinct reward over twenty fresh runs shows that the choice varies.
		assertTrue(given.toString(), given.size() > 1);
	}
}
