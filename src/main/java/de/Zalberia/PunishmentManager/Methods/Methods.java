package de.Zalberia.PunishmentManager.Methods;

import java.util.List;

/**
 * The Methods Interface contains all the methods that need to be implemented in order to be able to write the PunishmentManager to different database-systems
 */
public interface Methods
{
	/**
	 * Bans a player and adds ban information to the database.
	 * @param target the player who will be banned
	 * @param staff the player who order the ban
	 * @param reason the reason for the ban
	 * @param permanent if its a permanent ban or not
	 * @param time if its a temporary ban: the time (-> permanent needs to be false)
	 */
	void ban(String target, String staff, String reason, boolean permanent, int time);
	/**
	 * Get the player who banned a specific player
	 * @param target the player who is banned
	 * @return the player who banned him
	 */
	String getBanner(String target);
	/**
	 * Get the ban reason for a specific player
	 * @param target the player that is banned
	 * @return the ban reason
	 */
	String getBanReason(String target);
	/**
	 * Get the ban time if its a temporary ban. Otherwise 0 will be returned
	 * @param target the player that is banned
	 * @return the ban time
	 */
	int getBanTime(String target);
	/**
	 * Determines if the ban is permanently or not
	 * @param target the player that is banned
	 * @return if its permanent true else false
	 */
	boolean isBanPermanent(String target);
	/**
	 * Determines if the ban is temporary or not
	 * @param target the player that is banned
	 * @return if its permanent false else true
	 */
	boolean isBanTemporary(String target);
	/**
	 * Removes a player from the ban list and also removes all ban information from the database.
	 * @param target the player that will be unbanned
	 */
	void unban(String target);
	/**
	 * Get the ban information for a specific ban
	 * @param target the player that is banned
	 * @return a list with the information (target, staff, reason, permanent/temporary, time(ms), starttime(ms), endtime (ms))
	 */
	List<String> getBanInformation(String target);
	/**
	 * Get a list with all banned players
	 * @return a List with all banned players
	 */
	List<String> getBanlist();
	/**
	 * Removes ended bans from the banlist
	 */
	void updateBanlist();

	/**
	 * Mutes a player and adds mute information to the database.
	 * @param target the player who will be muted
	 * @param staff the player who order the mute
	 * @param reason the reason for the mute
	 * @param permanent if its a permanent mute or not
	 * @param time if its a temporary mute: the time (-> permanent needs to be false)
	 */
	void mute(String target, String staff, String reason, boolean permanent, int time);
	/**
	 * Get the player who muted a specific player
	 * @param target the player who is muted
	 * @return the player who muted him
	 */
	String getMuter(String target);
	/**
	 * Get the mute reason for a specific player
	 * @param target the player that is muted
	 * @return the mute reason
	 */
	String getMuteReason(String target);
	/**
	 * Get the mute time if its a temporary mute. Otherwise 0 will be returned
	 * @param target the player that is muted
	 * @return the mute time
	 */
	int getMuteTime(String target);
	/**
	 * Determines if the mute is permanently or not
	 * @param target the player that is muted
	 * @return if its permanent true else false
	 */
	boolean isMutePermanent(String target);
	/**
	 * Determines if the mute is temporary or not
	 * @param target the player that is muted
	 * @return if its permanent false else true
	 */
	boolean isMuteTemporary(String target);
	/**
	 * Removes a player from the mute list and also removes all mute information from the database.
	 * @param target the player that will be unmuted
	 */
	void unmute(String target);
	/**
	 * Get the mute information for a specific mute
	 * @param target the player that is muted
	 * @return a list with the information (target, staff, reason, permanent/temporary, time(ms), starttime(ms), endtime (ms))
	 */
	List<String> getMuteInformation(String target);
	/**
	 * Get a list with all muted players
	 * @return a List with all muted players
	 */
	List<String> getMutelist();
	/**
	 * Removes ended mutes from the mutelist
	 */
	void updateMutelist();

	/**
	 * Warns a player and adds warn information to the database.
	 * @param target the player who will be warned
	 * @param staff the player who order the warn
	 * @param reason the reason for the warn
	 */
	void warn(String target, String staff, String reason);
	/**
	 * Get the amount of warns for a specific player
	 * @param target the player that is warned
	 * @return the amount of warns
	 */
	int getWarns(String target);
	/**
	 * Get the reason for a specific warn for a player
	 * @param target the player who is warned
	 * @param warnNumber the number (id) of the warn
	 * @return the reason for the specific warn of the player
	 */
	String getWarnReason(String target, int warnNumber);
	/**
	 * Get the staff who warned for a specific warn for a player
	 * @param target the player who is warned
	 * @param warnNumber the number (id) of the warn
	 * @return the warner for the specific warn of the player
	 */
	String getWarner(String target, int warnNumber);
	/**
	 * Removes a warn from a player and also removes all information from the database.
	 * @param target the player that whose warn will be removed
	 * @param warnnumber the number (id) of the warn
	 */
	void unwarn(String target, int warnnumber);
	/**
	 * Get the warn information for a specific warn
	 * @param target the player that is warned
	 * @param warnnumber the number (id) of the warn
	 * @return a list with the information (target, staff, warnnumber, reason)
	 */
	List<String> getWarnInformation(String target, int warnnumber);
	/**
	 * Get a list with all warned players
	 * @return a List with all warned players
	 */
	List<String> getWarnList();
	/**
	 * Get all warn numbers a specific player
	 * @param target the player who is warned
	 * @return a list which represents all warn numbers of the specific player
	 */
	List<Integer> getAllWarnNumbers(String target);

