// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream stream) {
		yaml = new Yaml().load(stream);
	}

	public String getMain() {
		return yaml.get("main").toString();
	}

	public String getVersion() {
		return yaml.get("version").toString();
	}
}
