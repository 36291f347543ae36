/*
 * Names the fields the check command can show; getCheckMessage turns one into sender text.
 */
package de.Zalberia.PunishmentManager.Methods;

public enum Checks
{
	Title,
	Name,

	UUID,

	WarnStaff,
	WarnReason,
	NoWarns,

	Online,
	Offline,

	Banned,
	NotBanned,
	BanType,
	BanReason,
	BanStaff,

	Muted,
	NotMuted,
	MuteType,
	MuteReason,
	MuteStaff,

	Warns,
	BanTime,
	MuteTime,

	HoverTextWarnDetails
}
