/*
 * Kinds of staff misconduct that pick a getStaffWarning broadcast text.
 */
package de.Zalberia.PunishmentManager.Methods;

public enum Warning
{
	TRIED_BANNING,
	TRIED_MUTING,
	TRIED_WARNING,
	TRIED_KICKING,
}
