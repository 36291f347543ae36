/*
 * Runs a BungeeCord proxy plugin that handles player punishments, from start to stop. On enable it
 * first makes sure a readme, two settings files and four language files exist in the plugin data
 * folder, writing built-in defaults into any that are new or empty. It then builds the shared
 * MySQL, Config and Arnold objects, loads the settings, connects and prepares the database, and
 * registers ten commands and two listeners. Last, it starts a once-a-second loop. Main keeps all
 * settings as public fields, and hands itself and the same helper objects to every command,
 * listener and the loop, so they all share one state. On disable the loop is cancelled and the
 * database disconnected.
 */
package de.Zalberia.PunishmentManager;

import de.Zalberia.PunishmentManager.Commands.Ban;
import de.Zalberia.PunishmentManager.Commands.Check;
import de.Zalberia.PunishmentManager.Commands.Kick;
import de.Zalberia.PunishmentManager.Commands.Mute;
import de.Zalberia.PunishmentManager.Commands.Tempban;
import de.Zalberia.PunishmentManager.Commands.Tempmute;
import de.Zalberia.PunishmentManager.Commands.Unban;
import de.Zalberia.PunishmentManager.Commands.Unmute;
import de.Zalberia.PunishmentManager.Commands.Unwarn;
import de.Zalberia.PunishmentManager.Commands.Warn;
import de.Zalberia.PunishmentManager.Connection.MySQL;
import de.Zalberia.PunishmentManager.File.Config;
import de.Zalberia.PunishmentManager.Listener.Chat;
import de.Zalberia.PunishmentManager.Listener.Login;
import de.Zalberia.PunishmentManager.Methods.Arnold;
import de.Zalberia.PunishmentManager.Methods.Language;
import de.Zalberia.PunishmentManager.Methods.MainLoop;
import de.Zalberia.PunishmentManager.Methods.Warning;
import de.Zalberia.PunishmentManager.Webinterface.Update;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Timer;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

/**
 * Entry point the proxy calls onEnable and onDisable on. Every command, listener and the loop
 * receives this instance through its constructor and reads the public fields below directly, so a
 * change to a field is seen by all of them at once.
 */
public class Main extends Plugin{
	public Language language;
	
	/**
	 * Static so that the static loadResource can read it without an instance. It stays null until
	 * the first statement of onEnable sets it, which is why that assignment comes before any
	 * loadResource call.
	 */
	public static String version;
	/**
	 * The settings fields from here on carry no initial values in this class, so they hold null,
	 * false or 0 until something assigns them. Readers always see the value current at the moment
	 * they look, since no copy is taken.
	 */
	public String prefix;
	public String servername;
	public String websitename;
	public boolean usewebinterface;
	public boolean useandroidapplication;
	public boolean kickonmute;
	/**
	 * These five values are read only once in this class, as the arguments of mysql.connect in
	 * onEnable. Java evaluates arguments at the call, so whatever the fields hold at that moment
	 * is what connect receives.
	 */
	public String mysqlhost;
	public int mysqlport;
	public String mysqldatabase;
	public String mysqlusername;
	public String mysqlpassword;
	public String defaultBanReason;
	public String defaultMuteReason;
	public String defaultWarnReason;
	public String defaultKickReason;
	
	/**
	 * Each of these objects is created once in onEnable. The same references are passed to every
	 * command, listener and the loop, so no class gets a private copy of them.
	 */
	public Config config;
	public MySQL mysql;
	public Arnold arnold;
	/**
	 * The package path is written out in full because a bare Error would resolve to
	 * java.lang.Error, which every Java file imports implicitly.
	 */
	public de.Zalberia.PunishmentManager.Methods.Error error;
	public Warning warning;
	/**
	 * Two instances of one class, told apart only by the boolean flag passed at construction. Both
	 * are given to the loop in startScheduler.
	 */
	public Update webinterfaceupdate;
	public Update androidapplicationupdate;
	/**
	 * Stays null until startScheduler runs. That happens only after a successful connect, so
	 * onDisable must allow for a null here.
	 */
	public Timer timer;
	
	/**
	 * The order of steps below matters. version must be set before the readme is written, the
	 * objects must exist before they are configured and handed out, and settings must be loaded
	 * before connect reads them.
	 */
	public void onEnable() {
		// Must come first. The readme default text concatenates version, and with version still
		// null that line would read "ver. null" in a newly written readme.
		version = "RELEASE 1.0";
		
		// Each call leaves an existing non-empty file untouched, so edits a user made survive
		// restarts. Only new or emptied files get the defaults. The returned File is not used
		// here.
		loadResource(this, "Readme.txt");
		loadResource(this, "Configuration.yml");		
		loadResource(this, "MySQL.yml");
		loadResource(this, "Language_GER.yml");
		loadResource(this, "Language_ENG.yml");
		loadResource(this, "Language_FRE.yml");
		loadResource(this, "Language_SPA.yml");

		// MySQL and Config are built before Arnold because Arnold's constructor takes both. Arnold
		// holds references to these same objects, so what config.setup and mysql.connect later
		// change on them is visible through arnold too.
		this.mysql = new MySQL(this);
		this.config = new Config(this);
		// The error and warning values passed here are whatever those fields hold at this moment.
		// A later assignment to the fields would not reach arnold, because Java passes the
		// reference value and not the field itself.
		this.arnold = new Arnold(this, mysql, error, warning, config);
		// Both Update objects share the one arnold built just above. The one built with true is
		// stored as androidapplicationupdate, and the one built with false as webinterfaceupdate.
		this.webinterfaceupdate = new Update(this, arnold, false);
		this.androidapplicationupdate = new Update(this, arnold, true);
		
		// Runs before connect, since connect's five arguments are taken from the fields at call
		// time. Any code that fills them has to run first, and config.setup is the only call in
		// between.
		config.setup();
		// Uses the same MySQL object that arnold already holds, so the connection made here is
		// reachable from arnold without further wiring.
		mysql.connect(mysqlhost, mysqlport, mysqldatabase, mysqlusername, mysqlpassword);
		
		// Runs right after connect on the same object, whether or not the connection succeeded.
		// Only the loop further down is guarded by the connection check.
		mysql.setup();
		
		// Commands and listeners are registered without any check of the connection result.
		// Players can therefore invoke them even when the database is unreachable; only the loop
		// is skipped in that case.
		register();
		// The one-second loop is started last, after everything it is given has been built and the
		// tables exist, and only after a successful connect, as the console messages of connect state.
		if(mysql.isMySQLConnected())
			startScheduler();
	}
	
	/**
	 * Stops the one-second loop, if it was started, and closes the database connection opened in
	 * onEnable.
	 */
	public void onDisable() {
		// timer stays null when connect failed and the loop never started. Calling cancel without
		// this check would throw a NullPointerException during shutdown.
		if(timer != null)
			timer.cancel();
		// Called every time, even if connect failed. What disconnect does with a connection that
		// never opened is up to the MySQL class.
		mysql.disconnect();
	}
	
