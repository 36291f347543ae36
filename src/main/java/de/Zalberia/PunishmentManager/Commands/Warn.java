/*
 * Issues a warning to a player, or with the sub-argument info lists a player's existing warnings.
 * The sender must hold the warn permission and be a player, and the permission is checked first.
 * For info, each warn number from Arnold is shown with its staff name and reason between divider
 * lines. Otherwise the target is warned with the joined reason or the plugin's default, unless the
 * target is online and holds the bypass permission. After storing the warn, its details are read
 * back and broadcast to staff, and also sent to the target when online.
 */
package de.Zalberia.PunishmentManager.Commands;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Listener.AutoComplete;
import de.Zalberia.PunishmentManager.Methods.Arnold;
import de.Zalberia.PunishmentManager.Methods.Checks;
import de.Zalberia.PunishmentManager.Methods.Error;
import de.Zalberia.PunishmentManager.Methods.Warning;

import java.util.Collections;
import java.util.List;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.TabExecutor;

public class Warn extends Command implements TabExecutor {
	
	private Main pm;
	
	private Arnold arnold;
	private Error error;
	private Warning warning;
	
	public Warn(String name, Main pm, Arnold arnold, Error error, Warning warning) {
		super(name);
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}
	
	/**
	 * Index 0 gates use of the command; index 1 lets an online target refuse warnings.
	 */
	private String[] perms = { "Sentinel.Warn", "Sentinel.Bypass.Warn" };
	
	@Override
	public void execute(CommandSender sender, String[] args) {
		if(!sender.hasPermission(perms[0])) {
			String msg = arnold.getErrorWarnMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
			sender.sendMessage(msg);
			return;
		}
		if(!(sender instanceof ProxiedPlayer)) {
			String msg = arnold.getErrorWarnMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
			sender.sendMessage(msg);
			return;
		}
		ProxiedPlayer pp = (ProxiedPlayer) sender;
		if(args.length < 1) {
			String msg = arnold.getErrorWarnMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		
		// Matched in any case, so a first argument of info is always read as the mode, never as a
		// target name.
		if(args[0].equalsIgnoreCase("info")) {
			if(args.length < 2) {
				String msg = arnold.getErrorWarnMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
				pp.sendMessage(msg);
				return;
			}
			String message = "§8§m-------------------------";
			String player = args[1];
			// Each warn's information list is read as index 0 = staff name, index 1 = reason.
			if(arnold.getWarns(player) != 0) {
				List<Integer> warnnumbers = arnold.getAllWarnNumbers(player);
				for(int i : warnnumbers) {
					List<String> info = arnold.getWarnInformation(player, i);
					message += "\n§7Warn §e" + i + "§8:";
					message += "\n" + arnold.getCheckMessage(Checks.WarnStaff).replace("%staff%", info.get(0));
					message += "\n" + arnold.getCheckMessage(Checks.WarnReason).replace("%reason%", info.get(1));
				}
			}else {
				message += "\n" + arnold.getCheckMessage(Checks.NoWarns);
			}
			message += "\n§8§m-------------------------";
			sender.sendMessage(message);
			return;
		}
		
		String target = args[0];
		String reason;
		
		if(args.length < 2) {
			reason =  pm.defaultWarnReason;
		}else {
			// Each later argument is prefixed with a space, so args Name spam chat give " spam
			// chat" with a leading space.
			reason = "";
			for(int i = 1; i < args.length; i++) {
				reason = reason + " " + args[i];
			}
		}
		
		// The bypass check applies only to online targets; an offline target is warned whatever
		// its permissions.
		if(arnold.isPlayerOnline(target)) {
			if(ProxyServer.getInstance().getPlayer(target).hasPermission(perms[1])) {
				String msg = arnold.getErrorWarnMessage(Error.PUNISHED_STAFF, pm.language).replace("%prefix%", pm.prefix);
				// Tells the protected target which staff member tried to warn them.
				String msgs = arnold.getStaffWarning(Warning.TRIED_WARNING).replace("%staff%", pp.getName());
				pp.sendMessage(msg);
				ProxyServer.getInstance().getPlayer(target).sendMessage(msgs);
				return;
			}
			arnold.warn(target, pp.getName(), reason);
			// The highest warn number is the number of the warn just added, used to fetch its
			// details for the messages.
			List<String> warninfo = arnold.getWarnInformation(target, Collections.max(arnold.getAllWarnNumbers(target)));
			arnold.broadcastToStaff(arnold.getWarnMessageForStaff(warninfo, pm.language));
			ProxyServer.getInstance().getPlayer(target).sendMessage(arnold.getWarnMessageForTarget(warninfo, pm.language));
		}else {
			arnold.warn(target, pp.getName(), reason);
			List<String> warninfo = arnold.getWarnInformation(target, Collections.max(arnold.getAllWarnNumbers(target)));
			arnold.broadcastToStaff(arnold.getWarnMessageForStaff(warninfo, pm.language));
		}
		return;
	}
	
	@Override
	public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
		return new AutoComplete().onTabComplete(sender, args);
	}

}
