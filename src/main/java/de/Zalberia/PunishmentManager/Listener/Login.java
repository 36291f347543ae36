/*
 * Checks each server connection made through the proxy against the warnings and bans that arnold
 * reports. A player with the warn-bypass permission first has every warning removed and is shown a
 * warning naming staff. Bans are then checked, permanent before temporary. A player with the
 * matching ban bypass is unbanned and told who banned them. Any other banned player has the
 * connection cancelled and is disconnected with their ban message.
 */
package de.Zalberia.PunishmentManager.Listener;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Methods.Arnold;
import de.Zalberia.PunishmentManager.Methods.Error;
import de.Zalberia.PunishmentManager.Methods.Warning;

import java.util.List;

import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class Login implements Listener{
	
	private Main pm;
	
	private Arnold arnold;
	private Error error;
	private Warning warning;
	
	public Login(Main pm, Arnold arnold, Error error, Warning warning) {
		this.pm = pm;
		this.arnold = arnold;
		this.error = error;
		this.warning = warning;
	}
	
	/**
	 * Indexes 0, 1 and 2 bypass permanent bans, temporary bans and warnings.
	 */
	private String[] perms = { "Sentinel.Bypass.Ban", "Sentinel.Bypass.Tempban", "Sentinel.Bypass.Warn" };

	@EventHandler
	public void onConnect(ServerConnectEvent e) {
		ProxiedPlayer pp = e.getPlayer();
		
		if(pp.hasPermission(perms[2]) && arnold.getWarns(pp.getName()) != 0) {
			// Has permission and has warnings
			String staff = "";
			for(int i : arnold.getAllWarnNumbers(pp.getName())) {
				List<String> info = arnold.getWarnInformation(pp.getName(), i);
				staff = info.get(0);
				arnold.unwarn(pp.getName(), i);
			}
			// Unlike the ban warnings below, this one also fills in %prefix%.
			String msg = arnold.getStaffWarning(Warning.TRIED_WARNING).replace("%prefix%", pm.prefix).replace("%staff%", staff);
			pp.sendMessage(msg);
		}
		if(arnold.isBanPermanent(pp.getName()) || arnold.isBanTemporary(pp.getName())) {
			if(arnold.isBanPermanent(pp.getName())) {
				if(pp.hasPermission(perms[0])) {
					List<String> informations = arnold.getBanInformation(pp.getName());
					// The second-to-last entry of the ban information is used as the staff name,
					// read before unban removes the ban.
					String banner = informations.get(informations.size() - 2);
					arnold.unban(pp.getName());
					String msg = arnold.getStaffWarning(Warning.TRIED_BANNING).replace("%staff%", banner);
					pp.sendMessage(msg);
					// Returning here lets the connection go ahead after the unban.
					return;
				}
				// Cancelling stops the switch to the target server, and disconnect then removes
				// the player from the proxy with the ban message.
				e.setCancelled(true);
				pp.disconnect(arnold.getBanMessageForTarget(arnold.getBanInformation(pp.getName()), pm.language));
			}else if(arnold.isBanTemporary(pp.getName())) {
				if(pp.hasPermission(perms[1])) {
					List<String> informations = arnold.getBanInformation(pp.getName());
					String banner = informations.get(informations.size() - 2);
					arnold.unban(pp.getName());
					String msg = arnold.getStaffWarning(Warning.TRIED_BANNING).replace("%staff%", banner);
					pp.sendMessage(msg);
					return;
				}
				e.setCancelled(true);
				pp.disconnect(arnold.getBanMessageForTarget(arnold.getBanInformation(pp.getName()), pm.language));
			}
		}else {
			return;	// Is not banned at all. Connection allowed
		}
	}

}