	/**
	 * Called once from onEnable. The ten command objects and both listeners each receive this Main
	 * plus the same arnold, error and warning references, so they all act on shared state rather
	 * than on copies of their own.
	 */
	public void register() {
		// Each command gets its name as the first constructor argument. Registering with this
		// plugin ties the command to it in the proxy's plugin manager, so the proxy tracks it as
		// belonging to this plugin.
		getProxy().getPluginManager().registerCommand(this, new Ban("Ban", this, arnold, error, warning));
		getProxy().getPluginManager().registerCommand(this, new Check("Check", this, arnold, error, warning));
		getProxy().getPluginManager().registerCommand(this, new Kick("Kick", this, arnold, error, warning));
		getProxy().getPluginManager().registerCommand(this, new Mute("Mute", this, arnold, error, warning));
		getProxy().getPluginManager().registerCommand(this, new Tempban("Tempban", this, arnold, error, warning));
		getProxy().getPluginManager().registerCommand(this, new Tempmute("Tempmute", this, arnold, error, warning));
		getProxy().getPluginManager().registerCommand(this, new Unban("Unban", this, arnold, error, warning));
		getProxy().getPluginManager().registerCommand(this, new Unmute("Unmute", this, arnold, error, warning));
		getProxy().getPluginManager().registerCommand(this, new Unwarn("Unwarn", this, arnold, error, warning));
		getProxy().getPluginManager().registerCommand(this, new Warn("Warn", this, arnold, error, warning));
		
		// ProxyServer.getInstance() and getProxy() both reach the running proxy, so listeners and
		// commands end up with the same plugin manager. Both listeners get the same references as
		// the commands.
		ProxyServer.getInstance().getPluginManager().registerListener(this, new Chat(this, arnold, error, warning));
		ProxyServer.getInstance().getPluginManager().registerListener(this, new Login(this, arnold, error, warning));
	}
	
	/**
	 * Expected to run once per enable. A second call would replace the timer field, and onDisable
	 * would then cancel only the newest timer, leaving the earlier one's thread running.
	 */
	public void startScheduler() {
		// Each second one time.
		timer = new Timer();
		// Delay 0 runs the first pass at once, on the timer's own thread rather than the proxy's.
		// Fixed rate means a late pass is followed by quick catch-up runs. For example, a pass
		// that takes 2500 ms lets two more start back to back. The thread is non-daemon, which is
		// why onDisable must cancel it.
		timer.scheduleAtFixedRate(new MainLoop(this, webinterfaceupdate, androidapplicationupdate, arnold), 0, 1000);		
	}
	
