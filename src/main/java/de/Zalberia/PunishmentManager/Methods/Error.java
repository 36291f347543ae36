/*
 * Error kinds that, with a Language, pick a getError…Message text.
 */
package de.Zalberia.PunishmentManager.Methods;

public enum Error
{
	ALREADY_PUNISHED,
	WRONG_ARGUMENTS,
	MISSING_PERMISSION,
	INACCEPTABLE_SENDER,
	PUNISHED_STAFF,
	KICK_TARGET_NOT_ONLINE,
}
