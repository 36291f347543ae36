/*
 * Handles a proxy command that lifts bans from every player name given as an argument. After three
 * guards (sender is a player, holds the unban permission, gives at least one name), each name is
 * checked through Arnold for a permanent or temporary ban, unbanned if either applies, and sorted
 * into a success or failed list. Both lists go to Arnold to build one summary sent to the caller.
 */
package de.Zalberia.PunishmentManager.Commands;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Listener.AutoComplete;
import de.Zalberia.PunishmentManager.Methods.Arnold;
import de.Zalberia.PunishmentManager.Methods.Error;
import de.Zalberia.PunishmentManager.Methods.Warning;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.TabExecutor;

public class Unban extends Command implements TabExecutor {
	
	/**
	 * Plugin instance, read for its language and prefix settings.
	 */
	private Main pm;
	
	private Arnold arnold;
	private Error error;
	private Warning warning;
	
	public Unban(String name, Main pm, Arnold arnold, Error error, Warning warning) {
		super(name);
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}
	
	/**
	 * Permission needed to run the command; only entry 0 is checked.
	 */
	private String[] perms = { "Sentinel.Unban" };
	
	@Override
	public void execute(CommandSender sender, String[] args) {
		// Console and other non-player senders are refused before any permission check.
		if(!(sender instanceof ProxiedPlayer)) {
			String msg = arnold.getErrorUnbanMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
			sender.sendMessage(msg);
			return;
		}
		ProxiedPlayer pp = (ProxiedPlayer) sender;
		if(!pp.hasPermission(perms[0])) {
			String msg = arnold.getErrorUnbanMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		if(args.length < 1) {
			String msg = arnold.getErrorUnbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		List<String> playerList = new ArrayList<>();
		for(int i = 0; i < args.length; i++) {
			playerList.add(args[i]);
		}
		
		List<String> success = new ArrayList<>();
		List<String> failed = new ArrayList<>();
		for(String s : playerList) {
			// A name with neither kind of ban, e.g. one never banned, goes to failed and is not
			// passed to unban.
			if(arnold.isBanPermanent(s) || arnold.isBanTemporary(s)) {
				arnold.unban(s);
				success.add(s);
			}else {
				failed.add(s);
			}
		}
		
		// The summary is built whether or not any unban succeeded, so a call where every name
		// fails still gets a reply.
		String message = arnold.getUnbanMessageForStaff(success, failed, pm.language);
		pp.sendMessage(message);
	}
	
	@Override
	public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
		return new AutoComplete().onTabComplete(sender, args);
	}

}
