package de.Zalberia.PunishmentManager.Methods;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Webinterface.Update;

import java.util.TimerTask;

/**
 * MainLoop is a class which implements a TimerTask to
 * update the banlist, mutelist, the webinterface and the Android application (if used)
 */
public class MainLoop extends TimerTask
{
	private Main pm;
	private Update webinterfaceupdate;
	private Update androidapplicationupdate;
	private Arnold arnold;

	/**
	 * Creates a MainLoop Object
	 * @param pm the main class (of PunishmentManager)
	 * @param webinterfaceupdate a class to update the webinterface
	 * @param androidapplicationupdate a class to update the Android application
	 * @param arnold a class that implements Methods
	 */
	public MainLoop(Main pm, Update webinterfaceupdate, Update androidapplicationupdate, Arnold arnold)
	{
		this.pm = pm;
		this.webinterfaceupdate = webinterfaceupdate;
		this.androidapplicationupdate = androidapplicationupdate;
		this.arnold = arnold;
	}

	@Override
	public void run()
	{
		// Ended bans and mutes are pruned before the pending changes below are applied. If this
		// runs on a java.util.Timer, an exception thrown here stops every later run.
		arnold.updateBanlist();
		arnold.updateMutelist();

		// The flag is read on every run, so changing it takes effect on the next tick without
		// rescheduling.
		if(pm.usewebinterface)
			update(webinterfaceupdate);
		if(pm.useandroidapplication)
			update(androidapplicationupdate);
	}

	/**
	 * Applies the pending bans, kicks, mutes and warns of one queue, in that order.
	 */
	private void update(Update update)
	{
		update.updateBans();
		update.updateKicks();
		update.updateMutes();
		update.updateWarns();
	}
}
