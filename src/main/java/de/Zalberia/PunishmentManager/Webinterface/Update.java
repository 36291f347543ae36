/*
 * Moves pending actions from one queue into effect. For each listed target, an update method reads
 * the entry's staff and reason, applies it through Arnold, tells staff, and messages or
 * disconnects the target if online. Removal lists only undo and delete their entries. The
 * androidapplication flag, fixed at construction, picks the FromAP or FromWI accessors on every
 * call.
 */
package de.Zalberia.PunishmentManager.Webinterface;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Methods.Arnold;

import java.util.Collections;
import java.util.List;

import net.md_5.bungee.api.ProxyServer;

/**
 * Applies pending punishments read through the FromWI methods, or through the FromAP methods when
 * it serves the Android application. It is called from MainLoop.run only when pm.usewebinterface,
 * or pm.useandroidapplication for the Android application, is set.
 */
public class Update
{
	/**
	 * Source of pm.language for every message and of pm.kickonmute for temporary mutes.
	 */
	private Main pm;
	private Arnold arnold;
	/**
	 * True reads and clears the FromAP queue, false the FromWI queue; it never changes after
	 * construction.
	 */
	private boolean androidapplication;

	public Update(Main pm, Arnold arnold, boolean androidapplication)
	{
		this.pm = pm;
		this.arnold = arnold;
		this.androidapplication = androidapplication;
	}

	public void updateBans()
	{
		List<String> bans = androidapplication ? arnold.getBanListFromAP() : arnold.getBanListFromWI();
		for(String target: bans)
		{
			String staff = androidapplication ? arnold.getBannerFromAP(target) : arnold.getBannerFromWI(target);
			String reason = androidapplication ? arnold.getBanReasonFromAP(target) : arnold.getBanReasonFromWI(target);
			// Permanent entries pass time 0; the queued time is read only in the temporary branch
			// below.
			if(androidapplication ? arnold.isBanPermanentFromAP(target) : arnold.isBanPermanentFromWI(target))
			{
				arnold.ban(target, staff, reason, true, 0);
				// The entry is deleted right after the ban is stored, so a later pass does not
				// apply it again.
				if(androidapplication) arnold.removeBanFromAP(target); else arnold.removeBanFromWI(target);
				// The ban is written first so getBanInformation returns the new record for both
				// messages.
				arnold.broadcastToStaff(arnold.getBanMessageForStaff(arnold.getBanInformation(target), pm.language));
				// getPlayer is reached only for an online target, since it finds connected players
				// only.
				if(arnold.isPlayerOnline(target))
					ProxyServer.getInstance().getPlayer(target).disconnect(arnold.getBanMessageForTarget(arnold.getBanInformation(target), pm.language));
			}
			else
			{
				arnold.ban(target, staff, reason, false, androidapplication ? arnold.getBanTimeFromAP(target) : arnold.getBanTimeFromWI(target));
				if(androidapplication) arnold.removeBanFromAP(target); else arnold.removeBanFromWI(target);
				arnold.broadcastToStaff(arnold.getBanMessageForStaff(arnold.getBanInformation(target), pm.language));
				if(arnold.isPlayerOnline(target))
					ProxyServer.getInstance().getPlayer(target).disconnect(arnold.getBanMessageForTarget(arnold.getBanInformation(target), pm.language));
			}
		}

		// Unbans follow the bans, so a target queued for both in one pass ends unbanned.
		List<String> unbans = androidapplication ? arnold.getUnbanListFromAP() : arnold.getUnbanListFromWI();
		for(String target: unbans)
		{
			// unban runs for every listed target, banned or not, and the entry is then deleted.
			arnold.unban(target);
			if(androidapplication) arnold.removeUnbanFromAP(target); else arnold.removeUnbanFromWI(target);
		}
	}

