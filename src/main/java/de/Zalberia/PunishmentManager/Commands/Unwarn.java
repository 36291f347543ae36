/*
 * Removes warnings from the player named in the first argument. Any further arguments must all be
 * base-10 integers naming the warn numbers to remove. With only a name, every warn number Arnold
 * lists for that player is removed. The removed numbers are joined into text that fills %warns% in
 * the confirmation sent to the caller.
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

public class Unwarn extends Command implements TabExecutor {
	
	private Main pm;
	
	private Arnold arnold;
	private Error error;
	private Warning warning;
	
	public Unwarn(String name, Main pm, Arnold arnold, Error error, Warning warning) {
		super(name);
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}

	private String[] perms = { "Sentinel.Unwarn" };

	@Override
	public void execute(CommandSender sender, String[] args) {
		if(!(sender instanceof ProxiedPlayer)) {
			String msg = arnold.getErrorUnwarnMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
			sender.sendMessage(msg);
			return;
		}
		ProxiedPlayer pp = (ProxiedPlayer) sender;
		if(!pp.hasPermission(this.perms[0])) {
			String msg = arnold.getErrorUnwarnMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		if(args.length < 1) {
			String msg = arnold.getErrorUnwarnMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		String target = args[0];
		List<Integer> warns = new ArrayList<>();
		// All numbers are parsed before any unwarn call, so args Name 2 x remove nothing, not even
		// warn 2.
		if(args.length >= 2) {
			for(int i = 1; i < args.length; i++) {
				if(arnold.isInteger(args[i], 10)) {
					warns.add(Integer.valueOf(args[i]));
				}else {
					String msg = arnold.getErrorUnwarnMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
					pp.sendMessage(msg);
					return;
				}
			}
		}else if(args.length < 2) {
			// If Arnold returns no numbers, nothing is removed and %warns% becomes an empty
			// string.
			for(int i : arnold.getAllWarnNumbers(target)) {
				warns.add(Integer.valueOf(i));
			}
			
		}
		// Builds e.g. "1, 3, " for warns 1 and 3; each number is followed by a comma and a space.
		String s = "";
		for(int i = 0; i < warns.size(); i++) {
			arnold.unwarn(target, warns.get(i));
			s = s + warns.get(i) + ", ";
		}
		String msg = arnold.getUnwarnMessageForStaff().replace("%player%", target).replace("%prefix%", pm.prefix).replace("%warns%", s);
		pp.sendMessage(msg);
	}
	
	@Override
	public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
		return new AutoComplete().onTabComplete(sender, args);
	}

}
