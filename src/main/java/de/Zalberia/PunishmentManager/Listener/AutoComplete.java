/*
 * Returns all ten command names in cmds for every tab completion, whatever the sender or
 * arguments, in a HashSet, so their order is not fixed.
 */
package de.Zalberia.PunishmentManager.Listener;

import java.util.HashSet;
import java.util.Set;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.TabExecutor;

public class AutoComplete implements TabExecutor{
	
	private String[] cmds = { "Ban", "Check", "Kick", "Mute", "Tempban", "Tempmute", "Unban", "Unmute", "Unwarn", "Warn" };

	@Override
	public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
		Set<String> matches = new HashSet<String>();
		for(String s : cmds) {
			matches.add(s);
		}
		return matches;
	}

}