	public void updateMutes()
	{
		List<String> mutes = androidapplication ? arnold.getMuteListFromAP() : arnold.getMuteListFromWI();
		for(String target: mutes)
		{
			String staff = androidapplication ? arnold.getMuterFromAP(target) : arnold.getMuterFromWI(target);
			String reason = androidapplication ? arnold.getMuteReasonFromAP(target) : arnold.getMuteReasonFromWI(target);
			if(androidapplication ? arnold.isMutePermanentFromAP(target) : arnold.isMutePermanentFromWI(target))
			{
				arnold.mute(target, staff, reason, true, 0);
				if(androidapplication) arnold.removeMuteFromAP(target); else arnold.removeMuteFromWI(target);
				arnold.broadcastToStaff(arnold.getMuteMessageForStaff(arnold.getMuteInformation(target), pm.language));
				if(arnold.isPlayerOnline(target))
					ProxyServer.getInstance().getPlayer(target).sendMessage(arnold.getMuteMessageForTarget(arnold.getMuteInformation(target), pm.language));
			}
			else
			{
				arnold.mute(target, staff, reason, false, androidapplication ? arnold.getMuteTimeFromAP(target) : arnold.getMuteTimeFromWI(target));
				if(androidapplication) arnold.removeMuteFromAP(target); else arnold.removeMuteFromWI(target);
				arnold.broadcastToStaff(arnold.getMuteMessageForStaff(arnold.getMuteInformation(target), pm.language));
				if(arnold.isPlayerOnline(target))
				{
					String mutemessage = arnold.getMuteMessageForTarget(arnold.getMuteInformation(target), pm.language);
					// Only the temporary branch checks pm.kickonmute; a permanent mute above just
					// sends the message.
					if(pm.kickonmute)
						ProxyServer.getInstance().getPlayer(target).disconnect(mutemessage);
					else
						ProxyServer.getInstance().getPlayer(target).sendMessage(arnold.getMuteMessageForTarget(arnold.getMuteInformation(target), pm.language));
				}
			}
		}
		// Unmutes follow the mutes, so a target in both lists ends unmuted.
		List<String> unmutes = androidapplication ? arnold.getUnmuteListFromAP() : arnold.getUnmuteListFromWI();
		for(String target: unmutes)
		{
			arnold.unmute(target);
			if(androidapplication) arnold.removeUnmuteFromAP(target); else arnold.removeUnmuteFromWI(target);
		}
	}

	/**
	 * Kicks store nothing; they only tell staff and disconnect.
	 */
	public void updateKicks()
	{
		List<String> kicks = androidapplication ? arnold.getKickListFromAP() : arnold.getKickListFromWI();
		for(String target: kicks)
		{
			String staff = androidapplication ? arnold.getKickerFromAP(target) : arnold.getKickerFromWI(target);
			String reason = androidapplication ? arnold.getKickReasonFromAP(target) : arnold.getKickReasonFromWI(target);
			// An offline target's entry is not removed, so it is read again each pass until the
			// player is online.
			if(arnold.isPlayerOnline(target))
			{
				// The staff text gets the target name in place of %player%; the target's own text
				// is used as returned.
				arnold.broadcastToStaff(arnold.getKickMessageForStaff(staff, reason).replace("%player%", target));
				ProxyServer.getInstance().getPlayer(target).disconnect(arnold.getKickMessageForTarget(staff, reason));
				if(androidapplication) arnold.removeKickFromAP(target); else arnold.removeKickFromWI(target);
			}
		}
	}

	public void updateWarns()
	{
		List<String> warns = androidapplication ? arnold.getWarnListFromAP() : arnold.getWarnListFromWI();
		for(String target: warns)
		{
			String staff = androidapplication ? arnold.getWarnerFromAP(target) : arnold.getWarnerFromWI(target);
			String reason = androidapplication ? arnold.getWarnReasonFromAP(target) : arnold.getWarnReasonFromWI(target);
			arnold.warn(target, staff, reason);
			if(androidapplication) arnold.removeWarnFromAP(target); else arnold.removeWarnFromWI(target);
			// Looks up the warn with the highest number, which is the one just added.
			List<String> warninfo = arnold.getWarnInformation(target, Collections.max(arnold.getAllWarnNumbers(target)));
			// Collections.max above throws on an empty list, so warn must have recorded a number
			// for the target; the fetched record feeds both messages.
			arnold.broadcastToStaff(arnold.getWarnMessageForStaff(warninfo, pm.language));
			if(arnold.isPlayerOnline(target))
				ProxyServer.getInstance().getPlayer(target).sendMessage(arnold.getWarnMessageForTarget(warninfo, pm.language));
		}

		// Unwarns run after the warns, so a target queued for both in one pass loses the new warn
		// as well: two old warns plus one new leave zero.
		List<String> unwarns = androidapplication ? arnold.getUnwarnListFromAP() : arnold.getUnwarnListFromWI();
		for(String target: unwarns)
		{
			// Clears every warn of the target, by the numbers it holds.
			for(int i : arnold.getAllWarnNumbers(target))
				arnold.unwarn(target, i);
			// The unwarn entry is deleted only after all of the target's warns are removed.
			if(androidapplication) arnold.removeUnwarnFromAP(target); else arnold.removeUnwarnFromWI(target);
		}
	}
}
