/*
 * Checks that the plugin counts an 8 second ban down by itself. The row must still be there after
 * 5 s and gone before 12 s, after which Steve can join.
 */
package de.Zalberia.PunishmentManager;

import static de.Zalberia.PunishmentManager.StandInProxy.rows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoopIT extends ProxyCase {

	@Test
	void temporaryBanCountsDownOnceASecondAndEnds() throws Exception {
		proxy.start().type("join Mod Sentinel.Ban.Temporary", "Mod /tempban Steve 8s");
		long banned = System.currentTimeMillis();
		Thread.sleep(5000);
		assertEquals(List.of("Steve|temporary"), rows("SELECT Name, Type FROM Ban"));
		while (!rows("SELECT Name FROM Ban").isEmpty()) {
			assertTrue(System.currentTimeMillis() - banned < 12000, "still banned after 12 s");
			Thread.sleep(200);
		}
		assertTrue(proxy.type("join Steve").contains("[join Steve] lobby"));
	}
}
