package me.selmetec.CustomItem;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Loads the plug-in into the stand-in server, as its start does, and runs console lines. */
public abstract class ServerCase {
	static final String CRATE = "CHEST x1 \u00A76\u00A7lLoot Crate";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	File configFile() {
		return new File(folder.getRoot(), "plugins/CustomItem/config.yml");
	}

	/** Writes the server owner's config.yml before the plug-in starts. */
	void config(String yaml) throws IOException {
		configFile().getParentFile().mkdirs();
		Files.writeString(configFile().toPath(), yaml);
	}

	/** Everything the server prints while it enables the plug-in and runs the lines. */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Server server = new Server(folder.getRoot(), new PrintStream(bytes, true, StandardCharsets.UTF_8));
		server.load(getClass().getClassLoader());
		for (String line : lines) {
			server.run(line);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	static void has(String out, String regex) {
		assertTrue(out, Pattern.compile(regex).matcher(out).find());
	}
}
