/*
 * Handles a proxy command that temporarily mutes the player named in the first argument for a
 * duration such as "30m", with any further arguments joined into the reason. execute refuses, with
 * a message from arnold.getErrorTempmuteMessage and %prefix% filled from pm, when the sender is
 * not a player, lacks the mute permission, passes fewer than two arguments or names someone
 * already under a temporary or permanent mute. An online target holding the bypass permission is
 * warned instead of muted. Otherwise the duration becomes seconds, arnold.mute records the mute,
 * an online target is sent the mute notice and staff get a broadcast. Tab completion is handed to
 * AutoComplete.
 */
package de.Zalberia.PunishmentManager.Commands;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Listener.AutoComplete;
import de.Zalberia.PunishmentManager.Methods.Arnold;
import de.Zalberia.PunishmentManager.Methods.Error;
import de.Zalberia.PunishmentManager.Methods.Warning;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.TabExecutor;

public class Tempmute extends Command implements TabExecutor {

    /**
     * Read on every call for the language, the message prefix and the default mute reason.
     */
    private Main pm;
    /**
     * Does all mute lookups, message building, the mute itself and the staff broadcast for this
     * command.
     */
    private Arnold arnold;
    private Error error;
    private Warning warning;

    public Tempmute(final String name, final Main pm, final Arnold arnold, final Error error, final Warning warning) {
        // Sets the command name under which BungeeCord dispatches to execute.
        super(name);
        this.pm = pm;
        this.arnold = arnold;
        this.error = error;
        this.warning = warning;
    }

    /**
     * Index 0 is needed to run the command; index 1, held by an online target, exempts that target
     * from muting.
     */
    private String[] perms = new String[]{"Sentinel.Mute.Temporary", "Sentinel.Bypass.Tempmute"};

