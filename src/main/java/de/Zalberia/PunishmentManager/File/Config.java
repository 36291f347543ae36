/*
 * Reads the plugin's YAML files under plugins/Sentinel into fields on the shared Main instance and
 * serves translated texts. setup loads Configuration.yml and MySQL.yml and copies the server,
 * synchronisation, MySQL and default-reason settings onto pm. It then maps the Language entry to a
 * Language value. getString reads the language file chosen by that value, so setup has to run
 * first. An IOException in either method is only logged to the console.
 */
package de.Zalberia.PunishmentManager.File;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Methods.Language;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class Config {
	
	private Main pm;
	
	public Config(Main pm) {
		this.pm = pm;
	}
	
	public void setup() {
		try {
			// Both files load before any field is assigned, so if either cannot be read every
			// field on pm keeps its previous value.
			Configuration cfg = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File("plugins/Sentinel", "Configuration.yml"));
			Configuration mysql = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File("plugins/Sentinel", "MySQL.yml"));
			
			// Turns &-codes into section-sign color codes, e.g. &cSentinel becomes §cSentinel.
			pm.prefix = ChatColor.translateAlternateColorCodes('&', cfg.getString("Server.Prefix"));
			pm.servername = cfg.getString("Server.Servername");
			pm.websitename = cfg.getString("Server.Unbanwebsite");
			pm.usewebinterface = cfg.getBoolean("Synchronize.Webinterface");
			pm.useandroidapplication = cfg.getBoolean("Synchronize.AndroidApplication");
			pm.kickonmute = cfg.getBoolean("KickOnMute");
			
			pm.mysqlhost = mysql.getString("MySQL.Host");
			pm.mysqlport = mysql.getInt("MySQL.Port");
			pm.mysqldatabase = mysql.getString("MySQL.Database");
			pm.mysqlusername = mysql.getString("MySQL.Username");
			pm.mysqlpassword = mysql.getString("MySQL.Password");
			
			pm.defaultBanReason = cfg.getString("Default.BanReason");
			pm.defaultMuteReason = cfg.getString("Default.MuteReason");
			pm.defaultWarnReason = cfg.getString("Default.WarnReason");
			pm.defaultKickReason = cfg.getString("Default.KickReason");
			
			// Matching ignores case, so german or ENGLISH both work; any other value, Spanish
			// included, since only Spain matches, falls back to ENGLISH.
			String language = cfg.getString("Language");
			if(language.equalsIgnoreCase("German")) {
				pm.language = Language.GERMAN;
			}else if(language.equalsIgnoreCase("English")) {
				pm.language = Language.ENGLISH;
			}else if(language.equalsIgnoreCase("French")) {
				pm.language = Language.FRENCH;
			}else if(language.equalsIgnoreCase("Spain")) {
				pm.language = Language.SPAIN;
			}else {
				pm.language = Language.ENGLISH;
			}
			
		}catch(IOException e) {
			ProxyServer.getInstance().getConsole().sendMessage("§c[Sentinel | Config] Error while loading file: " + e.getMessage());
		}
	}
	
	
	/**
	 * Loads the language file from disk on every call, so edits to it are seen without a restart;
	 * returns null when the file cannot be read.
	 */
	public String getString(String path) {
		try {
			Configuration cfg = null;
			if(pm.language == Language.GERMAN) {
				cfg = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File("plugins/Sentinel", "Language_GER.yml"));
			}else if(pm.language == Language.ENGLISH) {
				cfg = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File("plugins/Sentinel", "Language_ENG.yml"));
			}else if(pm.language == Language.FRENCH) {
				cfg = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File("plugins/Sentinel", "Language_FRE.yml"));
			}else if(pm.language == Language.SPAIN) {
				cfg = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File("plugins/Sentinel", "Language_SPA.yml"));
			}
			return cfg.getString(path);
		}catch(IOException e) {
			ProxyServer.getInstance().getConsole().sendMessage("§c[Sentinel | Config] Error while loading file: " + e.getMessage());
		}
		return null;
	}
	

}
