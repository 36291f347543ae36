package de.Zalberia.PunishmentManager;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test gets a fresh working folder for the stand-in proxy and empty tables; the proxy is
 * stopped after it.
 */
abstract class ProxyCase {

	@TempDir
	Path folder;

	StandInProxy proxy;

	@BeforeEach
	void freshProxy() throws Exception {
		for (String table : StandInProxy.rows("SELECT TABLE_NAME FROM information_schema.TABLES WHERE TABLE_SCHEMA = 'sentinel_test'")) {
			StandInProxy.sql("DROP TABLE " + table);
		}
		proxy = new StandInProxy(folder);
	}

	@AfterEach
	void stopProxy() throws Exception {
		proxy.close();
	}
}
