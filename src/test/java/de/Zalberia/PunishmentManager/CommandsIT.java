/*
 * Drives each punishment command through the proxy process. Every test starts the proxy and joins
 * a staff member named Mod with the permissions in STAFF. It then types the command lines and
 * checks both the printed output and the MySQL rows that rows reads back. Each output line names
 * its recipient in brackets, so "[kick X]" is a disconnect, "[to X]" is a message and "[chat]" is
 * a chat line that got through. No test here writes Configuration.yml, so the texts show the
 * plugin's own defaults, such as the server name and the default reason Undesirable.
 */
package de.Zalberia.PunishmentManager;

import static de.Zalberia.PunishmentManager.StandInProxy.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** One test a command, typed by a staff member through the stand-in proxy. */
class CommandsIT extends ProxyCase {

	/**
	 * The words after "join Mod" become Mod's permissions. Commands are typed by Mod as a joined
	 * player because the console is refused by every command.
	 */
	static final String STAFF = "join Mod Sentinel.Staffmessages Sentinel.Ban.Permanent Sentinel.Ban.Temporary Sentinel.Unban Sentinel.Mute.Permanent"
			+ " Sentinel.Mute.Temporary Sentinel.Unmute Sentinel.Warn Sentinel.Unwarn Sentinel.Kick Sentinel.Check";

	@Test
	void banDisconnectsAnOnlineTargetAndStoresAnOfflineOneByName() throws Exception {
		// Steve is online and Alex never joins, so the same command is checked for both cases. The
		// reason words keep a leading blank, which is why " grief ing" starts with a space in the
		// texts and in the row.
		String out = proxy.start().type(STAFF, "join Steve", "Mod /ban Steve grief ing", "Mod /ban Alex");
		assertTrue(out.contains("[kick Steve] You are banned from the Your minecraft server network! \n \n Duration» Permanently \n Reason»  grief ing \n Responsible staff» Mod \n \n You can request to be unbanned on Your unban website"), out);
		assertTrue(out.contains("[to Mod] -------------------\n The player Steve has been banned\n Duration» Permanently\n Reason»  grief ing\n Responsible staff» Mod"), out);
		assertTrue(out.contains("The player Alex has been banned\n Duration» Permanently\n Reason» Undesirable"), out);
		// An offline target is only stored, not disconnected.
		assertFalse(out.contains("[kick Alex]"), out);
		// The last column is 1 where a UUID was found. Online Steve gets his own UUID, while
		// offline Alex is stored with 'NOT FOUND' and so gives 0.
		assertEquals(List.of("Steve| grief ing|Mod|permanent|1", "Alex|Undesirable|Mod|permanent|0"),
				rows("SELECT Name, Reason, Staff, Type, UUID <> 'NOT FOUND' FROM Ban"));
	}

	@Test
	void tempbanBansForTheGivenTime() throws Exception {
		String out = proxy.start().type(STAFF, "join Steve", "Mod /tempban Steve 2h spam");
		assertTrue(out.contains("[kick Steve] You are banned from the Your minecraft server network! \n \n Duration» 0 days 2 hours 0 minutes 0 seconds \n Reason»  spam"), out);
		assertTrue(out.contains("The player Steve has been banned\n Duration» 0 days 2 hours 0 minutes 0 seconds"), out);
		// The time is kept in seconds: 2h gives 2 × 3600 = 7200.
		assertEquals(List.of("Steve|temporary|7200"), rows("SELECT Name, Type, Time FROM Ban"));
	}

	@Test
	void unbanLiftsBansAndReportsTheNamesThatWereNotBanned() throws Exception {
		// Steve holds a permanent ban and Alex a temporary one, so one unban clears both kinds.
		// Bob was never banned and is listed apart in the same reply.
		String out = proxy.start().type(STAFF, "Mod /ban Steve", "Mod /tempban Alex 1d", "Mod /unban Steve Alex Bob");
		assertTrue(out.contains("[to Mod] Sentinel | You have successfully unbanned the player(s) Steve, Alex The player(s) Bob couldn't be unbanned."), out);
		assertEquals(List.of(), rows("SELECT Name FROM Ban"));
	}

	@Test
	void muteKicksTheTargetWithTheMuteTextWhenKickOnMuteIsSet() throws Exception {
		// With no Configuration.yml given, KickOnMute is on, so the mute text arrives as a
		// disconnect.
		String out = proxy.start().type(STAFF, "join Alex", "Mod /mute Alex caps");
		assertTrue(out.contains("[kick Alex] You are expelled from the chat! \n \n Duration» Permanently \n Reason»  caps \n Responsible staff» Mod"), out);
		assertTrue(out.contains("The player Alex has been muted\n Duration» Permanently\n Reason»  caps"), out);
		assertEquals(List.of("Alex|permanent"), rows("SELECT Name, Type FROM Mute"));
	}

	@Test
	void muteOnlyTellsTheTargetWhenKickOnMuteIsOff() throws Exception {
		// configure swaps only the KickOnMute line of the written configuration. The mute text
		// then comes as a plain message and Alex stays connected.
		String out = proxy.configure("KickOnMute: False").start().type(STAFF, "join Alex", "Mod /mute Alex caps");
		assertTrue(out.contains("[to Alex] You are expelled from the chat! \n \n Duration» Permanently"), out);
		assertFalse(out.contains("[kick Alex]"), out);
	}

