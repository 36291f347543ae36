/*
 * Types each of the ten commands in situations where it must refuse, and counts the error lines
 * with count instead of matching them one by one. Each test then checks that the Ban, Mute and
 * Warn tables are empty, so a refused command left no row behind.
 */
package de.Zalberia.PunishmentManager;

import static de.Zalberia.PunishmentManager.CommandsIT.STAFF;
import static de.Zalberia.PunishmentManager.StandInProxy.count;
import static de.Zalberia.PunishmentManager.StandInProxy.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The checks that every command makes before it acts. */
class RulesIT extends ProxyCase {

	/**
	 * These are ten commands, each with the fewest arguments it accepts. The expected counts of 10
	 * below rely on this length.
	 */
	static final String[] COMMANDS = { "/ban Steve", "/tempban Steve 1h", "/unban Steve", "/mute Steve", "/tempmute Steve 1h",
			"/unmute Steve", "/warn Steve", "/unwarn Steve", "/kick Steve", "/check Steve" };

	@Test
	void theConsoleIsRefusedByEveryCommand() throws Exception {
		String[] lines = new String[COMMANDS.length];
		// Console lines run with every permission, so the refusal can only come from the sender
		// not being a player.
		for (int i = 0; i < lines.length; i++) lines[i] = "console " + COMMANDS[i];
		String out = proxy.start().type(lines);
		assertEquals(10, count(out, "[to CONSOLE] Sentinel | Error: You have to be a player to"), out);
		assertEquals(List.of(), rows("SELECT Name FROM Ban UNION SELECT Name FROM Mute UNION SELECT Name FROM Warn"));
	}

	@Test
	void aPlayerWithoutThePermissionIsRefusedByEveryCommand() throws Exception {
		String[] lines = new String[COMMANDS.length + 1];
		// Bob joins without any command permission.
		lines[0] = "join Bob Sentinel.Staffmessages";
		for (int i = 0; i < COMMANDS.length; i++) lines[i + 1] = "Bob " + COMMANDS[i];
		String out = proxy.start().type(lines);
		assertEquals(10, count(out, "[to Bob] Sentinel | Error: You are not allowed to"), out);
		assertEquals(List.of(), rows("SELECT Name FROM Ban UNION SELECT Name FROM Mute UNION SELECT Name FROM Warn"));
	}

	@Test
	void tooFewArgumentsGiveTheUsage() throws Exception {
		// These are eleven lines, each one argument short. "/warn info" without a name counts as a
		// usage error of its own.
		String out = proxy.start().type(STAFF, "Mod /ban", "Mod /tempban Steve", "Mod /unban", "Mod /mute", "Mod /tempmute Steve",
				"Mod /unmute", "Mod /warn", "Mod /warn info", "Mod /unwarn", "Mod /kick", "Mod /check");
		assertEquals(11, count(out, "[to Mod] Sentinel | Error: Wrong usage. Use /"), out);
		assertTrue(out.contains("Use /Tempban <Player> <Time> [Reason]"), out);
	}

	@Test
	void anAlreadyPunishedTargetIsNotPunishedAgain() throws Exception {
		// Steve's permanent ban refuses both a second ban and a tempban. Alex's temporary mute
		// refuses both a mute and a longer tempmute. So each name is refused twice, and the first
		// row stays, with Time 3600 from 1h.
		String out = proxy.start().type(STAFF, "Mod /ban Steve", "Mod /ban Steve", "Mod /tempban Steve 1h", "Mod /tempmute Alex 1h", "Mod /mute Alex", "Mod /tempmute Alex 2h");
		assertEquals(2, count(out, "Error: The player Steve is already banned"), out);
		assertEquals(2, count(out, "Error: The player Alex is already muted"), out);
		assertEquals(List.of("Steve|permanent"), rows("SELECT Name, Type FROM Ban"));
		assertEquals(List.of("Alex|temporary|3600"), rows("SELECT Name, Type, Time FROM Mute"));
	}

	@Test
	void aTargetWithTheBypassIsSparedAndToldWhoTried() throws Exception {
		// Boss holds every bypass, so all six attempts fail. Ban and tempban both answer "ban",
		// and mute and tempmute both answer "mute".
		String out = proxy.start().type(STAFF, "join Boss Sentinel.Bypass.Ban Sentinel.Bypass.Tempban Sentinel.Bypass.Mute Sentinel.Bypass.Tempmute Sentinel.Bypass.Warn Sentinel.Bypass.Kick",
				"Mod /ban Boss", "Mod /tempban Boss 1h", "Mod /mute Boss", "Mod /tempmute Boss 1h", "Mod /warn Boss", "Mod /kick Boss");
		assertEquals(2, count(out, "[to Mod] Sentinel | Error: You are not allowed to ban this player"), out);
		assertEquals(2, count(out, "[to Mod] Sentinel | Error: You are not allowed to mute this player"), out);
		assertTrue(out.contains("[to Mod] Sentinel | Error: You are not allowed to warn this player"), out);
		assertTrue(out.contains("[to Mod] Sentinel | Error: You are not allowed to kick this player"), out);
		for (String action : List.of("ban", "mute", "warn", "kick")) {
			assertTrue(out.contains("[to Boss] Sentinel | Attention! The player Mod tried to " + action + " you"), action);
		}
		// Boss is told once per attempt, so the two ban attempts give two notices, and no kick
		// ever reaches him.
		assertEquals(2, count(out, "tried to ban you"), out);
		assertEquals(0, count(out, "[kick Boss]"), out);
		assertEquals(List.of(), rows("SELECT Name FROM Ban UNION SELECT Name FROM Mute UNION SELECT Name FROM Warn"));
	}

	@Test
	void aTimeWithoutAKnownUnitGivesTheUsage() throws Exception {
		// w, x and y are not time units, and "h" has no number. So all four fail with the usage
		// text, whether or not the target is online.
		String out = proxy.start().type(STAFF, "join Steve", "Mod /tempban Steve 5w", "Mod /tempban Steve h", "Mod /tempmute Steve 3x", "Mod /tempmute Alex 2y");
		assertEquals(4, count(out, "Error: Wrong usage. Use /Temp"), out);
		assertEquals(List.of(), rows("SELECT Name FROM Ban UNION SELECT Name FROM Mute"));
	}
}
