/*
 * Handles a proxy command that lifts mutes from every player name given as an argument. The sender
 * must be a player, hold the unmute permission and name at least one player. Each name is checked
 * through Arnold for a permanent or temporary mute, unmuted if either applies, and recorded as
 * success or failed. Arnold turns both lists into one localised summary for the caller.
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

public class Unmute extends Command implements TabExecutor {
	
	private Main pm;
	
	private Arnold arnold;
	private Error error;
	private Warning warning;
	
	public Unmute(String name, Main pm, Arnold arnold, Error error, Warning warning) {
		super(name);
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}
	
	/**
	 * Only the first entry, the unmute permission, is checked below.
	 */
	private String[] perms = { "Sentinel.Unmute", "" };
	
	@Override
	public void execute(CommandSender sender, String[] args) {
		// Error texts come from Arnold in the plugin's language, with %prefix% then filled in.
		if(!(sender instanceof ProxiedPlayer)) {
			String msg = arnold.getErrorUnmuteMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
			sender.sendMessage(msg);
			return;
		}
		ProxiedPlayer pp = (ProxiedPlayer) sender;
		if(!pp.hasPermission(perms[0])) {
			String msg = arnold.getErrorUnmuteMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		if(args.length < 1) {
			String msg = arnold.getErrorUnmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		List<String> playerList = new ArrayList<>();
		for(String s : args) {
			playerList.add(s);
		}
		
		List<String> success = new ArrayList<>();
		List<String> failed = new ArrayList<>();
		for(String s : playerList) {
			// Names with no mute of either kind, e.g. one never muted, end up in failed and are
			// left untouched.
			if(arnold.isMutePermanent(s) || arnold.isMuteTemporary(s)) {
				arnold.unmute(s);
				success.add(s);
			}else {
				failed.add(s);
			}
		}
		
		String message = arnold.getUnmuteMessageForStaff(success, failed, pm.language);
		pp.sendMessage(message);
	}
	
	@Override
	public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
		// A new AutoComplete is created on each tab request.
		return new AutoComplete().onTabComplete(sender, args);
	}

}