	/**
	 * Checks the user information/punishments
	 * @param target the player that you want information about
	 * @return the information as a List as (UUID, Name, Warns, true/false (banned), Bantype, BanReason, Ban Staff, true/false (muted), Mutetype, MuteReason, Mute Staff, BanTime, Mute Time)
	 */
	List<String> check(String target);
	/**
	 * Get the specific content you want to display in the check command
	 * @param check the term you want to query
	 * @return a string which you can send to a command sender
	 */
	String getCheckMessage(Checks check);
	/**
	 * Gets the ban message for the targeted player
	 * @param information the ban information for the player
	 * @param lang the language which will be used
	 * @return a string which you can disconnect the player
	 */
	String getBanMessageForTarget(List<String> information, Language lang);
	/**
	 * Gets the ban message for the staff who banned the player
	 * @param information the ban information for the player
	 * @param lang the language which will be used
	 * @return a string which you can send to the staff
	 */
	String getBanMessageForStaff(List<String> information, Language lang);
	/**
	 * Gets the kick message for the targeted player
	 * @param staff the staff who kicked the player
	 * @param reason the reason for the kick
	 * @return a string which you can disconnect the player
	 */
	String getKickMessageForTarget(String staff, String reason);
	/**
	 * Gets the kick message for the staff who kicked the player
	 * @param staff the staff who kicked the player
	 * @param reason the reason for the kick
	 * @return a string which you can send to the staff
	 */
	String getKickMessageForStaff(String staff, String reason);
	/**
	 * Gets the mute message for the targeted player
	 * @param information the mute information for the player
	 * @param lang the language which will be used
	 * @return a string which you can send to the player
	 */
	String getMuteMessageForTarget(List<String> information, Language lang);
	/**
	 * Gets the mute message for the staff who muted the player
	 * @param information the mute information for the player
	 * @param lang the language which will be used
	 * @return a string which you can send to the staff
	 */
	String getMuteMessageForStaff(List<String> information, Language lang);
	/**
	 * Gets the warn message for the targeted player
	 * @param information the warn information for the player
	 * @param lang the language which will be used
	 * @return a string which you can send to the player
	 */
	String getWarnMessageForTarget(List<String> information, Language lang);
	/**
	 * Gets the warn message for the staff who warned the player
	 * @param information the warn information for the player
	 * @param lang the language which will be used
	 * @return a string which you can send to the staff
	 */
	String getWarnMessageForStaff(List<String> information, Language lang);
	/**
	 * Gets the unban message for the staff
	 * @param playersuccess the players who were unbanned
	 * @param playerfailed the players who could not be unbanned
	 * @param lang the language which will be used
	 * @return a string which you can send to a command sender
	 */
	String getUnbanMessageForStaff(List<String> playersuccess, List<String> playerfailed, Language lang);
	/**
	 * Gets the unmute message for the staff
	 * @param playersuccess the players who were unmuted
	 * @param playerfailed the players who could not be unmuted
	 * @param lang the language which will be used
	 * @return a string which you can send to a command sender
	 */
	String getUnmuteMessageForStaff(List<String> playersuccess, List<String> playerfailed, Language lang);
	/**
	 * Gets the unwarn message for the staff
	 * @return a string which you can send to a command sender
	 */
	String getUnwarnMessageForStaff();

	/**
	 * Gets the error message (prefixed) as a String
	 * @param error the corresponding error
	 * @param lang the language that will be used
	 * @return a string which you can send to a command sender
	 */
	String getErrorBanMessage(Error error, Language lang);
	/**
	 * These follow the contract of getErrorBanMessage, with one method per command. Each returns
	 * the prefixed error text for that command in the given language.
	 */
	String getErrorMuteMessage(Error error, Language lang);
	String getErrorWarnMessage(Error error, Language lang);
	String getErrorUnbanMessage(Error error, Language lang);
	String getErrorUnmuteMessage(Error error, Language lang);
	String getErrorUnwarnMessage(Error error, Language lang);
	String getErrorTempbanMessage(Error error, Language lang);
	String getErrorTempmuteMessage(Error error, Language lang);
	String getErrorCheckMessage(Error error, Language lang);
	String getErrorKickMessage(Error error, Language lang);

