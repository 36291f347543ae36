/*
 * Blocks chat from muted players on the proxy while letting commands through. For each chat line
 * it asks arnold whether the sender is muted permanently or temporarily. A muted player holding
 * the matching bypass permission is unmuted and shown a staff warning naming who muted them. Any
 * other muted player is sent their mute message and the chat event is cancelled.
 */
package de.Zalberia.PunishmentManager.Listener;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Methods.Arnold;
import de.Zalberia.PunishmentManager.Methods.Error;
import de.Zalberia.PunishmentManager.Methods.Warning;

import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class Chat implements Listener {

	private Main pm;

	private Arnold arnold;
	private Error error;
	private Warning warning;

	public Chat(Main pm, Arnold arnold, Error error, Warning warning) {
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}

	/**
	 * Index 0 bypasses permanent mutes and index 1 bypasses temporary ones.
	 */
	private String[] perms = { "Sentinel.Bypass.Mute", "Sentinel.Bypass.Tempmute" };

	@EventHandler
	public void onChat(ChatEvent e) {
		// Lines starting with / are commands, so muted players can still run them.
		if (e.getMessage().startsWith("/")) {
			return;
		}
		// A non-player sender gets an error on the console and its chat is not cancelled.
		if (!(e.getSender() instanceof ProxiedPlayer)) {
			String message = arnold.getErrorMuteMessage(Error.INACCEPTABLE_SENDER, pm.language);
			message = message.replace("%prefix%", pm.prefix);
			message = ChatColor.translateAlternateColorCodes('&', message);
			ProxyServer.getInstance().getConsole().sendMessage(message);
			return;
		}
		ProxiedPlayer pp = (ProxiedPlayer) e.getSender();
		if (arnold.isMutePermanent(pp.getName()) || arnold.isMuteTemporary(pp.getName())) {
			// Permanent is tested first, so a player reported as both is handled as permanently
			// muted.
			if (arnold.isMutePermanent(pp.getName())) {
				if (pp.hasPermission(perms[0])) {
					List<String> informations = arnold.getMuteInformation(pp.getName());
					// The second-to-last entry of the mute information is used as the staff name,
					// and it has to be read before unmute runs.
					String muter = informations.get(informations.size() - 2);
					arnold.unmute(pp.getName());
					String msg = arnold.getStaffWarning(Warning.TRIED_MUTING).replace("%staff%", muter);
					pp.sendMessage(msg);
					// Returning without cancelling lets this chat line through after the unmute.
					return;
				}
				pp.sendMessage(arnold.getMuteMessageForTarget(arnold.getMuteInformation(pp.getName()), pm.language));
				e.setCancelled(true);
			} else if (arnold.isMuteTemporary(pp.getName())) {
				if (pp.hasPermission(perms[1])) {
					List<String> informations = arnold.getMuteInformation(pp.getName());
					String muter = informations.get(informations.size() - 2);
					arnold.unmute(pp.getName());
					String msg = arnold.getStaffWarning(Warning.TRIED_MUTING).replace("%staff%", muter);
					pp.sendMessage(msg);
					return;
				}
				pp.sendMessage(arnold.getMuteMessageForTarget(arnold.getMuteInformation(pp.getName()), pm.language));
				e.setCancelled(true);
			}
		} else {
			return; // Is not muted at all. Message allowed
		}
	}

}
