/*
 * Checks the queue tables that the webinterface and the Android application fill. The test inserts
 * rows directly with sql and waits with awaitNoRows until the plugin has consumed them. It then
 * reads the output and the Ban and Warn tables. A queue is read only when its Synchronize switch
 * is on in Configuration.yml.
 */
package de.Zalberia.PunishmentManager;

import static de.Zalberia.PunishmentManager.StandInProxy.awaitNoRows;
import static de.Zalberia.PunishmentManager.StandInProxy.rows;
import static de.Zalberia.PunishmentManager.StandInProxy.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The queues of the webinterface and the Android application, applied by the one-second loop. */
class SyncIT extends ProxyCase {

	@BeforeEach
	void queues() throws Exception {
		// JUnit runs the superclass's @BeforeEach first, so this step follows ProxyCase's dropping
		// of every table and the queues start empty.
		StandInProxy.queueTables();
	}

	@Test
	void webinterfaceQueueIsAppliedAndRemoved() throws Exception {
		// The key keeps its two leading spaces so that configure's line match hits the indented
		// Webinterface entry under Synchronize.
		proxy.configure("  Webinterface: true").start()
				.type("join Mod Sentinel.Staffmessages Sentinel.Warn", "join Steve", "join Alex", "join Bob", "Mod /warn Alex a", "Mod /warn Alex b");
		sql("INSERT INTO WIBan (Name, Staff, Reason, Type, Time) VALUES (?, ?, ?, ?, ?)", "Steve", "Web", "spam", "permanent", 0);
		sql("INSERT INTO WIKick (Name, Staff, Reason) VALUES (?, ?, ?)", "Bob", "Web", "afk");
		sql("INSERT INTO WIUnwarn (Name) VALUES (?)", "Alex");
		sql("INSERT INTO WIWarn (Name, Staff, Reason) VALUES (?, ?, ?), (?, ?, ?)", "Ann", "Web", "spam", "Ann", "App", "caps");
		// AndroidApplication stays off here, so this APBan row is never read and stays in the
		// table.
		sql("INSERT INTO APBan (Name, Staff, Reason, Type, Time) VALUES (?, ?, ?, ?, ?)", "Alex", "App", "spam", "permanent", 0);
		awaitNoRows("SELECT Name FROM WIBan UNION SELECT Name FROM WIKick UNION SELECT Name FROM WIUnwarn UNION SELECT Name FROM WIWarn");
		// A WIUnwarn row holding only a name removes both of Alex's warns.
		awaitNoRows("SELECT Number FROM Warn WHERE Name = ?", "Alex");

		String out = proxy.output();
		// Queued reasons carry no leading space, unlike typed ones. The server name is the
		// configured Testnet.
		assertTrue(out.contains("[kick Steve] You are banned from the Testnet network! \n \n Duration» Permanently \n Reason» spam \n Responsible staff» Web"), out);
		assertTrue(out.contains("[to Mod] -------------------\n The player Steve has been banned"), out);
		assertTrue(out.contains("[to Mod] -------------------\n The player Bob has been kicked\n Reason» afk"), out);
		assertTrue(out.contains("[kick Bob] You have been kicked"), out);
		assertEquals(List.of("Steve|permanent"), rows("SELECT Name, Type FROM Ban"));
		assertEquals(List.of("Alex"), rows("SELECT Name FROM APBan"));
		// Ann's two queued warns are numbered 1 and 2 and keep their own staff.
		assertEquals(List.of("1|spam|Web", "2|caps|App"), rows("SELECT Number, Reason, Staff FROM Warn WHERE Name = ?", "Ann"));
	}

	@Test
	void androidApplicationQueueIsAppliedAndRemoved() throws Exception {
		proxy.configure("  AndroidApplication: true").start().type("join Mod Sentinel.Staffmessages", "join Steve");
		// Time 60 seconds shows as 0 days 0 hours 1 minutes 0 seconds.
		sql("INSERT INTO APBan (Name, Staff, Reason, Type, Time) VALUES (?, ?, ?, ?, ?)", "Steve", "App", "spam", "temporary", 60);
		awaitNoRows("SELECT Name FROM APBan");

		// The queue row may be gone before the kick is printed, hence the wait.
		String out = proxy.await("[kick Steve]", 5000);
		assertTrue(out.contains("[kick Steve] You are banned from the Testnet network! \n \n Duration» 0 days 0 hours 1 minutes 0 seconds \n Reason» spam \n Responsible staff» App"), out);
		assertTrue(out.contains("The player Steve has been banned"), out);
		assertEquals(List.of("Steve|temporary|App"), rows("SELECT Name, Type, Staff FROM Ban"));
	}
}