	/**
	 * Makes sure the plugin data folder and the named resource file exist. If the file has no
	 * content, this writes the built-in default text for that name. Known names are Readme.txt,
	 * Configuration.yml, MySQL.yml and the four Language files. An existing, non-empty file is
	 * always kept as it is.
	 */
	public static File loadResource(Plugin plugin, String resource) {
		// The proxy's per-plugin data folder. All seven resources are created directly inside it,
		// with no sub-folders.
		File folder = plugin.getDataFolder();
		// mkdir creates only the last folder level and its result is ignored. If creation fails,
		// the createNewFile call below throws an IOException, which ends up in the catch at the
		// bottom of this method.
		if (!folder.exists())
		folder.mkdir();
		// This File is used for the existence check, for the UTF-8 writer and as the return value.
		// The reader and the readme writer build the same path from a string instead.
		File resourceFile = new File(folder, resource);
		try {
		// A newly created file is empty, so the first-line check below treats it exactly like an
		// existing file whose content was deleted. Both cases get the defaults.
		if (!resourceFile.exists()) {
		resourceFile.createNewFile();
		}
		// The reader only looks at the first line to decide whether the file has content. It is
		// still open while the writers below replace the file.
		BufferedReader br = new BufferedReader(new FileReader(folder + "/" + resource));
		// readLine returns null only when the file has no characters at all. Example: a newly
		// created file gives null and gets defaults. A file holding just one blank line gives ""
		// and is kept as it is, even though it has no settings.
		if(br.readLine() == null) {
			// equalsIgnoreCase lets "readme.txt" or "README.TXT" match as well. Any name that
			// matches none of the checks below gets only the general banner.
			if(resource.equalsIgnoreCase("Readme.txt")) {
				// PrintWriter with a path string truncates the file and writes in the platform's
				// default charset. The readme lines contain no accented characters, so the charset
				// does not change their bytes.
				PrintWriter pw = new PrintWriter(folder + "/" + resource);	
				// With the version set in onEnable, this first line carries "RELEASE 1.0" in the
				// middle of the sentence.
				pw.println("Sentinel Punishment Manager ver. " + version + " is a plugin by Vexmoor that offers a few extensions to BungeeCord servers.");
				pw.println("Also, it includes a webinterface as well as a mobile phone application you can install. Instructions for changes in configuration files");
				pw.println("can be found on the resource's entry on spigotmc (https://spigotmc.org/sentinel). Here, you can also find a support and bug report section,");
				pw.println("and instructions for the installation of the plugin and its features (webinterface, mobile phone app). The distribution of this plugin");
				pw.println("(by uploading it) is prohibited by me, the owner of this plugin. Also, you are not allowed to pretend this plugin was yours. If you have");
				pw.println("any questions or other issues, please contact me by taking a look at the contact section of the plugin's spigotmc entry.");
				pw.println("I thank you for using this plugin.");
				// An empty println writes a bare line break, giving a blank line between the body
				// text and the closing lines.
				pw.println("");
				pw.println("Greetings,");
				pw.println("Vexmoor");				
				// close flushes the buffered text to disk. Without it, the readme could stay empty
				// and would then be rewritten on every start.
				pw.close();
			}
			else {
				// Also truncates the file, but always writes UTF-8. The French and Spanish blocks
				// contain literal accented and inverted punctuation characters in the Java source,
				// and the German block relies on YAML escapes instead.
				PrintWriter pw = new PrintWriter(resourceFile, "UTF-8");
				
				// Every line starting with # is a YAML comment and is ignored when the file is
				// parsed. Each non-readme resource gets this banner, including names none of the
				// branches below recognise; such a file holds only the banner.
				pw.println("##############################################################################");
				pw.println("#                                   PLEASE READ                              #");
				pw.println("#                                                                            #");
				pw.println("# Please do not perform any changes, unless you have read the instructions   #");
				pw.println("# on the resource's site. The options are set to default values.             #");
				pw.println("# You can find the instructions on https://spigotmc.org/sentinel.            #");
				pw.println("#                                                                            #");
				pw.println("##############################################################################");
				// A line holding just one space is whitespace only, so YAML reads it as a blank
				// line between the banner and the keys.
				pw.println(" ");
				// The settings tree is Server, Synchronize and Default with two-space children,
				// plus the two top-level keys Language and KickOnMute. All paths into this file
				// are at most two levels deep.
				if(resource.equalsIgnoreCase("Configuration.yml")) {
					pw.println("Server:");
					// Single quotes keep the ampersands and the vertical bar as plain text. In a
					// YAML single-quoted scalar the only escape is a doubled quote.
					pw.println("  Prefix: '&cSentinel&8 |&f'");
					pw.println("  Servername: 'Your minecraft server'");
					pw.println("  Unbanwebsite: 'Your unban website'");
					pw.println("Synchronize:");
					// Unquoted false is read as a boolean, not as the text "false". Quoting it
					// would change the type a reader gets back.
					pw.println("  Webinterface: false");
					pw.println("  AndroidApplication: false");
					// Each of the four reason keys under Default gets the same text, so all four
					// punishment kinds start out with one shared default reason.
					pw.println("Default:");
					pw.println("  BanReason: 'Undesirable'");
					pw.println("  MuteReason: 'Undesirable'");
					pw.println("  WarnReason: 'Undesirable'");
					pw.println("  KickReason: 'Undesirable'");
					pw.println("Language: English");
					// Unquoted True is read as a boolean by common YAML parsers, the same way as
					// the lowercase false values above.
					pw.println("KickOnMute: True");
				}
				else if(resource.equalsIgnoreCase("MySQL.yml")) {
					// The MySQL file gets a second banner right after the general one. Both
					// banners are comment lines and add no keys.
					pw.println("##############################################################################");
					pw.println("#                               !! ATTENTION !!                              #");
					pw.println("#                                                                            #");
					pw.println("# Your MySQL login information is saved in this file. People that have       #");
					pw.println("# access to this document can view your password and username. Do not grant  #");
					pw.println("# the permission to open this file to people you don't trust.                #");
					pw.println("#                                                                            #");
					pw.println("##############################################################################");
					pw.println(" ");
					// One top-level key, MySQL, with five children. The values are unquoted plain
					// scalars that contain spaces, which YAML accepts as strings until the user
					// replaces them. Because the file is written only when empty, the real values
					// survive restarts.
					pw.println("MySQL:");
					pw.println("  Host: Your MySQL host");
					pw.println("  Port: Your MySQL port");
					pw.println("  Database: Your MySQL database");
					pw.println("  Username: Your MySQL username");
					pw.println("  Password: Your MySQL password");
				}

				else if(resource.equalsIgnoreCase("Language_GER.yml")) {
					// All four language files are written with the same key tree: Ban, Kick,
					// Mute, Warn, Unban, Unmute, Unwarn, Check and StaffWarning, with the same
					// sub-keys. A key path that resolves in one language resolves in all. Adding
					// or renaming a key means changing all four blocks. Nesting is by two spaces
					// per level, since YAML does not allow tabs for indentation.
					pw.println("Ban:");
					// Ban and Mute have an extra Permanent or Temporary level, so their paths look
					// like Ban.Permanent.Target. Kick and Warn have no such level, and their paths
					// look like Kick.Target.
					pw.println("  Permanent:");
					// The Java \" opens a YAML double-quoted scalar that runs over several
					// physical lines. Each \\n in Java writes \n into the file, which YAML turns
					// into a line break. Each physical line end folds into one space and the next
					// line's indentation is dropped, so that indentation never reaches the message
					// text.
					pw.println("    Target: \"&cDu bist vom&8 %server% &cgebannt! \\n");
					pw.println("                \\n");
					pw.println("                &7Dauer&8\\u00BB &ePermanent \\n");
					pw.println("                &7Grund&8\\u00BB&e %reason% \\n");
					pw.println("                &7Verantwortlicher&8\\u00BB&e %staff% \\n");
					pw.println("                \\n");
					// The closing \" ends the scalar that started on the Target line. Without it,
					// the following keys would be read as part of the string or break parsing of
					// the whole file.
					pw.println("                &fDu kannst auf&a %website% &feinen Entbannungsantrag stellen.\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                &cDer Spieler&4 %player% &cwurde gebannt.\\n");
					pw.println("                &7Dauer&8\\u00BB &ePermanent\\n");
					pw.println("                &7Grund&8\\u00BB&e %reason%\\n");
					pw.println("                &7Verantwortlicher&8\\u00BB&e %staff%\\n");
					pw.println("                &8&m-------------------\"");
					// Ban errors have five keys: AlreadyPunished, WrongUsage, NoPermission,
					// InacceptableSender and StaffPunished. Permanent and Temporary each carry
					// their own full copy, so each path resolves on its own.
					pw.println("    Error:");
					// Error lines begin with a %prefix% token, and the Target texts do not. Every
					// token wrapped in percent signs is written literally, and filling it in is
					// left to the code that reads these strings.
					pw.println("      AlreadyPunished: \"%prefix% &4Fehler: &cDer Spieler %player% ist bereits gebannt.\"");
					pw.println("      WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Ban <Spieler> [Grund]\"");
					pw.println("      NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("      InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					pw.println("      StaffPunished: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Spieler zu bannen.\"");
					// Shaped like Permanent, except that the duration line uses the %time% token
					// where Permanent prints a fixed word.
					pw.println("  Temporary:");
					pw.println("    Target: \"&cDu bist vom&8 %server% &cgebannt! \\n");
					pw.println("              \\n");
					pw.println("              &7Dauer&8\\u00BB&e %time% \\n");
					pw.println("              &7Grund&8\\u00BB&e %reason% \\n");
					pw.println("              &7Verantwortlicher&8\\u00BB&e %staff% \\n");
					pw.println("              \\n");
					pw.println("              &fDu kannst auf&a %website% &feinen Entbannungsantrag stellen.\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("              &cDer Spieler&4 %player% &cwurde gebannt.\\n");
					pw.println("                  &7Dauer&8\\u00BB&e %time%\\n");
					pw.println("                  &7Grund&8\\u00BB&e %reason%\\n");
					pw.println("                  &7Verantwortlicher&8\\u00BB&e %staff%\\n");
					pw.println("                  &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Fehler: &cDer Spieler %player% ist bereits gebannt.\"");
					pw.println("      WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Tempban <Spieler> <Zeit> [Grund]\"");
					pw.println("      NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("      InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					pw.println("      StaffPunished: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Spieler zu bannen.\"");											
					// Kick's Error block is the only one with TargetNotOnline, and it has no
					// AlreadyPunished. A reader asking for Kick.Error.AlreadyPunished would find
					// nothing, in every language.
					pw.println("Kick:");
					pw.println("  Target: \"&cDu wurdest vom&8 %server% &cgekickt! \\n");
					pw.println("          \\n");
					pw.println("          &7Grund&8\\u00BB&e %reason% \\n");
					pw.println("          &7Verantwortlicher&8\\u00BB&e %staff%\"");
					pw.println("  Staff: \"&8&m-------------------\\n");
					pw.println("         &cDer Spieler&4 %player% &cwurde gekickt.\\n");
					pw.println("             &7Grund&8\\u00BB&e %reason%\\n");
					pw.println("             &7Verantwortlicher&8\\u00BB&e %staff%\\n");
					pw.println("             &8&m-------------------\"");
					pw.println("  Error:");
					pw.println("    StaffPunished: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Spieler zu kicken.\"");
					pw.println("    WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Kick <Spieler> [Grund]\"");
					pw.println("    NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("    InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					pw.println("    TargetNotOnline: \"%prefix% &4Fehler: &cDer Spieler %player% ist nicht online.\"");
					// Mute repeats Ban's shape: Permanent and Temporary levels, each with Target,
					// Staff and a five-key Error block.
					pw.println("Mute:");		
					pw.println("  Permanent:");
					pw.println("    Target: \"&cDu bist vom Chat ausgeschlossen! \\n");
					pw.println("              \\n");
					pw.println("              &7Dauer&8\\u00BB &ePermanent \\n");
					pw.println("              &7Grund&8\\u00BB&e %reason% \\n");
					pw.println("              &7Verantwortlicher&8\\u00BB&e %staff% \\n");
					pw.println("              \\n");
					pw.println("              &fDu kannst auf&a %website% &feinen Antrag auf Entstummung stellen.\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("              &cDer Spieler&4 %player% &cwurde gemutet.\\n");
					pw.println("                  &7Dauer&8\\u00BB &ePermanent\\n");
					pw.println("                  &7Grund&8\\u00BB&e %reason%\\n");
					pw.println("                  &7Verantwortlicher&8\\u00BB&e %staff%\\n");
					pw.println("                  &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Fehler: &cDer Spieler %player% ist bereits gemutet.\"");
					pw.println("      WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Mute <Spieler> [Grund]\"");
					pw.println("      NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("      InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					pw.println("      StaffPunished: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Spieler zu muten.\"");											
					pw.println("  Temporary:");
					pw.println("    Target: \"&cDu bist vom Chat ausgeschlossen! \\n");
					pw.println("                \\n");
					pw.println("                &7Dauer&8\\u00BB&e %time% \\n");
					pw.println("                &7Grund&8\\u00BB&e %reason% \\n");
					pw.println("                &7Verantwortlicher&8\\u00BB&e %staff% \\n");
					pw.println("                \\n");
					pw.println("                &fDu kannst auf&a %website% &feinen Antrag auf Entstummung stellen.\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                &cDer Spieler&4 %player% &cwurde gemutet.\\n");
					pw.println("                    &7Dauer&8\\u00BB&e %time%\\n");
					pw.println("                    &7Grund&8\\u00BB&e %reason%\\n");
					pw.println("                    &7Verantwortlicher&8\\u00BB&e %staff%\\n");
					pw.println("                    &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Fehler: &cDer Spieler %player% ist bereits gemutet.\"");
					pw.println("      WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Tempmute <Spieler> <Zeit> [Grund]\"");
					pw.println("      NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("      InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					pw.println("      StaffPunished: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Spieler zu muten.\"");											
					// Warn is flat like Kick, but its Error block has four keys: no
					// AlreadyPunished and no TargetNotOnline.
					pw.println("Warn:");
					pw.println("  Target: \"&cDu wurdest verwarnt! \\n");
					pw.println("          \\n");
					pw.println("          &7Grund&8\\u00BB&e %reason% \\n");
					pw.println("          &7Verantwortlicher&8\\u00BB&e %staff%\"");
					pw.println("  Staff: \"&8&m-------------------\\n");
					pw.println("          &cDer Spieler&4 %player% &cwurde verwarnt.\\n");
					pw.println("              &7Grund&8\\u00BB&e %reason%\\n");
					pw.println("              &7Verantwortlicher&8\\u00BB&e %staff%\\n");
					pw.println("              &8&m-------------------\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Warn <Spieler> [Grund]\"");
					pw.println("    NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("    InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					pw.println("    StaffPunished: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Spieler zu verwarnen.\"");
					// Unban, Unmute and Unwarn have only Staff and Error, and no Target text. The
					// one Staff message carries both %successful% and %unsuccessful%, so a single
					// command reports both outcomes together. The usage line shows that several
					// names may be given.
					pw.println("Unban:");
					pw.println("  Staff: \"%prefix% &7Du hast erfolgreich den/die Spieler&a %successful% &7entbannt. Bei dem/den Spieler(n)&c %unsuccessful% &7ist die Entsperrung fehlgeschlagen.\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Unban <Spieler> oder /Unban <Spieler, Spieler, Spieler ...>\"");
					pw.println("    NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("    InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					pw.println("Unmute:");
					pw.println("  Staff: \"%prefix% &7Du hast erfolgreich den/die Spieler&a %successful% &7entmutet. Bei dem/den Spieler(n)&c %unsuccessful% &7ist die Entstummung fehlgeschlagen.\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Unmute <Spieler> oder /Unmute <Spieler, Spieler, Spieler ...>\"");
					pw.println("    NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("    InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					// Unwarn's Staff text fills %warns% and %player%. The usage line shows one or
					// several warn numbers after the player name.
					pw.println("Unwarn:");
					pw.println("  Staff: \"%prefix% &7Du hast erfolgreich die Verwarnungen %warns% von dem Spieler %player% entfernt.\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Unwarn <Spieler> [Warnnummer] oder /Unwarn <Spieler> [Warnnummer, Warnnummer, Warnnummer ...]\"");
					pw.println("    NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("    InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					// Check's keys are flat under Check, apart from Error, and each holds a
					// single-line string. HoverTextWarnDetails has no ampersand codes and no
					// tokens, only plain text.
					pw.println("Check:");
					pw.println("  Title: \"&7Spielerabfrage &e%player%\"");
					pw.println("  Name: \"&7Name&8\\u00BB&e %name%\"");
					pw.println("  UUID: \"&7UUID&8\\u00BB&e %uuid%\"");
					pw.println("  Banned: \"&7Gebannt&8\\u00BB&c Gebannt\"");
					pw.println("  BanReason: \"&7Grund&8\\u00BB&e %reason%\"");
					pw.println("  BanStaff: \"&7Verantwortlicher&8\\u00BB&e %staff%\"");
					pw.println("  BanType: \"&7Type&8\\u00BB&e %type%\"");
					pw.println("  Muted: \"&7Gemuted&8\\u00BB&c Muted\"");
					pw.println("  MuteReason: \"&7Grund&8\\u00BB&e %reason%\"");
					pw.println("  MuteStaff: \"&7Verantwortlicher&8\\u00BB&e %staff%\"");
					pw.println("  MuteType: \"&7Type&8\\u00BB&e %type%\"");
					pw.println("  Online: \"&7Online&8\\u00BB&a Online auf %server%\"");
					pw.println("  Warns: \"&7Warns&8\\u00BB&e %warns%\"");
					pw.println("  NoWarns: \"&aEs sind keine Verwarnungen vorhanden.\"");
					// The four spaces here sit inside the quotes, so unlike the continuation
					// indentation above they are part of the value and indent the line when it is
					// shown.
					pw.println("  WarnReason: \"    &7Grund&8\\u00BB&e %reason%\"");
					pw.println("  WarnStaff: \"    &7Verantwortlicher&8\\u00BB&e %staff%\"");
					pw.println("  NotBanned: \"&7Gebannt&8\\u00BB&a Nicht gebannt.\"");
					pw.println("  NotMuted: \"&7Gemuted&8\\u00BB&a Nicht gemuted.\"");
					pw.println("  Offline: \"&7Online&8\\u00BB&c Offline\"");
					pw.println("  BanTime: \"&7Zeit&8\\u00BB&e %time%\"");
					pw.println("  MuteTime: \"&7Zeit&8\\u00BB&e %time%\"");
					pw.println("  HoverTextWarnDetails: \"Klicke f\\u00FCr detaillierte Informationen bez\\u00FCgliche Verwarnungen.\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Fehler: &cFalsche Anwendung. Benutze /Check <Spieler>\"");
					pw.println("    NoPermission: \"%prefix% &4Fehler: &cDu verf\\u00FCgst nicht \\u00FCber die Berechtigung, diesen Befehl auszuf\\u00FChren.\"");
					pw.println("    InacceptableSender: \"%prefix% &4Fehler: &cDu musst ein Spieler sein, um diesen Befehl ausf\\u00FChren zu k\\u00F6nnen.\"");
					// The StaffWarning texts name the acting staff member through %staff%, not
					// through %player%. There are four keys, one each for ban, mute, warn and kick
					// attempts.
					pw.println("StaffWarning:");
					pw.println("  TriedBanning: \"%prefix% &4Achtung! &cDer Spieler&4 %staff% &chat versucht dich zu &4bannen&c.\"");
					pw.println("  TriedMuting: \"%prefix% &4Achtung! &cDer Spieler&4 %staff% &chat versucht dich zu &4muten&c.\"");
					pw.println("  TriedWarning: \"%prefix% &4Achtung! &cDer Spieler&4 %staff% &chat versucht dich zu &4verwarnen&c.\"");
					pw.println("  TriedKicking: \"%prefix% &4Achtung! &cDer Spieler&4 %staff% &chat versucht dich zu &4kicken&c.\"");
				}
				else if(resource.equalsIgnoreCase("Language_ENG.yml")) {
					pw.println("Ban:");
					pw.println("  Permanent:");
					pw.println("    Target: \"&cYou are banned from the&8 %server% &cnetwork! \\n");
					pw.println("                \\n");
					pw.println("                &7Duration&8\\u00BB &ePermanently \\n");
					pw.println("                &7Reason&8\\u00BB&e %reason% \\n");
					pw.println("                &7Responsible staff&8\\u00BB&e %staff% \\n");
					pw.println("                \\n");
					pw.println("                &fYou can request to be unbanned on&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                &cThe player&4 %player% &chas been banned\\n");
					pw.println("                &7Duration&8\\u00BB &ePermanently\\n");
					pw.println("                &7Reason&8\\u00BB&e %reason%\\n");
					pw.println("                &7Responsible staff&8\\u00BB&e %staff%\\n");
					pw.println("                &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cThe player %player% is already banned\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Ban <Player> [Reason]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cYou are not allowed to run this command\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to run this command\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cYou are not allowed to ban this player\"");
					pw.println("  Temporary:");
					pw.println("    Target: \"&cYou are banned from the&8 %server% &cnetwork! \\n");
					pw.println("              \\n");
					pw.println("              &7Duration&8\\u00BB&e %time% \\n");
					pw.println("              &7Reason&8\\u00BB&e %reason% \\n");
					pw.println("              &7Responsible staff&8\\u00BB&e %staff% \\n");
					pw.println("              \\n");
					pw.println("              &fYou can request to be unbanned on&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                  &cThe player&4 %player% &chas been banned\\n");
					pw.println("                  &7Duration&8\\u00BB&e %time%\\n");
					pw.println("                  &7Reason&8\\u00BB&e %reason%\\n");
					pw.println("                  &7Responsible staff&8\\u00BB&e %staff%\\n");
					pw.println("                  &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cThe player %player% is already banned\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Tempban <Player> <Time> [Reason]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cYou are not allowed to run this command\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to run this command\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cYou are not allowed to ban this player\"");
					// As in every language, Kick.Error lists StaffPunished first. Key order inside
					// a YAML mapping does not affect lookups.
					pw.println("Kick:");
					pw.println("  Target: \"&cYou have been kicked from the&8 %server% &cnetwork! \\n");
					pw.println("          \\n");
					pw.println("          &7Reason&8\\u00BB&e %reason% \\n");
					pw.println("          &7Responsible staff&8\\u00BB&e %staff%\"");
					pw.println("  Staff: \"&8&m-------------------\\n");
					pw.println("         &cThe player&4 %player% &chas been kicked\\n");
					pw.println("             &7Reason&8\\u00BB&e %reason%\\n");
					pw.println("             &7Responsible staff&8\\u00BB&e %staff%\\n");
					pw.println("             &8&m-------------------\"");
					pw.println("  Error:");
					pw.println("    StaffPunished: \"%prefix% &4Error: &cYou are not allowed to kick this player\"");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Kick <Player> [Reason]\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cYou are not allowed to run this command\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to run this command\"");
					pw.println("    TargetNotOnline: \"%prefix% &4Error: &cThe player %player% isn't online\"");
					pw.println("Mute:");		
					pw.println("  Permanent:");
					pw.println("    Target: \"&cYou are expelled from the chat! \\n");
					pw.println("              \\n");
					pw.println("              &7Duration&8\\u00BB &ePermanently \\n");
					pw.println("              &7Reason&8\\u00BB&e %reason% \\n");
					pw.println("              &7Responsible staff&8\\u00BB&e %staff% \\n");
					pw.println("              \\n");
					pw.println("              &fYou can request to be unmuted on&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("              &cThe player&4 %player% &chas been muted\\n");
					pw.println("                  &7Duration&8\\u00BB &ePermanently\\n");
					pw.println("                  &7Reason&8\\u00BB&e %reason%\\n");
					pw.println("                  &7Responsible staff&8\\u00BB&e %staff%\\n");
					pw.println("                  &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cThe player %player% is already muted\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Mute <Player> [Reason]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cYou are not allowed to run this command\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to run this command\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cYou are not allowed to mute this player\"");
					pw.println("  Temporary:");
					pw.println("    Target: \"&cYou are expelled from the chat! \\n");
					pw.println("                \\n");
					pw.println("                &7Duration&8\\u00BB&e %time% \\n");
					pw.println("                &7Reason&8\\u00BB&e %reason% \\n");
					pw.println("                &7Responsible staff&8\\u00BB&e %staff% \\n");
					pw.println("                \\n");
					pw.println("                &fYou can request to be unmuted on&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                &cThe player&4 %player% &chas been muted\\n");
					pw.println("                    &7Duration&8\\u00BB&e %time%\\n");
					pw.println("                    &7Reason&8\\u00BB&e %reason%\\n");
					pw.println("                    &7Responsible staff&8\\u00BB&e %staff%\\n");
					pw.println("                    &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cThe player %player% is already muted\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Tempmute <Player> <Time> [Reason]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cYou are not allowed to run this command\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to run this command\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cYou are not allowed to mute this player\"");
					pw.println("Warn:");
					pw.println("  Target: \"&cYou have been warned! \\n");
					pw.println("          \\n");
					pw.println("          &7Reason&8\\u00BB&e %reason% \\n");
					pw.println("          &7Responsible staff&8\\u00BB&e %staff%\"");
					pw.println("  Staff: \"&8&m-------------------\\n");
					pw.println("          &cThe player&4 %player% &chas been warned\\n");
					pw.println("              &7Reason&8\\u00BB&e %reason%\\n");
					pw.println("              &7Responsible staff&8\\u00BB&e %staff%\\n");
					pw.println("              &8&m-------------------\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Warn <Player> [Reason]\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cYou are not allowed to run this command\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to run this command\"");
					pw.println("    StaffPunished: \"%prefix% &4Error: &cYou are not allowed to warn this player\"");
					// The English Unban text places both tokens in one sentence pair. If a reader
					// leaves a token unreplaced, the literal %name% shows up in chat.
					pw.println("Unban:");
					pw.println("  Staff: \"%prefix% &7You have successfully unbanned the player(s)&a %successful% &7The player(s)&c %unsuccessful% &7couldn't be unbanned.\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Unban <Player> or /Unban <Player, Player, Player, ...>\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cYou are not allowed to run this command\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to run this command\"");
					pw.println("Unmute:");
					pw.println("  Staff: \"%prefix% &7You have successfully unmuted the player(s)&a %successful% &7The player(s)&c %unsuccessful% &7couldn't be unmuted.\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Unmute <Player> or /Unmute <Player, Player, Player, ...>\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cYou are not allowed to use this command\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to use this command\"");
					pw.println("Unwarn:");
					pw.println("  Staff: \"%prefix% &7You have successfully removed the warns %warns% of the player %player%\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Unwarn <Player> [Warnnumber] or /Unwarn <Player> [Warnnumber, Warnnumber, Warnnumber, ...]\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cYou are not allowed to use this command\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to use this command\"");
					// English Check keeps the same twenty-odd keys as German, so a lookup path
					// that works with one language file works with the other.
					pw.println("Check:");
					pw.println("  Title: \"&7Playerquery &e%player%\"");
					pw.println("  Name: \"&7Name&8\\u00BB&e %name%\"");
					pw.println("  UUID: \"&7UUID&8\\u00BB&e %uuid%\"");
					pw.println("  Banned: \"&7Banned&8\\u00BB&c Banned\"");
					pw.println("  BanReason: \"&7Reason&8\\u00BB&e %reason%\"");
					pw.println("  BanStaff: \"&7Responsible staff&8\\u00BB&e %staff%\"");
					pw.println("  BanType: \"&7Type&8\\u00BB&e %type%\"");
					pw.println("  Muted: \"&7Muted&8\\u00BB&c Muted\"");
					pw.println("  MuteReason: \"&7Reason&8\\u00BB&e %reason%\"");
					pw.println("  MuteStaff: \"&7Responsible staff&8\\u00BB&e %staff%\"");
					pw.println("  MuteType: \"&7Type&8\\u00BB&e %type%\"");
					pw.println("  Online: \"&7Online&8\\u00BB&a Online on %server%\"");
					pw.println("  Warns: \"&7Warns&8\\u00BB&e %warns%\"");
					pw.println("  NoWarns: \"&aThe player has no warns\"");
					pw.println("  WarnReason: \"    &7Reason&8\\u00BB&e %reason%\"");
					pw.println("  WarnStaff: \"    &7Responsible staff&8\\u00BB&e %staff%\"");
					pw.println("  NotBanned: \"&7Banned&8\\u00BB&a Not banned\"");
					pw.println("  NotMuted: \"&7Muted&8\\u00BB&a Not muted\"");
					pw.println("  Offline: \"&7Online&8\\u00BB&c Offline\"");
					pw.println("  BanTime: \"&7Time&8\\u00BB&e %time%\"");
					pw.println("  MuteTime: \"&7Time&8\\u00BB&e %time%\"");
					pw.println("  HoverTextWarnDetails: \"Click for detailed information regarding the warns\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cWrong usage. Use /Check <Player>\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cYou are not allowed to run this command\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cYou have to be a player to run this command\"");
					pw.println("StaffWarning:");
					pw.println("  TriedBanning: \"%prefix% &4Attention! &cThe player&4 %staff% &ctried to ban you\"");
					pw.println("  TriedMuting: \"%prefix% &4Attention! &cThe player&4 %staff% &ctried to mute you\"");
					pw.println("  TriedWarning: \"%prefix% &4Attention! &cThe player&4 %staff% &ctried to warn you\"");
					pw.println("  TriedKicking: \"%prefix% &4Attention! &cThe player&4 %staff% &ctried to kick you\"");
				}
				else if(resource.equalsIgnoreCase("Language_FRE.yml")) {
					// The French block writes accented letters as literal Java characters. They
					// reach the file intact only if the source was compiled with a matching
					// encoding and the writer above uses UTF-8.
					pw.println("Ban:");
					pw.println("  Permanent:");
					pw.println("    Target: \"&cTu es bloqué du&8 %server% &cserveur! \\n");
					pw.println("                \\n");
					pw.println("                &7Duration&8\\u00BB &ePermanent \\n");
					pw.println("                &7Raison&8\\u00BB&e %reason% \\n");
					pw.println("                &7Collaborateur responsable&8\\u00BB&e %staff% \\n");
					pw.println("                \\n");
					// Apostrophes need no escaping inside a YAML double-quoted scalar. Inside
					// single quotes they would have to be doubled.
					pw.println("                &fTu peux demander d'être débloquer sur le site&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                &cLe joueur&4 %player% &ca été bloqué\\n");
					pw.println("                &7Duration&8\\u00BB &ePermanent\\n");
					pw.println("                &7Raison&8\\u00BB&e %reason%\\n");
					pw.println("                &7Collaborateur responsable&8\\u00BB&e %staff%\\n");
					pw.println("                &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cLe joueur %player% est déjà bloqué\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Ban <Joueur> [Raison]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cTu n'as pas la permission de bloquer ce joueur\"");
					pw.println("  Temporary:");
					pw.println("    Target: \"&cTu es bloqué du&8 %server% &cserveur! \\n");
					pw.println("                \\n");
					pw.println("                &7Duration&8\\u00BB &eTemporaire \\n");
					pw.println("                &7Raison&8\\u00BB&e %reason% \\n");
					pw.println("                &7Collaborateur responsable&8\\u00BB&e %staff% \\n");
					pw.println("                \\n");
					pw.println("                &fTu peux demander d'être débloquer sur le site&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                  &cThe player&4 %player% &chas been banned\\n");
					pw.println("                  &7Duration&8\\u00BB&e %time%\\n");
					pw.println("                  &7Reason&8\\u00BB&e %reason%\\n");
					pw.println("                  &7Responsible staff&8\\u00BB&e %staff%\\n");
					pw.println("                  &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cLe joueur %player% est déjà bloqué\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Tempban <Joueur> <Temps> [Raison]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cTu n'as pas la permission de bloquer ce joueur\"");
					pw.println("Kick:");
					pw.println("  Target: \"&cTu as été éjecté du&8 %server% &cserveur! \\n");
					pw.println("          \\n");
					pw.println("          &7Raison&8\\u00BB&e %reason% \\n");
					pw.println("          &7Collaborateur responsable&8\\u00BB&e %staff%\"");
					pw.println("  Staff: \"&8&m-------------------\\n");
					pw.println("         &cLe joueur&4 %player% &ca été éjecté\\n");
					pw.println("             &7Raison&8\\u00BB&e %reason%\\n");
					pw.println("             &7Collaborateur responsable&8\\u00BB&e %staff%\\n");
					pw.println("             &8&m-------------------\"");
					pw.println("  Error:");
					pw.println("    StaffPunished: \"%prefix% &4Error: &cTu n'as pas la permission d'éjecter ce joueur\"");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Kick <Joueur> [Raison]\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					pw.println("    TargetNotOnline: \"%prefix% &4Error: &cLe joueur %player% n'est pas on-line\"");
					// French Mute follows the same two-level Permanent and Temporary shape, so
					// Mute.Temporary.Error.StaffPunished resolves here as in the other languages.
					pw.println("Mute:");		
					pw.println("  Permanent:");
					pw.println("    Target: \"&cTu es exclu du chat! \\n");
					pw.println("              \\n");
					pw.println("              &7Duration&8\\u00BB &ePermanent \\n");
					pw.println("              &7Raison&8\\u00BB&e %reason% \\n");
					pw.println("              &7Collaborateur responsable&8\\u00BB&e %staff% \\n");
					pw.println("              \\n");
					pw.println("              &fTu peux demander d'être débloquer sur le site&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("              &cLe joueur&4 %player% &ca été exclu du chat\\n");
					pw.println("                  &7Duration&8\\u00BB &ePermanent\\n");
					pw.println("                  &7Raison&8\\u00BB&e %reason%\\n");
					pw.println("                  &7Collaborateur responsable&8\\u00BB&e %staff%\\n");
					pw.println("                  &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cLe joueur %player% est déjá exclu du chat\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Mute <Joueur> [Raison]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cTu n'as pas la permission de exclure ce joueur\"");
					pw.println("  Temporary:");
					pw.println("    Target: \"&cTu es exclu du chat! \\n");
					pw.println("              \\n");
					pw.println("              &7Duration&8\\u00BB &eTemporaire \\n");
					pw.println("              &7Raison&8\\u00BB&e %reason% \\n");
					pw.println("              &7Collaborateur responsable&8\\u00BB&e %staff% \\n");
					pw.println("              \\n");
					pw.println("              &fTu peux demander d'être débloquer sur le site&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("              &cLe joueur&4 %player% &ca été exclu du chat\\n");
					pw.println("                  &7Duration&8\\u00BB &eTemporaire\\n");
					pw.println("                  &7Raison&8\\u00BB&e %reason%\\n");
					pw.println("                  &7Collaborateur responsable&8\\u00BB&e %staff%\\n");
					pw.println("                  &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cLe joueur %player% est déjá exclu du chat\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Tempmute <Joueur> <Temps> [Raison]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cTu n'as pas la permission de exclure ce joueur\"");
					pw.println("Warn:");
					pw.println("  Target: \"&cTu as recu un advertissement! \\n");
					pw.println("          \\n");
					pw.println("          &7Raison&8\\u00BB&e %reason% \\n");
					pw.println("          &7Collaborateur responsable&8\\u00BB&e %staff%\"");
					pw.println("  Staff: \"&8&m-------------------\\n");
					pw.println("          &cLe joueur&4 %player% &ca recu un advertissement\\n");
					pw.println("              &7Raison&8\\u00BB&e %reason%\\n");
					pw.println("              &7Collaborateur responsable&8\\u00BB&e %staff%\\n");
					pw.println("              &8&m-------------------\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Warn <Joueur> [Raison]\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					pw.println("    StaffPunished: \"%prefix% &4Error: &cTu n'as pas la permission de donner ce joueur un advertissement\"");
					// Unban and Unmute here share one Staff wording, but they remain separate
					// keys, so each can be edited on its own.
					pw.println("Unban:");
					pw.println("  Staff: \"%prefix% &7Tu as débloqué les joueurs&a %successful% &7Les joueurs&c %unsuccessful% &7ne pouvaient être débloqués\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Unban <Joueur> ou /Unban <Joueur, Joueur, Joueur, ...>\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					pw.println("Unmute:");
					pw.println("  Staff: \"%prefix% &7Tu as débloqué les joueurs&a %successful% &7Les joueurs&c %unsuccessful% &7ne pouvaient être débloqués\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Unmute <Joueur> ou /Unmute <Joueur, Joueur, Joueur, ...>\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					pw.println("Unwarn:");
					pw.println("  Staff: \"%prefix% &7Tu as enlevé les advertissements %warns% du joueur %player%\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Unwarn <Joueur> [Nombre] or /Unwarn <Joueur> [Nombre, Nombre, Nombre, ...]\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					// French Check again keeps every key of the shared tree. Only the visible
					// labels differ from the other languages.
					pw.println("Check:");
					pw.println("  Title: \"&7Information du joueur &e%player%\"");
					pw.println("  Name: \"&7Nom&8\\u00BB&e %name%\"");
					pw.println("  UUID: \"&7UUID&8\\u00BB&e %uuid%\"");
					pw.println("  Banned: \"&7Bloqué&8\\u00BB&c Bloqué\"");
					pw.println("  BanReason: \"&7Raison&8\\u00BB&e %reason%\"");
					pw.println("  BanStaff: \"&7Collaborateur responsable&8\\u00BB&e %staff%\"");
					pw.println("  BanType: \"&7Type&8\\u00BB&e %type%\"");
					pw.println("  Muted: \"&7Exclu du chat&8\\u00BB&c Exclu\"");
					pw.println("  MuteReason: \"&7Raison&8\\u00BB&e %reason%\"");
					pw.println("  MuteStaff: \"&7Collaborateur responsable&8\\u00BB&e %staff%\"");
					pw.println("  MuteType: \"&7Type&8\\u00BB&e %type%\"");
					pw.println("  Online: \"&7On-line&8\\u00BB&a On-line au serveur %server%\"");
					pw.println("  Warns: \"&7Advertissements&8\\u00BB&e %warns%\"");
					pw.println("  NoWarns: \"&aIl n'y a pas des advertissements\"");
					pw.println("  WarnReason: \"    &7Raison&8\\u00BB&e %reason%\"");
					pw.println("  WarnStaff: \"    &7Collaborateur responsable&8\\u00BB&e %staff%\"");
					pw.println("  NotBanned: \"&7Bloqué&8\\u00BB&a Pas bloqué\"");
					pw.println("  NotMuted: \"&7Exclu du chat&8\\u00BB&a Pas exclu\"");
					pw.println("  Offline: \"&7On-line&8\\u00BB&c Non connecté\"");
					pw.println("  BanTime: \"&7Temps&8\\u00BB&e %time%\"");
					pw.println("  MuteTime: \"&7Temps&8\\u00BB&e %time%\"");
					pw.println("  HoverTextWarnDetails: \"Clique pour plus des information sur les advertissements\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cFausse utilisation. Utilise /Check <Joueur>\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cTu n'as pas la permission d'utiliser cette commande\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cIl faut être un joueur pour utiliser cette commande\"");
					// The four StaffWarning keys close the French tree, matching the other three
					// files key for key.
					pw.println("StaffWarning:");
					pw.println("  TriedBanning: \"%prefix% &4Attention! &cLe joueur&4 %staff% &ca essayé de te bloquer\"");
					pw.println("  TriedMuting: \"%prefix% &4Attention! &cLe joueur&4 %staff% &ca essayé de te exclure du chat\"");
					pw.println("  TriedWarning: \"%prefix% &4Attention! &cLe joueur&4 %staff% &ca essayé de te donner un advertissement\"");
					pw.println("  TriedKicking: \"%prefix% &4Attention! &cLe joueur&4 %staff% &ca essayé de t'éjecter\"");
				}
				else if(resource.equalsIgnoreCase("Language_SPA.yml")) {
					// The Spanish block holds literal inverted exclamation marks and accented
					// vowels, which also depend on the UTF-8 writer to be stored correctly.
					pw.println("Ban:");
					pw.println("  Permanent:");
					// %server% is followed directly by an ampersand code with no space. Whatever
					// replaces the token is joined straight onto the following text.
					pw.println("    Target: \"&c¡Estás baneado de la red&8 %server%&c! \\n");
					pw.println("                \\n");
					pw.println("                &7Duración&8\\u00BB &ePermanente \\n");
					pw.println("                &7Motivo&8\\u00BB&e %reason% \\n");
					pw.println("                &7Staff responsable&8\\u00BB&e %staff% \\n");
					pw.println("                \\n");
					pw.println("                &fPuedes solicitar el desbaneo en&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                &cEl jugador&4 %player% &cha sido baneado\\n");
					pw.println("                &7Duración&8\\u00BB &ePermanente\\n");
					pw.println("                &7Motivo&8\\u00BB&e %reason%\\n");
					pw.println("                &7Staff responsable&8\\u00BB&e %staff%\\n");
					pw.println("                &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cEl jugador %player% ya está baneado\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Ban <Jugador> [Motivo]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cNo tienes permiso para ejecutar este comando\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para ejecutar este comando\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cNo tienes permiso para banear a este jugador\"");
					pw.println("  Temporary:");
					pw.println("    Target: \"&c¡Estás baneado de la red&8 %server%&c! \\n");
					pw.println("              \\n");
					pw.println("              &7Duración&8\\u00BB&e %time% \\n");
					pw.println("              &7Motivo&8\\u00BB&e %reason% \\n");
					pw.println("              &7Staff responsable&8\\u00BB&e %staff% \\n");
					pw.println("              \\n");
					pw.println("              &fPuedes solicitar el desbaneo en&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                  &cEl jugador&4 %player% &cha sido baneado\\n");
					pw.println("                  &7Duración&8\\u00BB&e %time%\\n");
					pw.println("                  &7Motivo&8\\u00BB&e %reason%\\n");
					pw.println("                  &7Staff responsable&8\\u00BB&e %staff%\\n");
					pw.println("                  &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cEl jugador %player% ya está baneado\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Tempban <Jugador> <Tiempo> [Motivo]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cNo tienes permiso para ejecutar este comando\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para ejecutar este comando\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cNo tienes permiso para banear a este jugador\"");
					pw.println("Kick:");
					pw.println("  Target: \"&c¡Has sido expulsado de la red&8 %server%&c! \\n");
					pw.println("          \\n");
					pw.println("          &7Motivo&8\\u00BB&e %reason% \\n");
					pw.println("          &7Staff responsable&8\\u00BB&e %staff%\"");
					pw.println("  Staff: \"&8&m-------------------\\n");
					pw.println("         &cEl jugador&4 %player% &cha sido expulsado\\n");
					pw.println("             &7Motivo&8\\u00BB&e %reason%\\n");
					pw.println("             &7Staff responsable&8\\u00BB&e %staff%\\n");
					pw.println("             &8&m-------------------\"");
					pw.println("  Error:");
					pw.println("    StaffPunished: \"%prefix% &4Error: &cNo tienes permiso para expulsar a este jugador\"");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Kick <Jugador> [Motivo]\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cNo tienes permiso para ejecutar este comando\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para ejecutar este comando\"");
					pw.println("    TargetNotOnline: \"%prefix% &4Error: &cEl jugador %player% no está conectado\"");
					// Spanish Mute uses the same Permanent and Temporary split as Ban. Its Target
					// texts lack %server% and name the chat instead.
					pw.println("Mute:");		
					pw.println("  Permanent:");
					pw.println("    Target: \"&c¡Estás silenciado en el chat! \\n");
					pw.println("              \\n");
					pw.println("              &7Duración&8\\u00BB &ePermanente \\n");
					pw.println("              &7Motivo&8\\u00BB&e %reason% \\n");
					pw.println("              &7Staff responsable&8\\u00BB&e %staff% \\n");
					pw.println("              \\n");
					pw.println("              &fPuedes solicitar que se retire el silencio en&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("              &cEl jugador&4 %player% &cha sido silenciado\\n");
					pw.println("                  &7Duración&8\\u00BB &ePermanente\\n");
					pw.println("                  &7Motivo&8\\u00BB&e %reason%\\n");
					pw.println("                  &7Staff responsable&8\\u00BB&e %staff%\\n");
					pw.println("                  &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cEl jugador %player% ya está silenciado\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Mute <Jugador> [Motivo]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cNo tienes permiso para ejecutar este comando\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para ejecutar este comando\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cNo tienes permiso para silenciar a este jugador\"");
					pw.println("  Temporary:");
					pw.println("    Target: \"&c¡Estás silenciado en el chat! \\n");
					pw.println("                \\n");
					pw.println("                &7Duración&8\\u00BB&e %time% \\n");
					pw.println("                &7Motivo&8\\u00BB&e %reason% \\n");
					pw.println("                &7Staff responsable&8\\u00BB&e %staff% \\n");
					pw.println("                \\n");
					pw.println("                &fPuedes solicitar que se retire el silencio en&a %website%\"");
					pw.println("    Staff: \"&8&m-------------------\\n");
					pw.println("                &cEl jugador&4 %player% &cha sido silenciado\\n");
					pw.println("                    &7Duración&8\\u00BB&e %time%\\n");
					pw.println("                    &7Motivo&8\\u00BB&e %reason%\\n");
					pw.println("                    &7Staff responsable&8\\u00BB&e %staff%\\n");
					pw.println("                    &8&m-------------------\"");
					pw.println("    Error:");
					pw.println("      AlreadyPunished: \"%prefix% &4Error: &cEl jugador %player% ya está silenciado\"");
					pw.println("      WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Tempmute <Jugador> <Tiempo> [Motivo]\"");
					pw.println("      NoPermission: \"%prefix% &4Error: &cNo tienes permiso para ejecutar este comando\"");
					pw.println("      InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para ejecutar este comando\"");
					pw.println("      StaffPunished: \"%prefix% &4Error: &cNo tienes permiso para silenciar a este jugador\"");
					pw.println("Warn:");
					pw.println("  Target: \"&c¡Has recibido una advertencia! \\n");
					pw.println("          \\n");
					pw.println("          &7Motivo&8\\u00BB&e %reason% \\n");
					pw.println("          &7Staff responsable&8\\u00BB&e %staff%\"");
					pw.println("  Staff: \"&8&m-------------------\\n");
					pw.println("          &cEl jugador&4 %player% &cha sido advertido\\n");
					pw.println("              &7Motivo&8\\u00BB&e %reason%\\n");
					pw.println("              &7Staff responsable&8\\u00BB&e %staff%\\n");
					pw.println("              &8&m-------------------\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Warn <Jugador> [Motivo]\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cNo tienes permiso para ejecutar este comando\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para ejecutar este comando\"");
					pw.println("    StaffPunished: \"%prefix% &4Error: &cNo tienes permiso para advertir a este jugador\"");
					// The Spanish Unban and Unmute Staff messages each use both result tokens,
					// like the other languages.
					pw.println("Unban:");
					pw.println("  Staff: \"%prefix% &7Has desbaneado con éxito a los jugadores&a %successful% &7Los jugadores&c %unsuccessful% &7no se pudieron desbanear.\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Unban <Jugador> o /Unban <Jugador, Jugador, Jugador, ...>\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cNo tienes permiso para ejecutar este comando\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para ejecutar este comando\"");
					pw.println("Unmute:");
					pw.println("  Staff: \"%prefix% &7Has quitado con éxito el silencio a los jugadores&a %successful% &7A los jugadores&c %unsuccessful% &7no se les pudo quitar el silencio.\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Unmute <Jugador> o /Unmute <Jugador, Jugador, Jugador, ...>\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cNo tienes permiso para usar este comando\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para usar este comando\"");
					pw.println("Unwarn:");
					pw.println("  Staff: \"%prefix% &7Has eliminado con éxito las advertencias %warns% del jugador %player%\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Unwarn <Jugador> [Número] o /Unwarn <Jugador> [Número, Número, Número, ...]\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cNo tienes permiso para usar este comando\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para usar este comando\"");
					// Spanish Check completes the shared flat key set, including BanTime and
					// MuteTime, which the Check code can fill with %time%.
					pw.println("Check:");
					pw.println("  Title: \"&7Consulta de jugador &e%player%\"");
					pw.println("  Name: \"&7Nombre&8\\u00BB&e %name%\"");
					pw.println("  UUID: \"&7UUID&8\\u00BB&e %uuid%\"");
					pw.println("  Banned: \"&7Baneado&8\\u00BB&c Baneado\"");
					pw.println("  BanReason: \"&7Motivo&8\\u00BB&e %reason%\"");
					pw.println("  BanStaff: \"&7Staff responsable&8\\u00BB&e %staff%\"");
					pw.println("  BanType: \"&7Tipo&8\\u00BB&e %type%\"");
					pw.println("  Muted: \"&7Silenciado&8\\u00BB&c Silenciado\"");
					pw.println("  MuteReason: \"&7Motivo&8\\u00BB&e %reason%\"");
					pw.println("  MuteStaff: \"&7Staff responsable&8\\u00BB&e %staff%\"");
					pw.println("  MuteType: \"&7Tipo&8\\u00BB&e %type%\"");
					pw.println("  Online: \"&7Conectado&8\\u00BB&a Conectado en %server%\"");
					pw.println("  Warns: \"&7Advertencias&8\\u00BB&e %warns%\"");
					pw.println("  NoWarns: \"&aEl jugador no tiene advertencias\"");
					pw.println("  WarnReason: \"    &7Motivo&8\\u00BB&e %reason%\"");
					pw.println("  WarnStaff: \"    &7Staff responsable&8\\u00BB&e %staff%\"");
					pw.println("  NotBanned: \"&7Baneado&8\\u00BB&a No baneado\"");
					pw.println("  NotMuted: \"&7Silenciado&8\\u00BB&a No silenciado\"");
					pw.println("  Offline: \"&7Conectado&8\\u00BB&c Desconectado\"");
					pw.println("  BanTime: \"&7Tiempo&8\\u00BB&e %time%\"");
					pw.println("  MuteTime: \"&7Tiempo&8\\u00BB&e %time%\"");
					pw.println("  HoverTextWarnDetails: \"Haz clic para ver los detalles de las advertencias\"");
					pw.println("  Error:");
					pw.println("    WrongUsage: \"%prefix% &4Error: &cUso incorrecto. Usa /Check <Jugador>\"");
					pw.println("    NoPermission: \"%prefix% &4Error: &cNo tienes permiso para ejecutar este comando\"");
					pw.println("    InacceptableSender: \"%prefix% &4Error: &cTienes que ser un jugador para ejecutar este comando\"");
					// Last block of the Spanish tree. After it, control falls through to the close
					// call shared by every non-readme branch.
					pw.println("StaffWarning:");
					pw.println("  TriedBanning: \"%prefix% &4¡Atención! &cEl jugador&4 %staff% &cha intentado banearte\"");
					pw.println("  TriedMuting: \"%prefix% &4¡Atención! &cEl jugador&4 %staff% &cha intentado silenciarte\"");
					pw.println("  TriedWarning: \"%prefix% &4¡Atención! &cEl jugador&4 %staff% &cha intentado advertirte\"");
					pw.println("  TriedKicking: \"%prefix% &4¡Atención! &cEl jugador&4 %staff% &cha intentado expulsarte\"");
				}
				// Closes and flushes the UTF-8 writer for every non-readme name, including unknown
				// names that received only the banner.
				pw.close();
				}
			}
			// Reached on both paths, after defaults were written and when the file was kept. It
			// releases the reader that peeked at the first line.
			br.close();
		}
		catch(Exception e){
			// Any exception from folder creation, file creation, reading or writing is printed and
			// swallowed. onEnable then carries on with the next resource.
			e.printStackTrace();
		}
		// Returns the File whether or not reading or writing succeeded, so a caller cannot tell
		// from the result alone that anything went wrong.
		return resourceFile;
	}
}
