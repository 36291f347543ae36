/*
 * Checks the plugin's start and stop: the files and tables made on first start, its reaction to an
 * unreachable MySQL server, the choice of language and tab completion. start returns after the
 * first sync line, so its output already holds everything printed while the plugins were enabled.
 */
package de.Zalberia.PunishmentManager;

import static de.Zalberia.PunishmentManager.StandInProxy.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartIT extends ProxyCase {

	@Test
	void firstStartWritesItsFilesCreatesTheTablesAndServesCommands() throws Exception {
		String out = proxy.start().output();
		assertTrue(out.contains("Connection to MySQL Server successful"), out);
		// The test writes MySQL.yml before start, and the other four files come from the plugin.
		for (String file : List.of("Configuration.yml", "MySQL.yml", "Language_GER.yml", "Language_ENG.yml", "Language_FRE.yml")) {
			assertTrue(Files.size(folder.resolve("plugins/Sentinel").resolve(file)) > 0, file);
		}
		assertTrue(Files.readString(folder.resolve("plugins/Sentinel/Readme.txt")).contains("Sentinel Punishment Manager ver. RELEASE 1.0 is a plugin by Vexmoor"));
		// Only the three punishment tables are queried, in name order.
		assertEquals(List.of("Ban", "Mute", "Warn"), rows("SELECT TABLE_NAME FROM information_schema.TABLES WHERE TABLE_SCHEMA = 'sentinel_test' AND TABLE_NAME IN ('Ban', 'Mute', 'Warn') ORDER BY TABLE_NAME"));

		out = proxy.type("join Mod Sentinel.Ban.Permanent Sentinel.Check Sentinel.Staffmessages", "Mod /ban Steve spam", "Mod /check Steve");
		assertTrue(out.contains("[to Mod] -------------------\n The player Steve has been banned"), out);
		assertTrue(out.contains("Banned» Banned\nType» Permanent\nReason»  spam\nResponsible staff» Mod"), out);
	}

	@Test
	void stopClosesTheConnection() throws Exception {
		// close types stop and waits for the process. By then the output must hold the detach
		// message printed while the plugin was disabled.
		proxy.start().close();
		proxy.await("[to CONSOLE] [Sentinel | MySQL] Detaching from MySQL Server successful.", 5000);
	}

	@Test
	void wrongMySQLSettingsAreReportedAndNoLoopRuns() throws Exception {
		// Port 1 makes the connection fail.
		proxy.write("MySQL.yml", "MySQL:\n  Host: localhost\n  Port: 1\n  Database: sentinel_test\n  Username: sentinel\n  Password: sentinel\n");
		String out = proxy.start().output();
		// This gives any timer thread time to print, so that output naming the thread Timer-0
		// would show up.
		Thread.sleep(1500);
		assertTrue(out.contains("[Sentinel | MySQL] Connection to MySQL Server failed."), out);
		assertFalse(proxy.output().contains("Timer-0"), proxy.output());
	}

	@Test
	void spainSelectsTheSpanishTexts() throws Exception {
		// "Language: Spain" replaces the English line of the written configuration.
		String out = proxy.configure("Language: Spain").start().type("join Mod Sentinel.Ban.Permanent Sentinel.Staffmessages", "Mod /ban Steve spam");
		assertTrue(out.contains("El jugador Steve ha sido baneado\n Duración» Permanente\n Motivo»  spam\n Staff responsable» Mod"), out);
	}

	@Test
	void tabCompletionAfterACommandOffersTheTenCommandNames() throws Exception {
		// A partial argument and an empty one both get the same ten names, which the proxy sorts
		// before printing.
		String out = proxy.start().type("join Mod", "tab Mod /Ban St", "tab Mod /Unmute ");
		String names = "[tab Mod] Ban, Check, Kick, Mute, Tempban, Tempmute, Unban, Unmute, Unwarn, Warn\n";
		// Once the join and sync lines are removed, the output must be exactly the two tab lines,
		// so nothing else was sent.
		assertEquals(names + names, out.replace("[join Mod] lobby\n", "").replace("[to CONSOLE] Command not found\n", ""));
	}
}
