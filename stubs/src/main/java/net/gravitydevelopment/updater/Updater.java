// Stand-in for the update-checker library: the update site's answer is read from the file that the
// system property updater.file names (properties name, such as "CustomItem v1.1", and link); nothing
// outside this machine is reached. Without the property or that file, there is no update.
package net.gravitydevelopment.updater;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {
	public enum UpdateResult {
		NO_UPDATE, UPDATE_AVAILABLE
	}

	final Properties answer = new Properties();
	UpdateResult result = UpdateResult.NO_UPDATE;

	/** Asks once whether the newest file's version differs from the plug-in's plugin.yml version. */
	public Updater(JavaPlugin plugin) {
		String file = System.getProperty("updater.file");
		if (file == null) {
			return;
		}
		try (InputStream in = new FileInputStream(file)) {
			answer.load(in);
		} catch (IOException e) {
			return;
		}
		if (!getLatestName().replaceAll(".* v", "").equals(String.valueOf(plugin.getDescription().get("version")))) {
			result = UpdateResult.UPDATE_AVAILABLE;
		}
	}

	public UpdateResult getResult() {
		return result;
	}

	public String getLatestName() {
		return answer.getProperty("name");
	}

	public String getLatestFileLink() {
		return answer.getProperty("link");
	}
}