	@Test
	void tempmuteMutesForTheGivenTime() throws Exception {
		// 30m gives 30 × 60 = 1800 seconds. The chat line typed after the mute must not reach
		// [chat].
		String out = proxy.start().type(STAFF, "join Alex", "Mod /tempmute Alex 30m caps", "Alex hi");
		assertTrue(out.contains("[to Alex] You are expelled from the chat! \n \n Duration» 0 days 0 hours 30 minutes 0 seconds \n Reason»  caps"), out);
		assertTrue(out.contains("The player Alex has been muted\n Duration» 0 days 0 hours 30 minutes 0 seconds"), out);
		assertFalse(out.contains("<Alex> hi"), out);
		assertEquals(List.of("Alex|temporary|1800"), rows("SELECT Name, Type, Time FROM Mute"));
	}

	@Test
	void unmuteLiftsMutesAndReportsTheNamesThatWereNotMuted() throws Exception {
		// The chat line typed after the unmute proves that the mute itself is gone, not only its
		// row.
		String out = proxy.start().type(STAFF, "join Alex", "Mod /tempmute Alex 5m", "Mod /unmute Alex Bob", "Alex hi");
		assertTrue(out.contains("[to Mod] Sentinel | You have successfully unmuted the player(s) Alex The player(s) Bob couldn't be unmuted."), out);
		assertTrue(out.contains("[chat] <Alex> hi"), out);
		assertEquals(List.of(), rows("SELECT Name FROM Mute"));
	}

	@Test
	void warnNumbersTheWarnsAndWarnInfoListsThem() throws Exception {
		// Each warn of a player gets the next number, and /warn info lists the warns in order with
		// their staff and reason.
		String out = proxy.start().type(STAFF, "join Alex", "Mod /warn Alex spam", "Mod /warn Alex caps", "Mod /warn info Alex");
		assertTrue(out.contains("[to Alex] You have been warned! \n \n Reason»  spam \n Responsible staff» Mod"), out);
		assertTrue(out.contains("The player Alex has been warned\n Reason»  caps\n Responsible staff» Mod"), out);
		assertTrue(out.contains("[to Mod] -------------------------\nWarn 1:\n    Responsible staff» Mod\n    Reason»  spam\nWarn 2:\n    Responsible staff» Mod\n    Reason»  caps\n-------------------------"), out);
		assertEquals(List.of("Alex|1| spam", "Alex|2| caps"), rows("SELECT Name, Number, Reason FROM Warn"));
	}

	@Test
	void unwarnRemovesTheNumbersGivenOrElseEveryWarn() throws Exception {
		// Removing warn 2 of three leaves a gap. The reply puts ", " after every number, hence the
		// trailing comma.
		String out = proxy.start().type(STAFF, "Mod /warn Alex a", "Mod /warn Alex b", "Mod /warn Alex c", "Mod /unwarn Alex 2");
		assertTrue(out.contains("[to Mod] Sentinel | You have successfully removed the warns 2,  of the player Alex"), out);
		assertEquals(List.of("1", "3"), rows("SELECT Number FROM Warn"));
		// The next warn gets 4, after the highest kept number 3; counting the two kept warns and
		// adding one would have given 3 again.
		out = proxy.type("Mod /warn Alex d");
		assertTrue(out.contains("Reason»  d"), out);
		assertEquals(List.of("1", "3", "4"), rows("SELECT Number FROM Warn"));
		// /unwarn with no numbers removes every warn of the player, after which /warn info reports
		// none.
		out = proxy.type("Mod /unwarn Alex", "Mod /warn info Alex");
		assertTrue(out.contains("removed the warns 1, 3, 4,  of the player Alex"), out);
		assertTrue(out.contains("The player has no warns"), out);
	}

	@Test
	void kickDisconnectsTheTarget() throws Exception {
		// The first kick disconnects Steve, so the second finds him offline and is answered with
		// an error.
		String out = proxy.start().type(STAFF, "join Steve", "Mod /kick Steve afk", "Mod /kick Steve");
		assertTrue(out.contains("[kick Steve] You have been kicked from the Your minecraft server network! \n \n Reason»  afk \n Responsible staff» Mod"), out);
		assertTrue(out.contains("The player Steve has been kicked\n Reason»  afk"), out);
		assertTrue(out.contains("[to Mod] Sentinel | Error: The player Steve isn't online"), out);
	}

	@Test
	void checkShowsOnlineBanMuteAndWarnStatus() throws Exception {
		String out = proxy.start().type(STAFF, "join Alex", "Mod /tempmute Alex 1h caps", "Mod /warn Alex spam", "Mod /check Alex");
		// The expected UUID is built the way the proxy derives its players' ids, from
		// "OfflinePlayer:" and the name. The Details line is a clickable component, which the
		// proxy prints with its click command.
		assertTrue(out.contains("[to Mod] -------------------------\nPlayerquery Alex\nName» Alex\nUUID» " + java.util.UUID.nameUUIDFromBytes("OfflinePlayer:Alex".getBytes())
				+ "\nOnline» Online on lobby\nBanned» Not banned\nMuted» Muted\nType» Temporary\nTime» 0 days 1 hours 0 minutes 0 seconds\nReason»  caps\nResponsible staff» Mod\nWarns» 1\n"
				+ "[to Mod] Details »» [+] [click: /warn info Alex]\n[to Mod] -------------------------"), out);
	}
}
