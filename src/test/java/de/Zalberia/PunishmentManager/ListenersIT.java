/*
 * Checks what the plugin does when a player chats or connects. Mod gives the punishments, mostly
 * before the target joins, and the test then watches the chat lines and joins that follow. A
 * refused join shows as "[refused X]" and an allowed one as "[join X] lobby".
 */
package de.Zalberia.PunishmentManager;

import static de.Zalberia.PunishmentManager.CommandsIT.STAFF;
import static de.Zalberia.PunishmentManager.StandInProxy.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The chat and the connect listeners. */
class ListenersIT extends ProxyCase {

	@Test
	void mutedPlayersChatIsBlockedWithTheMuteText() throws Exception {
		// Alex is muted while offline, so the stored mute applies when he chats. Bob's line shows
		// that other players can still chat.
		String out = proxy.start().type(STAFF, "Mod /mute Alex caps", "join Alex", "join Bob", "Alex hi", "Bob hello");
		assertTrue(out.contains("[to Alex] You are expelled from the chat! \n \n Duration» Permanently \n Reason»  caps \n Responsible staff» Mod"), out);
		assertFalse(out.contains("<Alex> hi"), out);
		assertTrue(out.contains("[chat] <Bob> hello"), out);
	}

	@Test
	void eachMuteBypassLiftsItsOwnKindOfMute() throws Exception {
		// Each bypass fits one kind of mute. Sentinel.Bypass.Mute lifts Alex's permanent mute and
		// Sentinel.Bypass.Tempmute lifts Bob's temporary one, while Eve's Mute bypass leaves her
		// temporary mute in place. A lifted mute also loses its row, so only Eve's row remains.
		String out = proxy.start().type(STAFF, "Mod /mute Alex", "Mod /tempmute Bob 1h", "Mod /tempmute Eve 1h",
				"join Alex Sentinel.Bypass.Mute", "join Bob Sentinel.Bypass.Tempmute", "join Eve Sentinel.Bypass.Mute", "Alex hi", "Bob hi", "Eve hi");
		assertTrue(out.contains("[to Alex] Sentinel | Attention! The player Mod tried to mute you\n[chat] <Alex> hi"), out);
		assertTrue(out.contains("[to Bob] Sentinel | Attention! The player Mod tried to mute you\n[chat] <Bob> hi"), out);
		assertTrue(out.contains("[to Eve] You are expelled from the chat!"), out);
		assertFalse(out.contains("<Eve> hi"), out);
		assertEquals(List.of("Eve"), rows("SELECT Name FROM Mute"));
	}

	@Test
	void bannedPlayerIsRefusedWithTheBanText() throws Exception {
		// A banned player is first disconnected with the ban text and then refused, and no join
		// line follows.
		String out = proxy.start().type(STAFF, "Mod /tempban Steve 1d spam", "join Steve");
		assertTrue(out.contains("[kick Steve] You are banned from the Your minecraft server network! \n \n Duration» 1 days 0 hours 0 minutes 0 seconds \n Reason»  spam"), out);
		assertTrue(out.contains("[refused Steve]"), out);
		assertFalse(out.contains("[join Steve]"), out);
	}

	@Test
	void eachBanBypassLiftsItsOwnKindOfBanAndTheWarnBypassClearsWarns() throws Exception {
		// The ban bypasses pair with the kinds of ban in the same way as the mute bypasses do.
		// Sentinel.Bypass.Warn lets Bob in and deletes his two warns.
		String out = proxy.start().type(STAFF, "Mod /ban Steve", "Mod /tempban Alex 1h", "Mod /tempban Eve 1h", "Mod /warn Bob a", "Mod /warn Bob b",
				"join Steve Sentinel.Bypass.Ban", "join Alex Sentinel.Bypass.Tempban", "join Eve Sentinel.Bypass.Ban", "join Bob Sentinel.Bypass.Warn");
		assertTrue(out.contains("[to Steve] Sentinel | Attention! The player Mod tried to ban you\n[join Steve] lobby"), out);
		assertTrue(out.contains("[to Alex] Sentinel | Attention! The player Mod tried to ban you\n[join Alex] lobby"), out);
		assertTrue(out.contains("[refused Eve]"), out);
		assertTrue(out.contains("[to Bob] Sentinel | Attention! The player Mod tried to warn you\n[join Bob] lobby"), out);
		assertEquals(List.of("Eve"), rows("SELECT Name FROM Ban"));
		assertEquals(List.of(), rows("SELECT Name FROM Warn"));
	}
}
