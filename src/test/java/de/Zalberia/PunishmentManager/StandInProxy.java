package de.Zalberia.PunishmentManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the stand-in proxy of stubs/ as its own process in a working folder whose plugins/ holds
 * target/Sentinel.jar, types lines into it and collects what it prints. MySQL.yml points at the
 * local test database (sentinel_test, user sentinel, as .ci/run creates them).
 */
public class StandInProxy implements AutoCloseable {

	public static final String URL = "jdbc:mysql://localhost:3306/sentinel_test";

	private final Path folder;
	private final StringBuffer output = new StringBuffer();
	private Process process;
	private Writer input;
	private int syncs;

	public StandInProxy(Path folder) throws IOException {
		this.folder = folder;
		Files.createDirectories(folder.resolve("plugins/Sentinel"));
		Files.copy(Paths.get("target/Sentinel.jar"), folder.resolve("plugins/Sentinel.jar"));
		write("MySQL.yml", "MySQL:\n  Host: localhost\n  Port: 3306\n  Database: sentinel_test\n  Username: sentinel\n  Password: sentinel\n");
	}

	/** Writes a file into plugins/Sentinel, where the plugin keeps a file that is not empty. */
	public StandInProxy write(String name, String text) throws IOException {
		Files.writeString(folder.resolve("plugins/Sentinel").resolve(name), text, StandardCharsets.UTF_8);
		return this;
	}

	/** A Configuration.yml as the plugin writes it, with the given lines in place of its own. */
	public StandInProxy configure(String... lines) throws IOException {
		String text = "Server:\n  Prefix: '&cSentinel&8 |&f'\n  Servername: 'Testnet'\n  Unbanwebsite: 'unban.example'\n"
				+ "Synchronize:\n  Webinterface: false\n  AndroidApplication: false\n"
				+ "Default:\n  BanReason: 'Undesirable'\n  MuteReason: 'Undesirable'\n  WarnReason: 'Undesirable'\n  KickReason: 'Undesirable'\n"
				+ "Language: English\nKickOnMute: True\n";
		for (String line : lines) {
			String key = line.substring(0, line.indexOf(':') + 1);
			text = text.replaceAll("(?m)^" + key + ".*$", line);
		}
		return write("Configuration.yml", text);
	}

	/** Starts the proxy and waits until it has enabled its plugins and reads lines. */
	public StandInProxy start() throws Exception {
		process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.md_5.bungee.BungeeCord")
				.directory(folder.toFile()).redirectErrorStream(true).start();
		input = new java.io.OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
		Thread reader = new Thread(() -> {
			try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = out.readLine()) != null) output.append(line).append('\n');
			} catch (IOException ignored) {}
		});
		reader.setDaemon(true);
		reader.start();
		type();
		return this;
	}

	/** Types the lines and returns what the proxy printed while it handled them. */
	public String type(String... lines) throws Exception {
		int from = output.length();
		for (String line : lines) input.write(line + "\n");
		input.write("console /sync\n");
		input.flush();
		syncs++;
		long end = System.currentTimeMillis() + 20000;
		while (count(output.toString(), "[to CONSOLE] Command not found") < syncs) {
			if (System.currentTimeMillis() > end) throw new AssertionError("No answer to " + String.join(" | ", lines) + "\n" + output);
			Thread.sleep(20);
		}
		return output.substring(from);
	}

	/** Waits until the output holds the text, and returns the whole output. */
	public String await(String text, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (output.indexOf(text) < 0) {
			if (System.currentTimeMillis() > end) throw new AssertionError("No \"" + text + "\" in\n" + output);
			Thread.sleep(20);
		}
		return output.toString();
	}

	public String output() {
		return output.toString();
	}

	/** How often the part stands in the text. */
	public static int count(String text, String part) {
		int n = 0;
		for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) n++;
		return n;
	}

	/** Types stop and waits for the proxy to exit. */
	@Override
	public void close() throws Exception {
		if (process == null) return;
		if (process.isAlive()) {
			input.write("stop\n");
			input.flush();
			process.waitFor(20, java.util.concurrent.TimeUnit.SECONDS);
			process.destroyForcibly().waitFor();
		}
	}

	/** Creates the tables in which the webinterface and the app queue entries (stubs/webinterface.sql). */
	public static void queueTables() throws Exception {
		for (String statement : Files.readString(Paths.get("stubs/webinterface.sql")).replaceAll("(?m)^--.*$", "").split(";")) {
			if (!statement.isBlank()) sql(statement);
		}
	}

	/** Waits until the query gives no rows. */
	public static void awaitNoRows(String query, Object... values) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!rows(query, values).isEmpty()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("Still rows for " + query + ": " + rows(query, values));
			Thread.sleep(100);
		}
	}

	/** Runs one statement on the test database, values given as parameters. */
	public static void sql(String statement, Object... values) throws SQLException {
		try (Connection con = DriverManager.getConnection(URL, "sentinel", "sentinel"); PreparedStatement ps = con.prepareStatement(statement)) {
			for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
			ps.execute();
		}
	}

	/** The rows of a query, each as its columns joined with "|". */
	public static List<String> rows(String query, Object... values) throws SQLException {
		List<String> rows = new ArrayList<>();
		try (Connection con = DriverManager.getConnection(URL, "sentinel", "sentinel"); PreparedStatement ps = con.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				List<String> row = new ArrayList<>();
				for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) row.add(rs.getString(c));
				rows.add(String.join("|", row));
			}
		}
		return rows;
	}
}
