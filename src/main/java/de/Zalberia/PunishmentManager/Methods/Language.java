/*
 * Languages the message getters accept; Update passes pm.language each time.
 */
package de.Zalberia.PunishmentManager.Methods;

public enum Language
{
	GERMAN,
	ENGLISH,
	FRENCH,
	SPAIN
}