    @Override
    public void execute(CommandSender sender, String[] args) {
        // Only players may mute, because the issuer's name is stored with the mute.
        if(!(sender instanceof ProxiedPlayer)) {
            String msg = arnold.getErrorTempmuteMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
            sender.sendMessage(msg);
            return;
        }
        ProxiedPlayer pp = (ProxiedPlayer)sender;
        if(!pp.hasPermission(perms[0])) {
            String msg = arnold.getErrorTempmuteMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
            pp.sendMessage(msg);
            return;
        }
        // The reason may be left out, but the duration may not.
        if(args.length < 2) {
            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
            pp.sendMessage(msg);
            return;
        }
        // A player already muted, either temporarily or permanently, is refused rather than given
        // a second mute.
        if(arnold.isMuteTemporary(args[0]) || arnold.isMutePermanent(args[0])) {
            String msg = arnold.getErrorTempmuteMessage(Error.ALREADY_PUNISHED, pm.language).replace("%prefix%", pm.prefix).replace("%player%", args[0]);
            pp.sendMessage(msg);
            return;
        }
        if(arnold.isPlayerOnline(args[0])) {
            
            ProxiedPlayer target = ProxyServer.getInstance().getPlayer(args[0]);
            // The issuer is told the target is exempt, and the target learns who tried, through
            // %staff%.
            if(target.hasPermission(perms[1])) {
                String staffmsg = arnold.getErrorTempmuteMessage(Error.PUNISHED_STAFF, pm.language).replace("%prefix%", pm.prefix).replace("%player%", args[0]);
                String targetmsg = arnold.getStaffWarning(Warning.TRIED_MUTING).replace("%prefix%", pm.prefix).replace("%staff%", pp.getName());
                pp.sendMessage(staffmsg);
                target.sendMessage(targetmsg);
                return;
            }
            
            // Only the first unit counts. The mute is issued and the method returns once one unit
            // letter has been read, so "1h30m" mutes for 3600 seconds. A value with no unit
            // letter, such as "30", is rejected as wrong arguments after the loop.
            String time = args[1];
            int seconds = 0;
            
            // The digits before the first unit letter (d, h, m, s) give the duration
            for(int i = 0 ; i < time.length() ; i++ ) {
                // Stops at the first character arnold.isInteger rejects; the characters before it
                // form the number for that unit.
                if(!arnold.isInteger(String.valueOf(time.charAt(i)), 10)) {
                    String type = String.valueOf(time.charAt(i));
                    // Matching ignores case, so "2H" counts the same as "2h".
                    if(type.equalsIgnoreCase("d")) {
                        // A unit letter with nothing before it, as in "m", leaves no number to
                        // read and is rejected.
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            // For "1d", seconds becomes 86400.
                            seconds += Integer.parseInt(timetype) * 86400;
                        } else {
                            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("h")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            // For "3h", i is 1, timetype is "3" and seconds becomes 3 * 3600 =
                            // 10800.
                            seconds += Integer.parseInt(timetype) * 3600;
                        } else {
                            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("m")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            // For "30m", i is 2, timetype is "30" and seconds becomes 30 * 60 =
                            // 1800.
                            seconds += Integer.parseInt(timetype) * 60;
                        } else {
                            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("s")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            // Seconds are used as written, so "20s" mutes for 20 seconds.
                            seconds += Integer.parseInt(timetype);
                        } else {
                            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else {
                        // Any other letter, such as "y" in "1y", cancels the mute entirely.
                        String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                        pp.sendMessage(msg);
                        return;
                    }
                    
                    String reason = "";
                    // Words from index 2 on are each prefixed with a space, so "caps" and "spam"
                    // become " caps spam", with a leading space.
                    if(!(args.length < 3)) {
                        for(int a = 2 ; a < args.length ; a++) {
                            reason += " " + args[a];
                        }
                    } else {
                        // Applied only when no reason follows the duration.
                        reason = pm.defaultMuteReason;
                    }
                    // Stored first, so the notices below are built from arnold.getMuteInformation
                    // after this mute exists.
                    arnold.mute(args[0], pp.getName(), reason, false, seconds);
                    // Unlike a ban, the target stays connected and only receives the mute notice
                    // in pm.language.
                    target.sendMessage(arnold.getMuteMessageForTarget(arnold.getMuteInformation(target.getName()), pm.language));
                    // Staff receive the same mute record, formatted for staff.
                    arnold.broadcastToStaff(arnold.getMuteMessageForStaff(arnold.getMuteInformation(target.getName()), pm.language));
                    return;
                }
            }
            // No unit letter was read, as in "30".
            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
            pp.sendMessage(msg);
            
        } else {
            
            // Offline target: there is no player object to test for bypass or to notify, so only
            // the mute and the staff broadcast happen; the duration parsing matches the online
            // branch.
            String time = args[1];
            int seconds = 0;
            
            // The digits before the first unit letter (d, h, m, s) give the duration
            for(int i = 0 ; i < time.length() ; i++ ) {
                if(!arnold.isInteger(String.valueOf(time.charAt(i)), 10)) {
                    String type = String.valueOf(time.charAt(i));
                    if(type.equalsIgnoreCase("d")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            seconds += Integer.parseInt(timetype) * 86400;
                        } else {
                            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("h")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            seconds += Integer.parseInt(timetype) * 3600;
                        } else {
                            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("m")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            seconds += Integer.parseInt(timetype) * 60;
                        } else {
                            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("s")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            seconds += Integer.parseInt(timetype);
                        } else {
                            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else {
                        String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                        pp.sendMessage(msg);
                        return;
                    }
                    
                    String reason = "";
                    if(!(args.length < 3)) {
                        for(int a = 2 ; a < args.length ; a++) {
                            reason += " " + args[a];
                        }
                    } else {
                        reason = pm.defaultMuteReason;
                    }
                    arnold.mute(args[0], pp.getName(), reason, false, seconds);
                    // The mute record is fetched by args[0], since no online player name is
                    // available.
                    arnold.broadcastToStaff(arnold.getMuteMessageForStaff(arnold.getMuteInformation(args[0]), pm.language));
                    return;
                }
            }
            // No unit letter was read, as in "30".
            String msg = arnold.getErrorTempmuteMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
            pp.sendMessage(msg);
        }
    }

    @Override
    public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
        // Each tab request gets a new AutoComplete, which supplies every suggestion.
        return new AutoComplete().onTabComplete(sender, args);
    }

}