	/**
	 * Check if a specific player is online
	 * @param target the player
	 * @return a boolean - if the player is online -> true else false
	 */
	boolean isPlayerOnline(String target);
	/**
	 * Gets the uuid of a player
	 * @param name the name of the player
	 * @return the UUID
	 */
	String getUUID(String name);
	/**
	 * Broadcast all messages of the staff
	 * @param message the message that will be broadcasted to all staff
	 */
	void broadcastToStaff(String message);
	/**
	 * Converts a number of seconds into days, hours, minutes and seconds
	 * @param seconds the time you want to transform/convert
	 * @return the converted time as a string
	 */
	String convert(int seconds);
	/**
	 * Gets the warn message that will be broadcasted to the staff when staff did something they are not allowed to do
	 * @param warning represents the corresponding Warning
	 * @return the warn message
	 */
	String getStaffWarning(Warning warning);
	/**
	 * Checks whether the string is an integer in the given radix
	 * @param string the string you want to check
	 * @param radix the radix of the digits, 10 for decimal
	 * @return if the string is an integer in that radix the value will be true else false
	 */
	boolean isInteger(String string, int radix);

	/**
	 * These are pending ban entries keyed by target. For each listed target, Update reads the
	 * staff, reason and permanence, applies the ban through ban(), then calls removeBanFromWI. An
	 * entry that is never removed is applied again on every loop run.
	 */
	List<String> getBanListFromWI();
	String getBannerFromWI(String target);
	String getBanReasonFromWI(String target);
	/**
	 * Update reads this only when isBanPermanentFromWI is false. The value is passed unchanged as
	 * the time argument of ban.
	 */
	int getBanTimeFromWI(String target);
	boolean isBanPermanentFromWI(String target);
	/**
	 * Update processes this list after the pending bans in the same run, so a target that is in
	 * both lists ends up unbanned.
	 */
	List<String> getUnbanListFromWI();
	/**
	 * This must drop only this target's pending ban. Update calls it right after applying the ban,
	 * and the same target may be banned again later.
	 */
	void removeBanFromWI(String target);
	void removeUnbanFromWI(String target);

	/**
	 * These follow the same pattern as the ban entries, applied through mute() instead of ban().
	 */
	List<String> getMuteListFromWI();
	String getMuterFromWI(String target);
	String getMuteReasonFromWI(String target);
	/**
	 * Update reads this only for non-permanent mutes, and passes it unchanged as the time argument
	 * of mute.
	 */
	int getMuteTimeFromWI(String target);
	boolean isMutePermanentFromWI(String target);
	List<String> getUnmuteListFromWI();
	void removeMuteFromWI(String target);
	void removeUnmuteFromWI(String target);

	/**
	 * Warn entries carry no permanence or time. The warner and reason lookups take only the
	 * target and read its first row, and the remove deletes that row alone, so two pending warns
	 * for the same target are applied one after the other.
	 */
	List<String> getWarnListFromWI();
	String getWarnerFromWI(String target);
	String getWarnReasonFromWI(String target);
	/**
	 * Update treats an unwarn entry as clearing all warns of that target, not one warn number.
	 */
	List<String> getUnwarnListFromWI();
	void removeWarnFromWI(String target);
	void removeUnwarnFromWI(String target);

	/**
	 * Update removes a kick entry only when the target is online at run time. A kick for an
	 * offline player stays pending and is retried on each run.
	 */
	List<String> getKickListFromWI();
	String getKickerFromWI(String target);
	String getKickReasonFromWI(String target);
	void removeKickFromWI(String target);

	/**
	 * The FromAP methods mirror the FromWI set one for one, with the same target keys. Update calls
	 * them in place of the FromWI set when it serves the Android application.
	 */
	List<String> getBanListFromAP();
	String getBannerFromAP(String target);
	String getBanReasonFromAP(String target);
	int getBanTimeFromAP(String target);
	boolean isBanPermanentFromAP(String target);
	List<String> getUnbanListFromAP();
	void removeBanFromAP(String target);
	void removeUnbanFromAP(String target);

	List<String> getMuteListFromAP();
	String getMuterFromAP(String target);
	String getMuteReasonFromAP(String target);
	int getMuteTimeFromAP(String target);
	boolean isMutePermanentFromAP(String target);
	List<String> getUnmuteListFromAP();
	void removeMuteFromAP(String target);
	void removeUnmuteFromAP(String target);

	List<String> getWarnListFromAP();
	String getWarnerFromAP(String target);
	String getWarnReasonFromAP(String target);
	List<String> getUnwarnListFromAP();
	void removeWarnFromAP(String target);
	void removeUnwarnFromAP(String target);

	List<String> getKickListFromAP();
	String getKickerFromAP(String target);
	String getKickReasonFromAP(String target);
	void removeKickFromAP(String target);
}
