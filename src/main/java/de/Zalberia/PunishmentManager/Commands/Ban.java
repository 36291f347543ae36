/*
 * Handles the permanent-ban command: after checking sender type, permission, argument count and
 * any existing ban, it records a ban for the named player, disconnects them if they are online and
 * announces the ban to staff. Every message text comes from the shared arnold helper, with
 * %prefix% and %player% filled in here. An online target holding the bypass permission is never
 * banned; instead the sender gets an error and the target gets a warning naming the sender.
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

public class Ban extends Command implements TabExecutor {
	
	//init
	private Main pm;
	private Arnold arnold;
	private Error error;
	private Warning warning;
	public Ban(String name, Main pm, Arnold arnold, Error error, Warning warning) {
		super(name);
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}
	//permissions
	private String[] perms = {
			"Sentinel.Ban.Permanent",
			"Sentinel.Bypass.Ban"
	};
	/**
	 * Each failed check sends one message and returns, so the sender sees at most one error; the
	 * checks run in the order sender type, permission, argument count, existing ban.
	 */
	@Override
	public void execute(CommandSender sender, String[] args) {
		//parse sender to player
		//check permission
		//check args
		//if banned target once, throw error ALREADY_PUNISHED
		//if target has the bypass permission, throw error PUNISHED_STAFF and message TRIED_BANNING to target
		//if no reason is specified, add default reason
		//ban player
		//broadcast ban message to staff
		
		if(!(sender instanceof ProxiedPlayer)) {
			String msg = arnold.getErrorBanMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
			sender.sendMessage(msg);
			return;
		}
		ProxiedPlayer pp = (ProxiedPlayer) sender;
		if(!pp.hasPermission(perms[0])) {
			String msg = arnold.getErrorBanMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		if(args.length < 1) {
			String msg = arnold.getErrorBanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		// Either kind of ban blocks a second one; the name is checked as typed, before any online
		// lookup, so offline players are covered too.
		if(arnold.isBanTemporary(args[0])||arnold.isBanPermanent(args[0])) {
			String msg = arnold.getErrorBanMessage(Error.ALREADY_PUNISHED, pm.language).replace("%prefix%", pm.prefix).replace("%player%", args[0]);
			pp.sendMessage(msg);
			return;
		}
		if(arnold.isPlayerOnline(args[0])) {
			ProxiedPlayer target = ProxyServer.getInstance().getPlayer(args[0]);
			// A protected target is left unbanned, and both sides are told: the sender gets
			// PUNISHED_STAFF and the target gets TRIED_BANNING with the sender's name.
			if(target.hasPermission(perms[1])) {
				String msg = arnold.getErrorBanMessage(Error.PUNISHED_STAFF, pm.language).replace("%prefix%", pm.prefix).replace("%player%", args[0]);
				pp.sendMessage(msg);
				String msgs = arnold.getStaffWarning(Warning.TRIED_BANNING).replace("%staff%", pp.getName()).replace("%prefix%", pm.prefix);
				target.sendMessage(msgs);
				return;
			}
			String reason = "";
			// Words after the name are joined, each preceded by a space, so args
			// {"name","spam","bots"} give the reason " spam bots"; with only the name, the
			// configured default is used.
			if(args.length < 2) {
				reason = pm.defaultBanReason;
			}
			else {
				for(int i = 1; i < args.length; i++) {
					reason = reason+" "+args[i];
				}
			}
			// The ban is stored before the disconnect and the broadcast because both messages are
			// built from getBanInformation, which reads it back.
			arnold.ban(target.getName(), pp.getName(), reason, true, 0);
			target.disconnect(arnold.getBanMessageForTarget(arnold.getBanInformation(target.getName()), pm.language));
			arnold.broadcastToStaff(arnold.getBanMessageForStaff(arnold.getBanInformation(target.getName()), pm.language));
		}
		else {
			// An offline target is banned under the name exactly as typed, and only staff are
			// told.
			String target = args[0];
			String reason = "";
			if(args.length < 2) {
				reason = pm.defaultBanReason;
			}
			else {
				for(int i = 1; i < args.length; i++) {
					reason = reason+" "+args[i];
				}
			}
			arnold.ban(target, pp.getName(), reason, true, 0);
			arnold.broadcastToStaff(arnold.getBanMessageForStaff(arnold.getBanInformation(target), pm.language));
		}
			
		}
	
	@Override
	public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
		return new AutoComplete().onTabComplete(sender, args);
	}

}
