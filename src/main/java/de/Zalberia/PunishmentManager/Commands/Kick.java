/*
 * Handles the kick command: a player with the kick permission names an online player and an
 * optional reason, and the target is disconnected and staff are told. Unlike the ban and mute
 * commands, nothing is recorded, and an offline target only produces an error. The bypass
 * permission protects the target, sending the kicker an error and the target a warning naming the
 * kicker.
 */
package de.Zalberia.PunishmentManager.Commands;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Listener.AutoComplete;
import de.Zalberia.PunishmentManager.Methods.Arnold;
import de.Zalberia.PunishmentManager.Methods.Error;
import de.Zalberia.PunishmentManager.Methods.Warning;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.TabExecutor;

public class Kick extends Command implements TabExecutor {
	
	//init
	private Main pm;
	private Arnold arnold;
	private Error error;
	private Warning warning;
	public Kick(String name, Main pm, Arnold arnold, Error error, Warning warning) {
		super(name);
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}
	//permissions
	private String[] perms = {
			"Sentinel.Kick",
			"Sentinel.Bypass.Kick"
	};
	@Override
	public void execute(CommandSender sender, String[] args) {
		//parse sender to player
		//check permission
		//check args
		//if no reason specified, set default kick reason
		//if target is not online, throw error KICK_TARGET_NOT_ONLINE
		//else, kick player
		
		if(!(sender instanceof ProxiedPlayer)) {
			String msg = arnold.getErrorKickMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
			sender.sendMessage(msg);
			return;
		}
		ProxiedPlayer pp = (ProxiedPlayer) sender;
		if(!pp.hasPermission(perms[0])) {
			String msg = arnold.getErrorKickMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		if(args.length < 1) {
			String msg = arnold.getErrorKickMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		// The reason is built before the online check; extra words are joined, each with a leading
		// space, so args {"name","afk"} give " afk", and the name alone falls back to the
		// configured default.
		String reason = "";
		if(args.length > 1) {
			for(int i = 1; i < args.length; i++) {
				reason = reason+" "+args[i];
			}
		}
		else {
			reason = pm.defaultKickReason;
		}
		// Kicking needs a connected player, so an offline name ends in the KICK_TARGET_NOT_ONLINE
		// error below with the name as typed.
		if(arnold.isPlayerOnline(args[0])) {
			ProxiedPlayer target = ProxyServer.getInstance().getPlayer(args[0]);
			if(target.hasPermission(perms[1])) {
				String msg = arnold.getErrorKickMessage(Error.PUNISHED_STAFF, pm.language).replace("%player%", target.getName()).replace("%prefix%", pm.prefix);
				String msgs = arnold.getStaffWarning(Warning.TRIED_KICKING).replace("%staff%", pp.getName()).replace("%prefix%", pm.prefix);
				pp.sendMessage(msg);
				target.sendMessage(msgs);
				return;
			}
			else {
				// The disconnect text and the staff broadcast both get the kicker's name and the
				// reason; only the staff text has %player% filled here, from the connected
				// player's name.
				target.disconnect(arnold.getKickMessageForTarget(pp.getName(), reason));
				arnold.broadcastToStaff(arnold.getKickMessageForStaff(pp.getName(), reason).replace("%player%", target.getName()));
				return;
			}
		}
		else {
			String msg = arnold.getErrorKickMessage(Error.KICK_TARGET_NOT_ONLINE, pm.language).replace("%prefix%", pm.prefix).replace("%player%", args[0]);
			pp.sendMessage(msg);
			return;
		}
		
	}

	@Override
	public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
		return new AutoComplete().onTabComplete(sender, args);
	}

}
