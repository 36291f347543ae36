/*
 * Holds one JDBC connection to a MySQL database and creates the punishment tables on it. connect
 * opens the connection unless one is already held. Each success or failure in connect, disconnect
 * and setup is reported to the proxy console instead of being thrown. setup prepares its
 * statements on the held connection, so connect has to succeed before it runs. isMySQLConnected,
 * the guard used by connect and disconnect, only tests whether the field is non-null.
 */
package de.Zalberia.PunishmentManager.Connection;

import de.Zalberia.PunishmentManager.Main;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import net.md_5.bungee.api.ProxyServer;

public class MySQL {
	
	private Main pm;
	
	/**
	 * Null until connect succeeds; a failed connect leaves it as it was, and it is public, so
	 * other code can read it without getMySQLConnection.
	 */
	public Connection con;
	
	public MySQL(Main pm) {
		this.pm = pm;
	}
	
	public void connect(String host, int port, String database, String username, String password) {
		if(isMySQLConnected()) {
			ProxyServer.getInstance().getConsole().sendMessage("§e[Sentinel | MySQL] Already connected to MySQL Server.");
			return;
		}
		
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, username, password);
			ProxyServer.getInstance().getConsole().sendMessage("§a[Sentinel | MySQL] Connection to MySQL Server successful.");
		}catch(SQLException e) {
			ProxyServer.getInstance().getConsole().sendMessage("§c[Sentinel | MySQL] Connection to MySQL Server failed. \nError: " + e.getMessage());
			ProxyServer.getInstance().getConsole().sendMessage("§c[Sentinel | MySQL] Main loop will NOT START due to the occured errors. This means that the synchronisation with the Website is automatically DISABLED, as well as the updates of temporary bans and mutes.");
		}
	}
	
	public void disconnect() {
		if(!isMySQLConnected()) {
			ProxyServer.getInstance().getConsole().sendMessage("§e[Sentinel | MySQL] Already detached from MySQL Server.");
			return;
		}
		try {
			con.close();
			ProxyServer.getInstance().getConsole().sendMessage("§a[Sentinel | MySQL] Detaching from MySQL Server successful.");
		}catch (SQLException e) {
			ProxyServer.getInstance().getConsole().sendMessage("§c[Sentinel | MySQL] Detaching from MySQL Server failed. \nError: " + e.getMessage());
		}
	}
	
	public Connection getMySQLConnection() {
		return con;
	}
	
	public boolean isMySQLConnected() {
		// Checks only that a connection object is held; no query is sent to the server.
		return con != null;
	}
	
	public void setup() {
		try {
			// IF NOT EXISTS lets setup run on every start without touching existing data; Ban and
			// Mute share one layout, while Warn has a per-player Number and no Type or Time.
			PreparedStatement banTable = getMySQLConnection().prepareStatement("CREATE TABLE IF NOT EXISTS Ban (UUID VARCHAR(255), Name VARCHAR(255), Reason VARCHAR(255), Staff VARCHAR(255), Type VARCHAR(255), Time INT(255))");
			PreparedStatement muteTable = getMySQLConnection().prepareStatement("CREATE TABLE IF NOT EXISTS Mute (UUID VARCHAR(255), Name VARCHAR(255), Reason VARCHAR(255), Staff VARCHAR(255), Type VARCHAR(255), Time INT(255))");
			PreparedStatement warnTable = getMySQLConnection().prepareStatement("CREATE TABLE IF NOT EXISTS Warn (UUID VARCHAR(255), Name VARCHAR(255), Number INT(255), Reason VARCHAR(255), Staff VARCHAR(255))");

			
			banTable.executeUpdate();
			muteTable.executeUpdate();
			warnTable.executeUpdate();
			banTable.close();
			muteTable.close();
			warnTable.close();
		}catch(SQLException e) {
			ProxyServer.getInstance().getConsole().sendMessage("§c[Sentinel | MySQL] Creating the tables failed. \nError: " + e.getMessage());
		}
	}

}
