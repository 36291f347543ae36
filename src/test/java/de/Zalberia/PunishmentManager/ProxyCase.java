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
		StandInProxy.sql("DROP TABLE IF EXISTS Ban, Mute, Warn");
		proxy = new StandInProxy(folder);
	}

	@AfterEach
	void stopProxy() throws Exception {
		proxy.close();
	}
}
