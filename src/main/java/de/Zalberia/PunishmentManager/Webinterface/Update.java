package de.Zalberia.PunishmentManager.Webinterface;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Methods.Arnold;

import java.util.List;

import net.md_5.bungee.api.ProxyServer;

/**
 * Applies pending punishments read through the FromWI methods. It is called from MainLoop.run only
 * when pm.usewebinterface is set.
 */
public class Update
{
	private Main pm;
	private Arnold arnold;

	public Update(Main pm, Arnold arnold)
	{
		this.pm = pm;
		this.arnold = arnold;
	}

	public void updateBans()
	{
		List<String> bans = arnold.getBanListFromWI();
		for(String target: bans)
		{
			String staff = arnold.getBannerFromWI(target);
			String reason = arnold.getBanReasonFromWI(target);
			if(arnold.isBanPermanentFromWI(target))
			{
				// The entry is removed right after applying it, so the next run does not ban
				// again. Ban information is read after ban(), so the messages show the stored
				// record.
				arnold.ban(target, staff, reason, true, 0);
				arnold.removeBanFromWI(target);
				arnold.broadcastToStaff(arnold.getBanMessageForStaff(arnold.getBanInformation(target), pm.language));
				// ProxyServer.getPlayer returns null for a player who is not connected, so the
				// online check must come first. The target also has to be a player name for this
				// lookup.
				if(arnold.isPlayerOnline(target))
					ProxyServer.getInstance().getPlayer(target).disconnect(arnold.getBanMessageForTarget(arnold.getBanInformation(target), pm.language));
			}
			else
			{
				arnold.ban(target, staff, reason, false, arnold.getBanTimeFromWI(target));
				arnold.removeBanFromWI(target);
				arnold.broadcastToStaff(arnold.getBanMessageForStaff(arnold.getBanInformation(target), pm.language));
				if(arnold.isPlayerOnline(target))
					ProxyServer.getInstance().getPlayer(target).disconnect(arnold.getBanMessageForTarget(arnold.getBanInformation(target), pm.language));
			}
		}

		// Unbans run after the bans above, so a target listed in both ends unbanned.
		List<String> unbans = arnold.getUnbanListFromWI();
		for(String target: unbans)
		{
			arnold.unban(target);
			arnold.removeUnbanFromWI(target);
		}
	}

	public void updateMutes()
	{
		List<String> mutes = arnold.getMuteListFromWI();
		for(String target: mutes)
		{
			String staff = arnold.getMuterFromWI(target);
			String reason = arnold.getMuteReasonFromWI(target);
			if(arnold.isMutePermanentFromWI(target))
			{
				arnold.mute(target, staff, reason, true, 0);
				arnold.removeMuteFromWI(target);
				arnold.broadcastToStaff(arnold.getMuteMessageForStaff(arnold.getMuteInformation(target), pm.language));
				if(arnold.isPlayerOnline(target))
					ProxyServer.getInstance().getPlayer(target).sendMessage(arnold.getMuteMessageForTarget(arnold.getMuteInformation(target), pm.language));
			}
			else
			{
				arnold.mute(target, staff, reason, false, arnold.getMuteTimeFromWI(target));
				arnold.removeMuteFromWI(target);
				arnold.broadcastToStaff(arnold.getMuteMessageForStaff(arnold.getMuteInformation(target), pm.language));
				if(arnold.isPlayerOnline(target))
				{
					String mutemessage = arnold.getMuteMessageForTarget(arnold.getMuteInformation(target), pm.language);
					// kickonmute is consulted only for temporary mutes. Permanent mutes above
					// always just send the message.
					if(pm.kickonmute)
						ProxyServer.getInstance().getPlayer(target).disconnect(mutemessage);
					else
						ProxyServer.getInstance().getPlayer(target).sendMessage(arnold.getMuteMessageForTarget(arnold.getMuteInformation(target), pm.language));
				}
			}
		}
		List<String> unmutes = arnold.getUnmuteListFromWI();
		for(String target: unmutes)
		{
			arnold.unmute(target);
			arnold.removeUnmuteFromWI(target);
		}
	}

	public void updateKicks()
	{
		List<String> kicks = arnold.getKickListFromWI();
		for(String target: kicks)
		{
			String staff = arnold.getKickerFromWI(target);
			String reason = arnold.getKickReasonFromWI(target);
			// Offline targets are left in the kick list and tried again on the next run.
			if(arnold.isPlayerOnline(target))
			{
				arnold.broadcastToStaff(arnold.getKickMessageForStaff(staff, reason).replace("%player%", target));
				ProxyServer.getInstance().getPlayer(target).disconnect(arnold.getKickMessageForTarget(staff, reason));
				arnold.removeKickFromWI(target);
			}
		}
	}

	public void updateWarns()
	{
		List<String> warns = arnold.getWarnListFromWI();
		for(String target: warns)
		{
			String staff = arnold.getWarnerFromWI(target);
			String reason = arnold.getWarnReasonFromWI(target);
			arnold.warn(target, staff, reason);
			arnold.removeWarnFromWI(target);
			// Looks up the warn numbered with the current count. For example, after a third warn
			// it reads warn number 3.
			arnold.broadcastToStaff(arnold.getWarnMessageForStaff(arnold.getWarnInformation(target, arnold.getWarns(target)), pm.language));
			if(arnold.isPlayerOnline(target))
				ProxyServer.getInstance().getPlayer(target).sendMessage(arnold.getWarnMessageForTarget(arnold.getWarnInformation(target, arnold.getWarns(target)), pm.language));
		}

		List<String> unwarns = arnold.getUnwarnListFromWI();
		for(String target: unwarns)
		{
			// Clears every warn of the target, by the numbers it holds.
			for(int i : arnold.getAllWarnNumbers(target))
				arnold.unwarn(target, i);
			arnold.removeUnwarnFromWI(target);
		}
	}
}
