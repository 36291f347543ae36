/*
 * Stand-in proxy: the BungeeCord program itself is not served by any registry here and is not
 * rebuilt. This class does the proxy's part for the plugins it loads and no more. In its working
 * folder it loads plugins/*.jar with the API's own PluginManager, then reads lines from standard
 * input, each one thing a player or the console does:
 *
 *   join <player> [permission ...]   the player joins; fires ServerConnectEvent
 *   leave <player>                   the player leaves
 *   <player> /<command> [args]       the player types a command
 *   <player> <text>                  the player types a chat line (ChatEvent)
 *   tab <player> /<partial command>  the player asks for tab completion
 *   console /<command> [args]        the console runs a command (it holds every permission)
 *   stop                             disables the plugins and exits
 *
 * Every message and disconnect is printed with its recipient, colour codes stripped. Players and
 * the console are stand-ins too (java.lang.reflect.Proxy over ProxiedPlayer and CommandSender).
 */
package net.md_5.bungee;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;

public class BungeeCord extends ProxyServer {

	private final Logger logger = Logger.getLogger("BungeeCord");
	private final File pluginsFolder = new File("plugins");
	private final Map<String, ProxiedPlayer> players = new ConcurrentHashMap<>();
	private final CommandSender console = sender(CommandSender.class, "CONSOLE", null);
	private final ProxyConfig config = answering(ProxyConfig.class, "isLogCommands", false);
	private PluginManager pluginManager;

	public static BungeeCord getInstance() {
		return (BungeeCord) ProxyServer.getInstance();
	}

