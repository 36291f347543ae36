/*
 * Shows staff a summary of one player's state: name, UUID, whether and where they are online, ban
 * and mute status with type, remaining time, reason and issuing staff, and their warning count.
 * The data comes from arnold.check as a flat list of strings that execute walks with a single
 * cursor i. Which entries exist depends on earlier flags, so the cursor must advance in exactly
 * the order the list was built. The text goes out as one multi-line message, then a clickable
 * details line, then a closing divider.
 */
package de.Zalberia.PunishmentManager.Commands;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Listener.AutoComplete;
import de.Zalberia.PunishmentManager.Methods.Arnold;
import de.Zalberia.PunishmentManager.Methods.Checks;
import de.Zalberia.PunishmentManager.Methods.Error;
import de.Zalberia.PunishmentManager.Methods.Language;
import de.Zalberia.PunishmentManager.Methods.Warning;

import java.util.List;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.TabExecutor;

public class Check extends Command implements TabExecutor {
	
	//init
	private Main pm;
	private Arnold arnold;
	private Error error;
	private Warning warning;

	public Check(String name, Main pm, Arnold arnold, Error error, Warning warning) {
		super(name);
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}
	//permissions
	private String[] perms = {
			"Sentinel.Check"
	};
	@Override
	public void execute(CommandSender sender, String[] args) {
		//parse sender to player
		//check permission
		//check args
		//fetch list with information
		//check message to player
		if(!(sender instanceof ProxiedPlayer)) {
			String msg = arnold.getErrorCheckMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
			sender.sendMessage(msg);
			return;
		}
		ProxiedPlayer pp = (ProxiedPlayer) sender;
		if(!pp.hasPermission(perms[0])) {
			String msg = arnold.getErrorCheckMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		if(args.length < 1) {
			String msg = arnold.getErrorCheckMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
			pp.sendMessage(msg);
			return;
		}
		String target = args[0];
		// Worked layout: for an online player on lobby, not banned and temporarily muted, info is
		// [true, lobby, false, true, temporary, 3600, spam, mod, 2]; the cursor reads 0 and 1 for
		// online, 2 for the ban flag, 3 to 7 for the mute, and 8 for the warning count.
		List<String> info = arnold.check(target);
		String message = "§8§m-------------------------";
		int i = 0;
		message = message + "\n" + arnold.getCheckMessage(Checks.Title).replace("%player%", args[0]);
		message = message + "\n" + arnold.getCheckMessage(Checks.Name).replace("%name%", args[0]);
		message = message + "\n" + arnold.getCheckMessage(Checks.UUID).replace("%uuid%", arnold.getUUID(args[0]));
		// Only an online player has a server entry after the flag, so i steps past it only in this
		// branch.
		if(info.get(i).equalsIgnoreCase("true")) {
			//Player is online on %server%
			i++;
			message = message + "\n" + arnold.getCheckMessage(Checks.Online).replace("%server%", info.get(i));
		}
		else {
			//Player is not online
			message = message + "\n" + arnold.getCheckMessage(Checks.Offline);
		}
		// Moves to the ban flag, whichever online branch ran above.
		i++;
		if(info.get(i).equalsIgnoreCase("true")) {
			//Player is banned
			message = message + "\n" + arnold.getCheckMessage(Checks.Banned);
			i++;
			// A remaining-time entry follows only a type of temporary; any other type is shown as
			// permanent and has no time entry. Integer.valueOf throws NumberFormatException if the
			// time entry is not a whole number.
			if(info.get(i).equalsIgnoreCase("temporary")) {
				//Temporary ban
				message = message + "\n" + arnold.getCheckMessage(Checks.BanType).replace("%type%", getCheckLanguageMessage(false));
				//%time% left
				i++;
				message = message + "\n" + arnold.getCheckMessage(Checks.BanTime).replace("%time%", arnold.convert(Integer.valueOf(info.get(i))));
			}
			else {
				//Permanent ban
				message = message + "\n" + arnold.getCheckMessage(Checks.BanType).replace("%type%", getCheckLanguageMessage(true));
			}
			//Reason
			i++;
			message = message + "\n" + arnold.getCheckMessage(Checks.BanReason).replace("%reason%", info.get(i));
			//Staff
			i++;
			message = message + "\n" + arnold.getCheckMessage(Checks.BanStaff).replace("%staff%", info.get(i));
		}
		else {
			//Player is not banned
			message = message + "\n" + arnold.getCheckMessage(Checks.NotBanned);
		}
		i++;
		// Mute entries follow the same order as the ban entries: flag, type, time only when
		// temporary, reason, staff.
		if(info.get(i).equalsIgnoreCase("true")) {
			//Player is muted
			System.out.println("asdfasdf");
			message = message + "\n" + arnold.getCheckMessage(Checks.Muted);
			i++;
			if(info.get(i).equalsIgnoreCase("temporary")) {
				//Temporary mute
				message = message + "\n" + arnold.getCheckMessage(Checks.MuteType).replace("%type%", getCheckLanguageMessage(false));
				//%time% left
				i++;
				message = message + "\n" + arnold.getCheckMessage(Checks.MuteTime).replace("%time%", arnold.convert(Integer.valueOf(info.get(i))));
			}
			else {
				//Permanent mute
				message = message + "\n" + arnold.getCheckMessage(Checks.MuteType).replace("%type%", getCheckLanguageMessage(true));
			}
			//Reason
			i++;
			message = message + "\n" + arnold.getCheckMessage(Checks.MuteReason).replace("%reason%", info.get(i));
			//Staff
			i++;
			message = message + "\n" + arnold.getCheckMessage(Checks.MuteStaff).replace("%staff%", info.get(i));
		}
		else {
			//Player is not muted
			message = message + "\n" + arnold.getCheckMessage(Checks.NotMuted);
		}
		// The warning count is always the last entry read, so it sits right after the mute block,
		// or right after the mute flag when the player is not muted.
		i++;
		//Warnings
		message = message + "\n" + arnold.getCheckMessage(Checks.Warns).replace("%warns%", info.get(i));
		// The details line is a separate component so it can carry a hover text and a click that
		// runs /warn info for the name as typed.
		TextComponent tc = new TextComponent("§7§oDetails »» §8[§a+§8]");
		tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(arnold.getCheckMessage(Checks.HoverTextWarnDetails)).create()));
		tc.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/warn info "+target));
		// Sent in this order so the clickable line sits between the summary and the closing
		// divider.
		pp.sendMessage(message);
		pp.sendMessage(tc);
		pp.sendMessage("§8§m-------------------------");
	}
	
	/**
	 * Picks the type word for the configured language; the permanent word is the same in all four
	 * branches, and null comes back for any language not listed.
	 */
	public String getCheckLanguageMessage(boolean permanent) {
		if(pm.language == Language.ENGLISH) {
			if(permanent) {
				return "Permanent";
			}
			return "Temporary";
		}
		else if(pm.language == Language.GERMAN) {
			if(permanent) {
				return "Permanent";
			}
			return "Temporär";
		}
		else if(pm.language == Language.FRENCH) {
			if(permanent) {
				return "Permanent";
			}
			return "Temporaire";
		}
		else if(pm.language == Language.SPAIN) {
			if(permanent) {
				return "Permanent";
			}
			return "Temporary";
		}
		return null;
	}

	@Override
	public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
		return new AutoComplete().onTabComplete(sender, args);
	}

}
