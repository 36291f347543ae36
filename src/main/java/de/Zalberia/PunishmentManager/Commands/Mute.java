/*
 * Handles the permanent-mute command: after checking sender type, permission, argument count and
 * any existing mute, it records a mute for the named player and announces it to staff. An online
 * target with the bypass permission is left unmuted, with a warning to them and an error to the
 * sender. A muted online target is either disconnected or sent a chat message, chosen by
 * pm.kickonmute; an offline one is only recorded and broadcast.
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

public class Mute extends Command implements TabExecutor {
	
	//init
	private Main pm;
	private Arnold arnold;
	private Error error;
	private Warning warning;
	public Mute(String name, Main pm, Arnold arnold, Error error, Warning warning) {
		super(name);
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}
	private String[] perms = {
			"Sentinel.Mute.Permanent",
			"Sentinel.Bypass.Mute"
	};
	@Override
	public void execute(CommandSender sender, String[] args) {
		//parse sender to player
		//check permission
		//check args
		//if already muted temp. or perma., throw ERROR ALREADY_PUNISHED
		//if no reason specified, use default reason
		//if target is online
		//mute
		//broadcast message to staff and target
		if(!(sender instanceof ProxiedPlayer)) {
			String msg = arnold.getErrorMuteMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
			sender.sendMessage(msg);
			return;
		}
		ProxiedPlayer pp = (ProxiedPlayer) sender;
		if(!pp.hasPermission(perms[0])) {
			String msg = arnold.getErrorMuteMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		if(args.length < 1) {
			String msg = arnold.getErrorMuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		// Either kind of mute blocks a new one; the name is checked as typed, before the online
		// lookup.
		if(arnold.isMutePermanent(args[0])||arnold.isMuteTemporary(args[0])) {
			String message = arnold.getErrorMuteMessage(Error.ALREADY_PUNISHED, pm.language).replace("%player%", args[0]).replace("%prefix%", pm.prefix);
			pp.sendMessage(message);
			return;
		}
		// The reason is joined as in the ban command: args {"name","caps"} give " caps", and the
		// name alone takes the configured default.
		String reason = "";
		if(args.length < 2) {
			reason = pm.defaultMuteReason;
		}
		else {
			for(int i = 1; i < args.length; i++) {
				reason = reason+" "+args[i];
			}
		}
		if(arnold.isPlayerOnline(args[0])) {
			ProxiedPlayer target = ProxyServer.getInstance().getPlayer(args[0]);
			if(target.hasPermission(perms[1])) {
				String targetmessageerror = arnold.getStaffWarning(Warning.TRIED_MUTING).replace("%staff%", pp.getName()).replace("%prefix%", pm.prefix);
				target.sendMessage(targetmessageerror);
				String staffmessageerror = arnold.getErrorMuteMessage(Error.PUNISHED_STAFF, pm.language).replace("%prefix%", pm.prefix);
				pp.sendMessage(staffmessageerror);
				return;
			}
			// The mute is stored first because both the staff broadcast and the target text are
			// built from getMuteInformation; the record is written under the name as typed, while
			// the target text looks it up by target.getName().
			arnold.mute(args[0], pp.getName(), reason, true, 0);
			arnold.broadcastToStaff(arnold.getMuteMessageForStaff(arnold.getMuteInformation(args[0]), pm.language).replace("%player%", target.getName()));
			String target_message = arnold.getMuteMessageForTarget(arnold.getMuteInformation(target.getName()), pm.language);
			// With kickonmute set, the muted player is disconnected with the mute text; otherwise
			// they stay connected and receive it in chat.
			if(pm.kickonmute)
			{
				target.disconnect(target_message);
				return;
			}
			else {
				target.sendMessage(target_message);
				return;
			}
		}
		// Reached only for an offline name: the mute is recorded under the name as typed, and only
		// staff are told, with %player% filled from that name.
		arnold.mute(args[0], pp.getName(), reason, true, 0);
		arnold.broadcastToStaff(arnold.getMuteMessageForStaff(arnold.getMuteInformation(args[0]), pm.language).replace("%player%", args[0]));
	}
	
	@Override
	public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
		return new AutoComplete().onTabComplete(sender, args);
	}

}