	/**
	 * BungeeCord's own main starts its network listeners. Here the plugins are loaded and enabled,
	 * and then lines from standard input drive every event.
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[log] %4$s %5$s%6$s%n");
		BungeeCord bungee = new BungeeCord();
		ProxyServer.setInstance(bungee);
		bungee.pluginManager = new PluginManager(bungee);
		bungee.pluginsFolder.mkdirs();
		bungee.pluginManager.detectPlugins(bungee.pluginsFolder);
		bungee.pluginManager.loadPlugins();
		bungee.pluginManager.enablePlugins();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				if (!line.isBlank()) bungee.handle(line.split(" ", 2));
			} catch (RuntimeException e) {
				print("to CONSOLE", "Could not read the line: " + e);
			}
		}
		bungee.stop();
	}

	private void handle(String[] line) {
		String rest = line.length > 1 ? line[1] : "";
		if (line[0].equals("join")) {
			String[] words = rest.split(" ");
			ProxiedPlayer player = sender(ProxiedPlayer.class, words[0], Arrays.asList(words).subList(1, words.length));
			players.put(words[0].toLowerCase(), player);
			ServerConnectEvent event = pluginManager.callEvent(new ServerConnectEvent(player, player.getServer().getInfo()));
			if (event.isCancelled()) {
				players.remove(words[0].toLowerCase());
				print("refused " + words[0], "");
			} else if (player.isConnected()) {
				print("join " + words[0], event.getTarget().getName());
			}
		} else if (line[0].equals("leave")) {
			players.remove(rest.toLowerCase());
		} else if (line[0].equals("console")) {
			command(console, rest);
		} else if (line[0].equals("tab")) {
			String[] words = rest.split(" ", 2);
			List<String> results = new ArrayList<>();
			pluginManager.dispatchCommand(getPlayer(words[0]), words[1].substring(1), results);
			Collections.sort(results);
			print("tab " + words[0], String.join(", ", results));
		} else if (getPlayer(line[0]) == null) {
			print("to CONSOLE", line[0] + " is not online");
		} else {
			ProxiedPlayer player = getPlayer(line[0]);
			ChatEvent event = pluginManager.callEvent(new ChatEvent(player, player.getServer(), rest));
			if (event.isCancelled()) return;
			if (event.isCommand()) command(player, rest);
			else print("chat", "<" + player.getName() + "> " + rest);
		}
	}

	private void command(CommandSender sender, String line) {
		if (!pluginManager.dispatchCommand(sender, line.startsWith("/") ? line.substring(1) : line)) {
			sender.sendMessage("Command not found");
		}
	}

	private static synchronized void print(String recipient, String text) {
		System.out.println("[" + recipient + "] " + ChatColor.stripColor(text));
		System.out.flush();
	}

	/**
	 * A player or the console. A null permission list holds every permission, as the console does.
	 */
	@SuppressWarnings("unchecked")
	private <T> T sender(Class<T> type, String name, List<String> permissions) {
		Set<String> granted = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		if (permissions != null) granted.addAll(permissions);
		UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		return (T) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type },
				new InvocationHandler() {
					@Override
					public Object invoke(Object self, Method method, Object[] args) {
						switch (method.getName()) {
						case "getName": case "toString": return name;
						case "getUniqueId": return uuid;
						case "hashCode": return name.hashCode();
						case "equals": return self == args[0];
						case "hasPermission": return permissions == null || granted.contains((String) args[0]);
						case "isConnected": return players.get(name.toLowerCase()) == self;
						// Every player answers the lobby server here, unlike BungeeCord, where
						// getServer gives the server the player is connected to.
						case "getServer": return server("lobby");
						case "sendMessage": case "sendMessages": case "disconnect":
							String text = text(args[args.length - 1]);
							if (method.getName().equals("disconnect")) {
								players.remove(name.toLowerCase(), self);
								print("kick " + name, text);
							} else {
								print("to " + name, text);
							}
							return null;
						default: throw new UnsupportedOperationException(method.getName());
						}
					}
				});
	}

	/** The text of a String, a component or an array of them, with the click command of each component. */
	private static String text(Object message) {
		if (message instanceof Object[]) {
			StringBuilder text = new StringBuilder();
			for (Object part : (Object[]) message) text.append(text(part));
			return text.toString();
		}
		if (message instanceof BaseComponent) {
			BaseComponent component = (BaseComponent) message;
			return component.toPlainText() + (component.getClickEvent() == null ? "" : " [click: " + component.getClickEvent().getValue() + "]");
		}
		return String.valueOf(message);
	}

	/** The backend server a player stands on: a Server whose getInfo().getName() answers its name. */
	private static Server server(String name) {
		return answering(Server.class, "getInfo", answering(ServerInfo.class, "getName", name));
	}

	/** An instance of the interface that answers the one named method with the value and throws on any other. */
	private static <T> T answering(Class<T> type, String answered, Object value) {
		return type.cast(java.lang.reflect.Proxy.newProxyInstance(BungeeCord.class.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
					if (method.getName().equals(answered)) return value;
					throw new UnsupportedOperationException(method.getName());
				}));
	}

	@Override
	public String getName() {
		// This throws here, unlike BungeeCord, which returns "BungeeCord".
		throw new UnsupportedOperationException();
	}

	@Override
	public String getVersion() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getTranslation(String name, Object... args) {
		// The name itself is used as the MessageFormat pattern. BungeeCord first looks the name up
		// in its message bundle.
		return MessageFormat.format(name, args);
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public Collection<ProxiedPlayer> getPlayers() {
		return new ArrayList<>(players.values());
	}

	@Override
	public ProxiedPlayer getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	@Override
	public ProxiedPlayer getPlayer(UUID uuid) {
		throw new UnsupportedOperationException();
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public CommandSender getConsole() {
		return console;
	}

	@Override
	public File getPluginsFolder() {
		return pluginsFolder;
	}

	@Override
	public Collection<String> getDisabledCommands() {
		// This is always empty here, whereas BungeeCord returns the disabled commands of its
		// configuration.
		return Collections.emptySet();
	}

	@Override
	public ProxyConfig getConfig() {
		return config;
	}

	@Override
	public int getOnlineCount() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void stop() {
		// This only disables the plugins and exits. BungeeCord also disconnects the players and
		// closes its listeners.
		for (Plugin plugin : pluginManager.getPlugins()) {
			plugin.onDisable();
		}
		System.exit(0);
	}

	@Override
	public void stop(String reason) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Map<String, ServerInfo> getServers() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ServerInfo getServerInfo(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ConfigurationAdapter getConfigurationAdapter() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setConfigurationAdapter(ConfigurationAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ReconnectHandler getReconnectHandler() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setReconnectHandler(ReconnectHandler handler) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void registerChannel(String channel) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unregisterChannel(String channel) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<String> getChannels() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getGameVersion() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getProtocolVersion() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) {
		throw new UnsupportedOperationException();
	}

	@Override
	public TaskScheduler getScheduler() {
		// This throws here, whereas BungeeCord returns its scheduler, so a plugin that schedules
		// through getScheduler fails under this proxy.
		throw new UnsupportedOperationException();
	}

	@Override
	public void broadcast(String message) {
		// This throws here, unlike BungeeCord, which sends the message to the players.
		throw new UnsupportedOperationException();
	}

	@Override
	public void broadcast(BaseComponent... message) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void broadcast(BaseComponent message) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Collection<ProxiedPlayer> matchPlayer(String partialName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Title createTitle() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Unsafe unsafe() {
		throw new UnsupportedOperationException();
	}
}
